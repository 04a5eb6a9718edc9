/*
 * Adapts counselor students into a RecyclerView list with sticky index headers through the
 * IndexStickyViewAdapter base. The base receives the data and calls the create and bind methods
 * here for index rows and student rows. Index rows show the title string the base passes in.
 * Student rows show the nickname, a purchase-state label, learned hours, phone number and an
 * avatar loaded with Glide. The context kept by the constructor is shared by inflation, string
 * lookups and the image requests.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calvafen.indexlist.adapter.IndexStickyViewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.privenix.core.util.DecimalUtil;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.people.AppCounselorStudent;

import java.math.BigDecimal;
import java.util.List;

public class StudentManageAdapter extends IndexStickyViewAdapter<AppCounselorStudent> {
    /**
     * Shared by both row inflations, every resource lookup and each Glide request, so the
     * constructor must receive a non-null context.
     */
    private Context context;
    public StudentManageAdapter(List<AppCounselorStudent> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.student_listview_index_item, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.student_list_adapter, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String TitleName) {
        // The cast relies on index positions being bound only to holders created by
        // onCreateIndexViewHolder.
        IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
        indexViewHolder.titleTextView.setText(TitleName);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, AppCounselorStudent itemData) {
        final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // The state label is made visible on each bind because holders are reused. The branches
        // below split on goods count and remaining period: "0" gives not_buy, a count like "3"
        // with remain period 0.0 gives end, and "3" with 2.5 gives not_end. getGoodsCount must be
        // non-null, since equals is called on it.
        contentViewHolder.stateTextView.setVisibility(View.VISIBLE);
        if (itemData.getGoodsCount().equals("0")){
            contentViewHolder.nameTextView.setText(itemData.getNickname());
            contentViewHolder.stateTextView.setText(R.string.not_buy);
        }else if (!itemData.getGoodsCount().equals("0") && itemData.getRemainPeriod()==0.0){
            contentViewHolder.stateTextView.setText(R.string.end);
            contentViewHolder.nameTextView.setText(itemData.getNickname());
        }else if (!itemData.getGoodsCount().equals("0") && itemData.getRemainPeriod()!=0.0){
            contentViewHolder.nameTextView.setText(itemData.getNickname());
            contentViewHolder.stateTextView.setText(R.string.not_end);
        }
        // Learn time is wrapped in a BigDecimal, formatted by DecimalUtil.showPeriod and followed
        // by the course unit string.
        contentViewHolder.hoursTextView.setText(DecimalUtil.showPeriod(new BigDecimal(itemData.getLearnTime())) + context.getString(R.string.course));
        contentViewHolder.phoneTextView.setText(itemData.getMobilephone());
        // The default avatar goes in first (and is the placeholder) so a reused row never shows
        // the previous student's picture while loading. It also stays if the load fails. Loading
        // into the view's own target cancels an earlier load into this row.
        contentViewHolder.imageView.setImageResource(R.mipmap.img_user_default_export);
        Glide.with(context).load(itemData.getHeadPic()).placeholder(R.mipmap.img_user_default_export).into(new GlideDrawableImageViewTarget(contentViewHolder.imageView) {
            // The circle drawable becomes the background only when an image arrives, not while the
            // placeholder is shown.
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                contentViewHolder.imageView.setImageDrawable(resource);
                contentViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            // Failure handling is left to the base target, so the circle background is not applied
            // in this case.
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
            }
        });
    }

    /**
     * Holds the title view, looked up once when an index row is inflated.
     */
    class IndexViewHolder extends RecyclerView.ViewHolder{
        TextView titleTextView;
        public IndexViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.titleTextView);
        }
    }

    /**
     * Caches the five student-row views once per inflated row. Each id must exist in
     * student_list_adapter, otherwise its field is null and binding fails.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder{
        TextView nameTextView;
        TextView hoursTextView;
        TextView phoneTextView;
        ImageView imageView;
        TextView stateTextView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.studentNameTextView);
            hoursTextView = (TextView) itemView.findViewById(R.id.hoursTextView);
            phoneTextView = (TextView) itemView.findViewById(R.id.phoneTextView);
            imageView = (ImageView) itemView.findViewById(R.id.studentHeadPic);
            stateTextView = (TextView) itemView.findViewById(R.id.stateTextView);
        }
    }

}

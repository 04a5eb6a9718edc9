/*
 * Supplies the views for a sticky, indexed student list. The base adapter calls the matching
 * create and bind methods for group headers and for student rows. Headers show only their group
 * title. Each student row shows the nickname, the learned time with a course suffix, the phone
 * number and an avatar loaded with Glide. The context given to the constructor is used to inflate
 * both row layouts, to read strings and to start the Glide request.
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
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.people.AppCounselorStudent;

import java.util.List;

public class StudentManageOtherAdapter extends IndexStickyViewAdapter<AppCounselorStudent> {
    private Context context;


    public StudentManageOtherAdapter(List<AppCounselorStudent> data, Context context) {
        super(data);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent) {
        // Inflating with the parent but without attaching lets the RecyclerView add the row
        // itself, while the layout params taken from the parent still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.student_listview_index_item, parent, false);
        return new IndexViewHolder(view);
        }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.student_list_adapter, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String titlename) {
        // The cast relies on header positions receiving holders made by onCreateIndexViewHolder; a
        // content holder here would throw ClassCastException.
        IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
        indexViewHolder.titleTextView.setText(titlename );
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, AppCounselorStudent itemData) {
       // It is declared final so that the anonymous Glide target below can reach this row's views
       // when the image arrives.
       final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentViewHolder.nameTextView.setText(itemData.getNickname() );
        // The learned time and the localized course word are joined with no separator, so a learn
        // time of 12 shows as 12 followed directly by that word.
        contentViewHolder.hoursTextView.setText( itemData.getLearnTime()+context.getString(R.string.course) );
        contentViewHolder.phoneTextView.setText(itemData.getMobilephone() );
        // The avatar arrives asynchronously and is applied in the callback. Until then, and when
        // it is missing or fails, the default avatar shows; an earlier load into this (reused) row
        // is cancelled. The circle background is added only once an image is ready.
        Glide.with(context).load(itemData.getHeadPic()).placeholder(R.mipmap.img_user_default_export).into(new GlideDrawableImageViewTarget(contentViewHolder.imageView) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // This override does not call super, so the drawable is set directly on the view
                // here and the parent target's own display step is skipped.
                contentViewHolder.imageView.setImageDrawable(resource);
                contentViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Failure is handed to the parent target, which puts the given error drawable into
                // the image view.
                super.onLoadFailed(e, errorDrawable);
            }
        });
    }
    class IndexViewHolder extends RecyclerView.ViewHolder{
        TextView titleTextView;
        public IndexViewHolder(View itemView) {
            super(itemView);
            titleTextView=(TextView) itemView.findViewById(R.id.titleTextView);
        }
    }


    /**
     * Looks up the four row views once for each inflated layout, so later binds reuse them instead
     * of searching the view tree each time.
     */
    class ContentViewHolder  extends RecyclerView.ViewHolder{
        ImageView imageView;
         TextView nameTextView;
         TextView  hoursTextView;
         TextView  phoneTextView;


        public ContentViewHolder(View itemView) {
            super(itemView);
            nameTextView=(TextView) itemView.findViewById(R.id.studentNameTextView);
            hoursTextView=(TextView) itemView.findViewById(R.id.hoursTextView);
            phoneTextView=(TextView) itemView.findViewById(R.id.phoneTextView);
            imageView = (ImageView) itemView.findViewById(R.id.studentHeadPic);
        }
    }


}

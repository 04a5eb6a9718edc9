/*
 * Binds lesson approval requests to list rows. Each row shows the requester's avatar and nickname,
 * whether the request asks to cancel or to adjust a lesson, the reason, the apply time, and either
 * agree and refuse buttons or a final status label. Agree and refuse clicks only hand the request
 * id and type to the AgreeListener given at construction. The adapter never changes the item or
 * its status itself, so the row changes only when the caller updates the data and rebinds.
 */
package com.privenix.counselor.adapter.approve;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.privenix.core.util.CircleTransform;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.lesson.AppLessonApprove;
import com.privenix.piggy_app.util.StringUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ApproveAdapter extends SuperAdapter<AppLessonApprove> {

    private Context context;
    /**
     * Receives the agree and refuse clicks. It is called without a null check, so it must be
     * non-null whenever a pending row's buttons can be tapped.
     */
    private AgreeListener agreeListener;

    public ApproveAdapter(Context context, List<AppLessonApprove> items, AgreeListener agreeListener) {
        super(context, items, R.layout.approve_list_item);
        this.context = context;
        this.agreeListener = agreeListener;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final AppLessonApprove item) {
        final ImageView headPic = (ImageView) viewHolder.findViewById(R.id.studentHead);
        // The avatar loads into a target tied to the view, so a recycled row's earlier load is
        // cancelled; the drawable is set by hand. The circle background is added only once loading
        // succeeds, and a failed load shows the default user image.
        Glide.with(context).load(item.getTeacherPic()).transform(new CircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new GlideDrawableImageViewTarget(headPic) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                headPic.setImageDrawable(resource);
                headPic.setBackground(context.getResources().getDrawable(R.drawable.circle));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                headPic.setImageResource(R.mipmap.img_user_default_export);
            }
        });
        viewHolder.setText(R.id.studentNameTextView, item.getTeacherNickname());
        final LinearLayout reasonLayout = (LinearLayout) viewHolder.findViewById(R.id.linearLayout);
        // Only an approveType of "1" counts as a cancel request, and every other value is shown as
        // an adjustment. approveType must be non-null, because equals is called on it.
        if (item.getApproveType().equals("1")) {
            viewHolder.setText(R.id.typeTextView, context.getString(R.string.cancel_lesson_ask));
            // INVISIBLE rather than GONE keeps the reason area's space, so cancel and adjust rows
            // keep the same layout height.
            reasonLayout.setVisibility(View.INVISIBLE);
        } else {
            reasonLayout.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.typeTextView, context.getString(R.string.adjust_lesson_ask));
            // A missing or empty reason shows the "none" string, so the adjust row never has a
            // blank reason.
            if (StringUtil.isNotEmpty(item.getReason())) {
                viewHolder.setText(R.id.reasonTextView, item.getReason());
            } else {
                viewHolder.setText(R.id.reasonTextView, context.getString(R.string.none));
            }
        }
        // Keeps the first 16 characters and turns dashes into slashes, so a "yyyy-MM-dd HH:mm:ss"
        // value becomes "yyyy/MM/dd HH:mm". The apply time must be at least 16 characters long, or
        // substring throws.
        viewHolder.setText(R.id.dateText, item.getApplyTime().substring(0, 16).replaceAll("-", "/"));
        final TextView refuseText = (TextView) viewHolder.findViewById(R.id.refuseText);
        final TextView agreeText = (TextView) viewHolder.findViewById(R.id.agreeText);
        final TextView alreadyAgreeText = (TextView) viewHolder.findViewById(R.id.alreadyAgreeText);
        final TextView alreadyRefuseText = (TextView) viewHolder.findViewById(R.id.alreadyRefuseText);
        // Status "0" (pending) shows the action buttons, "1" shows the agreed label, and "2" or
        // "3" show the refused label. Any other value changes no visibility, so the row keeps
        // whatever its recycled views showed before.
        if (item.getApproveStatus().equals("0")) {
            refuseText.setVisibility(View.VISIBLE);
            agreeText.setVisibility(View.VISIBLE);
            alreadyAgreeText.setVisibility(View.GONE);
            alreadyRefuseText.setVisibility(View.GONE);
        }
        if (item.getApproveStatus().equals("1")) {
            refuseText.setVisibility(View.GONE);
            agreeText.setVisibility(View.GONE);
            alreadyAgreeText.setVisibility(View.VISIBLE);
            alreadyRefuseText.setVisibility(View.GONE);
        }
        if (item.getApproveStatus().equals("2") || item.getApproveStatus().equals("3")) {
            refuseText.setVisibility(View.GONE);
            agreeText.setVisibility(View.GONE);
            alreadyAgreeText.setVisibility(View.GONE);
            alreadyRefuseText.setVisibility(View.VISIBLE);
        }
        // The click listeners are set again on each bind, so they capture the item now bound to
        // this recycled row and not an earlier one.
        agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeListener.agree(item.getApproveId(), item.getApproveType());
            }
        });
        refuseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeListener.refuse(item.getApproveId(), item.getApproveType());
            }
        });
    }

    /**
     * Both callbacks receive the item's approveId and approveType unchanged, which lets the
     * receiver tell cancel requests from adjust requests.
     */
    public interface AgreeListener {

        void agree(String approveId, String type);

        void refuse(String approveId, String type);
    }

}

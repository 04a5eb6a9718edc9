/*
 * Shows a lesson's courseware images in two modes. In view mode, tapping an image opens
 * ScheduleWatchCourseActivity with the lesson id and the image's position. In selection mode, a
 * null placeholder at index 0 draws an "add" tile, and each image gets a checkbox whose state is
 * written to the item's selected flag and reported through Callback. setCheckBoxOn and
 * setCheckBoxOFF switch modes by inserting and removing that placeholder, so they must alternate,
 * and the constructor's isCheckBoxShow must match whether the list already holds it.
 */
package com.privenix.counselor.adapter.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privenix.core.base.OnClickListener;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.schedule.ScheduleWatchCourseActivity;
import com.privenix.piggy_app.beans.lesson.CourseWare;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ScheduleCoursewareAdapter extends SuperAdapter<CourseWare> {

    private Context context;
    private String lessonId;
    /**
     * The image click handler reads this field when tapped, not when bound, so switching modes
     * changes what an already bound image does.
     */
    private boolean isCheckBoxShow = false;
    private Callback callback;

    public ScheduleCoursewareAdapter(Context context, List<CourseWare> list, Callback callback, String lessonId, boolean isCheckBoxShow) {
        super(context, list, R.layout.schedule_courseware_adapter);
        this.context = context;
        this.callback = callback;
        this.lessonId = lessonId;
        this.isCheckBoxShow = isCheckBoxShow;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final CourseWare item) {
        // The position is 1-based, so the first image at layoutPosition 0 is sent as location 1.
        // It is only sent in view mode, where there is no placeholder to shift the positions.
        final int position = layoutPosition + 1;
        ImageView addImageView = (ImageView) viewHolder.findViewById(R.id.addImageView);
        ImageView imageView = (ImageView) viewHolder.findViewById(R.id.imageView);
        final CheckBox checkBox = (CheckBox) viewHolder.findViewById(R.id.checkBox);
        // A null item is the selection-mode placeholder, shown as the add tile in place of an
        // image.
        if (item == null) {
            checkBox.setVisibility(View.GONE);
            addImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            addImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    callback.addPic();
                }
            });
        } else {
            if (isCheckBoxShow){
                checkBox.setVisibility(View.VISIBLE);
                // The listener is set before the checkbox is restored below. If a recycled
                // checkbox's old state differs from item.isSelected(), setChecked fires this
                // listener and reports selectDeletePic again.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            item.setSelected(true);
                            callback.selectDeletePic(true);
                        }else {
                            item.setSelected(false);
                            callback.selectDeletePic(false);
                        }
                    }
                });
            }else {
                checkBox.setVisibility(View.GONE);
            }
            // Restores the check state from the item, so a recycled row does not show another
            // item's selection.
            checkBox.setChecked(item.isSelected());
            addImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getUrl()).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // In selection mode, tapping the image flips the checkbox. The change then
                    // goes through the checked listener, which updates the item and notifies the
                    // callback.
                    if (isCheckBoxShow){
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                        } else {
                            checkBox.setChecked(true);
                        }
                    }else {
                        Intent intent = new Intent(context, ScheduleWatchCourseActivity.class);
                        intent.putExtra("lessonId", lessonId);
                        intent.putExtra("location", position);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Must only be called in view mode. The null inserted at index 0 becomes the add tile, and
     * every image moves down one position.
     */
    public void setCheckBoxOn() {
        isCheckBoxShow = true;
        getData().add(0, null);
        notifyDataSetHasChanged();
    }

    public void setCheckBoxOFF() {
        isCheckBoxShow = false;
        // Removes index 0 on the assumption that it is the placeholder. It runs before the loop so
        // that setSelected is never called on the null entry. Clearing every flag starts the next
        // selection session with nothing checked.
        getData().remove(0);
        for (CourseWare temp : getData()) {
            temp.setSelected(false);
        }
        notifyDataSetHasChanged();
    }

    public boolean isCheckBoxShow() {
        return isCheckBoxShow;
    }

    /**
     * selectDeletePic passes only the new checked state and no item. The receiver has to read the
     * items' selected flags to know which images are chosen.
     */
    public interface Callback {

        void addPic();

        void selectDeletePic(boolean isSelected);
    }
}

/*
 * Binds Message items into message-list rows with a title, a date, a localized body and an unread
 * badge, and can show a checkbox for choosing messages to delete. The isDelete flag is the
 * adapter's selection-mode state. The toggle methods change it and rebind, and onBind reads it for
 * every row. Selection is stored on each Message through setChecked, so the data list itself
 * records which items are picked.
 */
package com.privenix.counselor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.privenix.core.util.AppSession;
import com.privenix.core.util.DateUtil;
import com.privenix.core.util.PushMessageUtil;
import com.privenix.counselor.R;
import com.privenix.greendao.model.Message;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 消息列表的适配器<br/>
 */
public class MineMessageAdapter extends SuperAdapter<Message> {
    /**
     * Whether rows show checkboxes. The constructor sets it, and only the toggle methods change it
     * afterwards.
     */
    private boolean isDelete;

    public MineMessageAdapter(Context context, List<Message> items, boolean isDelete) {
        super(context, items, R.layout.mine_message_adapter);
        this.isDelete = isDelete;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Message item) {
        holder.setText(R.id.titleTextView, PushMessageUtil.getMessageTileShow(getContext(), item));
        holder.setText(R.id.timeTextView, DateUtil.formatDate(item.getCreateTime(), "yyyy/MM/dd"));
        // Only exactly "en" picks the English body. Any other value, including null, shows
        // getMessage().
        if ("en".equals(AppSession.getLanguage()))
            holder.setText(R.id.contentTextView, item.getEnMessage());
        else
            holder.setText(R.id.contentTextView, item.getMessage());
        //显示未读消息
        TextView unReadMessageCountTextView = (TextView) holder.findViewById(R.id.unReadMessageCountTextView);
        // Status "0" marks unread. Any other value, including null, hides the badge.
        if ("0".equals(item.getStatus())) {
            unReadMessageCountTextView.setVisibility(View.VISIBLE);
        } else {
            unReadMessageCountTextView.setVisibility(View.GONE);
        }
        //展示CheckBox
        CheckBox checkBox = (CheckBox) holder.findViewById(R.id.checkBox);
        if (isDelete) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Copies the checkbox state into the Message, so the choice survives row
                    // recycling and can be read from getData().
                    if (isChecked) {
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                    }
                }
            });
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // In delete mode this runs after the listener is replaced. Restoring a recycled row
        // therefore writes only this item's own value back to it, not to the item the view showed
        // before.
        checkBox.setChecked(item.isChecked());
    }

    public void setCheckBoxOn() {
        isDelete = true;
        // Rebinding every row makes onBind show the checkbox on all of them.
        notifyDataSetHasChanged();
    }

    public void setCheckBoxOFF() {
        isDelete = false;
        // Clearing the flags means that re-entering delete mode starts with nothing selected.
        for (Message temp : getData()) {
            temp.setChecked(false);
        }
        notifyDataSetHasChanged();
    }

    public boolean isCheckBoxShow() {
        return isDelete;
    }
}

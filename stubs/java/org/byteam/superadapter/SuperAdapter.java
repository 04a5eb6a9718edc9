// Stand-in for SuperAdapter 3.6.x (org.byteam.superadapter), which Maven Central doesn't serve: a
// ListView/GridView adapter over the caller's own list, one row layout, rows bound in onBind.
package org.byteam.superadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data;
    private final int layoutResId;

    /**
     * The adapter shows the given list itself, so changes made to it show after a notify.
     */
    public SuperAdapter(Context context, List<T> data, int layoutResId) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutResId = layoutResId;
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            holder = new SuperViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        onBind(holder, getItemViewType(position), position, getItem(position));
        return convertView;
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetHasChanged();
    }

    public void removeAll(List<T> items) {
        data.removeAll(items);
        notifyDataSetHasChanged();
    }

    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }
}

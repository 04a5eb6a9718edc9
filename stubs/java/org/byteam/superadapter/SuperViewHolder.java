// Stand-in for SuperViewHolder of SuperAdapter 3.6.x (org.byteam.superadapter), which Maven Central
// doesn't serve: one row's views, looked up once and kept.
package org.byteam.superadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class SuperViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    SuperViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        this.<TextView>findViewById(viewId).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        this.<TextView>findViewById(viewId).setTextColor(color);
    }

    public void setVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
    }

    public void setBackgroundColor(int viewId, int color) {
        findViewById(viewId).setBackgroundColor(color);
    }
}

// Stand-in for the item click listener of IndexStickyView (local module cn.calvafen.indexlist),
// which Maven Central doesn't serve.
package cn.calvafen.indexlist.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View childView, int position, T item);
}

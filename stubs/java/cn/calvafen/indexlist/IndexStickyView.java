// Stand-in for IndexStickyView (local module cn.calvafen.indexlist), which Maven Central doesn't
// serve: a vertical RecyclerView showing an IndexStickyViewAdapter's index and content rows. No side
// bar and no sticky header.
package cn.calvafen.indexlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.calvafen.indexlist.adapter.IndexStickyViewAdapter;

public class IndexStickyView extends FrameLayout {
    private final RecyclerView recyclerView;

    public IndexStickyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(IndexStickyViewAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }
}

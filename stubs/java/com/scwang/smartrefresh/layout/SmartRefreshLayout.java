// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which Maven Central doesn't
// serve: a layout around one scrolling child (a list) that calls the refresh listener on a pull down
// at the child's top or on autoRefresh, and the load-more listener on a drag up at the child's end.
// No header is drawn; a one-line footer tells when everything is loaded.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean loadmoreFinished;
    /** Child 0; the list from the layout file follows it. */
    private final TextView footer;
    private final int touchSlop;
    /** How far a pull down must go before its release refreshes. */
    private final float refreshDistance;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 60 * getResources().getDisplayMetrics().density;
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    /**
     * Refreshes as a pull would, once the current message is handled, so a listener set right after
     * this call is the one called.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    /**
     * Ends this load-more and allows no other until setLoadmoreFinished(false).
     */
    public void finishLoadmoreWithNoMoreData() {
        loading = false;
        setLoadmoreFinished(true);
    }

    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        footer.setText(ClassicsFooter.REFRESH_FOOTER_ALLLOADED);
        footer.setVisibility(finished ? VISIBLE : GONE);
    }

    private void refresh() {
        if (onRefreshListener != null && !refreshing) {
            refreshing = true;
            onRefreshListener.onRefresh(this);
        }
    }

    private void loadmore() {
        if (onLoadmoreListener != null && !loading && !loadmoreFinished && !refreshing) {
            loading = true;
            onLoadmoreListener.onLoadmore(this);
        }
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int footerHeight = 0;
        if (footer.getVisibility() != GONE) {
            footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            footerHeight = footer.getMeasuredHeight();
        }
        View content = content();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - footerHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        if (footer.getVisibility() != GONE) {
            footer.layout(0, b - t - footer.getMeasuredHeight(), r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /**
     * Follows one gesture. Returns true while it is a pull down at the content's top, which this
     * layout then takes from the content.
     */
    private boolean track(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && dy > touchSlop && onRefreshListener != null && !refreshing && !canScroll(content, -1)) {
                    pulling = true;
                }
                if (pulling) {
                    content.setTranslationY(Math.max(0, dy) / 2);
                } else if (dy < -touchSlop && !canScroll(content, 1)) {
                    loadmore();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    content.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy >= refreshDistance) {
                        refresh();
                    }
                }
                break;
        }
        return pulling;
    }

    /**
     * Whether the view, or a shown view inside it, can still scroll up (direction -1) or down (1).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}

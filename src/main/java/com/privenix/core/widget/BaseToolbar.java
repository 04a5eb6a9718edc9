package com.privenix.core.widget;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privenix.core.R;

/**
 * The screens' toolbar (layout base_toolbar): a title, a left side with an icon and a text, and a
 * right side with a text. The right icon is drawn inside baseRightTextView, so a listener set on
 * that view takes taps on the icon too. Colours are colour resource ids; paddings are pixels.
 */
public class BaseToolbar {

    private View toolbar;
    private TextView titleTextView;
    private View leftToolbar;
    private ImageView leftImageView;
    private TextView leftTextView;
    private View rightToolbar;
    private TextView rightTextView;

    /**
     * @param root the toolbar or any view that contains it
     */
    public BaseToolbar(View root) {
        toolbar = root.findViewById(R.id.baseToolbar);
        titleTextView = (TextView) root.findViewById(R.id.baseTitleTextView);
        leftToolbar = root.findViewById(R.id.baseLeftToolbar);
        leftImageView = (ImageView) root.findViewById(R.id.baseLeftImageView);
        leftTextView = (TextView) root.findViewById(R.id.baseLeftTextView);
        rightToolbar = root.findViewById(R.id.baseRightToolbar);
        rightTextView = (TextView) root.findViewById(R.id.baseRightTextView);
    }

    /**
     * Shows the layout under the toolbar (layout base_activity) as the activity's content, through
     * setContentView(View), and returns the toolbar.
     */
    public static BaseToolbar setContentView(Activity activity, int layoutResID) {
        View root = activity.getLayoutInflater().inflate(R.layout.base_activity, null);
        activity.getLayoutInflater().inflate(layoutResID, (ViewGroup) root.findViewById(R.id.baseContentFrameLayout), true);
        activity.setContentView(root);
        return new BaseToolbar(root);
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }

    public void setTitleTextColor(int colorRes) {
        titleTextView.setTextColor(color(colorRes));
    }

    public void setToolbarBackground(int colorRes) {
        toolbar.setBackgroundColor(color(colorRes));
    }

    /**
     * 0 hides the icon.
     */
    public void setLeftIcon(int resId) {
        if (resId == 0) {
            leftImageView.setVisibility(View.GONE);
        } else {
            leftImageView.setImageResource(resId);
            leftImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty text hides the text.
     */
    public void setLeftText(String text) {
        leftTextView.setText(text);
        leftTextView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The text with paddingLeft pixels before it.
     */
    public void setLeftText(String text, int paddingLeft) {
        setLeftText(text);
        leftTextView.setPadding(paddingLeft, leftTextView.getPaddingTop(), leftTextView.getPaddingRight(), leftTextView.getPaddingBottom());
    }

    public void setLeftTextColor(int colorRes) {
        leftTextView.setTextColor(color(colorRes));
    }

    public void setLeftToolbarPadding(int left, int top, int right, int bottom) {
        leftToolbar.setPadding(left, top, right, bottom);
    }

    /**
     * Taps anywhere on the left side (icon or text).
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftToolbar.setOnClickListener(listener);
    }

    /**
     * The left side closes the activity.
     */
    public void setLeftOnClickFinish(final Activity activity) {
        setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * 0 removes the icon. It shows before the right text.
     */
    public void setRightIcon(int resId) {
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    public void setRightTextColor(int colorRes) {
        rightTextView.setTextColor(color(colorRes));
    }

    /**
     * Taps anywhere on the right side, except on baseRightTextView once it has a listener of its
     * own.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        rightToolbar.setOnClickListener(listener);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(toolbar.getContext(), colorRes);
    }
}

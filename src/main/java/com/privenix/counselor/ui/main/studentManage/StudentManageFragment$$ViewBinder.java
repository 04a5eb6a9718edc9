/*
 * Binds the four tab underline views of the student manage screen and sends clicks on the four tab
 * labels to the target's onClick. unbind clears only the underline fields, because the labels are
 * used only through their listeners and are never stored.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.view.View;

import butterknife.ButterKnife;

import com.privenix.counselor.R;

public class StudentManageFragment$$ViewBinder<T extends StudentManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lineAllView, "field 'lineAllView'");
        target.lineAllView = view;
        view = finder.findRequiredView(source, R.id.lineNotFinishView, "field 'lineNotFinishView'");
        target.lineNotFinishView = view;
        view = finder.findRequiredView(source, R.id.lineFinishView, "field 'lineFinishView'");
        target.lineFinishView = view;
        view = finder.findRequiredView(source, R.id.lineNotBuyView, "field 'lineNotBuyView'");
        target.lineNotBuyView = view;
        // Each label gets a DebouncingOnClickListener, so taps in quick succession on the labels
        // reach onClick only once.
        view = finder.findRequiredView(source, R.id.allTextView, "method 'onClick'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four labels call the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.notFinishTextView, "method 'onClick'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.finishTextView, "method 'onClick'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.notBuyTextView, "method 'onClick'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lineAllView = null;
        target.lineNotFinishView = null;
        target.lineFinishView = null;
        target.lineNotBuyView = null;
    }
}

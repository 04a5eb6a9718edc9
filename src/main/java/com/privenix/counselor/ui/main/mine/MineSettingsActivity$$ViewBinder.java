/*
 * Connects MineSettingsActivity's four view fields and five clickable rows to the inflated layout.
 * bind looks up each id with findRequiredView, which fails with the quoted description when the id
 * is absent, and castView stores the view in the target's field. Every clickable row gets a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick, where the view id
 * picks the action. unbind clears only the four fields.
 */
package com.privenix.counselor.ui.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privenix.core.util.SwitchView;
import com.privenix.counselor.R;

public class MineSettingsActivity$$ViewBinder<T extends MineSettingsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the member that needs this view, so a missing id reports
        // which field or method could not be bound.
        view = finder.findRequiredView(source, R.id.mobileTextView, "field 'mobileTextView'");
        target.mobileTextView = finder.castView(view, R.id.mobileTextView, "field 'mobileTextView'");
        view = finder.findRequiredView(source, R.id.languageTextView, "field 'languageTextView'");
        target.languageTextView = finder.castView(view, R.id.languageTextView, "field 'languageTextView'");
        view = finder.findRequiredView(source, R.id.cacheTextView, "field 'cacheTextView'");
        target.cacheTextView = finder.castView(view, R.id.cacheTextView, "field 'cacheTextView'");
        view = finder.findRequiredView(source, R.id.switchViewRemind, "field 'switchViewRemind'");
        target.switchViewRemind = finder.castView(view, R.id.switchViewRemind, "field 'switchViewRemind'");
        // These five rows are bound only for clicks, so the target keeps no field for them. All of
        // them share one onClick, which switches on the view id.
        view = finder.findRequiredView(source, R.id.bandPhoneRelativeLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.modifyPasswordRelativeLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.logoutTextView, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cacheRelativeLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.languageRelativeLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The click listeners set in bind are not removed here, and they still reference target
     * through the captured variable.
     */
    @Override public void unbind(T target) {
        target.mobileTextView = null;
        target.languageTextView = null;
        target.cacheTextView = null;
        target.switchViewRemind = null;
    }
}

package com.privenix.counselor.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.privenix.core.app.CoreApplication;
import com.privenix.core.widget.BaseToolbar;
import com.privenix.counselor.R;

/**
 * Base of the app's fragments: binds ButterKnife on the fragment's view, and drives the toolbar
 * that the tab layouts include.
 */
public class CounselorBaseFragment extends Fragment {

    private BaseToolbar toolbar;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (view.findViewById(R.id.baseToolbar) != null) {
            toolbar = new BaseToolbar(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Applies the user's language to the activity's resources before the layout is inflated (some
     * devices fall back to the system language).
     */
    public void HuaWeiEnglish() {
        CoreApplication.applyLanguage(getActivity());
    }

    public void setTitleText(String text) {
        toolbar.setTitleText(text);
    }

    public void setTitleTextColor(int colorRes) {
        toolbar.setTitleTextColor(colorRes);
    }

    public void setToolbarBackground(int colorRes) {
        toolbar.setToolbarBackground(colorRes);
    }

    public void setRightText(String text) {
        toolbar.setRightText(text);
    }

    public void setRightTextColor(int colorRes) {
        toolbar.setRightTextColor(colorRes);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        toolbar.setRightOnClickListener(listener);
    }
}

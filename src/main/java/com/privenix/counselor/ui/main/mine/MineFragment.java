/*
 * Builds the mine tab: onCreateView inflates the layout, and onActivityCreated sets up the toolbar
 * and gives each row a listener that opens its screen. ROWS and SCREENS are parallel arrays, so
 * row i opens SCREENS[i]; for example, the third row, settingsTextView, opens
 * MineSettingsActivity.
 */
package com.privenix.counselor.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privenix.core.base.OnClickListener;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseFragment;

/**
 * The "mine" tab: entries to the profile, the notifications, the settings and the about page.
 */
public class MineFragment extends CounselorBaseFragment {

    /**
     * Must keep the same length and order as SCREENS, because the loop reads both arrays with one
     * counter.
     */
    private static final int[] ROWS = {R.id.personInformationTextView, R.id.messageTextView, R.id.settingsTextView, R.id.aboutUsTextView};
    private static final Class<?>[] SCREENS = {MinePersonInformationActivity.class, MineMessageActivity.class,
            MineSettingsActivity.class, MineAboutUsActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HuaWeiEnglish();
        return inflater.inflate(R.layout.mine_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleText(getString(R.string.mine_tab));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);

        for (int i = 0; i < ROWS.length; i++) {
            // Copied into a final local because the anonymous listener can only capture final
            // variables, and each listener needs its own class.
            final Class<?> screen = SCREENS[i];
            // getView() is non-null here because onActivityCreated runs after onCreateView has
            // returned the inflated view.
            getView().findViewById(ROWS[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    startActivity(new Intent(getActivity(), screen));
                }
            });
        }
    }
}

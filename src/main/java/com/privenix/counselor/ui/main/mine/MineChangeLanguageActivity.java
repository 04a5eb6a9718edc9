/*
 * Sets up a language screen whose two rows each call changeLanguage with a fixed code, "cn" or
 * "en". changeLanguage stores the code, applies the language to the application context, finishes
 * every activity in the application's list, and then starts MainActivity in a fresh task, so the
 * screens are built again in the new language.
 */
package com.privenix.counselor.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privenix.core.app.CoreApplication;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.ui.main.MainActivity;

/**
 * Chooses the app's language: "cn" or "en". It is stored, sent as the locale header, and the app's
 * screens are opened again from the main screen in that language.
 */
public class MineChangeLanguageActivity extends CounselorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_change_language_activity);
        setTitleText(getString(R.string.language));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        // The back arrow finishes this screen and leaves the language unchanged.
        setLeftOnClickFinish();

        findViewById(R.id.chineseTextView).setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                changeLanguage("cn");
            }
        });
        findViewById(R.id.englishTextView).setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                changeLanguage("en");
            }
        });
    }

    private void changeLanguage(String language) {
        AppSession.setLanguage(language);
        CoreApplication.applyLanguage(getApplicationContext());
        // Each activity in the application's list is finished, so none is left showing text in the
        // old language.
        for (Activity activity : coreApplication.getActivityList()) {
            activity.finish();
        }
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair makes MainActivity the
        // root of a new task and clears anything still left in the old one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}

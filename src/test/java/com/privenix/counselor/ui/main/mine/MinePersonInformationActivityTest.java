/*
 * Checks that the profile screen opened from the mine tab shows the counselor's name, account and
 * nickname from the server. A tap on the avatar row starts the change-picture screen with the
 * avatar URL. A second test tears the screen down before the answer arrives.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;

public class MinePersonInformationActivityTest extends MineTabCase {

    @Test
    public void showsTheCounselorFromTheServerAndHandsTheAvatarOn() throws Exception {
        MinePersonInformationActivity profile = openRow(openMine(), R.id.personInformationTextView, MinePersonInformationActivity.class);
        assertEquals("李静", text(profile, R.id.nameTextView));
        assertEquals(ACCOUNT, text(profile, R.id.accountTextView));
        assertEquals("Jing", text(profile, R.id.nicknameTextView));
        waitAvatar(profile);

        tap(profile, R.id.headPicRelativeLayout);
        assertEquals(System.getProperty("counselor.baseUrl") + "/files/blue.png",
                started(profile, MineChangeHeadPictureActivity.class).getStringExtra("headPic"));
    }

    @Test
    public void leavingBeforeTheAnswerFillsNothing() throws Exception {
        MainActivity main = openMine();
        tap(main, R.id.personInformationTextView);
        // The screen is paused, stopped and destroyed straight after opening, so the test passes
        // only if an answer that arrives later throws nothing.
        open(MinePersonInformationActivity.class, nextStarted(main)).pause().stop().destroy();
        settle();
    }
}

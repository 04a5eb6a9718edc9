/*
 * Tests changing the counselor's picture from the profile screen. pick opens the gallery picker,
 * copies a picture fetched from the server's files into its cache and returns it as the chosen
 * image, which starts an upload. The upload's answer replaces the session's head picture, and the
 * change screen and the resumed profile then show it. The second test closes the change screen
 * right after picking and checks that the session is updated anyway.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class MineChangeHeadPictureActivityTest extends MineTabCase {

    @Test
    public void pickedPictureIsUploadedAndShownInTheProfileAndTheSession() throws Exception {
        MainActivity main = openMine();
        tap(main, R.id.personInformationTextView);
        ActivityController<MinePersonInformationActivity> profile = open(MinePersonInformationActivity.class, nextStarted(main));
        settle();
        String old = AppSession.getHeadPic();
        tap(profile.get(), R.id.headPicRelativeLayout);
        // The profile is paused by hand, since its controller moves only through the states the
        // test calls; resume then reloads it.
        profile.pause();
        MineChangeHeadPictureActivity change = open(MineChangeHeadPictureActivity.class, nextStarted(profile.get())).get();
        // The change screen's current picture is left to load before anything is picked.
        waitAvatar(change);

        pick(change);
        settle();
        assertEquals(change.getString(R.string.upload_success), latestToast());
        String headPic = AppSession.getHeadPic();
        // A different URL proves that the upload's answer was stored in the session.
        assertNotEquals(old, headPic);
        waitAvatar(change);

        change.finish();
        profile.resume();
        settle();
        waitAvatar(profile.get());
        tap(profile.get(), R.id.headPicRelativeLayout);
        // The profile passes its current headPic as the extra of the change screen, so the new URL
        // shows that it reloaded after resume.
        assertEquals(headPic, nextStarted(profile.get()).getStringExtra("headPic"));
    }

    @Test
    public void leavingAsThePictureUploadsStillKeepsItInTheSession() throws Exception {
        MinePersonInformationActivity profile = openRow(openMine(), R.id.personInformationTextView, MinePersonInformationActivity.class);
        String old = AppSession.getHeadPic();
        tap(profile, R.id.headPicRelativeLayout);
        ActivityController<MineChangeHeadPictureActivity> change = open(MineChangeHeadPictureActivity.class, nextStarted(profile));
        pick(change.get());
        // The screen is destroyed right after the pick while the upload is still out, and settle
        // then lets the answer arrive.
        change.pause().stop().destroy();
        settle();
        assertNotEquals(old, AppSession.getHeadPic());
    }

    /** Opens the gallery from the screen and picks the sample picture red.png; its upload starts. */
    private static void pick(MineChangeHeadPictureActivity change) throws Exception {
        tap(change, R.id.choosePictureButton);
        GalleryPickActivity picker = open(GalleryPickActivity.class, nextStarted(change)).get();
        // The picture is stored as a file in the picker's cache directory, so the app can read it
        // through a file URI.
        File picture = new File(picker.getCacheDir(), "red.png");
        // The system property counselor.baseUrl holds the server's address, from which the sample
        // picture is fetched.
        try (InputStream in = new URL(System.getProperty("counselor.baseUrl") + "/files/red.png").openStream()) {
            Files.copy(in, picture.toPath());
        }
        // The request the picker itself started for a result is answered with RESULT_OK and the
        // file's URI, as a chosen gallery image would be.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }
}

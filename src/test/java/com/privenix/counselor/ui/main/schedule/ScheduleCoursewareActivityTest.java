/*
 * Covers a lesson's courseware grid. View mode lists the saved pictures by file name. Edit mode
 * puts an add cell first and lets cells be selected and removed through the right toolbar, and new
 * pictures come from the gallery or the camera until save. The helpers open the screen through the
 * detail's plus popup, read the grid back as file names and return test pictures as activity
 * results. The tests also cover cancel dropping unsaved edits, recreation while the camera is in
 * front, leaving during loading, and the gallery waiting for storage permission.
 */
package com.privenix.counselor.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.schedule.ScheduleCoursewareAdapter;
import com.privenix.piggy_app.beans.lesson.CourseWare;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ScheduleCoursewareActivityTest extends AppTest {

    /** Opens a lesson's courseware from its detail's "+" popup, with the pictures shown. */
    static ScheduleCoursewareActivity openCourseware(String lessonId) throws Exception {
        ScheduleCoursewareActivity courseware = open(ScheduleCoursewareActivity.class, coursewareIntent(lessonId)).get();
        settle();
        return courseware;
    }

    /** The intent a lesson's detail starts its courseware with, from its "+" popup. */
    private static Intent coursewareIntent(String lessonId) throws Exception {
        // Each call opens a new detail screen and returns only the intent its edit entry started.
        ScheduleDetailActivity detail = ScheduleDetailActivityTest.openDetail(lessonId).get();
        PopupWindow popup = ScheduleDetailActivityTest.plusPopup(detail);
        ScheduleFragmentTest.tap(popup.getContentView().findViewById(R.id.editLinearLayout));
        return nextStarted(detail);
    }

    /** The urls in the grid, "+" for the add cell. */
    static List<String> cells(ScheduleCoursewareActivity courseware) {
        // Idling the main looper first runs posted work, so getData reflects the latest changes.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> cells = new ArrayList<>();
        for (CourseWare item : ((ScheduleCoursewareAdapter) ((GridView) courseware.findViewById(R.id.coursewareGridView)).getAdapter()).getData()) {
            // A null item is the add cell; the greedy regex keeps only what follows the last
            // slash, so a/b/page1.png reads page1.png.
            cells.add(item == null ? "+" : item.getUrl().replaceAll(".*/", ""));
        }
        return cells;
    }

    static View cell(ScheduleCoursewareActivity courseware, int position, int id) {
        // getChildAt counts the grid's child views, so position matches the data index only while
        // the grid starts at its first item.
        return ((GridView) courseware.findViewById(R.id.coursewareGridView)).getChildAt(position).findViewById(id);
    }

    /** Taps the add cell and then the bottom sheet's entry. */
    private static void addFrom(ScheduleCoursewareActivity courseware, int entry) throws Exception {
        // The add cell sits at position 0 only in edit mode, where the grid starts with +.
        ScheduleFragmentTest.tap(cell(courseware, 0, R.id.addImageView));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ScheduleFragmentTest.tap(sheet.findViewById(entry));
        // Choosing an entry must also close the sheet.
        assertFalse(sheet.isShowing());
    }

    /** Picks a new picture of that name in the gallery (storage permission granted). */
    private static void pick(ScheduleCoursewareActivity courseware, String name) throws Exception {
        addFrom(courseware, R.id.photo_tv);
        GalleryPickActivity gallery = open(GalleryPickActivity.class, nextStarted(courseware)).get();
        File picked = new File(courseware.getCacheDir(), name);
        writePicture(picked);
        // The gallery's own next started intent is answered with the picture's file uri, as if it
        // had been chosen there.
        shadowOf(gallery).receiveResult(nextStarted(gallery), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private static void writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 JPEG at quality 90 gives a file that decodes as a real image; mkdirs covers
            // output paths whose folder does not exist yet.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void editDeletesAndAddsFromGalleryAndCameraThenSaves() throws Exception {
        ScheduleCoursewareActivity courseware = openCourseware("L06");
        // View mode has the two saved pages, no add cell and a hidden save button.
        assertEquals(List.of("page1.png", "page2.png"), cells(courseware));
        View save = courseware.findViewById(R.id.saveButton);
        assertEquals(View.GONE, save.getVisibility());

        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        // Edit mode puts + first and shows save, and the toolbar texts switch to the cancel and
        // delete labels.
        assertEquals(List.of("+", "page1.png", "page2.png"), cells(courseware));
        assertEquals("取消", text(courseware, R.id.baseLeftTextView));
        assertEquals("删除", text(courseware, R.id.baseRightTextView));
        assertEquals(View.VISIBLE, save.getVisibility());
        // Tapping cell 1 selects page1, and the right toolbar, now labelled delete, removes it.
        ScheduleFragmentTest.tap(cell(courseware, 1, R.id.imageView));
        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        assertEquals(List.of("+", "page2.png"), cells(courseware));

        // Granting storage permission first lets pick go straight to the gallery; the last test
        // covers the ungranted case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(courseware, "picked.jpg");

        addFrom(courseware, R.id.camera_tv);
        Intent camera = nextStarted(courseware);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to the EXTRA_OUTPUT uri it was given, so the test writes the picture
        // there and then returns RESULT_OK with no data.
        writePicture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(courseware).receiveResult(camera, Activity.RESULT_OK, null);
        // Four cells: +, page2, the picked picture and the camera picture.
        assertEquals(4, cells(courseware).size());
        assertTrue(save.isEnabled());

        ScheduleFragmentTest.tap(save);
        List<String> saved = cells(courseware);
        // After save the add cell is gone, page2 comes first, and the two new pictures follow with
        // names of the form u, digits, .jpg.
        assertEquals(3, saved.size());
        assertEquals("page2.png", saved.get(0));
        assertTrue(saved.get(1).matches("u\\d+\\.jpg") && saved.get(2).matches("u\\d+\\.jpg"));
        assertEquals(View.GONE, save.getVisibility());
        assertEquals("编辑", text(courseware, R.id.baseRightTextView));
    }

    @Test
    public void deletesAndPicksMadeApartAreSavedTogetherAndCancelDropsThem() throws Exception {
        ScheduleCoursewareActivity courseware = openCourseware("L06");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        pick(courseware, "dropped.jpg");
        // Cancel in edit mode drops the unsaved pick and shows the two saved pages again.
        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseLeftToolbar));
        assertEquals(List.of("page1.png", "page2.png"), cells(courseware));

        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        // page1 is deleted, then page2 (now in page1's cell).
        for (int i = 0; i < 2; i++) {
            ScheduleFragmentTest.tap(cell(courseware, 1, R.id.imageView));
            ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        }
        assertEquals(List.of("+"), cells(courseware));
        addFrom(courseware, R.id.camera_tv);
        Intent camera = nextStarted(courseware);
        writePicture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(courseware).receiveResult(camera, Activity.RESULT_OK, null);
        pick(courseware, "picked.jpg");
        // The + cell plus the camera and gallery pictures; both deletions and both additions then
        // go out in one save.
        assertEquals(3, cells(courseware).size());

        ScheduleFragmentTest.tap(courseware.findViewById(R.id.saveButton));
        List<String> saved = cells(courseware);
        assertEquals(2, saved.size());
        // Both original pages are gone and only the two new pictures remain.
        assertTrue(saved.get(0).matches("u\\d+\\.jpg") && saved.get(1).matches("u\\d+\\.jpg"));
    }

    @Test
    public void cameraPhotoIsKeptWhenTheScreenIsMadeAgainMeanwhile() throws Exception {
        ActivityController<ScheduleCoursewareActivity> controller = open(ScheduleCoursewareActivity.class, coursewareIntent("L06"));
        settle();
        ScheduleFragmentTest.tap(controller.get().findViewById(R.id.baseRightToolbar));
        addFrom(controller.get(), R.id.camera_tv);
        // getNextStartedActivityForResult keeps the request code, which the result delivered after
        // recreation must carry.
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        writePicture(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The system makes the screen again while the camera is in front.
        controller.recreate();
        settle();
        // The result goes straight to the new instance under the old request code, and the test
        // expects the photo to be added there.
        controller.get().onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        ScheduleFragmentTest.tap(controller.get().findViewById(R.id.baseRightToolbar));
        ScheduleFragmentTest.tap(controller.get().findViewById(R.id.saveButton));
        List<String> saved = cells(controller.get());
        // Three saved pictures: page1, page2 and the camera picture last.
        assertEquals(3, saved.size());
        assertTrue(saved.get(2).matches("u\\d+\\.jpg"));
    }

    @Test
    public void leftWhileThePicturesLoadIsQuiet() throws Exception {
        // Only create runs, so the picture request starts while the screen never resumes.
        ActivityController<ScheduleCoursewareActivity> courseware = Robolectric.buildActivity(ScheduleCoursewareActivity.class, coursewareIntent("L06")).create();
        // Back is pressed before the pictures have come.
        courseware.get().finish();
        courseware.pause().stop().destroy();
        settle();
        // The grid's data stays empty, so nothing arriving after destroy reached the closed
        // screen.
        assertEquals(List.of(), cells(courseware.get()));
    }

    @Test
    public void galleryWaitsForStoragePermissionAndCancelReloadsUnchanged() throws Exception {
        ScheduleCoursewareActivity courseware = openCourseware("L06");
        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        // In edit mode cell 2 is page2, so removing it leaves + and page1.
        ScheduleFragmentTest.tap(cell(courseware, 2, R.id.imageView));
        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseRightToolbar));
        assertEquals(List.of("+", "page1.png"), cells(courseware));

        addFrom(courseware, R.id.photo_tv);
        // Without the permission, the photo entry asks for storage permission instead of opening
        // the gallery: the permission request is the only started intent and nothing follows it.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(courseware).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(courseware).getAction());
        assertNull(nextStarted(courseware));

        // The left toolbar cancels editing: the screen stays open, the grid reloads both pages
        // unchanged, and view mode returns with save hidden.
        ScheduleFragmentTest.tap(courseware.findViewById(R.id.baseLeftToolbar));
        assertFalse(courseware.isFinishing());
        assertEquals(List.of("page1.png", "page2.png"), cells(courseware));
        assertEquals("编辑", text(courseware, R.id.baseRightTextView));
        assertEquals(View.GONE, courseware.findViewById(R.id.saveButton).getVisibility());
    }
}

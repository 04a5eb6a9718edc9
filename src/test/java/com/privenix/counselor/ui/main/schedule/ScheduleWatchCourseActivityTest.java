/*
 * Covers ScheduleWatchCourseActivity, which pages through a lesson's courseware pictures and is
 * reached from the courseware grid. The first test checks that the starting page follows the
 * "location" extra, that the "n/total" label follows page changes, and that saving writes the page
 * shown to the public Pictures directory. The second checks that a lesson with no pictures saves
 * nothing and that leaving during the load binds nothing.
 */
package com.privenix.counselor.ui.main.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.concurrent.Callable;

public class ScheduleWatchCourseActivityTest extends AppTest {

    @Test
    public void pagesThroughThePicturesAndSavesOne() throws Exception {
        ScheduleCoursewareActivity courseware = ScheduleCoursewareActivityTest.openCourseware("L06");
        ScheduleFragmentTest.tap(ScheduleCoursewareActivityTest.cell(courseware, 1, R.id.imageView));
        Intent intent = nextStarted(courseware);
        // Tapping the second cell (index 1) sends location 2, counted from 1; the pager then opens
        // at index 1 and reads 2/2.
        assertEquals(2, intent.getIntExtra("location", 0));
        ScheduleWatchCourseActivity watch = open(ScheduleWatchCourseActivity.class, intent).get();
        settle();
        ViewPager pager = (ViewPager) watch.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(watch, R.id.textView));
        // Where a swipe ends (the scroll animation needs drawing, which the test does not do).
        pager.setCurrentItem(0, false);
        assertEquals("1/2", text(watch, R.id.textView));

        final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ScheduleFragmentTest.tap(watch.findViewById(R.id.save));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                File[] saved = pictures.listFiles();
                // Polls until exactly one non-empty file exists, since the save is not finished
                // when the tap returns.
                return saved != null && saved.length == 1 && saved[0].length() > 0;
            }
        });
        // The page shown (page1's yellow, not page2's brown) is the one saved.
        assertTrue(Color.red(BitmapFactory.decodeFile(pictures.listFiles()[0].getPath()).getPixel(16, 16)) > 0xE0);
    }

    @Test
    public void saveWithNoPictureSavesNothingAndLeavingWhileTheyLoadIsQuiet() throws Exception {
        openMain();
        // A lesson the server doesn't know: the answer is not OK and no picture comes.
        ScheduleWatchCourseActivity watch = open(ScheduleWatchCourseActivity.class, watch("L99")).get();
        settle();
        ScheduleFragmentTest.tap(watch.findViewById(R.id.save));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles() returns null when the directory does not exist; both null and an empty array
        // count as nothing saved.
        assertEquals(0, saved == null ? 0 : saved.length);

        // Back is pressed while the pictures still load.
        ActivityController<ScheduleWatchCourseActivity> left = Robolectric.buildActivity(ScheduleWatchCourseActivity.class, watch("L06")).create().start();
        left.get().finish();
        left.pause().stop().destroy();
        settle();
        // The label stays empty, so the late answer was not bound to the destroyed screen.
        assertEquals("", text(left.get(), R.id.textView));
    }

    private static Intent watch(String lessonId) {
        // Location 1 asks for the first picture.
        return new Intent(RuntimeEnvironment.getApplication(), ScheduleWatchCourseActivity.class).putExtra("lessonId", lessonId).putExtra("location", 1);
    }
}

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

import java.io.File;
import java.util.concurrent.Callable;

public class ScheduleWatchCourseActivityTest extends AppTest {

    @Test
    public void pagesThroughThePicturesAndSavesOne() throws Exception {
        ScheduleCoursewareActivity courseware = ScheduleCoursewareActivityTest.openCourseware("L06");
        ScheduleFragmentTest.tap(ScheduleCoursewareActivityTest.cell(courseware, 1, R.id.imageView));
        Intent intent = nextStarted(courseware);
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
                return saved != null && saved.length == 1 && saved[0].length() > 0;
            }
        });
        // The page shown (page1's yellow, not page2's brown) is the one saved.
        assertTrue(Color.red(BitmapFactory.decodeFile(pictures.listFiles()[0].getPath()).getPixel(16, 16)) > 0xE0);
    }
}

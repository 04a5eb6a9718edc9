package com.privenix.counselor.ui.main.approve;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What the approvals tab's tests share: opening its screens, reading and tapping rows, dialogs. */
abstract class ApproveCase extends AppTest {

    /** Logs in and opens the main screen's approvals tab (index 2) with its 8 sample requests. */
    static ActivityController<MainActivity> openTab() throws Exception {
        ActivityController<MainActivity> main = startMain();
        tap(main.get().findViewById(R.id.approveTabTextView));
        waitRows(list(tab(main.get()), R.id.approveListView), 8);
        return main;
    }

    /** Opens the students' adjustments from the tab's toolbar text, with their 5 sample rows. */
    static ApproveAdjustLessonListActivity openAdjustList() throws Exception {
        MainActivity main = openTab().get();
        tap(tab(main).findViewById(R.id.baseRightToolbar));
        ApproveAdjustLessonListActivity adjusts = open(ApproveAdjustLessonListActivity.class, nextStarted(main)).get();
        waitRows(list(adjusts, R.id.adjustListView), 5);
        return adjusts;
    }

    /** The approvals tab's view. */
    static View tab(MainActivity main) {
        return tabView(main, ApproveFragment.class);
    }

    static ListView list(View root, int id) {
        return (ListView) root.findViewById(id);
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    static void waitRows(final ListView list, final int count) throws Exception {
        waitFor(() -> list.getAdapter().getCount() == count && calls() == 0);
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits until the avatar's picture has come from the server (it then gets its circle background). */
    static void waitAvatar(View root, int id) throws Exception {
        final View avatar = root.findViewById(id);
        waitFor(() -> avatar.getBackground() != null);
    }

    /**
     * Shows row 3 in row 0's view while row 3's avatar (at an address not loaded yet) loads, then row
     * 0 again: once that load has ended the view still shows row 0's avatar.
     */
    static void assertReboundRowKeepsItsAvatar(ListView list, int head, String picField) throws Exception {
        View row = row(list, 0);
        waitAvatar(row, head);
        Object other = list.getAdapter().getItem(3);
        ReflectionHelpers.setField(other, picField, ReflectionHelpers.getField(other, picField) + "?new");
        list.getAdapter().getView(3, row, list);
        list.getAdapter().getView(0, row, list);
        Drawable shown = ((ImageView) row.findViewById(head)).getDrawable();
        waitAvatar(row(list, 3), head);
        idle();
        assertSame(shown, ((ImageView) row.findViewById(head)).getDrawable());
    }

    /** Checks a shown time: a yyyy/MM/dd date, then the given rest. */
    static void assertTime(String rest, String shown) {
        assertTrue(shown, shown.matches("\\d{4}/\\d\\d/\\d\\d " + rest));
    }

    /** Taps a view, past the double-tap guard. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        idle();
    }

    /** The confirm dialog shown last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}

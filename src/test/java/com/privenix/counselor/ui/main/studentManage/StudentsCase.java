package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the students tab's tests share: opening its screens, reading and tapping rows, paging. */
public abstract class StudentsCase extends AppTest {

    /** Logs in and opens the main screen's students tab (index 1) with its "all" list loaded. */
    protected static MainActivity openTab() throws Exception {
        MainActivity main = openMain();
        tap(main.findViewById(R.id.studentTabTextView));
        return main;
    }

    /** The view of the students tab's (the second tab shown) child fragment of that class. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment child : main.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The A-Z list (the IndexStickyView's rows) of a tab. */
    static RecyclerView studentList(View tab) {
        return (RecyclerView) ((ViewGroup) tab.findViewById(R.id.studentIndexStickView)).getChildAt(0);
    }

    /** What each row of the A-Z list shows: an index letter, or name|state|hours|phone. */
    static List<String> lines(RecyclerView list) {
        List<String> lines = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(list.getContext()), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            lines.add(holder.itemView.findViewById(R.id.titleTextView) != null ? text(holder.itemView, R.id.titleTextView)
                    : texts(holder.itemView, R.id.studentNameTextView, R.id.stateTextView, R.id.hoursTextView, R.id.phoneTextView));
        }
        return lines;
    }

    /** The texts of those views below the root, joined by "|". */
    protected static String texts(View root, int... ids) {
        String texts = text(root, ids[0]);
        for (int i = 1; i < ids.length; i++) {
            texts += "|" + text(root, ids[i]);
        }
        return texts;
    }

    protected static String texts(Activity activity, int... ids) {
        return texts(activity.getWindow().getDecorView(), ids);
    }

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the student's row in the "all" tab and opens the profile it starts. */
    protected static StudentMessageActivity openStudent(MainActivity main, String nickname) throws Exception {
        RecyclerView list = studentList(tab(main, StudentManageTypeAllFragment.class));
        int i = 0;
        while (!lines(list).get(i).startsWith(nickname + "|")) {
            i++;
        }
        return opens(main, row(list, i), StudentMessageActivity.class);
    }

    /** Taps the view and opens the screen the activity starts then. */
    static <T extends Activity> T opens(Activity activity, View view, Class<T> screen) throws Exception {
        tap(view);
        T next = open(screen, nextStarted(activity)).get();
        settle();
        return next;
    }

    /** Taps a row of the profile and opens the screen it starts. */
    static <T extends Activity> T openRecords(Activity profile, int rowId, Class<T> screen) throws Exception {
        return opens(profile, profile.findViewById(rowId), screen);
    }

    /** Returns the intent the activity started last, checked to open that screen with that extra. */
    static Intent assertStarted(Activity activity, Class<? extends Activity> screen, String key, String value) {
        Intent intent = started(activity, screen);
        assertEquals(value, intent.getStringExtra(key));
        return intent;
    }

    /** Checks that a row shows its month (that of its text in timeId) only where it differs from the row above. */
    static void assertMonthHeaders(ListView list, int timeId) {
        String previous = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String month = text(row(list, i), timeId).substring(0, 7);
            TextView header = (TextView) row(list, i).findViewById(R.id.timeTextView);
            assertEquals("row " + i, month.equals(previous) ? View.GONE : View.VISIBLE, header.getVisibility());
            if (!month.equals(previous)) {
                assertEquals(month.replace("/", "年") + "月", header.getText().toString());
            }
            previous = month;
        }
    }

    /** On a list with all rows loaded: the empty next page ends load more, until a pull reloads page 1 in place. */
    static void assertLastPageEndsLoadMoreUntilAPull(Activity records, ListView list) throws Exception {
        int count = list.getAdapter().getCount();
        ViewGroup refresh = (ViewGroup) records.findViewById(R.id.smartRefresh);
        TextView footer = (TextView) refresh.getChildAt(0);
        loadMore(records, list);
        assertEquals(count, list.getAdapter().getCount());
        assertEquals(ClassicsFooter.REFRESH_FOOTER_ALLLOADED, footer.isShown() ? footer.getText().toString() : "");
        list.setSelection(0);
        idle();
        drag(refresh, 300);
        settle();
        assertEquals(count, list.getAdapter().getCount());
        assertEquals(View.GONE, footer.getVisibility());
    }

    /** Runs the main looper's tasks one by one until the app has sent a call; its answer then waits in the queue. */
    static void runUntilSent() {
        for (int task = 0; calls() == 0; task++) {
            assertTrue("no call sent", task < 1000);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Taps a view, past the double-tap guard, and waits for the calls it makes. */
    protected static void tap(View view) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        idle();
        settle();
    }
}

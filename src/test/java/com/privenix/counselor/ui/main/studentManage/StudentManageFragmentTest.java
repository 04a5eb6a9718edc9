/*
 * Tests of the main screen's students tab. The tab has four child fragments (all, not finished,
 * finished, not bought), and each shows a count and an A-Z list. Most tests log in with openTab
 * and read rows through StudentsCase.lines, which binds every adapter position into a fresh
 * holder. They then tap rows and check the StudentMessageActivity intent. Others cover repeated
 * pulls, answers arriving after the activity is destroyed, and recreating the activity. The last
 * two use StudentManageOtherAdapter directly to check picture reuse and initial-letter grouping.
 */
package com.privenix.counselor.ui.main.studentManage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.Gson;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageOtherAdapter;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.piggy_app.beans.people.AppCounselorStudent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudentManageFragmentTest extends StudentsCase {

    @Test
    public void allTabCountsAndListsStudentsAToZAndOpensOne() throws Exception {
        MainActivity main = openTab();
        View all = tab(main, StudentManageTypeAllFragment.class);
        // The count reads the number of students followed by "人".
        assertEquals("7人", text(all, R.id.numberTextView));
        // Index letters and student lines alternate. The all tab fills in the state word and shows
        // hours with one decimal.
        assertEquals(Arrays.asList("A", "Alice|未结课|6.0课时|13900000001", "B", "Bruno|未结课|3.0课时|13900000002",
                "C", "Chloe|未结课|3.0课时|13900000003", "D", "David|已结课|23.0课时|13900000004",
                "E", "Emma|未结课|1.0课时|13900000005", "F", "Felix|未购课|0.0课时|13900000006",
                "G", "Grace|未购课|0.0课时|13900000007"), lines(studentList(all)));
        // Position 3 is Bruno (after "A", Alice, "B"), so his id S2 must be the extra.
        tap(row(studentList(all), 3));
        assertStarted(main, StudentMessageActivity.class, "studentId", "S2");
    }

    @Test
    public void tabsShowTheStudentsOfTheirStatus() throws Exception {
        MainActivity main = openTab();
        tap(main.findViewById(R.id.notFinishTextView));
        View notFinish = tab(main, StudentManageTypeNotFinishFragment.class);
        assertEquals("4人", text(notFinish, R.id.numberTextView));
        // On the status tabs the state field is empty and hours have no decimal.
        assertEquals(Arrays.asList("A", "Alice||6课时|13900000001", "B", "Bruno||3课时|13900000002",
                "C", "Chloe||3课时|13900000003", "E", "Emma||1课时|13900000005"), lines(studentList(notFinish)));
        // The all tab's underline view hides once another tab is chosen.
        assertEquals(View.GONE, main.findViewById(R.id.lineAllView).getVisibility());

        tap(main.findViewById(R.id.finishTextView));
        assertEquals(Arrays.asList("D", "David||23课时|13900000004"), lines(studentList(tab(main, StudentManageTypeFinishFragment.class))));

        tap(main.findViewById(R.id.notBuyTextView));
        View notBuy = tab(main, StudentManageTypeNotBuyFragment.class);
        assertEquals("2人", text(notBuy, R.id.numberTextView));
        assertEquals(Arrays.asList("F", "Felix||0课时|13900000006", "G", "Grace||0课时|13900000007"), lines(studentList(notBuy)));
        // Position 3 here is Grace (after "F", Felix, "G"), whose id is S7.
        tap(row(studentList(notBuy), 3));
        assertStarted(main, StudentMessageActivity.class, "studentId", "S7");

        tap(main.findViewById(R.id.allTextView));
        assertEquals(View.VISIBLE, tab(main, StudentManageTypeAllFragment.class).getVisibility());
        // The not-bought view, held from before, must be hidden now that the all tab shows.
        assertEquals(View.GONE, notBuy.getVisibility());
    }

    @Test
    public void aSecondPullBeforeTheFirstAnswerListsEachStudentOnce() throws Exception {
        View all = tab(openTab(), StudentManageTypeAllFragment.class);
        List<String> students = lines(studentList(all));
        // Both pulls start before any answer is handled, and settle then runs both answers. The
        // list must end up as before, with no student twice.
        drag(all.findViewById(R.id.smartRefresh), 300);
        drag(all.findViewById(R.id.smartRefresh), 300);
        settle();
        assertEquals(students, lines(studentList(all)));
    }

    @Test
    public void answersComingAfterTheScreenIsGoneAreDropped() throws Exception {
        openMain();
        // Each tab asks for its students when first shown, the "all" one with the students tab.
        for (int type : new int[]{R.id.allTextView, R.id.notFinishTextView, R.id.finishTextView, R.id.notBuyTextView}) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            View students = main.get().findViewById(R.id.studentTabTextView);
            if (type != R.id.allTextView) {
                tap(students);
                students = main.get().findViewById(type);
            }
            // performClick, unlike tap, does no idling, so runUntilSent can stop right after the
            // call goes out with its answer still queued.
            students.performClick();
            runUntilSent();
            // The answer is handled only in settle, after destroy. The round passes as long as
            // handling it throws nothing.
            main.pause().stop().destroy();
            settle();
        }
    }

    @Test
    public void aRecreatedScreenKeepsOneListPerTab() throws Exception {
        ActivityController<MainActivity> main = startMain();
        tap(main.get().findViewById(R.id.studentTabTextView));
        tap(main.get().findViewById(R.id.notBuyTextView));
        // recreate rebuilds the activity and its fragments from saved state before the tabs are
        // tapped again.
        main.recreate();
        settle();
        tap(main.get().findViewById(R.id.studentTabTextView));
        tap(main.get().findViewById(R.id.notBuyTextView));
        // The fragment tagged "tab1" must have exactly two children, with only the not-bought one
        // visible. A recreated screen must not add a second list for a tab.
        List<Fragment> children = main.get().getSupportFragmentManager().findFragmentByTag("tab1").getChildFragmentManager().getFragments();
        assertEquals(2, children.size());
        for (Fragment child : children) {
            assertEquals(child instanceof StudentManageTypeNotBuyFragment, child.isVisible());
        }
    }

    @Test
    public void aReusedRowShowsTheDefaultPictureForAStudentWithoutOne() throws Exception {
        List<AppCounselorStudent> students = new ArrayList<>();
        // Amy's picture comes from the test server; Bob has none.
        for (String more : new String[]{"'nickname':'Amy','headPic':'" + server.baseUrl() + "/files/red.png'", "'nickname':'Bob'"}) {
            students.add(new Gson().fromJson("{'learnTime':'1'," + more + "}", AppCounselorStudent.class));
        }
        StudentManageOtherAdapter adapter = new StudentManageOtherAdapter(students, RuntimeEnvironment.getApplication());
        // Rows: "A", Amy, "B", Bob.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        final ImageView picture = (ImageView) holder.itemView.findViewById(R.id.studentHeadPic);
        // Waiting until Glide has set Amy's picture before rebinding, so a leftover image would
        // show.
        waitFor(() -> picture.getDrawable() instanceof GlideDrawable);
        adapter.bindViewHolder(holder, 3);
        idle();
        // Bob's row must show the default image, not Amy's.
        assertEquals(R.mipmap.img_user_default_export, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void studentsGroupUnderTheInitialOfTheirNickname() {
        List<AppCounselorStudent> students = new ArrayList<>();
        // The names mix Latin, Chinese, a lowercase start, a digit start and an empty name.
        for (String nickname : new String[]{"Zoe", "王芳", "amy", "7up", "Bob", "安娜", "张伟", ""}) {
            students.add(new Gson().fromJson("{\"nickname\":\"" + nickname + "\",\"learnTime\":\"1\"}", AppCounselorStudent.class));
        }
        // The adapter starts empty and is filled through reset, so grouping and sorting must
        // happen in reset.
        StudentManageOtherAdapter adapter = new StudentManageOtherAdapter(new ArrayList<AppCounselorStudent>(), RuntimeEnvironment.getApplication());
        adapter.reset(students);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        // Each student line ends with empty state, "1" plus the course unit, and an empty phone.
        String hours = "|1" + list.getContext().getString(R.string.course) + "|";
        // Chinese names go under the Latin letter of their pinyin initial (安 under A, 王 under W, 张
        // under Z). Lowercase "amy" joins A, and the digit-led and empty names come last under
        // "#".
        assertEquals(Arrays.asList("A", "amy|" + hours, "安娜|" + hours, "B", "Bob|" + hours, "W", "王芳|" + hours,
                "Z", "Zoe|" + hours, "张伟|" + hours, "#", "7up|" + hours, "|" + hours), lines(list));
    }
}

/*
 * Shows one student's lessons for one month, and lets the user move between months with arrows or
 * a year-month picker. The month on screen lives in dateTextView's text. initView and
 * netScheduleList read that text back as a "yyyy-MM" month, and monthDate is parsed from it to
 * serve as the base for the arrows. netScheduleList empties the shared list and posts the student
 * id and month. A reply with state "OK" refills the list and scrolls it toward today or a nearby
 * day. Pull to refresh reloads the same month.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.DateUtil;
import com.privenix.core.util.IOSPickerUtil;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageScheduleAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppSchedule;
import com.privenix.piggy_app.beans.lesson.LessonList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 主要功能：课表
 */

public class StudentManageScheduleActivity extends CounselorBaseActivity {
    @Bind(R.id.scheduleListView)
    ListView scheduleListView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.dateTextView)
    TextView dateTextView;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;
    /**
     * Built anew each time the date text is tapped.
     */
    private TimePickerView timePickerView;
    /**
     * The one list object the adapter is built over. netScheduleList clears and refills it in
     * place, so the adapter always sees the current rows.
     */
    List<AppSchedule> list = new ArrayList<>();
    private StudentManageScheduleAdapter adapter;
    private int year;
    /**
     * The calendar month plus one, so it runs from 1 to 12.
     */
    private int nowMonth;
    /**
     * The current month as "yyyy-MM" with a zero-padded month. It is compared with the loaded
     * month to decide whether to look for today's row.
     */
    private String nowYearAndMonth;
    private String gson;
    /**
     * The shown month as "yyyy-MM". It is sent in the request and used as the picker's starting
     * date.
     */
    private String month;
    /**
     * Parsed from month. The arrow buttons shift this value by one month.
     */
    private Date monthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_manage_schedule_activity);
        setDefaultMonth();
        ButterKnife.bind(this);
    }

    /**
     * Runs each time the screen becomes visible. Each run builds a new adapter over the same list
     * and fetches the shown month again.
     */
    @Override
    public void onStart() {
        super.onStart();
        setTitle();
        initView();
        initRefresh();
    }

    private void setTitle() {//设置标题
        setTitleText(getString(R.string.schedule));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    /**
     * For example, month index 2 gives nowMonth 3, which has one digit and so is padded to "-03".
     * Month 11 stays "-11".
     */
    private void getDefaultMonth() {//获取当前年月
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        nowMonth = cal.get(Calendar.MONTH) + 1;
        if (String.valueOf(nowMonth).length() == 1) {
            nowYearAndMonth = String.valueOf(year) + "-0" + nowMonth;
        } else {
            nowYearAndMonth = String.valueOf(year) + "-" + nowMonth;
        }
    }

    /**
     * Writes the current month into the date text in the R.string.yearMonth display pattern. Later
     * loads read this text back as the month to fetch.
     */
    private void setDefaultMonth() {//设置默认月份
        getDefaultMonth();
        dateTextView.setText(DateUtil.formatString(year + "-" + nowMonth,
                "yyyy-MM", getString(R.string.yearMonth)));//把textview的内容赋值默认月份
    }

    /**
     * Called from onStart and from both arrows. It replaces the adapter, reads the month from the
     * text, then fetches it.
     */
    private void initView() {//初始化基础
        adapter = new StudentManageScheduleAdapter(this, list);
        scheduleListView.setAdapter(adapter);
        // Converts the display pattern back to "yyyy-MM", the form the request and monthDate need.
        month = DateUtil.formatString(dateTextView.getText().toString()
                , getString(R.string.yearMonth), "yyyy-MM");//把textview的月份赋值给month
        monthDate = DateUtil.parseString(month,"yyyy-MM");
        netScheduleList();
    }

    @OnClick({R.id.dateTextView, R.id.beforeMonthImageView, R.id.nextMonthImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dateTextView:
                // AntiShake filters repeated taps on the date text, so only a tap it accepts opens
                // the picker.
                if (!AntiShake.check(view.getId())) {
                    initDateChoose();
                }
                break;
            case R.id.beforeMonthImageView:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(monthDate);
                // Calendar.add carries across the year. One month back from January gives December
                // of the year before.
                calendar.add(Calendar.MONTH, -1);
                dateTextView.setText(getMonthText(calendar.getTime()));
                // initView, not netScheduleList alone, so the adapter is rebuilt as well as the
                // month reloaded.
                initView();
                break;
            case R.id.nextMonthImageView:
                Calendar calendarNow = Calendar.getInstance();
                calendarNow.setTime(monthDate);
                calendarNow.add(Calendar.MONTH, +1);
                dateTextView.setText(getMonthText(calendarNow.getTime()));
                initView();
                break;
        }
    }

    /**
     * Pull to refresh reloads the shown month. Load more has nothing to fetch and only closes its
     * indicator.
     */
    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        netScheduleList();
                        // The request answers later, so this notify sees the list just emptied by
                        // netScheduleList. The refresh indicator is closed at once, and the
                        // callback closes it again.
                        adapter.notifyDataSetChanged();
                        smartRefresh.finishRefresh();
                    }
                });
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        smartRefresh.finishLoadmore();
                    }
                });
            }
        });
    }

    /**
     * Formats a date in the R.string.yearMonth display pattern, the same pattern netScheduleList
     * parses back.
     */
    private String getMonthText(Date month) {//获取选择的月份
        return DateUtil.formatDate(month, getString(R.string.yearMonth));
    }

    private void netScheduleList() {
        noDataLayout.setVisibility(View.GONE);
        // The list is emptied before the request, and the adapter told at once, so an error or a
        // state other than "OK" leaves it empty.
        list.clear();
        adapter.notifyDataSetHasChanged();
        // The month is read from the text again here, so a month set by the picker is the one
        // requested.
        month = DateUtil.formatString(dateTextView.getText().toString()
                , getString(R.string.yearMonth), "yyyy-MM");//把textview的月份赋值给month
        monthDate = DateUtil.parseString(month,"yyyy-MM");
        // Token and locale headers come from AppSession. The student id is the intent extra "id".
        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.scheduleList)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("studentId", getIntent().getStringExtra("id"))
                .addParams("yearAndMonth", month)
                .build();
        call.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The screen is gone: its views are unbound.
                if (isDestroyed()) {
                    return;
                }
                // Hands the two status layouts to the base callback.
                super.onResponse(response, id,noNetLayout,noOkLayout);
                // Only an "OK" state refills the list. Any other state leaves it empty, as cleared
                // above.
                if (response.getReturnState().equals("OK")) {
                    LessonList lessonList = new Gson().fromJson(response.getReturnData(), LessonList.class);
                    list.addAll(lessonList.getLessonList());
                    if (!list.isEmpty()) {
                        noDataLayout.setVisibility(View.GONE);
                        scheduleListView.setVisibility(View.VISIBLE);
                        //获取月历的滑动
                        int scrollIndex = 0;
                        // Today as "yyyy-MM-dd". Days are compared with it as strings, so they
                        // must use the same form.
                        String date = DateUtil.formatDate(new Date(),"yyyy-MM-dd");
                        // The first row's first seven characters give its month. For example, a
                        // day "yyyy-03-15" yields "yyyy-03".
                        String loadedMonth = list.get(0).getDay().substring(0, 7);
                        if (loadedMonth.equals(nowYearAndMonth)) {
                            // Only in the current month, this loop keeps the last index whose day
                            // equals today.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getDay().equals(date)) {
                                    scrollIndex = i;
                                }
                            }
                        }
                        // This loop runs after the one above and overwrites scrollIndex for every day
                        // that today is not reported as before, so it ends on the last such index.
                        // For example, days on the 1st, 5th and 20th with today the 10th give
                        // scrollIndex 1.
                        for (int i = 0; i < list.size(); i++) {
                            if (!com.privenix.piggy_app.util.DateUtil.isStartDateBeforeEndDate(date,
                                    list.get(i).getDay(), "yyyy-MM-dd")) {
                                scrollIndex = i;
                            }
                        }
                        // A final copy, so the Runnable can read it.
                        final int position = scrollIndex;
                        // Posted, so the scroll runs after the notify below has given the list
                        // view the new rows.
                        scheduleListView.post(new Runnable() {
                            @Override
                            public void run() {
                                scheduleListView.smoothScrollToPosition(position);
                            }
                        });
                    } else {
                        // An empty month hides the list and shows the no-data layout.
                        noDataLayout.setVisibility(View.VISIBLE);
                        scheduleListView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetHasChanged();
                }
                // Both indicators are closed on every reply that reaches here, whether or not the
                // state is "OK".
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns early once the screen is destroyed, because its views are unbound.
                if (isDestroyed()) {
                    return;
                }
                super.onError(call, e, id,noNetLayout,noOkLayout);
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }

    /**
     * The picker shows only year and month columns and opens on the shown month. A selection
     * rewrites the date text and reloads through netScheduleList, which keeps the current adapter.
     */
    private void initDateChoose() {
        timePickerView = IOSPickerUtil.getDatePickerBuilderWithoutCancel(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateTextView.setText(getMonthText(date));
                        netScheduleList();
                    }
                }, "")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("en".equals(AppSession.getLanguage()) ? "" : getString(R.string.year), "en".equals(AppSession.getLanguage()) ? "" : getString(R.string.month), "", "", "", "")
                .build();
        timePickerView.setDate(DateUtil.getCalendarByString(month, "yyyy-MM"));
        timePickerView.show();
    }
}

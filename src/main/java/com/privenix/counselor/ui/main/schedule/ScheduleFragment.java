/*
 * Shows a counselor's lessons for a single day in an expandable list, with arrows to step one day
 * back or forward and a calendar dialog to jump to a date. onActivityCreated sets selectDate to
 * today and attaches the refresh listeners once. Each onStart rebuilds the adapter and dialog and
 * calls initDate, which updates the label and calls getList. getList posts the day to the server,
 * and its callback refills the shared list, notifies the adapter and switches between the list and
 * the no-data layout. listCall marks the newest request so that answers to older ones are ignored.
 */
package com.privenix.counselor.ui.main.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.CalendarViewUtil;
import com.privenix.core.util.DateUtil;
import com.privenix.core.util.click.AntiShake;
import com.privenix.core.widget.BottomDialog;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.schedule.ScheduleExpandableAdapter;
import com.privenix.counselor.base.CounselorBaseFragment;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppLessonTableForCounselorResponse;
import com.privenix.piggy_app.beans.lesson.AppLessonTableForCounselorResponseVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ScheduleFragment extends CounselorBaseFragment {
    /**
     * Made again on every onStart, always over the same list object, so clearing and filling list
     * in the callbacks feeds whichever adapter is current.
     */
    private ScheduleExpandableAdapter adapter;
    /**
     * Shared with the adapter and changed only in getList's callbacks.
     */
    private List<AppLessonTableForCounselorResponse> list = new ArrayList<>();
    /**
     * A day in "yyyy-MM-dd" form, used as the request's day parameter, as the input to the label
     * formatting and as the input to datePlus.
     */
    private String selectDate;
    /**
     * The latest day request. Answers of earlier ones are dropped, so only the day shown is listed.
     */
    private RequestCall listCall;
    @Bind(R.id.dateTextView)
    TextView dateTextView;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;

    /**
     * Created in initView, so it is null until the first onStart, which onClick checks before
     * showing it.
     */
    private BottomDialog calendarDatePickerDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HuaWeiEnglish();
        return inflater.inflate(R.layout.schedule_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Today is set here and not in onStart, so a day the user moved to is kept and fetched
        // again when the fragment is stopped and started.
        selectDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");

        setTitle();
        initRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start refetches the current day, so the list is refreshed whenever the screen comes
        // back.
        initView();
    }

    private void setTitle() {
        setTitleText(getString(R.string.schedule));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
    }

    private void initView() {
        adapter = new ScheduleExpandableAdapter(getContext(), list);
        expandableListView.setGroupIndicator(null);
        expandableListView.setAdapter(adapter);

        // The dialog receives selectDate's value at the time it is built, and that value does not
        // follow later arrow taps until the next onStart rebuilds it.
        calendarDatePickerDialog = CalendarViewUtil.getCalendarViewBuilder(getContext(), selectDate, "yyyy-MM-dd", new CalendarViewUtil.Callback() {
            @Override
            public void onConfirmListener(String selectDate) {
                calendarDatePickerDialog.dismiss();
                initDate(selectDate);
            }
        });

        initDate(selectDate);
    }

    /**
     * This is the path every date change in this class takes: store the day, format the label from
     * "yyyy-MM-dd" to the yearMonthDay string pattern, then fetch.
     */
    private void initDate(String date) {
        selectDate = date;
        dateTextView.setText(DateUtil.formatString(selectDate, "yyyy-MM-dd", getString(R.string.yearMonthDay)));
        getList();
    }

    @OnClick({R.id.dateTextView, R.id.beforeDateImageView, R.id.nextDateImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dateTextView: {
                // Only the date label goes through AntiShake. The arrows send a request on every
                // tap, and listCall keeps only the last of those answers.
                if (!AntiShake.check(view.getId())) {
                    if (calendarDatePickerDialog != null)
                        calendarDatePickerDialog.show();
                }

                break;
            }
            case R.id.beforeDateImageView: {
                // datePlus shifts the stored day by -1, or by +1 below, and keeps it in the same
                // "yyyy-MM-dd" form.
                selectDate = DateUtil.datePlus(selectDate, -1);
                initDate(selectDate);

                break;
            }
            case R.id.nextDateImageView: {
                selectDate = DateUtil.datePlus(selectDate, 1);
                initDate(selectDate);

                break;
            }
        }
    }

    private void getList() {
        // Hidden before sending, so a previous empty day's placeholder is not shown while the new
        // day loads.
        noDataLayout.setVisibility(View.GONE);

        // The request carries the session token and language as headers, and the counselor id and
        // selected day as form parameters.
        final RequestCall call = OkHttpUtils.post().url(CounselorUrl.getLessonTableForCounselor)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("counselorId", AppSession.getCounselorId())
                .addParams("day", selectDate)
                .build();
        // Stored before execute, so until another getList replaces it, this call counts as the
        // latest when its answer is checked.
        listCall = call;

        call.execute(new CounselorCallBack(getActivity()) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // A later request or a gone view (the screen was left or made again) takes no answer.
                if (call != listCall || getView() == null) {
                    return;
                }
                super.onResponse(response, id, noNetLayout, noOkLayout);
                // Emptied when the answer comes, so rows from the previous day are never merged
                // with the new day's rows, and the adapter is told whatever the state.
                // Rows are added only when the return state is exactly "OK". Any other state
                // leaves the list empty, and the no-data layout is shown.
                list.clear();
                if ("OK".equals(response.getReturnState())) {
                    Gson gson = new Gson();
                    AppLessonTableForCounselorResponseVO appLessonTableForCounselorResponseVO = gson.fromJson(response.getReturnData(), AppLessonTableForCounselorResponseVO.class);

                    // The response data is a JSON string that Gson turns into the lesson list
                    // wrapper.
                    list.addAll(appLessonTableForCounselorResponseVO.getLessonList());
                }
                adapter.notifyDataSetChanged();

                if (list.isEmpty()) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.VISIBLE);
                }

                // Both finish calls end any pull-to-refresh or load-more animation, whichever of
                // them started the fetch.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call failed, Exception e, int id) {
                // The same staleness check as in onResponse, so a failed older request cannot
                // clear the newer day's rows.
                if (call != listCall || getView() == null) {
                    return;
                }
                // This path leaves noDataLayout hidden, as getList set it before sending. The
                // previous day's rows are dropped.
                super.onError(failed, e, id, noNetLayout, noOkLayout);
                list.clear();
                adapter.notifyDataSetChanged();

                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }

    /**
     * Pull-to-refresh refetches the current day. Load-more loads nothing and only ends its own
     * animation, because the whole day comes in one response.
     */
    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        getList();
                        // The spinner is stopped as soon as the request is sent, without waiting
                        // for the answer, and the callback calls finishRefresh again when the
                        // answer comes.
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


}

/*
 * Shows one student's class records as a paged list with pull-to-refresh and load-more. onCreate
 * binds the views, wires the listeners and sends the first request. Each request posts the student
 * id from the "id" intent extra, the page number, a page size of 20 and a month cursor. Its
 * callback merges the rows into list, switches between the list and the empty view, and finishes
 * both refresh indicators. pageNo is the shared state: refresh resets it, load-more raises it
 * before the request and a failure lowers it again. Tapping a row opens the schedule detail for
 * that row's lesson id.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnItemClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageLessonLogListAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.piggy_app.beans.lesson.AppLessonLessonLogResponseBeanVO;
import com.privenix.piggy_app.beans.lesson.AttendLessonRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudentManageClassRecordListActivity extends CounselorBaseActivity {

    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.logListView)
    ListView listView;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;

    /**
     * The adapter reads list directly, so rows are changed in list first and the adapter is
     * notified afterwards.
     */
    StudentManageLessonLogListAdapter adapter;
    List<AttendLessonRequest> list = new ArrayList<>();

    /**
     * Starts at 1. Refresh resets it to 1 and load-more adds one before each request, taken back
     * when that request fails.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_manage_class_record_list_activity);
        // Binding must come before initView, which uses the bound views and starts the first load.
        ButterKnife.bind(this);
        initView();
        setTitle();
    }

    private void initView() {
        smartRefresh.setOnRefreshListener(onRefreshListener);
        smartRefresh.setOnLoadmoreListener(onLoadmoreListener);
        adapter = new StudentManageLessonLogListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        netLessonLogList();
    }

    /*标题*/
    private void setTitle() {
        setTitleText(getString(R.string.class_record));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    //网络请求 数据
    private void netLessonLogList() {
        // The empty view stays hidden while the request is in flight; the response shows it again
        // only if list is still empty.
        noDataLayout.setVisibility(View.GONE);
        // For a later page, month is the last non-empty month among rows already in the list. It
        // is empty for page 1 (the first load and a refresh) and when nothing has been loaded yet.
        String month = "";
        for (AttendLessonRequest bean : list) {
            if (pageNo > 1 && !TextUtils.isEmpty(bean.getMonth())) {
                month = bean.getMonth();
            }
        }
        // The token and locale headers come from the current session, and the student id comes
        // from the "id" extra, so this screen must be started with that extra.
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.getClassRecordListPage)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("studentId", getIntent().getStringExtra("id"))
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "20")
                .addParams("month", month)
                .build();
        call.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The screen is gone: its views are unbound.
                if (isDestroyed()) {
                    return;
                }
                super.onResponse(response, id, noNetLayout, noOkLayout);
                if ("OK".equals(response.getReturnState())) {
                    AppLessonLessonLogResponseBeanVO bean = new Gson().fromJson(response.getReturnData(), AppLessonLessonLogResponseBeanVO.class);
                    // An empty page means there are no more rows, so load-more is switched off
                    // until a refresh turns it back on.
                    if (bean.getCellListMap().isEmpty()) {
                        smartRefresh.finishLoadmoreWithNoMoreData();
                    }
                    // Page 1 replaces the rows and later pages append to them. Example: a refresh
                    // after three pages sets pageNo back to 1, so the 60 rows are cleared and
                    // replaced by the first 20.
                    if (pageNo == 1) list.clear();
                    list.addAll(bean.getCellListMap());
                    // The check is on the whole list, so an empty later page still leaves the
                    // earlier rows showing.
                    if (list.size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetHasChanged();
                } else if (pageNo > 1) {
                    // A failed load-more is asked for again by the next one.
                    pageNo--;
                }
                // Both indicators are finished whichever gesture started the request, including
                // after a non-OK reply, so neither spinner stays open.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestroyed()) {
                    return;
                }
                super.onError(call, e, id, noNetLayout, noOkLayout);
                // Same rollback as a non-OK reply. Example: a failed request for page 3 leaves
                // pageNo at 2, so the next load-more asks for page 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });

    }

    //下拉刷新
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // The reset and the request are posted to the layout's queue, so they run after this
            // listener has returned.
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    pageNo = 1;
                    // Turns load-more back on after an empty page switched it off.
                    smartRefresh.setLoadmoreFinished(false);
                    netLessonLogList();
                }
            });
        }
    };
    //上拉加载
    OnLoadmoreListener onLoadmoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    // pageNo is raised before the request, so netLessonLogList sends the next page
                    // and takes its month cursor from the rows already loaded.
                    pageNo++;
                    netLessonLogList();
                }
            });
        }
    };

    //列表项点击监听
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        protected void onItemNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(StudentManageClassRecordListActivity.this, ScheduleDetailActivity.class);
            intent.putExtra("lessonId", list.get(position).getLessonId());
            startActivity(intent);
        }
    };
}

/*
 * Shows a paged list of lesson adjustment records for the student whose id comes in the intent
 * extra "id", with pull-to-refresh and load-more. Both gestures post a task that sets pageNo and
 * calls netAdjustList, which sends pageNo, a page size of 20 and a month cursor to the server. Its
 * callback clears the shared list for page 1, appends the page and switches between the list and
 * the empty layout. It then notifies the adapter built over that list and stops both indicators.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageAdjustLogListAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppLessonAdjustLogResponseVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudentManageAdjustRecordListActivity extends CounselorBaseActivity {

    /**
     * Every page loaded so far, in order; this is the data handed to the adapter, and the month
     * cursor for later pages is read from it.
     */
    List<AppLessonAdjustLogResponseVO.GetAdjustingRecordListPageBean> list = new ArrayList<>();

    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.logListView)
    ListView listView;


    /**
     * Page numbers start at 1. Refresh sets this back to 1 and load-more raises it before sending
     * the request, and lowers it again when that request fails.
     */
    private int pageNo = 1;  //默认第一页

    StudentManageAdjustLogListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_manage_class_record_list_activity);
        // Binding has to follow setContentView so the views exist, and has to precede initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
        setTitle();
    }

    private void initView() {
        smartRefresh.setOnRefreshListener(onRefreshListener);
        smartRefresh.setOnLoadmoreListener(onLoadmoreListener);
        adapter = new StudentManageAdjustLogListAdapter(StudentManageAdjustRecordListActivity.this, list);
        listView.setAdapter(adapter);
        // First load, with pageNo still 1.
        netAdjustList();
    }

    private void setTitle() {
        setTitleText(getString(R.string.adjust_record));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Runs the reset and the request later, from the view's message queue, rather than
            // inside the listener call.
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    pageNo = 1;
                    // Clears the no-more-data state that an empty page set, so load-more works
                    // again after a refresh.
                    smartRefresh.setLoadmoreFinished(false);
                    netAdjustList();
                }
            });
        }
    };
    OnLoadmoreListener onLoadmoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    // E.g. with pages 1 and 2 shown, pageNo goes from 2 to 3; if page 3 fails, the
                    // callback brings it back to 2.
                    pageNo = pageNo + 1;
                    netAdjustList();
                }
            });
        }
    };

    /**
     * Requests the page named by pageNo, and the callback below handles the reply or the error.
     * The empty layout is hidden while loading.
     */
    private void netAdjustList() {
        noDataLayout.setVisibility(View.GONE);
        String month = "";

        // For a later page the month sent is the last non-empty month in list order, or "" when
        // none is loaded. Page 1 (the first load and a refresh) sends "", though the list is only
        // cleared once a page-1 response arrives.
        for (AppLessonAdjustLogResponseVO.GetAdjustingRecordListPageBean bean : list) {
            if (pageNo > 1 && !TextUtils.isEmpty(bean.getMonth())) {
                month = bean.getMonth();
            }
        }
        // The student id comes from the intent extra "id"; pageSize is fixed at 20.
        RequestCall requestCall = OkHttpUtils.post()
                .url(CounselorUrl.getAdjustingRecordListPage)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("studentId", getIntent().getStringExtra("id"))
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "20")
                .addParams("month", month)
                .build();

        requestCall.execute(new CounselorCallBack(StudentManageAdjustRecordListActivity.this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The screen is gone: its views are unbound.
                if (isDestroyed()) {
                    return;
                }
                // Hands the no-net and error layouts to the base handler along with the reply.
                super.onResponse(response, id, noNetLayout, noOkLayout);
                if ("OK".equals(response.getReturnState())) {
                    AppLessonAdjustLogResponseVO bean = new Gson().fromJson(response.getReturnData(), AppLessonAdjustLogResponseVO.class);

                    // An empty page marks the end of the data, yet it is still applied below: on
                    // page 1 it clears the list and shows the empty layout.
                    if (bean.getGetAdjustingRecordListPage().isEmpty()) {
                        smartRefresh.finishLoadmoreWithNoMoreData();
                    }

                    if (pageNo == 1) {
                        list.clear();
                    }

                    list.addAll(bean.getGetAdjustingRecordListPage());
                    // E.g. a refresh whose page has 0 items leaves the list empty, so the empty
                    // layout replaces the list view; once the list holds 20 items, the list view
                    // shows instead.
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
                // Both indicators are stopped whichever gesture started the request, and also when
                // the reply was not OK.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestroyed()) {
                    return;
                }
                // Error path: shows the no-net or error layout through the base callback, takes a
                // failed load-more's page back and stops both indicators.
                super.onError(call, e, id, noNetLayout, noOkLayout);
                if (pageNo > 1) {
                    pageNo--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }
}

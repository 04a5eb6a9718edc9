/*
 * Shows the lessons cancelled for one student as a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, builds the adapter on the shared list and loads page 1 straight away.
 * The refresh and load-more listeners set pageNo and call netCancelList again. netCancelList sends
 * the student id from the "id" extra, the page number, a fixed page size of 20 and a month taken
 * from rows already held. Its callback merges the page into the list and updates the no-data,
 * no-network and error layouts.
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
import com.privenix.counselor.adapter.studentManage.StudentManageCancelLogListAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppLessonCancelLogResponseVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 学生管理-取消课程记录界面
 */
public class StudentManageCancelRecordListActivity extends CounselorBaseActivity {

    /**
     * Built once in initView over list, so it exists before any response calls
     * notifyDataSetHasChanged.
     */
    StudentManageCancelLogListAdapter adapter;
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
     * The adapter holds this same instance. It changes only in netCancelList's callback, through
     * clear and addAll.
     */
    List<AppLessonCancelLogResponseVO.GetCancelRecordListPageBean> list=new ArrayList<>();
    /**
     * Page 1 is the first page. Load-more raises it before the request, and the callback lowers it
     * again when a later page fails.
     */
    private int pageNo=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_manage_class_record_list_activity);
        // Binding must come before initView, which uses smartRefresh and listView straight away.
        ButterKnife.bind(this);
        initView();
        setTitle();
    }

    private void initView() {
        smartRefresh.setOnRefreshListener(onRefreshListener);
        smartRefresh.setOnLoadmoreListener(onLoadmoreListener);
        adapter=new StudentManageCancelLogListAdapter(StudentManageCancelRecordListActivity.this,list);
        listView.setAdapter(adapter);
        // The first load runs from onCreate, so the list is fetched once per creation, not on each
        // resume.
        netCancelList();
    }

    /**
     * 设置toolbar标题
     */
    private void setTitle() {
        setTitleText(getString(R.string.cancel_record_text));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
    }

    /**
     * 刷新回调
     */
    OnRefreshListener onRefreshListener=new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    pageNo=1;
                    // Turns load-more back on after an empty page switched it off with
                    // finishLoadmoreWithNoMoreData.
                    smartRefresh.setLoadmoreFinished(false);
                    netCancelList();
                }
            });
        }
    };

    /**
     * 加载更多回调
     */
    OnLoadmoreListener onLoadmoreListener=new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    pageNo++;
                    netCancelList();
                }
            });
        }
    };

    /**
     * 获取取消课程记录列表
     */
    private void netCancelList() {
        //加载数据状态
        noDataLayout.setVisibility(View.GONE);

        // For a later page the month sent is that of the last held row with a non-empty month.
        // It is empty for page 1 (the first load and a refresh) and when no held row has one.
        String month = "";
        for (AppLessonCancelLogResponseVO.GetCancelRecordListPageBean bean :
                list) {
            // The pageNo test sits inside the loop, so on page 1 no row sets a month, even when
            // rows from before a refresh are still held. Example: for page 2 with held months
            // "m1", "", "m2" in that order, month ends as "m2". The empty middle row is skipped
            // and the last non-empty month wins.
            if (pageNo > 1 && !TextUtils.isEmpty(bean.getMonth())) {
                month = bean.getMonth();
            }
        }

        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.getCancelRecordListPage)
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
                //当返回信息为"OK"时
                if ("OK".equals(response.getReturnState())) {
                    AppLessonCancelLogResponseVO bean = new Gson()
                            .fromJson(response.getReturnData(), AppLessonCancelLogResponseVO.class);
                    // An empty page turns load-more off until a refresh turns it back on.
                    if (bean.getGetCancelRecordListPage().isEmpty()) {
                        smartRefresh.finishLoadmoreWithNoMoreData();
                    }

                    //第一页清空数据列表
                    if (pageNo == 1) {
                        list.clear();
                    }

                    //更新数据列表
                    list.addAll(bean.getGetCancelRecordListPage());
                    // Counted after appending, so the no-data layout appears only when page 1
                    // returned nothing.
                    if (list.size() == 0) {
                        //暂无数据
                        noDataLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    //刷新列表
                    adapter.notifyDataSetHasChanged();
                } else if (pageNo > 1) {
                    // A failed load-more is asked for again by the next one.
                    pageNo--;
                }
                // Both finish calls run for OK and non-OK states alike, stopping whichever
                // animation began the load.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestroyed()) {
                    return;
                }
                super.onError(call, e, id, noNetLayout, noOkLayout);
                // Example: a load-more for page 3 fails, pageNo goes back to 2, and the next
                // load-more asks for page 3 again. A failed page 1 leaves pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }


}

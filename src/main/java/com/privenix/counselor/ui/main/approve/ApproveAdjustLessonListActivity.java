/*
 * Shows a paged list of lesson-adjustment approvals for the current counselor, fetched by POST
 * twenty rows at a time into a shared list that backs the list adapter. Pull-to-refresh resets the
 * page counter to 1 and load-more advances it. Both then call netData, whose response handler
 * replaces or appends rows, switches between the list and the empty-state layout, and ends both
 * refresh animations. onCreate registers the refresh listeners before initView sends the first
 * request. Tapping a row opens its detail screen.
 */
package com.privenix.counselor.ui.main.approve;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.approve.ApproveAdjustLessonAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.lesson.AppLessonApprove;
import com.privenix.piggy_app.beans.lesson.AppLessonApproveVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApproveAdjustLessonListActivity extends CounselorBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.smartRefresh)
    SmartRefreshLayout   smartRefresh;
    @Bind(R.id.noDataLayout)
    LinearLayout         noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout         noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout         noOkLayout;
    @Bind(R.id.adjustListView)
    ListView             adjustListView;
    @Bind(R.id.view)
    View                 view;
    /**
     * Cleared and appended in place and never reassigned, so the list handed to the adapter stays
     * the same object.
     */
    private List<AppLessonApprove> list = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo; it is raised before a load-more request and lowered
     * again if that request does not succeed.
     */
    private int page = 1;
    private ApproveAdjustLessonAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_student_adjust_activity);
        initRefresh();
        setTitle();
        initView();
    }

    private void setTitle() {
        setTitleText(getString(R.string.student_adjust));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setRightIcon(R.mipmap.ic_search_input);
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApproveAdjustLessonListActivity.this, ApproveStudentAdjustSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // The adapter is created before netData runs so the response handler has something to
        // notify.
        adapter = new ApproveAdjustLessonAdapter(this, list);
        adjustListView.setAdapter(adapter);
        adjustListView.setOnItemClickListener(this);
        netData();
    }


    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Posting to the view's queue runs the reset and the request after this listener
                // has returned.
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Re-enables load-more, which finishLoadmoreWithNoMoreData may have turned
                        // off at the end of the previous pass.
                        smartRefresh.setLoadmoreFinished(false);
                        netData();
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
                        // Incremented before the request so netData asks for the next page; for
                        // example, after pages 1 and 2 are shown, this sends pageNo 3.
                        page++;
                        netData();
                    }
                });

            }
        });

    }

    private void netData() {
        // pageSize is fixed at 20, so pageNo 3 asks for rows 41 to 60, and studentNickname is sent
        // empty.
        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.studentAdjust)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("counselorId", AppSession.getCounselorId())
                .addParams("studentNickname", "")
                .addParams("pageSize", "20")
                .addParams("pageNo", String.valueOf(page))
                .build();
        call.execute(new CounselorCallBack(this) {

            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // The callback may arrive after the activity has closed; returning early then
                // avoids touching its views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Only an "OK" state updates the list; any other state takes back a load-more's
                // page.
                if (response.getReturnState().equals("OK")) {
                    // returnData is parsed by Gson into the value object that holds this page's
                    // rows.
                    AppLessonApproveVO appLessonApproveVO = new Gson().fromJson(response.getReturnData(), AppLessonApproveVO.class);

                    if (page == 1) {
                        // On page 1 the old rows are dropped, even for an empty page, so a
                        // refresh replaces the list instead of appending to it.
                        list.clear();
                    }
                    if (appLessonApproveVO.getStudentAdjustList().isEmpty()) {
                        // An empty page marks the end of the data, so further load-more stays
                        // blocked until a refresh re-enables it.
                        smartRefresh.finishLoadmoreWithNoMoreData();
                    } else {
                        list.addAll(appLessonApproveVO.getStudentAdjustList());
                    }
                    // The empty-state layout shows only when the list holds no rows.
                    if (list.size() == 0) {
                        view.setVisibility(View.GONE);
                        adjustListView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        adjustListView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }

                    adapter.notifyDataSetHasChanged();
                } else if (page > 1) {
                    page--;
                }
                // Both finish calls run on every response that reaches here, so whichever of
                // refresh or load-more started the request stops its animation.
                smartRefresh.finishLoadmore();
                smartRefresh.finishRefresh();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A failed load-more is asked for again by the next one.
                if (page > 1) {
                    page--;
                }
                smartRefresh.finishLoadmore();
                smartRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A detail screen opens only when AntiShake.check returns false for the tapped view's id.
        if (!AntiShake.check(view.getId())) {
            Intent intent = new Intent(this, ApproveLessonAdjustInfoActivity.class);
            // position is used directly as an index into list, and the row's approve id is passed
            // to the detail screen under the extra key "id".
            intent.putExtra("id", list.get(position).getApproveId());
            startActivity(intent);
        }


    }
}

/*
 * Lists a counselor's students in an indexed sticky list, shows how many there are, and opens a
 * student's detail screen when one is tapped. After the host activity is created, the adapter is
 * built over a shared list and a refresh is started. The refresh listener runs netList, which
 * posts type "0" with the session's counselor id. A non-empty "OK" reply replaces the list
 * contents and resets the adapter. The count text comes from the reply's numberOfPeople, not from
 * the list size.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.calvafen.indexlist.IndexStickyView;
import cn.calvafen.indexlist.listener.OnItemClickListener;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageAdapter;
import com.privenix.counselor.base.CounselorBaseFragment;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.people.AppCounselorStudent;
import com.privenix.piggy_app.beans.people.CounselorStudentManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 主要功能：全部
 */

public class StudentManageTypeAllFragment extends CounselorBaseFragment implements OnItemClickListener<AppCounselorStudent> {

    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.studentIndexStickView)
    IndexStickyView studentIndexStickView;
    @Bind(R.id.numberTextView)
    TextView numberTextView;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;
    private StudentManageAdapter studentManageAdapter;
    /**
     * Shared with the adapter. It is replaced only when an "OK" reply carries a non-empty student
     * list.
     */
    private List<AppCounselorStudent> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not applied against
        // a container.
        return inflater.inflate(R.layout.student_manage_all_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initRefresh();
    }

    @Override
    public void onItemClick(View childView, int position, AppCounselorStudent item) {
        if (!AntiShake.check(childView.getId())) {
            Intent intent = new Intent(getActivity(), StudentMessageActivity.class);
            intent.putExtra("studentId", item.getId());
            startActivity(intent);
        }
    }

    private void initView() {
        // Shows a count of 0 until the first reply arrives.
        numberTextView.setText("0" + getString(R.string.person));
        studentManageAdapter = new StudentManageAdapter(list, getContext());
        studentManageAdapter.setOnItemClickListener(this);
        studentIndexStickView.setAdapter(studentManageAdapter);
    }

    private void initRefresh() {
        // Starts a refresh first, then registers the listener that does the actual load.
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        netList();
                        // The indicator is closed as soon as the request starts. The callback
                        // closes it again when the reply arrives.
                        smartRefresh.finishRefresh();
                    }
                });
            }
        });
    }

    /**
     * Hides the no-data layout before each request. The reply decides whether to show it again.
     */
    private void netList() {
        noDataLayout.setVisibility(View.GONE);
        RequestCall call = OkHttpUtils
                .post()
                .url(CounselorUrl.getStudentList)
                .addHeader("token", AppSession.getToken()) // 添加 token 验证
                .addHeader("locale", AppSession.getLanguage())
                .addParams("type", "0")// 设置参数
                .addParams("counselorId", AppSession.getCounselorId())
                .build();
        call.execute(new CounselorCallBack(getActivity()) {
            @Override

            public void onResponse(BaseBean response, int id) {
                // The tab's views are gone (unbound) once its view or screen is destroyed.
                if (getView() == null) {
                    return;
                }
                super.onResponse(response, id, noNetLayout, noOkLayout);
                if (response.getReturnState().equals("OK")) {
                    CounselorStudentManage data = new Gson().fromJson(response.getReturnData(), CounselorStudentManage.class);
                    if (data != null) {
                        // The count is the server's numberOfPeople, so it can differ from the
                        // number of rows shown.
                        numberTextView.setText(data.getData().getNumberOfPeople() + getString(R.string.person));
                        if (!data.getData().getAppCounselorStudentList().isEmpty()) {
                            studentIndexStickView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            // Emptied here, when the answer comes, so overlapping refreshes
                            // do not add the students twice.
                            list.clear();
                            list.addAll(data.getData().getAppCounselorStudentList());
                            // The adapter is given the refilled list to rebuild from.
                            studentManageAdapter.reset(list);
                        } else {
                            // An empty reply hides the sticky list but leaves the old rows in list
                            // and in the adapter.
                            studentIndexStickView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Both indicators are closed on every reply that reaches here, whatever its state.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns early when the tab's view is gone, because the bound fields are then
                // null.
                if (getView() == null) {
                    return;
                }
                super.onError(call, e, id, noNetLayout, noOkLayout);
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }
}

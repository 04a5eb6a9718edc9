/*
 * Lists the counselor's students that the server returns for list type "3", together with their
 * count. initView installs an adapter over the fragment's own list, then initRefresh starts an
 * automatic refresh whose listener posts netList. netList hides the no-data view and sends a POST
 * carrying the session token, locale and counselor id. If the view still exists, its callback
 * fills the count and the list or shows the no-data view. Tapping a student opens
 * StudentMessageActivity with that student's id.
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
import com.privenix.counselor.adapter.studentManage.StudentManageOtherAdapter;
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

public class StudentManageTypeNotBuyFragment extends CounselorBaseFragment implements OnItemClickListener<AppCounselorStudent> {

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

    /**
     * Owned by this fragment and given to the adapter; onResponse empties and refills it before
     * calling reset.
     */
    private List<AppCounselorStudent> list = new ArrayList<>();

    private StudentManageOtherAdapter studentManageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the all-students layout, so that layout has to contain every id the ViewBinder
        // requires.
        return inflater.inflate(R.layout.student_manage_all_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the automatic refresh started in initRefresh leads to onResponse, which
        // needs the adapter created in initView.
        initView();
        initRefresh();
    }
    @Override
    public void onItemClick(View childView, int position, AppCounselorStudent item) {
        // Opens the detail screen only when AntiShake.check returns false for this view id, so a
        // click it flags is ignored.
        if (!AntiShake.check(childView.getId())) {
            Intent intent = new Intent(getActivity(), StudentMessageActivity.class);
            intent.putExtra("studentId", item.getId());
            startActivity(intent);
        }
    }

    private void initView() {
        numberTextView.setText("0" + getString(R.string.person));
        studentManageAdapter = new StudentManageOtherAdapter(list, getContext());
        studentManageAdapter.setOnItemClickListener(this);
        //设置适配器
        studentIndexStickView.setAdapter(studentManageAdapter);
    }

    private void initRefresh() {
        smartRefresh.autoRefresh();//第一次进入触发自动刷新
        // netList is called only from this listener, so the first load also arrives through it.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        // netList only queues the asynchronous request, so this finishRefresh
                        // stops the indicator before the answer arrives; onResponse and onError
                        // call it again once the answer or the error comes in.
                        netList();
                        smartRefresh.finishRefresh();
                    }
                });
            }
        });
    }

    /**
     * 请求列表数据
     */
    private void netList() {
        noDataLayout.setVisibility(View.GONE);
        // The "type" value "3" is what selects this tab's students; the rest of the request
        // matches the type "2" tab.
        RequestCall call = OkHttpUtils.post().url(CounselorUrl.getStudentList)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("type", "3")
                .addParams("counselorId", AppSession.getCounselorId())
                .build();
        call.execute(new CounselorCallBack(getActivity()) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The tab's views are gone (unbound) once its view or screen is destroyed.
                if (getView() == null) {
                    return;
                }
                super.onResponse(response, id,noNetLayout,noOkLayout);
                // Any other state skips the count and list updates; the base onResponse above was
                // already given the status layouts.
                if (response.getReturnState().equals("OK")) {
                    // A null parse result skips all the view updates but still reaches the
                    // indicator calls below.
                    CounselorStudentManage counselorStudentManage = new Gson().fromJson(response.getReturnData(), CounselorStudentManage.class);
                    if (counselorStudentManage != null) {
                        // The server's numberOfPeople is shown, not the list size: a value of 5
                        // reads "5" followed by the person text.
                        numberTextView.setText(counselorStudentManage.getData().getNumberOfPeople() + getString(R.string.person));
                        if (!counselorStudentManage.getData().getAppCounselorStudentList().isEmpty()){
                            studentIndexStickView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            // Emptied here, when the answer comes, so overlapping refreshes
                            // do not add the students twice.
                            list.clear();
                            list.addAll(counselorStudentManage.getData().getAppCounselorStudentList());
                            studentManageAdapter.reset(list);
                        }else {
                            // Leaves the old list and adapter contents in place behind the hidden
                            // list view.
                            studentIndexStickView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns before noNetLayout or noOkLayout are touched once the fragment's view
                // has been destroyed.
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

/*
 * Lists the counselor's students for one tab of the student manager and opens a student's detail
 * screen on tap. Once the activity exists, initView sets the count label and hands the shared list
 * to the adapter, and initRefresh hooks pull-to-refresh to netList. netList posts the counselor id
 * and the tab type with token and locale headers. Its callback parses the reply, updates the head
 * count, and either refills the list and resets the adapter or shows the no-data layout. The
 * callback ends the refresh and load-more states on both success and error.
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

/**
 * @Description :我的学生未完成
 * @Package: com.privenix.counselor.ui.main.studentManage
 */
public class StudentManageTypeNotFinishFragment extends CounselorBaseFragment implements OnItemClickListener<AppCounselorStudent> {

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
     * The same list object is given to the adapter in initView and passed again to reset after
     * each refill.
     */
    private List<AppCounselorStudent> list = new ArrayList<>();// 列表
    private StudentManageOtherAdapter studentManageAdapter;// 列表适配器

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the root's layout_ attributes are not applied; this tab reuses
        // the all-students layout.
        return inflater.inflate(R.layout.student_manage_all_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first: the refresh path ends in studentManageAdapter.reset, and the
        // adapter is only created in initView.
        initView();
        initRefresh();
    }

    @Override
    public void onItemClick(View childView, int position, AppCounselorStudent item) {
        // The detail screen opens only when AntiShake.check returns false for this view id; the
        // student id travels under the key studentId.
        if (!AntiShake.check(childView.getId())){
            Intent mIntent = new Intent(getActivity(),StudentMessageActivity.class);
            mIntent.putExtra("studentId",item.getId());
            startActivity(mIntent);
        }
    }

    //初始化智能列表
    private void initView() {
        // The count shows zero until a response supplies the real number of people.
        numberTextView.setText("0"+getString(R.string.person));
        studentManageAdapter= new StudentManageOtherAdapter(list,getContext());
        studentManageAdapter.setOnItemClickListener(this);
        studentIndexStickView.setAdapter(studentManageAdapter);
    }

    //初始化刷新
    private void initRefresh() {
        smartRefresh.autoRefresh();
        // netList is reached only through this listener; nothing else in this class calls it.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        netList();
                        // netList only starts the request, so the header closes here before the
                        // answer arrives; the callback ends it again when the request completes.
                        smartRefresh.finishRefresh();
                    }
                });
            }
        });
    }
    private void netList() {
        noDataLayout.setVisibility(View.GONE);

        // Token, locale and counselor id are all read from AppSession at the moment of each
        // refresh.
        RequestCall call= OkHttpUtils.post().url(CounselorUrl.getStudentList)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("type","1")
                .addParams("counselorId",AppSession.getCounselorId())
                .build();
        call.execute(new CounselorCallBack(getActivity()) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The tab's views are gone (unbound) once its view or screen is destroyed.
                if (getView() == null) {
                    return;
                }
                // The no-network and error layouts are passed to the base callback along with the
                // response.
                super.onResponse(response, id,noNetLayout,noOkLayout);
                if (response.getReturnState().equals("OK")){
                    CounselorStudentManage counselorStudentManage=new Gson().fromJson(response.getReturnData(),CounselorStudentManage.class);
                    if (counselorStudentManage!=null){
                        // The shown count is the server's numberOfPeople, not the size of the
                        // returned list.
                        numberTextView.setText(counselorStudentManage.getData().getNumberOfPeople()+getString(R.string.person));
                        if (!counselorStudentManage.getData().getAppCounselorStudentList().isEmpty()){
                            studentIndexStickView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);

                            // Emptied here, when the answer comes, so the addAll below replaces
                            // the old rows, even when refreshes overlap.
                            list.clear();
                            list.addAll(counselorStudentManage.getData().getAppCounselorStudentList());
                            studentManageAdapter.reset(list);
                        }else {
                            // On an empty list, rows from a previous refresh stay in list and in
                            // the adapter; only the sticky view is hidden and the no-data layout
                            // is shown.
                            studentIndexStickView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Both states are ended whatever the return state, so a non-OK reply still stops
                // the spinner.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) {
                    return;
                }
                // The error path skips all list updates and only ends the refresh states after the
                // base handling.
                super.onError(call, e, id,noNetLayout,noOkLayout);
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }

}

/*
 * Shows the counselor a paged list of lesson cancel and adjust requests, filtered by status and
 * type, and lets each request be agreed or refused. netData posts the current page number, both
 * filters and the counselor id. Its callback replaces the rows when page is 1 and appends them
 * otherwise, then switches between the list and the empty view. Pull-to-refresh, a filter change
 * and a successful agree or refuse all reset page to 1, while load-more increments it. The list
 * object is shared with the adapter, so it is mutated in place and followed by
 * notifyDataSetHasChanged rather than being replaced.
 */
package com.privenix.counselor.ui.main.approve;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.base.OnClickListener;
import com.privenix.core.base.OnItemClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.MyDialog;
import com.privenix.core.util.ScreenListener;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.approve.ApproveAdapter;
import com.privenix.counselor.base.CounselorBaseFragment;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.counselor.utils.PopuWindowUtil;
import com.privenix.piggy_app.beans.goods.SortListBean;
import com.privenix.piggy_app.beans.lesson.AppLessonApprove;
import com.privenix.piggy_app.beans.lesson.AppLessonApproveVO;
import com.privenix.piggy_app.constant.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApproveFragment extends CounselorBaseFragment implements AdapterView.OnItemClickListener, ApproveAdapter.AgreeListener {

    @Bind(R.id.selectLayout)
    LinearLayout selectLayout;
    @Bind(R.id.statusText)
    TextView statusText;
    @Bind(R.id.typeText)
    TextView typeText;
    @Bind(R.id.recommendImage)
    ImageView recommendImage;
    @Bind(R.id.typeImage)
    ImageView typeImage;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;
    @Bind(R.id.approveListView)
    ListView approveListView;
    private ApproveAdapter adapter;
    /**
     * Static, so its value outlives this fragment instance. It holds which header opened the popup
     * last, and onClick compares against it to tell a repeat tap from a switch to the other
     * header.
     */
    private static String lastSortPosition;            //状态全部，取消、申请状态记录
    /**
     * Popup option lists built by setSortList. Each option's type string is copied into
     * approveStatus or approveType when it is picked, and its checked flag marks the single
     * current choice.
     */
    private List<SortListBean> statusSortList = new ArrayList<>();
    private List<SortListBean> typeSortList = new ArrayList<>();
    private ScreenListener screenListener;
    private String approveType = "";    //类型 ""=全部，1=取消，2=调课
    private List<AppLessonApprove> list = new ArrayList<>();
    private String approveStatus = "";     //0=待审批  1=已同意，2=已拒绝
    /**
     * One-based page number sent as pageNo, with pages of 20 rows. Load-more raises it before
     * requesting, and a failed request lowers it back so the same page is requested again.
     */
    private int page = 1;
    private Dialog dialog = null;
    /**
     * False during the first onResume, so the load started in initView is not repeated. Screen and
     * home events clear it again, so returning from those does not reload either.
     */
    private boolean reloadOnResume = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HuaWeiEnglish();
        return inflater.inflate(R.layout.approve_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // setSortList runs before initView because initView's first request reads the filters.
        // initView also creates the adapter that every netData callback notifies.
        super.onActivityCreated(savedInstanceState);
        setTitle();
        setSortList();
        initView();
        initRefresh();

        // Screen-on, screen-off and home events set the flag false so that the onResume that
        // follows them keeps the current rows. onUserPresent changes nothing.
        screenListener = new ScreenListener(getContext());
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                reloadOnResume = false;
            }

            @Override
            public void onScreenOff() {
                reloadOnResume = false;
            }

            @Override
            public void onUserPresent() {

            }

            @Override
            public void onHome() {
                reloadOnResume = false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the listener begun in onActivityCreated, so each begin is paired with an end.
        screenListener.end();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any later return, for example from ApproveInfoActivity, reloads from page 1 and scrolls
        // to the top. This way changes made elsewhere show up.
        if (reloadOnResume) {         //再次显示时刷新界面
            list.clear();
            adapter.notifyDataSetHasChanged();
            page = 1;
            netData();
            approveListView.setSelection(0);
        }
        // Armed after every resume, so the next resume reloads unless a screen or home event
        // clears the flag first.
        reloadOnResume = true;
    }

    private void setTitle() {
        setTitleText(getString(R.string.approve));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
        setRightText(getString(R.string.student_adjust));
        setRightTextColor(R.color.white);
        // The right-hand title text opens the list of student adjust requests.
        setRightOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), ApproveAdjustLessonListActivity.class);
                startActivity(intent);
            }
        });
    }


    private void initView() {
        adapter = new ApproveAdapter(getContext(), list, this);
        approveListView.setAdapter(adapter);
        approveListView.setOnItemClickListener(this);
        netData();
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload is posted to the layout's message queue instead of running inside the
                // listener call itself.
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        smartRefresh.setLoadmoreFinished(false);            //重新刷新数据的时候，设置为false， 不然会松手加载数据时 不会出发加载事件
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
                        // The page is advanced before the request. netData rolls it back if that
                        // page fails.
                        page++;
                        netData();
                    }
                });
            }
        });
    }


    //设置数据
    private void setSortList() {
        // The lists are cleared first so that a second call does not duplicate options. Each list
        // starts with an "all" entry that is checked and carries an empty code.
        statusSortList.clear();
        typeSortList.clear();
        statusSortList.add(new SortListBean(getString(R.string.all), true, ""));
        statusSortList.add(new SortListBean(getString(R.string.wait_approve), false, "0"));
        statusSortList.add(new SortListBean(getString(R.string.already_agree), false, "1"));
        statusSortList.add(new SortListBean(getString(R.string.already_refuse), false, "2"));

        typeSortList.add(new SortListBean(getString(R.string.all), true, ""));
        typeSortList.add(new SortListBean(getString(R.string.cancel_apply), false, "1"));
        typeSortList.add(new SortListBean(getString(R.string.adjust_apply), false, "2"));
    }


    @OnClick({R.id.statusLayout, R.id.typeLayout})
    public void onClick(View view) {
        // A tap that AntiShake reports as a repeat for the same id is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.statusLayout:
                // When a popup is already showing, the tap closes it. It then reopens only if the
                // other header was tapped last time. Example: the status popup is open and the
                // type header is tapped. lastSortPosition is POSITION_FIRST, which differs from
                // POSITION_SECOND, so the type popup opens. Tapping the status header again
                // instead just closes the popup.
                if (PopuWindowUtil.sortPopupWindowMenu != null && PopuWindowUtil.sortPopupWindowMenu.isShowing()) {
                    PopuWindowUtil.sortPopupWindowMenu.dismiss();
                    if (!lastSortPosition.equals(Constant.POSITION_FIRST)) {        //判断是否点击同一个
                        showSortPopu(Integer.parseInt(Constant.POSITION_FIRST), statusText, recommendImage, statusSortList);
                    }
                } else {
                    showSortPopu(Integer.parseInt(Constant.POSITION_FIRST), statusText, recommendImage, statusSortList);
                }
                // Recorded after both branches, including the branch that only dismisses.
                lastSortPosition = Constant.POSITION_FIRST;
                break;
            case R.id.typeLayout:           //设置审批类型数据
                if (PopuWindowUtil.sortPopupWindowMenu != null && PopuWindowUtil.sortPopupWindowMenu.isShowing()) {
                    PopuWindowUtil.sortPopupWindowMenu.dismiss();
                    if (!lastSortPosition.equals(Constant.POSITION_SECOND)) {
                        showSortPopu(Integer.parseInt(Constant.POSITION_SECOND), typeText, typeImage, typeSortList);
                    }
                } else {
                    showSortPopu(Integer.parseInt(Constant.POSITION_SECOND), typeText, typeImage, typeSortList);
                }
                lastSortPosition = Constant.POSITION_SECOND;
                break;
        }
    }

    /**
     * sortPosition selects the filter, POSITION_FIRST for
     * status and anything else for type. The chosen option becomes the filter, and the list
     * reloads from page 1.
     */
    private void showSortPopu(final int sortPosition, final TextView textView, final ImageView imageView, final List<SortListBean> sortList) {
        PopuWindowUtil.showSortMenu(sortPosition, selectLayout, sortList, new OnItemClickListener() {
            @Override
            protected void onItemNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the picked label in the header, then unchecks every option and checks the
                // picked one, so exactly one stays checked.
                textView.setText(sortList.get(position).getContent());
                for (SortListBean bean : sortList) {
                    bean.setChecked(false);
                }
                sortList.get(position).setChecked(true);    //选中当前的类型
                if (sortPosition == Integer.parseInt(Constant.POSITION_FIRST)) {
                    approveStatus = sortList.get(position).getType();
                } else {
                    approveType = sortList.get(position).getType();
                }
                // Old rows are cleared at once so that they do not show under the new filter while
                // the request is running.
                list.clear();
                adapter.notifyDataSetHasChanged();
                page = 1;
                // A new filter may have more pages than the last one had.
                smartRefresh.setLoadmoreFinished(false);
                netData();
            }
        }, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Closing the popup in any way returns the header to its unselected colours.
                setSortLayoutStyle(false, textView, imageView);
            }
        }, getActivity());
        // Highlights the header for as long as its popup is open.
        setSortLayoutStyle(true, textView, imageView);
    }

    //设置排序、 筛选 布局是否被选中样式
    private void setSortLayoutStyle(boolean isShow, TextView sortText, ImageView sortImage) {
        if (isShow) {
            sortText.setTextColor(ContextCompat.getColor(getContext(), R.color.appPurple));
            sortImage.setImageResource(R.mipmap.ic_triangle_selected);
        } else {
            sortText.setTextColor(ContextCompat.getColor(getContext(), R.color.appTextBlack));
            sortImage.setImageResource(R.mipmap.ic_triangle_unselected);
        }
    }

    //获取数据
    private void netData() {
        // Both error layouts are hidden before each request. A failure can show one of them again
        // through the base callback in onError.
        noNetLayout.setVisibility(View.GONE);
        noOkLayout.setVisibility(View.GONE);
        // Empty filter strings are still sent as parameters, and they stand for "all".
        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.approveList)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("pageSize", "20")
                .addParams("pageNo", String.valueOf(page))
                .addParams("approveType", approveType)
                .addParams("approveStatus", approveStatus)
                .addParams("counselorId", AppSession.getCounselorId())
                .build();
        call.execute(new CounselorCallBack(getActivity()) {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                // The tab's views are gone once the screen is destroyed.
                if (getView() == null) {
                    return;
                }
                if (response.getReturnState().equals("OK")) {
                    AppLessonApproveVO appLessonApproveVO = new Gson().fromJson(response.getReturnData(), AppLessonApproveVO.class);
                    // Page 1 replaces the rows, even with none, and later pages append to them.
                    if (page == 1) {         //重新刷新数据
                        list.clear();
                    }
                    // An empty page ends load-more until a refresh or a filter change re-enables
                    // it. Example: with 45 matching rows, pages 1 to 3 return 20, 20 and 5 rows,
                    // and page 4 returns none, which stops further loading.
                    if (appLessonApproveVO.getLessonApproveList().isEmpty()) {
                        smartRefresh.finishLoadmoreWithNoMoreData();          //将不会再次触发加载事件
                    } else {
                        list.addAll(appLessonApproveVO.getLessonApproveList());
                    }
                    // The empty view depends on the accumulated list, not on this page alone. An
                    // empty later page therefore keeps the earlier rows visible.
                    if (list.size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        approveListView.setVisibility(View.GONE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        approveListView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetHasChanged();
                } else if (page > 1) {
                    // A failed load-more is asked for again by the next one.
                    page--;
                }
                // Both spinners are stopped on every response, whether its state is OK or not.
                smartRefresh.finishLoadmore();
                smartRefresh.finishRefresh();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Returns before the base handler runs, so the error layouts of a destroyed view
                // are never touched.
                if (getView() == null) {
                    return;
                }
                // The base callback receives the no-network and error layouts.
                super.onError(call, e, id, noNetLayout, noOkLayout);
                // Rolls back a failed load-more, the same way a failed OK check does.
                if (page > 1) {
                    page--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A repeated tap, judged by the row view's id, is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        Intent intent = new Intent(getContext(), ApproveInfoActivity.class);
        // The position indexes the shared list directly. The detail screen receives the request id
        // and its type code.
        intent.putExtra("id", list.get(position).getApproveId());
        intent.putExtra("approveType", list.get(position).getApproveType());
        startActivity(intent);
    }

    @Override
    public void agree(String id, String type) {
        // Agree and refuse both open the same confirmation dialog and differ only in the refuse
        // flag.
        getCancelDialog(false, type, id);
    }

    @Override
    public void refuse(String id, String type) {
        getCancelDialog(true, type, id);

    }

    //审批确认弹窗
    private void getCancelDialog(final boolean refuse, final String type, final String id) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cancel_dialog, null);
        dialog = new MyDialog(getContext(), view);
        TextView cancel = (TextView) view.findViewById(R.id.cancelTextView);
        TextView submit = (TextView) view.findViewById(R.id.submitTextView);
        TextView dialogContextTextView = (TextView) view.findViewById(R.id.dialogContextTextView);
        TextView dialogTitleTextView = (TextView) view.findViewById(R.id.dialogTitleTextView);
        // Type "1" gets the cancel-request texts, and any other type gets the adjust-request
        // texts. The submit button reads agree or refuse to match.
        if (type.equals("1")) {
            dialogTitleTextView.setText(R.string.cancel_course);
            if (refuse) {
                dialogContextTextView.setText(R.string.cancel_refuse);
                submit.setText(R.string.refuse);                            //拒绝
            } else {
                dialogContextTextView.setText(getString(R.string.cancel_detail));
                submit.setText(R.string.agree);                            //同意
            }
        } else {
            dialogTitleTextView.setText(R.string.adjust_course);
            if (refuse) {
                dialogContextTextView.setText(R.string.adjust_refuse);
                submit.setText(R.string.refuse);                            //拒绝
            } else {
                dialogContextTextView.setText(getString(R.string.adjust_detail));
                submit.setText(R.string.agree);                            //同意
            }
        }

        // The dialog window is offset vertically from its default position by setting lp.y.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = -167; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.cancel();
            }
        });
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog closes before the request is sent. A refusal posts status "2" and an
                // agreement posts "1", to the cancel endpoint for type "1" and to the adjust
                // endpoint otherwise.
                dialog.dismiss();
                if (type.equals("1")) {
                    if (refuse) {
                        updateCancelLesson(id, "2");
                    } else {
                        updateCancelLesson(id, "1");
                    }
                } else {
                    if (refuse) { //拒绝的时候传 2
                        updateAdjustLesson(id, "2");
                    } else {  //同意的时候传1
                        updateAdjustLesson(id, "1");
                    }
                }
            }
        });
        dialog.show();
    }


    //调课申请，1同意，2拒绝
    private void updateAdjustLesson(String adjustApplyId, String status) {
        // Posts the adjust decision for one request id with the session token and locale headers.
        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.applyAdjust)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("adjustApplyId", adjustApplyId)
                .addParams("status", status)
                .build();
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                // Only an OK response reloads the list from page 1, so the row's new status
                // appears. Any other state leaves the list unchanged.
                if (response.getReturnState().equals("OK")) {
                    list.clear();
                    adapter.notifyDataSetHasChanged();
                    page = 1;
                    netData();
                }
            }
        });
    }

    //取消申请，1同意，2拒绝
    private void updateCancelLesson(String cancelApplyId, String status) {
        // Same flow as updateAdjustLesson, but it goes to the cancel endpoint and sends the id as
        // cancelApplyId.
        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.applyCancel)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("cancelApplyId", cancelApplyId)
                .addParams("status", status)
                .build();
        call.execute(new CounselorCallBack() {
            @Override
            public void onResponse(BaseBean response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                // On OK the cleared list is refilled from page 1 under the current filters.
                if (response.getReturnState().equals("OK")) {
                    list.clear();
                    adapter.notifyDataSetHasChanged();
                    page = 1;
                    netData();
                }
            }
        });
    }

}

/*
 * Shows one student's purchase records as a paged list, filtered by four tabs and fed by one POST
 * endpoint. A tab tap in onClick sets cardType, pageNo and list together, and netCardsRecordList
 * sends them. Its callback replaces the list on page 1 or appends later pages, shows the no-data
 * layout for an empty result, and ends the refresh and load-more animations. Pull-to-refresh and
 * load-more run through posted Runnables that adjust pageNo before calling the same loader. The
 * calls depend on order: onCreate reads studentId, onStart builds the adapter, and onResume clears
 * the list and loads page 1 each time the screen comes back to the front.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.studentManage.StudentManageBuyRecordAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.order.AppCounselorOrderResponse;
import com.privenix.piggy_app.beans.order.BuyOrder;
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
 * 学生管理-购课记录列表界面
 */
public class StudentManageBuyRecordListActivity extends CounselorBaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;
    @Bind(R.id.lineAllView)
    View lineAllView;
    @Bind(R.id.lineNotFinishView)
    View lineNotFinishView;
    @Bind(R.id.lineFinishView)
    View lineFinishView;
    @Bind(R.id.lineTransferView)
    View lineTransferView;
    @Bind(R.id.buyRecordListView)
    ListView buyRecordListView;
    private StudentManageBuyRecordAdapter adapter;
    /**
     * Read once in onCreate from the "studentId" extra and sent with every request. It is null if
     * the extra is absent.
     */
    private String studentId;
    /**
     * Starts as CARD_TYPE_ALL, so the first load asks for every order type.
     */
    private String cardType="";
    /**
     * Shared with the adapter and with onItemClick, where a row's position indexes straight into
     * it.
     */
    private List<AppCounselorOrderResponse> list=new ArrayList<>();

    /**
     * Page numbers start at 1. Refresh, a tab switch and onResume reset it to 1, and each
     * load-more adds one before the request and takes it back when that request fails.
     */
    private int pageNo=1;
    /**
     * These are the server's cardType codes. onClick maps notFinishTextView to "1" and
     * finishTextView to "0", so the order of the tabs does not follow the order of the codes.
     */
    private static final String CARD_TYPE_ALL="";//课程订单状态 ""全部 0 已完成订单 1 未完成订单 2 转让订单
    private static final String CARD_TYPE_FINISHED="0";
    private static final String CARD_TYPE_NOT_FINISH="1";
    private static final String CARD_TYPE_TRANSFER="2";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_buy_record_list_activity);
        // Must be set before any load, since every request sends it.
        studentId = getIntent().getStringExtra("studentId");
        setTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to the screen replaces the adapter and registers the
        // listeners again on the same list.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on onStart having run first, because initView creates adapter. Resetting here
        // means that coming back from the detail screen reloads page 1 of the current tab.
        pageNo=1;
        list.clear();
        adapter.notifyDataSetHasChanged();
        netCardsRecordList();
    }
    /** 设置Title */
    private void setTitle() {
        setTitleText(getString(R.string.buy_record));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }

    private void initView() {
        smartRefresh.setOnRefreshListener(onRefreshListener);
        smartRefresh.setOnLoadmoreListener(onLoadmoreListener);
        // The adapter gets this list instance. It changes only through clear/addAll, followed by
        // notifyDataSetHasChanged.
        adapter=new StudentManageBuyRecordAdapter(this,list);
        buyRecordListView.setAdapter(adapter);
        buyRecordListView.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // AntiShake.check on the row's view id filters rapid repeat taps, so one tap opens at most
        // one detail screen.
        if (!AntiShake.check(view.getId())){
            Intent intent=new Intent(StudentManageBuyRecordListActivity.this,StudentManageBuyRecordDetailActivity.class);
            // position matches the list index because the adapter is built on this same list. Only
            // the studentGoodsId is passed on.
            intent.putExtra("studentGoodsId",list.get(position).getStudentGoodsId());
            startActivity(intent);
        }
    }
    OnRefreshListener onRefreshListener=new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Posting defers the reload to the view's message queue instead of running it inside
            // the library's callback.
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    // Turns load-more back on after finishLoadmoreWithNoMoreData switched it off
                    // for an empty page.
                    smartRefresh.setLoadmoreFinished(false);
                    pageNo=1;
                    netCardsRecordList();
                }
            });
        }
    };

    OnLoadmoreListener onLoadmoreListener=new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            smartRefresh.post(new Runnable() {
                @Override
                public void run() {
                    // Example: with page 3 loaded, load-more asks for page 4. If that request
                    // fails, the callback lowers pageNo back to 3.
                    pageNo++;
                    netCardsRecordList();
                }
            });
        }
    };
    /**
     * Starts an automatic refresh, then sets its own copies of the refresh and load-more
     * listeners, which do the same as those set in initView.
     */
    private void initRefresh() {
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        pageNo=1;
                        smartRefresh.setLoadmoreFinished(false);
                        netCardsRecordList();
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
                        pageNo++;
                        netCardsRecordList();
                    }
                });
            }
        });
    }

    @OnClick({R.id.allTextView, R.id.notFinishTextView, R.id.finishTextView,R.id.baseRightToolbar,R.id.transferTextView})
    public void onClick(View view) {
        // Each branch shows only its own tab's underline and sets cardType. Every path then resets
        // to page 1 and empties the list before loading, so rows from the old tab never mix with
        // rows from the new one.
        if (!AntiShake.check(view.getId())){
            switch (view.getId()) {
                case R.id.allTextView:
                    lineAllView.setVisibility(View.VISIBLE);
                    lineFinishView.setVisibility(View.GONE);
                    lineNotFinishView.setVisibility(View.GONE);
                    lineTransferView.setVisibility(View.GONE);
                    cardType=CARD_TYPE_ALL;
                    break;
                case R.id.notFinishTextView:
                    lineAllView.setVisibility(View.GONE);
                    lineNotFinishView.setVisibility(View.VISIBLE);
                    lineFinishView.setVisibility(View.GONE);
                    lineTransferView.setVisibility(View.GONE);
                    cardType=CARD_TYPE_NOT_FINISH;
                    break;
                case R.id.finishTextView:
                    lineAllView.setVisibility(View.GONE);
                    lineFinishView.setVisibility(View.VISIBLE);
                    lineNotFinishView.setVisibility(View.GONE);
                    lineTransferView.setVisibility(View.GONE);
                    cardType=CARD_TYPE_FINISHED;
                    break;
                case R.id.transferTextView:
                    lineAllView.setVisibility(View.GONE);
                    lineFinishView.setVisibility(View.GONE);
                    lineNotFinishView.setVisibility(View.GONE);
                    lineTransferView.setVisibility(View.VISIBLE);
                    cardType=CARD_TYPE_TRANSFER;
                    break;
                // Reached by baseRightToolbar. The underline and cardType stay as they are, and
                // only the reload below runs.
                default:
                    break;
            }
            pageNo=1;
            // Clearing and notifying before the request leaves an empty list on screen while the
            // request is in flight, so onItemClick cannot index rows of the previous tab.
            list.clear();
            adapter.notifyDataSetHasChanged();
            netCardsRecordList();
        }
    }

    private void netCardsRecordList() {
        //加载数据状态
        noDataLayout.setVisibility(View.GONE);
        // Captured so the callback can tell whether its response still belongs to the tab that is
        // chosen now.
        final String type = cardType;
        RequestCall call = OkHttpUtils.post()
                .url(CounselorUrl.getStudentBuyHistoryListPage)
                .addHeader("token", AppSession.getToken())
                .addHeader("locale", AppSession.getLanguage())
                .addParams("studentId", studentId)
                .addParams("cardType", cardType)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "20")
                .build();
        call.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The screen is gone (its views unbound), or another tab has been chosen since.
                if (isDestroyed() || !type.equals(cardType)) {
                    return;
                }
                // The base callback gets the no-network and error layouts so it can show the right
                // state for this response.
                super.onResponse(response, id, noNetLayout, noOkLayout);
                //数据返回成功
                if (response.getReturnState().equals("OK")) {
                    BuyOrder orderList = new Gson().fromJson(response.getReturnData(), BuyOrder.class);
                    //没有更多了
                    if (orderList.getOrderList().isEmpty()) {
                        // Load-more stays off from here until the refresh listener calls
                        // setLoadmoreFinished(false). A tab switch alone does not turn it back on.
                        smartRefresh.finishLoadmoreWithNoMoreData();
                    }

                    //第一页清空数据列表
                    if (pageNo == 1) {
                        list.clear();
                    }

                    //更新数据列表
                    list.addAll(orderList.getOrderList());
                    // The size is that of the whole list after appending. So the no-data layout
                    // shows only when page 1 comes back empty, not when a later page does.
                    if (list.size()==0){
                        //暂无数据
                        noDataLayout.setVisibility(View.VISIBLE);
                        buyRecordListView.setVisibility(View.GONE);
                    }else{
                        noDataLayout.setVisibility(View.GONE);
                        buyRecordListView.setVisibility(View.VISIBLE);
                    }
                    //刷新列表
                    adapter.notifyDataSetHasChanged();

                } else if (pageNo > 1) {
                    // A failed load-more is asked for again by the next one.
                    pageNo--;
                }
                // Both finish calls run for OK and non-OK states alike, so whichever animation
                // started this load stops.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are guarded only by the destroyed check, not by the tab check used for
                // responses.
                if (isDestroyed()) {
                    return;
                }
                super.onError(call, e, id, noNetLayout, noOkLayout);
                // Example: a load-more for page 2 fails and pageNo goes back to 1, so the next
                // load-more asks for page 2 again. A failed page 1 leaves pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadmore();
            }
        });
    }
}

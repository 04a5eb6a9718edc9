/*
 * Searches one counselor's lesson-adjustment requests by student nickname, 20 per page, and lists
 * the results. Pressing Enter starts a new search from page 1. Pull-to-refresh reloads page 1, and
 * load-more asks for the next page, with page going back down when a later page fails. Page 1
 * replaces the list and later pages append to it, and every change is followed by a notify to the
 * adapter built on that list. Tapping a row opens the detail screen, passing the row's approveId
 * as the "id" extra.
 */
package com.privenix.counselor.ui.main.approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.privenix.piggy_app.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApproveStudentAdjustSearchActivity extends CounselorBaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.searchEditText)
    EditText searchEditText;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.noNetLayout)
    LinearLayout noNetLayout;
    @Bind(R.id.noOkLayout)
    LinearLayout noOkLayout;

    /**
     * The adapter is given this same list instance, and all changes to results go through it and
     * are followed by notifyDataSetHasChanged.
     */
    private List<AppLessonApprove> list = new ArrayList<>();
    private ApproveAdjustLessonAdapter adapter;
    /**
     * This is the page number sent as pageNo, counted from 1. It is raised before a load-more
     * request and lowered again if that request fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_student_adjust_searchactivity);
        searchEditText.setOnKeyListener(onKeyListener);
        listView.setOnItemClickListener(this);

        adapter = new ApproveAdjustLessonAdapter(this, list);
        listView.setAdapter(adapter);

        // The view starts hidden and is shown only while the list has at least one row.
        view.setVisibility(View.GONE);

        initRefresh();
    }

    /**
     * The old results are cleared and the adapter notified before the request, so stale rows are
     * not left on screen while it runs.
     */
    private void newSearch() {
        page = 1;
        list.clear();
        adapter.notifyDataSetHasChanged();
        netData();
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload is posted to the view's message queue, so it runs after the listener
                // callback returns instead of inside it.
                smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Load-more is re-enabled here because an empty page earlier may have
                        // marked it as having no more data.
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
                        // The page is raised before the request; for example, going from page 2 to
                        // 3 asks for pageNo 3, and a failure brings it back to 2.
                        page++;
                        netData();
                    }
                });
            }
        });
    }


    private void netData() {
        // A blank or whitespace-only query sends no request. It stops both spinners and shows the
        // no-data layout, and it hides the list without clearing it.
        if (StringUtil.isEmpty(searchEditText.getText().toString().trim())) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadmore();

            view.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            RequestCall call = OkHttpUtils.post().url(CounselorUrl.studentAdjust)
                    .addHeader("token", AppSession.getToken())
                    .addHeader("locale", AppSession.getLanguage())
                    .addParams("counselorId", AppSession.getCounselorId())
                    .addParams("studentNickname", searchEditText.getText().toString().trim())
                    .addParams("pageSize", "20")
                    .addParams("pageNo", String.valueOf(page))
                    .build();
            // The callback reads page when the answer arrives, not when the request was sent, so
            // it uses whatever value page holds at that moment.
            call.execute(new CounselorCallBack(this) {
                @Override
                public void onResponse(BaseBean response, int id) {
                    super.onResponse(response, id);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (response.getReturnState().equals("OK")) {
                        AppLessonApproveVO appLessonApproveVO = new Gson().fromJson(response.getReturnData(), AppLessonApproveVO.class);
                        // Page 1 replaces the list, even when the search found nothing.
                        if (page == 1)
                            list.clear();
                        // An empty page means there is no more data; a later page leaves the list
                        // as it is.
                        if (appLessonApproveVO.getStudentAdjustList().isEmpty()) {
                            // An empty page ends load-more even on page 1, so a refresh or pull
                            // has to re-enable it.
                            smartRefresh.finishLoadmoreWithNoMoreData();
                        } else {
                            list.addAll(appLessonApproveVO.getStudentAdjustList());
                        }
                        // Visibility is decided by the whole list, not by this page, so an empty
                        // later page keeps the earlier rows visible.
                        if (list.size() == 0) {
                            listView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            view.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetHasChanged();
                    } else if (page > 1) {
                        // A failed load-more is asked for again by the next one.
                        page--;
                    }

                    // Both spinners are stopped whichever gesture started the request; this also
                    // runs when the state is not "OK".
                    smartRefresh.finishLoadmore();
                    smartRefresh.finishRefresh();
                }

                // A network or parse failure leaves the list and visibility as they were, and only
                // rolls back a load-more page number.
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (page > 1) {
                        page--;
                    }
                    smartRefresh.finishLoadmore();
                    smartRefresh.finishRefresh();
                }
            });
        }
    }


    /**
     * Only the key-down of Enter is handled; returning true for it keeps the EditText from acting
     * on that key itself, while every other key returns false.
     */
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean handled = false;
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The soft keyboard is hidden only if the input method reports itself active, and
                // then the new search runs.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                newSearch();
                handled = true;
            }
            return handled;
        }
    };

    /**
     * The binder routes only the cancel view here, and tapping it closes the screen.
     */
    @OnClick(R.id.cancelTextView)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelTextView:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tap is dropped when AntiShake.check returns true for this view's id.
        if (AntiShake.check(view.getId()))
            return;
        Intent intent = new Intent(this, ApproveLessonAdjustInfoActivity.class);
        // The position is used as an index into list. The approveId becomes the "id" extra, which
        // the detail screen sends as adjustApplyId.
        intent.putExtra("id", list.get(position).getApproveId());
        startActivity(intent);
    }
}

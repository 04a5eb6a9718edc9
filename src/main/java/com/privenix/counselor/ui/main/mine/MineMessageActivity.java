/*
 * Shows a paged, pull-to-refresh list of messages from a local greenDAO table for the current
 * session's user id, and routes a tapped message to the screen for its type. setData is the single
 * loader: it counts all matching rows into totalResult, reads a 20-row page at pageNo into list,
 * and swaps in an empty-state layout when nothing is found. The refresh and load-more listeners
 * only adjust pageNo before calling it. A right toolbar button switches the adapter into a
 * checkbox edit mode, deletes checked rows from the local table, and reloads from page one.
 */
package com.privenix.counselor.ui.main.mine;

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
import com.privenix.core.base.OnClickListener;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.R;
import com.privenix.counselor.adapter.MineMessageAdapter;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.counselor.ui.main.approve.ApproveInfoActivity;
import com.privenix.counselor.ui.main.schedule.ScheduleDetailActivity;
import com.privenix.counselor.ui.main.studentManage.StudentManageBuyRecordDetailActivity;
import com.privenix.counselor.ui.main.studentManage.StudentMessageActivity;
import com.privenix.greendao.GreenDaoManager;
import com.privenix.greendao.gen.MessageDao;
import com.privenix.greendao.model.Message;
import com.privenix.overrideUI.Toast;
import com.privenix.piggy_app.beans.people.MessageVO;
import com.privenix.piggy_app.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MineMessageActivity extends CounselorBaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.mineMessageSmartRefresh)
    SmartRefreshLayout mineMessageSmartRefresh;
    @Bind(R.id.messageListView)
    ListView listView;
    @Bind(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @Bind(R.id.topLine)
    View topLine;

    /**
     * Backing rows for the list view; the same object is given to the adapter in initView, and
     * setData refills it in place before notifying the adapter.
     */
    private List<Message> list = new ArrayList<>();
    /**
     * One-based page index; setData reads rows starting at (pageNo - 1) * 20.
     */
    private int pageNo = 1;
    /**
     * Number of rows matching the filter across all pages, recounted on every setData call and
     * compared with list.size() to decide whether load-more has anything left.
     */
    private int totalResult = 0;
    private MineMessageAdapter messageAdapter;
    /**
     * True while checkbox edit mode is armed, so the next right-button press deletes instead of
     * entering edit mode.
     */
    private boolean isDelete = false;
    private MessageDao messageDao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_owner_message_activity);
        setTitle();
        messageDao = GreenDaoManager.getInstance(MineMessageActivity.this).getmDaoSession().getMessageDao();
        // Order matters: messageDao, the refresh listeners and the adapter must all exist before
        // setData, which queries the DAO, notifies messageAdapter and finishes the refresh layout.
        initRefresh();
        initView();
        listView.setOnItemClickListener(this);
        setData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setTitle() {
        setTitleText(getString(R.string.activity_owner_message));
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setLeftTextColor(R.color.appRightTextWhite);
        setLeftToolbarPadding(20, 0, 0, 0);
        setRightTextColor(R.color.appRightTextWhite);
        setToolbarBackground(R.color.appBar);
        setRightText(getString(R.string.edit));
        // From normal mode the right button shows checkboxes and arms delete mode; in delete mode
        // it removes the checked rows and returns the toolbar to normal.
        setRightOnClickListener(new OnClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (isDelete) {
                    // Checked ids are joined with commas, so ids 4 and 9 give "4,9"; an empty
                    // result below means nothing was checked.
                    String messageIds = "";
                    for (int i = 0; i < messageAdapter.getData().size(); i++) {
                        Message temp = messageAdapter.getData().get(i);
                        // Null entries in the adapter data are skipped rather than dereferenced.
                        if (temp == null) {
                            continue;
                        }
                        if (temp.isChecked()) {
                            if (StringUtil.isEmpty(messageIds)) {
                                messageIds += temp.getId();
                            } else {
                                messageIds = messageIds + "," + temp.getId();
                            }
                            // Each checked row is deleted from the local table inside the loop,
                            // while list itself is left untouched until the reload below.
                            messageDao.deleteByKey(temp.getId());
                        }
                    }
                    // With nothing checked, the button only leaves edit mode; no reload is done
                    // because no row was deleted.
                    if (StringUtil.isEmpty(messageIds)) {
                        messageAdapter.setCheckBoxOFF();
                        setRightText(getString(R.string.edit));
                        isDelete = false;
                        setLeftIcon(R.mipmap.ic_arrow_back_black1);
                        setLeftOnClickFinish();
                        setLeftText("");
                        setLeftToolbarPadding(0, 0, 0, 0);
                    } else {
                        messageAdapter.setCheckBoxOFF();
                        setRightText(getString(R.string.edit));
                        isDelete = false;
                        // Clearing the list and resetting to page 1 before setData rebuilds it
                        // from the table, so the deleted rows disappear and paging restarts.
                        list.clear();
                        pageNo = 1;
                        setData();
                        setLeftIcon(R.mipmap.ic_arrow_back_black1);
                        setLeftOnClickFinish();
                        setLeftText("");
                        setLeftToolbarPadding(0, 0, 0, 0);
                    }
                } else {
                    // When isDelete is false but checkboxes are still showing, this press only
                    // hides them and leaves the toolbar unchanged.
                    if (messageAdapter.isCheckBoxShow()) {
                        messageAdapter.setCheckBoxOFF();
                    } else {
                        messageAdapter.setCheckBoxOn();
                        setRightText(getString(R.string.delete_text));
                        setLeftIcon(0);
                        setLeftText(getString(R.string.cancel_text));
                        setLeftToolbarPadding(20, 0, 0, 0);
                        // While editing, the left button acts as Cancel; each exit path, here and
                        // in the delete branches above, restores the back icon and the finish
                        // behavior.
                        setLeftOnClickListener(new OnClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                isDelete = false;
                                setLeftText("");
                                setLeftIcon(R.mipmap.ic_arrow_back_black1);
                                setLeftOnClickFinish();
                                setRightText(getString(R.string.edit));
                                setLeftToolbarPadding(0, 0, 0, 0);
                                messageAdapter.setCheckBoxOFF();
                            }
                        });
                        // Set last, so the next right-button press takes the delete branch.
                        isDelete = true;
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        // A message whose status is not already "1" is passed to updateMessageStatus with "1"
        // before navigation, and the adapter is told to redraw.
        if (!"1".equals(list.get(i).getStatus())) {
            updateMessageStatus(list.get(i).getId(), "1");
            messageAdapter.notifyDataSetHasChanged();
        }
        // messageType selects the target screen; each case forwards getMessageBusinessId under a
        // case-specific extra key, and unknown types reach default and open nothing.
        switch (list.get(i).getMessageType()) {
            case "SYSTEM_MESSAGE": {
                // System messages are checked with the server first: a POST carrying token and
                // locale headers and the messageId asks for the message detail.
                RequestCall call = OkHttpUtils
                        .post()
                        .url(CounselorUrl.messageDetail)
                        .addHeader("token", AppSession.getToken())
                        .addHeader("locale", AppSession.getLanguage())
                        .addParams("messageId", list.get(i).getMessageBusinessId())
                        .build();
                call.execute(new CounselorCallBack(MineMessageActivity.this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        super.onResponse(response, id);
                        // The detail screen opens only when the parsed MessageVO has non-null
                        // data; otherwise a message_not_exist toast is shown.
                        MessageVO message = new Gson().fromJson(response.getReturnData(), MessageVO.class);
                        if (message.getData() != null) {
                            Intent systemMessageIntent = new Intent(MineMessageActivity.this, MineMessageDetailActivity.class);
                            systemMessageIntent.putExtra("messageId", list.get(i).getMessageBusinessId());
                            startActivity(systemMessageIntent);
                        } else {
                            Toast.makeText(MineMessageActivity.this, R.string.message_not_exist, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            }
            case "CARD_EXPIRE_REMIND": {
                Intent cardRemindIntent = new Intent(this, StudentManageBuyRecordDetailActivity.class);
                cardRemindIntent.putExtra("studentGoodsId", list.get(i).getMessageBusinessId());
                startActivity(cardRemindIntent);
                break;
            }
            case "STUDENT_TURN_IN":
            case "STUDENT_TURN_OUT": {
                Intent studentIntent = new Intent(this, StudentMessageActivity.class);
                studentIntent.putExtra("studentId", list.get(i).getMessageBusinessId());
                startActivity(studentIntent);
                break;
            }
            case "LESSON_REMIND":
            case "CANCEL_LESSON":
            case "ADJUST_LESSON":
            case "ADD_THIRD_PLATFORM_LESSON_LOG_REMIND":
            case "APPOINTMENT_LESSON":
            case "APPROVAL_ADJUST_LESSON":
            case "APPROVAL_CANCEL_LESSON":
            case "ADD_LESSON_RECORD": {
                Intent lessonIntent = new Intent(this, ScheduleDetailActivity.class);
                lessonIntent.putExtra("lessonId", list.get(i).getMessageBusinessId());
                startActivity(lessonIntent);
                break;
            }
            case "APPROVAL_CANCEL_LESSON_COUNSELOR": {
                Intent cancelApprovalIntent = new Intent(this, ApproveInfoActivity.class);
                cancelApprovalIntent.putExtra("id", list.get(i).getMessageBusinessId());
                // Both approval types open ApproveInfoActivity; approveType "1" here and "2" below
                // tell them apart.
                cancelApprovalIntent.putExtra("approveType", "1");
                startActivity(cancelApprovalIntent);
                break;
            }
            case "APPROVAL_ADJUST_LESSON_COUNSELOR": {
                Intent adjustApprovalIntent = new Intent(this, ApproveInfoActivity.class);
                adjustApprovalIntent.putExtra("id", list.get(i).getMessageBusinessId());
                adjustApprovalIntent.putExtra("approveType", "2");
                startActivity(adjustApprovalIntent);
                break;
            }
            default: {
                break;
            }
        }
    }

    private void initRefresh() {
        // Pull-to-refresh restarts at page 1 and clears the no-more-data flag, so load-more works
        // again after an earlier finishLoadmoreWithNoMoreData.
        mineMessageSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // post defers the reload to the layout's message queue, so it runs on the UI
                // thread after the listener returns.
                mineMessageSmartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        mineMessageSmartRefresh.setLoadmoreFinished(false);
                        setData();
                    }
                });
            }
        });
        mineMessageSmartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mineMessageSmartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        // Another page is fetched only while fewer rows are shown than
                        // totalResult. With 45 matches and 40 shown, page 3 adds 5 rows; the next
                        // pull sees 45 of 45 and ends load-more.
                        if (list.size() < totalResult) {
                            pageNo++;
                            setData();
                        } else {
                            mineMessageSmartRefresh.finishLoadmoreWithNoMoreData();
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        messageAdapter = new MineMessageAdapter(this, list, false);
        listView.setAdapter(messageAdapter);
    }

    private void setData() {

        QueryBuilder<Message> queryBuilder = messageDao.queryBuilder();

        queryBuilder.where(MessageDao.Properties.UserType.in(2, 0));
        queryBuilder.where(MessageDao.Properties.UserId.in(AppSession.getUserId()));
        queryBuilder.orderDesc(MessageDao.Properties.CreateTime);

        // The count is taken before offset and limit are applied, so totalResult covers every
        // matching row, not just one page.
        totalResult = queryBuilder.list().size();
        // Pages hold 20 rows: pageNo 3 gives offset 40, which is rows 41 to 60.
        queryBuilder.offset((pageNo - 1) * 20).limit(20);

        // Page 1 replaces the list contents and later pages append to it, so a refresh does not
        // duplicate rows.
        if (pageNo == 1) {
            list.clear();
        }
        list.addAll(queryBuilder.list());
        // Both branches notify the adapter; they differ only in which indicator is stopped:
        // refresh for page 1, load-more otherwise.
        if (pageNo == 1) {
            messageAdapter.notifyDataSetHasChanged();
            mineMessageSmartRefresh.finishRefresh();
        } else {
            messageAdapter.notifyDataSetHasChanged();
            mineMessageSmartRefresh.finishLoadmore();
        }
        // The empty layout is shown, and the list and top line are hidden, whenever list holds no
        // rows after loading.
        if (list.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            topLine.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.VISIBLE);
        }

    }
}

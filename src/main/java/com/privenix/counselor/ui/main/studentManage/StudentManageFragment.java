/*
 * Hosts four child fragments (all, not finished, finished, not bought) in contentFrameLayout and
 * switches among them from a row of tabs. initFragment builds the list and shows the first child.
 * onClick moves the underline to the tapped tab and stores that tab's index in position.
 * switchFragment then hides the current child and shows or adds the target. The fragment field
 * must name the child now shown, because it is the from side of the next switch. Children are
 * tagged "type" plus their list index, so initFragment can find them again.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StudentManageFragment extends CounselorBaseFragment {

    @Bind(R.id.lineAllView)
    View lineAllView;
    @Bind(R.id.lineNotFinishView)
    View lineNotFinishView;
    @Bind(R.id.lineFinishView)
    View lineFinishView;
    @Bind(R.id.lineNotBuyView)
    View lineNotBuyView;

    /**
     * List indexes match the constants ALL to NOT_BUY, so position picks the child directly.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Fragment fragment;
    private static final int ALL = 0;
    private static final int NOT_FINISH = 1;
    private static final int FINISH = 2;
    private static final int NOT_BUY = 3;
    private int position = ALL;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HuaWeiEnglish();
        return inflater.inflate(R.layout.student_manage_fragment0, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start rather than once, so it is applied again each time this
        // fragment starts.
        setTitle();
    }

    /*标题*/
    private void setTitle() {
        setTitleText(getString(R.string.student_manage));
        setTitleTextColor(R.color.white);
        setToolbarBackground(R.color.appBar);
    }

    private void initFragment() {
        fragmentList.add(new StudentManageTypeAllFragment());
        fragmentList.add(new StudentManageTypeNotFinishFragment());
        fragmentList.add(new StudentManageTypeFinishFragment());
        fragmentList.add(new StudentManageTypeNotBuyFragment());
        // A recreated fragment (e.g. after a rotation) takes back its restored children, tagged
        // "type" + index, and shows the ALL tab again, as its underline does.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("type" + i);
            if (restored != null) {
                fragmentList.set(i, restored);
                // Every restored child is hidden first and only the ALL child is shown below, so
                // no two children overlap.
                ft.hide(restored);
            }
        }
        // Tracks the child fragment that is shown now. It starts on the ALL tab, which is added
        // here directly (or shown again when restored).
        fragment = fragmentList.get(0);
        if (fragment.isAdded()) {
            ft.show(fragment).commit();
        } else {
            // Example: on a first start none of the four children is added, so only ALL enters the
            // container, tagged "type0". Each of the other three is added the first time its tab
            // is tapped.
            ft.add(R.id.contentFrameLayout, fragmentList.get(0), "type" + ALL).commit();
        }
    }

    @OnClick({R.id.allTextView, R.id.notFinishTextView, R.id.finishTextView, R.id.notBuyTextView})
    public void onClick(View view) {
        // Each case shows exactly one underline, hides the other three, and sets position to the
        // matching list index.
        switch (view.getId()) {
            case R.id.allTextView:
                position = ALL;
                lineAllView.setVisibility(View.VISIBLE);
                lineFinishView.setVisibility(View.GONE);
                lineNotFinishView.setVisibility(View.GONE);
                lineNotBuyView.setVisibility(View.GONE);
                break;
            case R.id.notFinishTextView:
                position = NOT_FINISH;
                lineAllView.setVisibility(View.GONE);
                lineNotFinishView.setVisibility(View.VISIBLE);
                lineFinishView.setVisibility(View.GONE);
                lineNotBuyView.setVisibility(View.GONE);
                break;
            case R.id.finishTextView:
                position = FINISH;
                lineAllView.setVisibility(View.GONE);
                lineFinishView.setVisibility(View.VISIBLE);
                lineNotFinishView.setVisibility(View.GONE);
                lineNotBuyView.setVisibility(View.GONE);
                break;
            case R.id.notBuyTextView:
                position = NOT_BUY;
                lineAllView.setVisibility(View.GONE);
                lineFinishView.setVisibility(View.GONE);
                lineNotFinishView.setVisibility(View.GONE);
                lineNotBuyView.setVisibility(View.VISIBLE);
                break;
        }
        // Tapping the tab that is already shown passes the same fragment twice, and switchFragment
        // ignores that.
        Fragment to = fragmentList.get(position);
        switchFragment(fragment, to);

    }

    private void switchFragment(Fragment from, Fragment to) {
        if (from != to) {
            // The field is updated before the transaction commits, so the next tap hides this
            // child.
            fragment = to;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Once added, a child is only hidden and shown from then on, so it keeps its own state
            // across switches instead of being recreated.
            if (!to.isAdded()) {    // 先判断是否被add过
                if (from != null) {
                    ft.hide(from); // 隐藏当前的fragment
                }
                if (to != null) {
                    // The tag uses the child's list index, for example "type2" for the finished
                    // tab, which is the same tag initFragment looks up.
                    ft.add(R.id.contentFrameLayout, to, "type" + fragmentList.indexOf(to)).commit(); // 添加到R.id.contentFrameLayout
                }
            } else {
                if (from != null) {
                    ft.hide(from); // 隐藏当前的fragment
                }
                if (to != null) {
                    ft.show(to).commit(); // 显示新的fragment
                }
            }
        }
    }

}

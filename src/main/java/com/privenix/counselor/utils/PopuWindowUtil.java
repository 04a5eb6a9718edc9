/*
 * Shows a full-width drop-down sort or filter menu under an anchor view and remembers which row
 * was last picked in two filter groups. showSortMenu works as a toggle on one shared static
 * PopupWindow: if it is showing, the call only dismisses it. Otherwise it inflates a new popup,
 * fills its ListView with a SortAdapter and wires item clicks, the close view and dismissal to the
 * caller's listeners. The static priceFlag and languageFlag hold the last picked positions for the
 * groups whose flag equals Constant.POSITION_FIRST and POSITION_SECOND. SortAdapter reads them
 * when binding rows to decide which second divider to hide.
 */
package com.privenix.counselor.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.privenix.core.base.OnClickListener;
import com.privenix.core.base.OnItemClickListener;
import com.privenix.core.util.DimenUtils;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.goods.SortListBean;
import com.privenix.piggy_app.constant.Constant;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description: 排序popupWindow Utils
 */

public class PopuWindowUtil {


    /**
     * Holds the one popup that is open at a time; each new show replaces it, and the item and
     * close handlers dismiss whatever instance this field refers to when they run.
     */
    public static PopupWindow sortPopupWindowMenu;







    /**
     * Last picked row in the POSITION_FIRST group; being static, it starts at 0 and keeps its
     * value across popups until the process ends.
     */
    private static int priceFlag = 0;
    private static int languageFlag = 0;


    /**
     * @param flag                用于区分哪个筛选项
     * @param view                当前触发该popWindow的view
     * @param sortList            筛选的菜单列表的数据集合
     * @param listener            菜单中list的item选择监听器
     * @param onDismissListener   菜单关闭监听器
     * @param activity
     */
    public static void showSortMenu(final int flag, View view,
                                    List<SortListBean> sortList,
                                    final OnItemClickListener listener, PopupWindow
                                            .OnDismissListener
                                            onDismissListener, final Activity activity) {

        // A second call while the menu is open closes it and builds nothing, so a single anchor
        // tap both opens and closes the menu.
        if (sortPopupWindowMenu != null && sortPopupWindowMenu.isShowing()) {
            sortPopupWindowMenu.dismiss();
        } else {
            View popuView = activity.getLayoutInflater().inflate(R.layout.popu_window_simple, null);

            sortPopupWindowMenu = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT, true);
            sortPopupWindowMenu.setAnimationStyle(R.style.popwin_fade_style);
            sortPopupWindowMenu.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sortPopupWindowMenu.setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_ADJUST_RESIZE);
            // This overrides the focusable value of true passed to the constructor above.
            sortPopupWindowMenu.setFocusable(false);
            sortPopupWindowMenu.setOutsideTouchable(false);
            sortPopupWindowMenu.setBackgroundDrawable(ContextCompat.getDrawable(activity, android.R.color
                    .transparent));

            sortPopupWindowMenu.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    return false;

                }
            });
            // The popup is anchored under view with no horizontal offset; the vertical offset is
            // 45 minus the anchor height after DimenUtils.px2dip, so a taller anchor pulls the
            // menu further up.
            sortPopupWindowMenu.showAsDropDown(view,0, -DimenUtils.px2dip(activity, view
                    .getHeight())+45);

            // The list is filled after showAsDropDown, so the popup appears first and its rows are
            // bound once the adapter is set.
            final ListView listView = (ListView) popuView.findViewById(R.id.myListView);
            final SortAdapter adapter = new SortAdapter(activity, sortList, flag);

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new OnItemClickListener() {

                @Override
                protected void onItemNoDoubleClick(AdapterView<?> parent, View view, int
                        position, long id) {
                    // Dismissing first runs the dismiss listener before the caller's item listener
                    // sees the click.
                    sortPopupWindowMenu.dismiss();

                    // Only the two groups tracked here store the position; any other flag value
                    // leaves both static positions unchanged.
                    if (Integer.parseInt(Constant.POSITION_FIRST) == flag) {
                        priceFlag = position;
                    }
                    if (flag == Integer.parseInt(Constant.POSITION_SECOND)) {
                        languageFlag = position;
                    }

                    // onBind highlights rows from SortListBean.isChecked(), which this class never
                    // sets, so the caller's listener must change the beans' checked state before
                    // this rebind can show it.
                    listener.onItemClick(parent, view, position, id);
                    //刷新变化
                    adapter.notifyDataSetChanged();
                }

            });

            //关闭右上角quit按钮
            View closeWindowView = popuView.findViewById(R.id.closeWindowView);
            closeWindowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Tapping the close view is the other way besides an item click that this code
                    // dismisses the menu.
                    sortPopupWindowMenu.dismiss();

                }
            });
            //popwindow 消失监听方法
            sortPopupWindowMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                    // onDismissListener is called without a null check, so callers must pass a
                    // non-null listener or every dismissal throws.
                    onDismissListener.onDismiss();
                }
            });

        }
    }


    /**
     * 排序Adapter
     */
    static class SortAdapter extends SuperAdapter<SortListBean> {
        /**
         * Used only to resolve the colour resources when binding rows.
         */
        Context context;
        /**
         * Selects which static position, priceFlag or languageFlag, the unchecked rows are
         * compared against.
         */
        private int flag;

        public SortAdapter(Context context, List<SortListBean> items, int flag) {
            super(context, items, R.layout.popu_window_simple_item);
            this.context = context;
            this.flag = flag;

        }

        @Override
        public void onBind(SuperViewHolder superViewHolder, int viewType, int layoutPosition,
                           SortListBean sortBean) {
            // Every branch below sets each property it touches, because ListView reuses row views
            // and a reused row would otherwise keep the previous row's styling.
            superViewHolder.setText(R.id.text, sortBean.getContent());

            // A checked row gets the first line shown, the appWhite background and its second
            // divider hidden.
            if (sortBean.isChecked()) {
                //当前选中发生状态改变
                superViewHolder.setVisibility(R.id.line, View.VISIBLE);
                superViewHolder.setBackgroundColor(R.id.linearLayout, context.getResources().getColor(R.color
                        .appWhite));
                superViewHolder.setVisibility(R.id.line2, View.GONE);
            } else {
                if (flag == Integer.parseInt(Constant.POSITION_FIRST)) {
                    // The unchecked row just above the stored position hides its second divider:
                    // with priceFlag 3, row 2 hides line2 and all other unchecked rows show it;
                    // with the starting value 0 the target is -1, so no row hides it.
                    if (layoutPosition == (priceFlag - 1)) {
                        superViewHolder.setVisibility(R.id.line2, View.GONE);
                    } else {
                        superViewHolder.setVisibility(R.id.line2, View.VISIBLE);
                    }
                }
                // Same rule for the POSITION_SECOND group using languageFlag; for any other flag,
                // line2 on unchecked rows is left as the reused view had it.
                if (flag == Integer.parseInt(Constant.POSITION_SECOND)) {
                    if (layoutPosition == (languageFlag - 1)) {
                        superViewHolder.setVisibility(R.id.line2, View.GONE);
                    } else {
                        superViewHolder.setVisibility(R.id.line2, View.VISIBLE);
                    }
                }
                //其余Item 重置默认样式
                superViewHolder.setVisibility(R.id.line, View.GONE);
                superViewHolder.setBackgroundColor(R.id.linearLayout, context.getResources().getColor(R.color
                        .white));
            }

        }
    }


}

/*
 * Shows the order detail for one student goods record, fetched by the studentGoodsId from the
 * intent. onCreate sends the order-info request, and an OK reply is parsed into order. setData
 * then fills the views, branching on order status (0 or 1, 2, anything else) and card type (1 and
 * 2 hide expiry, 6 lists remaining periods per language). setData ends by storing the status and
 * calling setTitle, so the title and the transfer section's visibility are set only once an OK
 * reply has arrived.
 */
package com.privenix.counselor.ui.main.studentManage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.privenix.core.base.BaseBean;
import com.privenix.core.util.AppSession;
import com.privenix.core.util.DecimalUtil;
import com.privenix.counselor.R;
import com.privenix.counselor.base.CounselorBaseActivity;
import com.privenix.counselor.base.CounselorCallBack;
import com.privenix.counselor.base.CounselorUrl;
import com.privenix.piggy_app.beans.goods.StudentGoodsPackage;
import com.privenix.piggy_app.beans.order.AppOrderInfoResponse;
import com.privenix.piggy_app.beans.order.AppOrderInfoResponseVO;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StudentManageBuyRecordDetailActivity extends CounselorBaseActivity {

    //获得的studentGoodsId
    private String studentGoodsId;

    /**
     * Copied from order.getStatus() at the end of setData and read by setTitle; it is 0 until
     * then.
     */
    private int status;

    @Bind(R.id.teachCardType)
    TextView teachCardType;
    @Bind(R.id.teachCardAdapterLanguageType)
    TextView teachCardAdapterLanguageType;
    @Bind(R.id.cardPrice)
    TextView cardPrice;

    @Bind(R.id.classHoursTextView)
    TextView classHoursTextView;
    @Bind(R.id.turnLinearLayout)
    LinearLayout turnLinearLayout;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.turnTimeTextView)
    TextView turnTimeTextView;
    @Bind(R.id.toPeopleTextView)
    TextView toPeopleTextView;
    @Bind(R.id.fromPeopleTextView)
    TextView fromPeopleTextView;
    @Bind(R.id.orderNumberTextView)
    TextView orderNumberTextView;
    @Bind(R.id.buyTimeTextView)
    TextView buyTimeTextView;
    @Bind(R.id.endTimeTextView)
    TextView endTimeTextView;
    @Bind(R.id.courseHoursTextView)
    TextView courseHoursTextView;
    @Bind(R.id.leftHoursTextView)
    TextView leftHoursTextView;
    @Bind(R.id.validTextView)
    TextView validTextView;

    @Bind(R.id.course)
    TextView course;
    @Bind(R.id.validLinearLayout)
    LinearLayout validLinearLayout;

    @Bind(R.id.endLinearLayout)
    LinearLayout endLinearLayout;
    @Bind(R.id.useHoursTextView)
    TextView useHoursTextView;
    @Bind(R.id.giveLinearLayout)
    LinearLayout giveLinearLayout;
    @Bind(R.id.giveHoursTextView)
    TextView giveHoursTextView;

    /**
     * Set from the OK reply, then read throughout setData; it is null until the reply arrives.
     */
    AppOrderInfoResponse order;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_buy_record_detail_activity);
        // Sent as the record key of the order-info request, together with requestUserType "2".
        studentGoodsId = getIntent().getStringExtra("studentGoodsId");
        initData();
    }

    private void initData() {
        RequestCall requestCall = OkHttpUtils.post()
                .url(CounselorUrl.getOrderInfo)
                .addHeader("locale", AppSession.getLanguage())
                .addHeader("token", AppSession.getToken())
                .addParams("studentGoodsId", studentGoodsId)
                .addParams("requestUserType", "2")
                .build();

        // Only an OK reply fills the screen; otherwise setData and setTitle are never called.
        requestCall.execute(new CounselorCallBack(this) {
            @Override
            public void onResponse(BaseBean response, int id) {
                // The screen is gone: its views are unbound.
                if (isDestroyed()) {
                    return;
                }
                super.onResponse(response, id);
                if ("OK".equals(response.getReturnState())) {
                    AppOrderInfoResponseVO vo = new Gson().fromJson(response.getReturnData(), AppOrderInfoResponseVO.class);
                    order = vo.getOrderInfo();
                    setData();
                }
            }
        });
    }

    private void setData() {

        // Transfer time and the from/to names are filled only for status 2; setTitle hides their
        // section for any other status.
        if (order.getStatus() == 2) {
            turnTimeTextView.setText(order.getTransferTime());
            fromPeopleTextView.setText(order.getFromStudentName());
            toPeopleTextView.setText(order.getToStudentName());
        }

        teachCardType.setText(order.getShowName());
        // Comma-separated info becomes one entry per line, e.g. "a,b" turns into "a" and "b" on
        // two lines; the changed text is stored back into order.
        if (order.getShowInfo().contains(",")) {
            order.setShowInfo(order.getShowInfo().replace(",", "\n"));
        }

        // cardType is compared through its string form, so a numeric 6 matches "6".
        if ("6".equals(String.valueOf(order.getCardType()))) {
            StringBuffer sb = new StringBuffer();
            for (StudentGoodsPackage temp : order.getPackageInfoList()) {
                // Each line is the package language followed by the remain_lesson_period text,
                // with "{1}" replaced by that package's remaining period.
                sb.append(temp.getLanguage() + getString(R.string.remain_lesson_period).replace("{1}", DecimalUtil.showPeriod(temp.getPartRemainPeriod()))).append("\n");
            }
            // Drops the newline that the loop put after the last package.
            teachCardAdapterLanguageType.setText(sb.toString().substring(0, sb.length() - 1));
        } else {
            teachCardAdapterLanguageType.setText(order.getShowInfo());
        }

        // Rounded to two decimals half-up before formatting, e.g. 0.125 becomes 0.13, then
        // prefixed with the rmb string.
        BigDecimal priceDecimal = new BigDecimal(order.getPresentPrice());
        double priceValue = priceDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
        String price = DecimalUtil.showMoney(priceValue);
        cardPrice.setText(String.valueOf(getString(R.string.rmb) + price));
        orderNumberTextView.setText(order.getOrderNum());
        // Each hyphen in the buy time becomes a slash; the expiry time below gets the same change.
        buyTimeTextView.setText(order.getBuyTime().replace("-", "/"));

        //卡类型为1、2时不显示到期时间
        if (String.valueOf(order.getCardType()).equals("1") || String.valueOf(order.getCardType()).equals("2")) {
            // For card types 1 and 2 the whole expiry row is hidden and its text is left unset.
            endLinearLayout.setVisibility(View.GONE);
        } else {
            endTimeTextView.setText(order.getExpirationTime().replace("-", "/"));
        }

        useHoursTextView.setText(String.valueOf(order.getConsumePeriod()));
        giveHoursTextView.setText(String.valueOf(order.getCompensateValue()));
        leftHoursTextView.setText(String.valueOf(order.getRemainPeriod()));

        // For statuses 0 and 1, linearLayout is shown and classHoursTextView hidden, and course
        // shows consumed over total periods, e.g. 3 of 10 gives "3/10".
        if (order.getStatus() == 0 || 1 == order.getStatus()) {

            if (order.getCardType() == 1 || order.getCardType() == 2) {    //卡类型为1、2时不显示有效期
                validLinearLayout.setVisibility(View.GONE);
            } else {
                validTextView.setText(String.valueOf(order.getValidity()) + getResources().getString(R.string.day));
            }

            linearLayout.setVisibility(View.VISIBLE);
            classHoursTextView.setVisibility(View.GONE);
            course.setText(order.getConsumePeriod() + "/" + order.getSumPeriod());
        } else {
            // Status 2 shows the transferred text in appRedPurple in place of linearLayout, and
            // shows the validity in days for every card type.
            if (2 == order.getStatus()) { //已过户
                linearLayout.setVisibility(View.GONE);
                classHoursTextView.setVisibility(View.VISIBLE);
                classHoursTextView.setText(getString(R.string.transfered_status));
                classHoursTextView.setTextColor(ContextCompat.getColor(this, R.color.appRedPurple));
                validTextView.setText(String.valueOf(order.getValidity()) + getResources().getString(R.string.day));

            } else if (3 == order.getStatus() || 2 != order.getStatus() || 6 != order.getStatus()) {
                // Every status other than 0, 1 and 2 reaches this branch, since 2 != status holds
                // here; linearLayout is hidden and classHoursTextView is shown, with no text set
                // by this code.
                linearLayout.setVisibility(View.GONE);
                classHoursTextView.setVisibility(View.VISIBLE);

                //卡类型为1、2时隐藏有效期，其余显示0
                if (String.valueOf(order.getCardType()).equals("1") || String.valueOf(order.getCardType()).equals("2")) {
                    validLinearLayout.setVisibility(View.GONE);
                } else {
                    validTextView.setText("0");
                }
            }
        }

        // Card type 1 uses audition_lesson_periodod as the label; every other type uses
        // lesson_period.
        if ("1".equals(String.valueOf(order.getCardType()))) {
            courseHoursTextView.setText(R.string.audition_lesson_periodod);
        } else {
            courseHoursTextView.setText(R.string.lesson_period);
        }

        // Must be set before setTitle, which reads it to choose the title.
        status = order.getStatus();

        if ("1".equals(order.getCardModel())) {     // cardModel为1时价格不显示
            cardPrice.setVisibility(View.GONE);
        } else {
            // Any other cardModel, including null, shows the price.
            cardPrice.setVisibility(View.VISIBLE);
        }
        setTitle();
    }

    /**
     * Status 2 gets the transfer title and keeps turnLinearLayout; any other status gets the order
     * title and hides it.
     */
    private void setTitle() {
        if (status == 2) {
            setTitleText(getString(R.string.order_turn_detail));
        } else {
            setTitleText(getString(R.string.order_detail));
            turnLinearLayout.setVisibility(View.GONE);
        }
        setTitleTextColor(R.color.white);
        setLeftIcon(R.mipmap.ic_arrow_back_black1);
        setLeftOnClickFinish();
        setToolbarBackground(R.color.appBar);
    }
}

/*
 * Binds a student's purchase orders to rows showing the card name, a details line, a status block,
 * a price to two decimals and the buy time. Package cards list one remaining-period line per
 * language, while other cards use the order's show info. The status picks one of three displays:
 * the consumed/total block with an expiry line, a transferred label, or a finished label. Card
 * model "1" hides the price.
 */
package com.privenix.counselor.adapter.studentManage;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privenix.core.util.DecimalUtil;
import com.privenix.counselor.R;
import com.privenix.piggy_app.beans.goods.StudentGoodsPackage;
import com.privenix.piggy_app.beans.order.AppCounselorOrderResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StudentManageBuyRecordAdapter extends SuperAdapter<AppCounselorOrderResponse> {

    Context context;
    public StudentManageBuyRecordAdapter(Context context, List<AppCounselorOrderResponse> items) {
        super(context, items, R.layout.mine_buy_record_adapter);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppCounselorOrderResponse item) {
        holder.setText(R.id.teachCardType, item.getShowName());

        //课程包特别处理
        if ("6".equals(String.valueOf(item.getCardType()))) {
            // Card type 6 is matched through its string form. Each package adds its language and
            // the remain_lesson_period text with {1} replaced by the formatted remaining period,
            // followed by a newline, including after the last package. getPackageInfoList must be
            // non-null.
            StringBuffer sb = new StringBuffer();
            for (StudentGoodsPackage temp : item.getPackageInfoList()) {
                sb.append(temp.getLanguage() + context.getString(R.string.remain_lesson_period).replace("{1}", DecimalUtil.showPeriod(temp.getPartRemainPeriod()) ))
                        .append("\n");
            }
            holder.setText(R.id.teachCardAdapterLanguageType, sb.toString());
        } else {
            holder.setText(R.id.teachCardAdapterLanguageType, item.getShowInfo());
        }

        LinearLayout linearLayout = holder.findViewById(R.id.linearLayout);
        TextView classHoursTextView =  holder.findViewById(R.id.classHoursTextView);
        TextView validTextView =  holder.findViewById(R.id.validTextView);

        // Statuses 0 and 1 show the period block; for example, 3 consumed of 10 gives 3/10. Card
        // types 1 and 2 hide the expiry line, and other types show the expiration time followed by
        // valid_before.
        if (item.getStatus() == 0 || 1 == item.getStatus()){
            //剩余课时，有效
            linearLayout.setVisibility(View.VISIBLE);
            classHoursTextView.setVisibility(View.GONE);
            validTextView.setVisibility(View.VISIBLE);

            if (item.getCardType() == 1 || item.getCardType() == 2) {
                validTextView.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.validTextView, String.valueOf(item.getExpirationTime() + context.getString(R.string.valid_before)));
            }

            holder.setText(R.id.courseTextView, String.valueOf(item.getConsumePeriod() + "/" + item.getSumPeriod()));
        } else if (2 == item.getStatus()) {
            //已转课
            linearLayout.setVisibility(View.GONE);
            // Transferred orders hide the period block and show the transfer label in red-purple.
            classHoursTextView.setVisibility(View.VISIBLE);
            classHoursTextView.setText(context.getString(R.string.transfered_status));
            classHoursTextView.setTextColor(ContextCompat.getColor(context,R.color.appRedPurple));
            validTextView.setVisibility(View.GONE);
        } else {
            //已结束
            linearLayout.setVisibility(View.GONE);
            classHoursTextView.setVisibility(View.VISIBLE);
            classHoursTextView.setText(context.getString(R.string.finish));
            // A reused row may still have the transfer colour.
            classHoursTextView.setTextColor(ContextCompat.getColor(context,R.color.appTextBlack));
            validTextView.setVisibility(View.GONE);
        }
        //价格判断(精确显示到2位小数)
        Double presentPrice = Double.parseDouble(item.getPresentPrice());
        // Present price must parse as a double. BigDecimal takes the double's exact binary value
        // before HALF_UP rounding, so 12.345 gives 12.35, but 2.675, stored just below that value,
        // gives 2.67.
        BigDecimal priceDecimal = new BigDecimal(presentPrice);
        double priceValue = priceDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
        // When the rounded value prints with one fractional digit, length minus dot index is 2 and
        // a 0 is appended. So 12.5 and 12.0 show as 12.50 and 12.00, while 12.35 is shown as is.
        if (Double.toString(priceValue).length() - Double.toString(priceValue).indexOf(".") == 2) {
            String priceText = Double.toString(priceValue) + "0";
            holder.setText(R.id.cardPrice, String.valueOf(getContext().getString(R.string.rmb) + priceText));
        } else {
            holder.setText(R.id.cardPrice, String.valueOf(getContext().getString(R.string.rmb) + priceValue));
        }

        holder.setText(R.id.buyTimeTextView, item.getBuyTime().replace("-", "/"));

        // The price is made visible again for other models because rows are reused.
        if ("1".equals(item.getCardModel())) {//1时隐藏价格显示
            holder.setVisibility(R.id.cardPrice, View.GONE);
        } else {
            holder.setVisibility(R.id.cardPrice, View.VISIBLE);
        }
    }


}

/*
 * Draws a chart with two bars per year for up to four entries of an OrgBean's list. The
 * constructor picks the unit suffix and the layout from the type and binds the views. Then
 * dealData scans the list for the largest value into xMax, dealY rounds that into a five-step
 * y-axis, and a posted dealX sizes and labels each bar once layout has given ll_group_1 a height.
 * xMax is the state all three steps share, so dealY must run before dealX uses it as the divisor.
 */
package com.syrozo.coe.base;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvovel.foundation.bean.org.OrgBean;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class BarView extends LinearLayout {

    LinearLayout ll_group_1;
    LinearLayout ll_group_2;
    LinearLayout ll_group_3;
    LinearLayout ll_group_4;

    TextView tv_y_5;
    TextView tv_y_4;
    TextView tv_y_3;
    TextView tv_y_2;
    TextView tv_y_1;
    TextView tv_y_0;

    TextView tv_x_1;
    TextView tv_x_2;
    TextView tv_x_3;
    TextView tv_x_4;

    TextView tv_bar1;
    TextView tv_bar2;
    TextView tv_bar3;
    TextView tv_bar4;
    TextView tv_bar5;
    TextView tv_bar6;
    TextView tv_bar7;
    TextView tv_bar8;

    /**
     * Top of the y-axis scale; it starts at 0, is raised to the largest parsed value and is then
     * rounded up by dealY.
     */
    private int xMax = 0;
    private String unit = "w";
    /**
     * Type codes passed to the constructor: RENXIAO uses the "w" suffix and view_chart, and RENLI
     * uses "%" and view_chart1.
     */
    public final static int RENXIAO = 1;
    public final static int RENLI = 2;
    private OrgBean mData;
    private Context mContext;
    private int mType;

    public BarView(Context context, int type, Object data) {
        super(context);
        mContext = context;
        mType = type;
        switch (type) {
            case RENXIAO:
                unit = "w";
                break;
            default:
                unit = "%";
                break;
        }

        // The data argument must be an OrgBean, or this cast throws ClassCastException.
        mData = (OrgBean) data;
        init();
    }

    private void init() {
        if(mType == RENXIAO){
            // Inflates into this view itself, so findAllViews can look up the chart's children.
            inflate(mContext,R.layout.view_chart,this);
        }else if (mType == RENLI){
            inflate(mContext,R.layout.view_chart1,this);
        }

        findAllViews();
        dealData();
    }

    private void findAllViews() {
        tv_y_5 = findViewById(R.id.tv_y_5);
        tv_y_4 = findViewById(R.id.tv_y_4);
        tv_y_3 = findViewById(R.id.tv_y_3);
        tv_y_2 = findViewById(R.id.tv_y_2);
        tv_y_1 = findViewById(R.id.tv_y_1);
        tv_y_0 = findViewById(R.id.tv_y_0);

        ll_group_1 = findViewById(R.id.ll_group_1);
        ll_group_2 = findViewById(R.id.ll_group_2);
        ll_group_3 = findViewById(R.id.ll_group_3);
        ll_group_4 = findViewById(R.id.ll_group_4);

        tv_x_1 = findViewById(R.id.tv_x_1);
        tv_x_2 = findViewById(R.id.tv_x_2);
        tv_x_3 = findViewById(R.id.tv_x_3);
        tv_x_4 = findViewById(R.id.tv_x_4);

        tv_bar1 = findViewById(R.id.tv_bar1);
        tv_bar2 = findViewById(R.id.tv_bar2);
        tv_bar3 = findViewById(R.id.tv_bar3);
        tv_bar4 = findViewById(R.id.tv_bar4);
        tv_bar5 = findViewById(R.id.tv_bar5);
        tv_bar6 = findViewById(R.id.tv_bar6);
        tv_bar7 = findViewById(R.id.tv_bar7);
        tv_bar8 = findViewById(R.id.tv_bar8);
    }

    private void dealData() {
        // With a null or empty list, neither the scan nor dealY runs, so the y-axis labels stay as
        // laid out and dealX finds nothing to draw.
        List<CompanyData> list = mData.list;
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                float income;

                if (mType == RENXIAO) {
                    income = Float.parseFloat(list.get(i).averageIncome);
                } else {
                    // For RENLI both values have their final character cut off before parsing, and
                    // the larger of the two feeds the maximum; an unparsable string throws
                    // NumberFormatException.
                    income = Float.parseFloat(list.get(i).emolumentForSale.substring(0, list.get(i).emolumentForSale.length() - 1));
                    income = Math.max(income, Float.parseFloat(list.get(i).emolumentForGrossprofit.substring(0, list.get(i).emolumentForGrossprofit.length() - 1)));
                }

                if (income > xMax) {
                    // Truncated to int, so 37.8 becomes 37 before dealY rounds it up.
                    xMax = (int) income;
                }
            }
            dealY();
        }

        // Deferred with post so it runs after layout; before that, getHeight on ll_group_1 returns
        // 0 and every bar would get the same height.
        post(new Runnable() {
            @Override
            public void run() {
                dealX();
            }
        });
    }

    private void dealY() {
        // Bumping an exact multiple of ten makes the ceiling move to the next one, so the top
        // label always sits above the largest value: 40 becomes 41 then 50, 37 becomes 40, and 0
        // becomes 10.
        if (xMax % 10 == 0) {
            xMax += 1;
        }
        xMax = (int) Math.ceil(xMax / 10.0) * 10;

        // Five equal steps, so a top of 50 gives the labels 0, 10, 20, 30, 40 and 50 plus the
        // unit; the step is integer-divided, so a top of 70 gives 14 per step.
        int temp = xMax / 5;
        tv_y_0.setText(0 + unit);
        tv_y_1.setText(temp + unit);
        tv_y_2.setText(2 * temp + unit);
        tv_y_3.setText(3 * temp + unit);
        tv_y_4.setText(4 * temp + unit);
        tv_y_5.setText(5 * temp + unit);
    }

    private void dealX() {
        // The measured height of the first group serves as the full chart height for all four
        // groups.
        int standardHeight = ll_group_1.getHeight();
        List<CompanyData> list = mData.list;
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CompanyData data = list.get(i);
                int income;
                int profit;

                if (mType == RENXIAO) {
                    income = (int) Float.parseFloat(data.averageIncome);
                    profit = (int) Float.parseFloat(data.averageProfit);
                } else {
                    income = (int) Float.parseFloat(data.emolumentForSale.substring(0, data.emolumentForSale.length() - 1));
                    profit = (int) Float.parseFloat(data.emolumentForGrossprofit.substring(0, data.emolumentForGrossprofit.length() - 1));
                }

                // Keeps the divisor at least the current income, so the income term never exceeds
                // standardHeight.
                if (income > xMax) {
                    xMax = income;
                }

                //dp转换成px
                int bar1Height = standardHeight - income * standardHeight / xMax + DpUtil.dp2px(20);
                // Both heights use the same formula: with standardHeight 300, xMax 50 and income
                // 20, income*standardHeight/xMax is 6000/50 = 120, so the height is 180 plus 20dp
                // in pixels; multiplying before dividing keeps integer precision, and a larger
                // value yields a shorter view.
                int bar2Height = standardHeight - profit * standardHeight / xMax + DpUtil.dp2px(20);

                // The list index picks the group: entries 0 to 3 fill groups 1 to 4, each with an
                // income bar and a profit bar, and any entry past the fourth has no case and is
                // not drawn.
                switch (i) {
                    case 0:
                        tv_x_1.setVisibility(VISIBLE);
                        tv_x_1.setText(data.year);
                        ll_group_1.setVisibility(VISIBLE);
                        tv_bar1.setText(income + unit);
                        tv_bar2.setText(profit + unit);
                        tv_bar1.setHeight(bar1Height);
                        tv_bar2.setHeight(bar2Height);
                        break;

                    case 1:
                        tv_x_2.setVisibility(VISIBLE);
                        tv_x_2.setText(data.year);
                        ll_group_2.setVisibility(VISIBLE);
                        tv_bar3.setText(income + unit);
                        tv_bar4.setText(profit + unit);
                        tv_bar3.setHeight(bar1Height);
                        tv_bar4.setHeight(bar2Height);
                        break;

                    case 2:
                        tv_x_3.setVisibility(VISIBLE);
                        tv_x_3.setText(data.year);
                        ll_group_3.setVisibility(VISIBLE);
                        tv_bar5.setText(income + unit);
                        tv_bar6.setText(profit + unit);
                        tv_bar5.setHeight(bar1Height);
                        tv_bar6.setHeight(bar2Height);
                        break;

                    case 3:
                        tv_x_4.setVisibility(VISIBLE);
                        tv_x_4.setText(data.year);
                        ll_group_4.setVisibility(VISIBLE);
                        tv_bar7.setText(income + unit);
                        tv_bar8.setText(profit + unit);
                        tv_bar7.setHeight(bar1Height);
                        tv_bar8.setHeight(bar2Height);
                        break;
                }
            }

        }
    }
}

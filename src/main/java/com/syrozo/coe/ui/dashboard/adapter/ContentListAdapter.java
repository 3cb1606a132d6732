/*
 * Fills one column of a company comparison table: fourteen metric text views per CompanyData, with
 * a placeholder for empty values and blanks for a null item. Ten of those metrics are also styled
 * from the same array: gray when the flag is 1 and light blue otherwise. The hide flag removes
 * flagged metrics from the layout. Callers change hide and same through the setters or setControl,
 * each of which rebinds every row, and convert reads both only while binding.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.syrozo.coe.R;

import java.util.List;

public class ContentListAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {
    /**
     * When true, metrics whose same flag is 1 are set GONE instead of shown.
     */
    private boolean hide = false;
    // one flag per compared column, indexed 0..9 in convert()
    private int[] same = new int[10];

    public boolean isHide() {
        return hide;
    }

    /**
     * Triggers a full rebind so every visible column applies the new flag at once.
     */
    public void setHide(boolean hide) {
        this.hide = hide;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own array, so writes into it show only after the next rebind, for
     * example through setSame or setControl.
     */
    public int[] getSame() {
        return same;
    }

    /**
     * The array needs at least ten entries, because convert reads indexes 0 through 9 on every
     * bind.
     */
    public void setSame(int[] same) {
        this.same = same;
        notifyDataSetChanged();
    }

    public ContentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ContentListAdapter(int layoutResId, @Nullable List<CompanyData> data) {
        super(layoutResId, data);
    }

    public ContentListAdapter(@Nullable List<CompanyData> data) {
        super(data);
    }

    /**
     * Sets both values before a single notifyDataSetChanged, avoiding the two full rebinds that
     * separate setHide and setSame calls would cause.
     */
    public void setControl(boolean hide, int[] same) {
        this.hide = hide;
        this.same = same;
        notifyDataSetChanged();
    }

    /**
     * Text is set first and styling second; the two parts are independent, so a row can hold a
     * value and still be hidden.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {

        // Non-null items show each metric or the placeholder when the string is null or empty, as
        // TextUtils.isEmpty treats both alike.
        if (item != null) {
            helper.setText(R.id.tv_income, TextUtils.isEmpty(item.income) ? "暂无" : item.income);
            helper.setText(R.id.tv_profit, TextUtils.isEmpty(item.profit) ? "暂无" : item.profit);
            helper.setText(R.id.tv_year_per_people, TextUtils.isEmpty(item.averagePeoples) ? "暂无" : item.averagePeoples);
            helper.setText(R.id.tv_per_income, TextUtils.isEmpty(item.averageIncome) ? "暂无" : item.averageIncome);
            helper.setText(R.id.tv_per_profit, TextUtils.isEmpty(item.averageProfit) ? "暂无" : item.averageProfit);
            helper.setText(R.id.tv_sales_volume, TextUtils.isEmpty(item.saleroom) ?"暂无" : item.saleroom);
            helper.setText(R.id.tv_gross_profit, TextUtils.isEmpty(item.grossprofit) ? "暂无" : item.grossprofit);
            helper.setText(R.id.tv_pay_cost_total, TextUtils.isEmpty(item.emolumentCost) ? "暂无" : item.emolumentCost);
            helper.setText(R.id.tv_employee_wages, TextUtils.isEmpty(item.salaryTotal) ? "暂无" : item.salaryTotal);
            helper.setText(R.id.tv_pay_cost_sales_volume, TextUtils.isEmpty(item.emolumentForSale) ? "暂无" : item.emolumentForSale);
            helper.setText(R.id.tv_month_per_people, TextUtils.isEmpty(item.monthlyAverage) ? "暂无" : item.monthlyAverage);
            helper.setText(R.id.tv_human_cost, TextUtils.isEmpty(item.humanCostAverage) ? "暂无" : item.humanCostAverage);
            helper.setText(R.id.tv_per_wages, TextUtils.isEmpty(item.salaryAverage) ? "暂无" : item.salaryAverage);
            helper.setText(R.id.tv_pay_cost_sales_gross, TextUtils.isEmpty(item.emolumentForGrossprofit) ? "暂无" : item.emolumentForGrossprofit);
        } else {
            helper.setText(R.id.tv_income, "");
            helper.setText(R.id.tv_profit, "");
            helper.setText(R.id.tv_year_per_people, "");
            helper.setText(R.id.tv_per_income, "");
            helper.setText(R.id.tv_per_profit, "");
            helper.setText(R.id.tv_sales_volume, "");
            helper.setText(R.id.tv_gross_profit, "");
            helper.setText(R.id.tv_pay_cost_total, "");
            helper.setText(R.id.tv_employee_wages, "");
            helper.setText(R.id.tv_pay_cost_sales_volume, "");
            helper.setText(R.id.tv_pay_cost_sales_gross, "");
            helper.setText(R.id.tv_month_per_people, "");
            helper.setText(R.id.tv_human_cost, "");
            helper.setText(R.id.tv_per_wages, "");
        }
        // Index 0 maps to tv_income; e.g. same[0] == 1 with hide true gives a gray border and
        // GONE, with hide false a gray border and visible, and same[0] == 0 keeps it visible with
        // a light-blue border.
        if (same[0] == 1) {
            helper.setBackgroundRes(R.id.tv_income, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_income, false);
            } else {
                helper.setGone(R.id.tv_income, true);
            }
        } else {
            // Visibility is set explicitly because the holder may have been hidden on an earlier
            // bind.
            helper.setGone(R.id.tv_income, true);
            helper.setBackgroundRes(R.id.tv_income, R.drawable.shape_stroke_light_blue);
        }

        // The index order does not follow the text order above: 1 is tv_gross_profit, 2 tv_profit,
        // 3 tv_year_per_people, 4 tv_per_income, 5 tv_per_profit.
        if (same[1] == 1) {
            helper.setBackgroundRes(R.id.tv_gross_profit, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_gross_profit, false);
            } else {
                helper.setGone(R.id.tv_gross_profit, true);
            }

        } else {
            helper.setGone(R.id.tv_gross_profit, true);
            helper.setBackgroundRes(R.id.tv_gross_profit, R.drawable.shape_stroke_light_blue);
        }

        if (same[2] == 1) {
            helper.setBackgroundRes(R.id.tv_profit, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_profit, false);
            } else {
                helper.setGone(R.id.tv_profit, true);
            }
        } else {
            helper.setGone(R.id.tv_profit, true);
            helper.setBackgroundRes(R.id.tv_profit, R.drawable.shape_stroke_light_blue);
        }

        if (same[3] == 1) {
            helper.setBackgroundRes(R.id.tv_year_per_people, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_year_per_people, false);
            } else {
                helper.setGone(R.id.tv_year_per_people, true);
            }
        } else {
            helper.setGone(R.id.tv_year_per_people, true);

            helper.setBackgroundRes(R.id.tv_year_per_people, R.drawable.shape_stroke_light_blue);
        }
        if (same[4] == 1) {
            helper.setBackgroundRes(R.id.tv_per_income, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_per_income, false);
            } else {
                helper.setGone(R.id.tv_per_income, true);
            }
        } else {
            helper.setGone(R.id.tv_per_income, true);
            helper.setBackgroundRes(R.id.tv_per_income, R.drawable.shape_stroke_light_blue);
        }

        if (same[5] == 1) {
            helper.setBackgroundRes(R.id.tv_per_profit, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_per_profit, false);
            } else {
                helper.setGone(R.id.tv_per_profit, true);
            }
        } else {
            helper.setGone(R.id.tv_per_profit, true);
            helper.setBackgroundRes(R.id.tv_per_profit, R.drawable.shape_stroke_light_blue);
        }

        // Indexes 6 to 9 map to tv_pay_cost_total, tv_pay_cost_sales_volume,
        // tv_pay_cost_sales_gross and tv_human_cost; tv_sales_volume, tv_employee_wages,
        // tv_month_per_people and tv_per_wages have no flag and keep their layout styling and
        // visibility.
        if (same[6] == 1) {
            helper.setBackgroundRes(R.id.tv_pay_cost_total, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_pay_cost_total, false);
            } else {
                helper.setGone(R.id.tv_pay_cost_total, true);
            }
        } else {
            helper.setGone(R.id.tv_pay_cost_total, true);
            helper.setBackgroundRes(R.id.tv_pay_cost_total, R.drawable.shape_stroke_light_blue);
        }

        if (same[7] == 1) {
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_volume, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_pay_cost_sales_volume, false);
            } else {
                helper.setGone(R.id.tv_pay_cost_sales_volume, true);
            }
        } else {
            helper.setGone(R.id.tv_pay_cost_sales_volume, true);

            helper.setBackgroundRes(R.id.tv_pay_cost_sales_volume, R.drawable.shape_stroke_light_blue);
        }
        if (same[8] == 1) {
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_gross, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_pay_cost_sales_gross, false);
            } else {
                helper.setGone(R.id.tv_pay_cost_sales_gross, true);
            }
        } else {
            helper.setGone(R.id.tv_pay_cost_sales_gross, true);
            helper.setBackgroundRes(R.id.tv_pay_cost_sales_gross, R.drawable.shape_stroke_light_blue);
        }

        // Last flag read, so any entry past index 9 has no effect.
        if (same[9] == 1) {
            helper.setBackgroundRes(R.id.tv_human_cost, R.drawable.shape_stroke_gray);
            if (hide) {
                helper.setGone(R.id.tv_human_cost, false);
            } else {
                helper.setGone(R.id.tv_human_cost, true);
            }
        } else {
            helper.setGone(R.id.tv_human_cost, true);
            helper.setBackgroundRes(R.id.tv_human_cost, R.drawable.shape_stroke_light_blue);
        }

    }
}

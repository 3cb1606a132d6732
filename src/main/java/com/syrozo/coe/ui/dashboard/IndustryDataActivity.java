/*
 * Form for one company's industry figures: it may prefill from a CompanyData passed in the
 * launching intent, recomputes the derived ratio fields live as the user types, and on the header
 * action validates the inputs and sends them to the server. main reads the intent and fills the
 * fields before it attaches the text watchers. Each watcher reads its other operands straight from
 * their views, so the form's state lives in the views plus mData and mId. A successful save posts
 * an EventBus message, returns RESULT_OK and closes the screen.
 */
package com.syrozo.coe.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.util.AndroidBug5497Workaround;
import com.syrozo.coe.util.CommonUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class IndustryDataActivity extends AbsActivity {
    private static final String TAG = "IndustryDataActivity";

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;
    @BindView(R.id.tv_years)
    EditText tvYears;
    @BindView(R.id.rl_years)
    RelativeLayout rlYears;
    @BindView(R.id.tv_income)
    EditText tvIncome;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R.id.tv_profit)
    EditText tvProfit;
    @BindView(R.id.rl_profit)
    RelativeLayout rlProfit;
    @BindView(R.id.tv_year_people_num)
    EditText tvYearPeopleNum;
    @BindView(R.id.rl_year_people_num)
    RelativeLayout rlYearPeopleNum;
    @BindView(R.id.tv_per_income)
    TextView tvPerIncome;
    @BindView(R.id.rl_per_income)
    RelativeLayout rlPerIncome;
    @BindView(R.id.tv_per_profit)
    TextView tvPerProfit;
    @BindView(R.id.rl_per_profit)
    RelativeLayout rlPerProfit;
    @BindView(R.id.tv_gross_profit)
    EditText tvGrossProfit;
    @BindView(R.id.rl_gross_profit)
    RelativeLayout rlGrossProfit;
    @BindView(R.id.tv_pay_cost_total)
    EditText tvPayCostTotal;
    @BindView(R.id.rl_pay_cost_total)
    RelativeLayout rlPayCostTotal;
    @BindView(R.id.tv_pay_cost_gross_profit)
    TextView tvPayCostGrossProfit;
    @BindView(R.id.rl_pay_cost_sales_volume)
    RelativeLayout rlPayCostSalesVolume;
    @BindView(R.id.tv_pay_cost_sales_volume)
    TextView tvPayCostSalesVolume;
    @BindView(R.id.rl_pay_cost_gross_profit)
    RelativeLayout rlPayCostGrossProfit;
    @BindView(R.id.tv_human_cost)
    TextView tvHumanCost;
    @BindView(R.id.rl_human_cost)
    RelativeLayout rlHumanCost;
    @BindView(R.id.tv_source)
    EditText tvSource;
    @BindView(R.id.rl_source)
    RelativeLayout rlSource;

    /**
     * Record being edited, read from the intent extra "mData"; null when the launching intent
     * carries none.
     */
    private CompanyData mData;
    /**
     * Id sent with the save request; it stays empty unless a record was passed in, in which case
     * it takes that record's id.
     */
    private String mId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_data;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        setHeadTitle("行业数据");
        setHeadRightText("保存");

        // The extra must hold a CompanyData; any other serializable type stored under this key
        // makes the cast throw ClassCastException.
        mData = (CompanyData) getIntent().getSerializableExtra("mData");
        Log.i(TAG, "onCreate: " + mData);
        if (mData != null) {
            initDetaiItem();
        }
        // The watchers are attached after prefilling, so the setText calls in initDetaiItem do not
        // fire them and the stored derived values are shown as they are rather than recomputed.
        inputListen();
    }

    /**
     * Copies the record into the form, the derived fields included, and remembers its id so the
     * later save sends it.
     */
    private void initDetaiItem() {
        mId = mData.id;
        tvName.setText(mData.companyName);
        tvYears.setText(mData.year);
        tvIncome.setText(mData.income);
        tvProfit.setText(mData.profit);
        tvPerIncome.setText(mData.averageIncome);
        tvPerProfit.setText(mData.averageProfit);
        tvYearPeopleNum.setText(mData.averagePeoples);
        tvGrossProfit.setText(mData.grossprofit);
        tvPayCostTotal.setText(mData.emolumentCost);
        tvPayCostSalesVolume.setText(mData.emolumentForSale);
        tvPayCostGrossProfit.setText(mData.emolumentForGrossprofit);
        tvHumanCost.setText(mData.humanCostAverage);
        tvSource.setText(mData.source);
    }

    /**
     * Attaches one watcher to each input that feeds a formula. Each watcher recomputes every
     * derived field that depends on its input, reading the other operands from their views.
     * Averages divide by the yearly head count, and percentages multiply the pay cost by 100
     * before dividing. An empty operand or a zero divisor blanks the result instead.
     */
    private void inputListen() {
        tvIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String yearPeopleNum = tvYearPeopleNum.getText().toString().trim();
                String income = s.toString().trim();
                String payCostTotal = tvPayCostTotal.getText().toString().trim();
                // Income per person: with income 1000 and 4 people, 1000 / 4 = 250.0, which is
                // then formatted by CommonUtils.getTwoDecimal.
                if ("".equals(income) || "".equals(yearPeopleNum)) {
                    tvPerIncome.setText("");
                } else {
                    if (Integer.parseInt(yearPeopleNum) != 0) {
                        tvPerIncome.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(income) / Integer.parseInt(yearPeopleNum)));
                    } else {
                        tvPerIncome.setText("");
                    }
                }
                // Pay cost as a share of income: pay cost 300 and income 1200 give 300 * 100 /
                // 1200 = 25, shown with a trailing percent sign.
                if ("".equals(payCostTotal) || "".equals(income)) {
                    tvPayCostSalesVolume.setText("");
                } else {
                    float income_f = Float.parseFloat(income);
                    // Comparing the parsed float with zero blanks the ratio when income is 0, so
                    // no infinite or NaN result is shown.
                    if (income_f != 0) {
                        tvPayCostSalesVolume.setText(CommonUtils.getTwoDecimal(Float.parseFloat(payCostTotal) * 100 / income_f) + "%");
                    } else {
                        tvPayCostSalesVolume.setText("");
                    }
                }
            }
        });
        tvYearPeopleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The head count is the divisor for three averages, so this watcher refreshes
                // income, profit and pay cost per person together.
                String income = tvIncome.getText().toString().trim();
                String profit = tvProfit.getText().toString().trim();
                String yearPeopleNum = s.toString().trim();
                String payCostTotal = tvPayCostTotal.getText().toString().trim();
                if ("".equals(income) || "".equals(yearPeopleNum)) {
                    tvPerIncome.setText("");
                } else {
                    if (Integer.parseInt(yearPeopleNum) != 0) {
                        tvPerIncome.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(income) / Integer.parseInt(yearPeopleNum)));
                    } else {
                        tvPerIncome.setText("");
                    }
                }
                // A lone minus sign means the user has started typing a negative profit; it is
                // treated like an empty value and the average is cleared.
                if ("".equals(profit) || "-".equals(profit) || "".equals(yearPeopleNum)) {
                    tvPerProfit.setText("");
                } else {
                    if (Integer.parseInt(yearPeopleNum) != 0) {
                        tvPerProfit.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(profit) / Integer.parseInt(yearPeopleNum)));
                    } else {
                        tvPerProfit.setText("");
                    }
                }
                if ("".equals(payCostTotal) || "".equals(yearPeopleNum)) {
                    tvHumanCost.setText("");
                } else {
                    if (Integer.parseInt(yearPeopleNum) != 0) {
                        // Pay cost per person: a pay cost of 600 over 3 people gives 200.0 before
                        // formatting.
                        tvHumanCost.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(payCostTotal) / Integer.parseInt(yearPeopleNum)));
                    } else {
                        tvHumanCost.setText("");
                    }
                }

            }
        });
        tvProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String yearPeopleNum = tvYearPeopleNum.getText().toString().trim();
                String profit = s.toString().trim();
                // While the profit field holds only a minus sign, nothing is recomputed, and the
                // previous per-person profit stays on screen until a digit follows.
                if ("-".equals(profit)) {
                    return;
                }
                if ("".equals(yearPeopleNum) || "".equals(profit)) {
                    tvPerProfit.setText("");
                } else {
                    if (Integer.parseInt(yearPeopleNum) != 0) {
                        tvPerProfit.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(profit) / Integer.parseInt(yearPeopleNum)));
                    } else {
                        tvPerProfit.setText("");
                    }
                }
            }
        });
        tvGrossProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the pay-cost-to-gross-profit percentage depends on gross profit, so it is
                // the only field updated here.
                String payCostTotal = tvPayCostTotal.getText().toString().trim();
                String grossProfit = s.toString().trim();
                if ("".equals(payCostTotal) || "".equals(grossProfit)) {
                    tvPayCostGrossProfit.setText("");
                } else {
                    float grossProfit_f = Float.parseFloat(grossProfit);
                    // A pay cost of 200 against a gross profit of 800 gives 200 * 100 / 800 = 25,
                    // shown with a percent sign; a gross profit of 0 clears the field.
                    if (grossProfit_f != 0) {
                        tvPayCostGrossProfit.setText(CommonUtils.getTwoDecimal(Float.parseFloat(payCostTotal) * 100 / grossProfit_f) + "%");
                    } else {
                        tvPayCostGrossProfit.setText("");
                    }
                }
            }
        });
        tvPayCostTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pay cost appears in three formulas, so this watcher refreshes both percentages
                // and the per-person pay cost. Each one is blanked on its own when its other
                // operand is empty or zero.
                String grossProfit = tvGrossProfit.getText().toString().trim();
                String income = tvIncome.getText().toString().trim();
                String yearPeopleNum = tvYearPeopleNum.getText().toString().trim();
                String payCostTotal = s.toString().trim();
                if ("".equals(payCostTotal) || "".equals(grossProfit)) {
                    tvPayCostGrossProfit.setText("");
                } else {
                    float grossProfit_f = Float.parseFloat(grossProfit);
                    if (grossProfit_f != 0) {
                        tvPayCostGrossProfit.setText(CommonUtils.getTwoDecimal(Float.parseFloat(payCostTotal) * 100 / grossProfit_f) + "%");
                    } else {
                        tvPayCostGrossProfit.setText("");
                    }
                }
                if ("".equals(payCostTotal) || "".equals(income)) {
                    tvPayCostSalesVolume.setText("");
                } else {
                    float income_f = Float.parseFloat(income);
                    if (income_f != 0) {
                        tvPayCostSalesVolume.setText(CommonUtils.getTwoDecimal(Float.parseFloat(payCostTotal) * 100 / income_f) + "%");
                    } else {
                        tvPayCostSalesVolume.setText("");
                    }
                }
                if ("".equals(payCostTotal) || "".equals(yearPeopleNum)) {
                    tvHumanCost.setText("");
                } else {
                    if (Integer.parseInt(yearPeopleNum) != 0) {
                        tvHumanCost.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(payCostTotal) / Integer.parseInt(yearPeopleNum)));
                    } else {
                        tvHumanCost.setText("");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_source, R.id.tv_human_cost})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Runs the save: reads every field, checks the values in a fixed order, stops at the first
     * failure with a toast, and then submits all values as text.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        String name = tvName.getText().toString().trim();
        String years = tvYears.getText().toString().trim();
        String income = tvIncome.getText().toString().trim();
        String profit = tvProfit.getText().toString().trim();
        String year_peopleNum = tvYearPeopleNum.getText().toString().trim();
        // Derived fields are sent as they are displayed, so the two percentages include their
        // percent sign and a blanked ratio goes as an empty string.
        String per_income = tvPerIncome.getText().toString().trim();
        String per_profit = tvPerProfit.getText().toString().trim();
        String gross_profit = tvGrossProfit.getText().toString().trim();
        String pay_cost_total = tvPayCostTotal.getText().toString().trim();
        String pay_cost_gross_profit = tvPayCostGrossProfit.getText().toString().trim();
        String pay_cost_sales_volume = tvPayCostSalesVolume.getText().toString().trim();
        String human_cost = tvHumanCost.getText().toString().trim();
        String source = tvSource.getText().toString().trim();


        if ("".equals(name)) {
            ToastManager.show("请输入公司名称");
            return;
        }
        if ("".equals(years)) {
            ToastManager.show("请输入年份");
            return;
        }
        if ("".equals(income)) {
            ToastManager.show("收入不能为空");
            return;
        }
        // A lone minus sign counts as no profit entered, matching how the watchers treat it.
        if ("".equals(profit) || "-".equals(profit)) {
            ToastManager.show("利润不能为空");
            return;
        }
        if ("".equals(gross_profit)) {
            ToastManager.show("毛利润不能为空");
            return;
        }
        if ("".equals(pay_cost_total)) {
            ToastManager.show("薪酬成本总额不能为空");
            return;
        }
        if ("".equals(year_peopleNum)) {
            ToastManager.show("请输入年平均人数");
            return;
        }

        // The head count must be a positive integer, which also rules out the zero divisor that
        // the watchers guard against.
        if (Integer.parseInt(year_peopleNum) <= 0) {
            ToastManager.show("人数必须大于0");
            return;
        }

        // Ordering rules: profit and gross profit each at most income, profit at most gross
        // profit, and pay cost at most gross profit. With income 1000, gross profit 800 and profit
        // 900, the first two checks pass and the third stops the save.
        if (Float.parseFloat(profit) > Float.parseFloat(income)) {
            ToastManager.show("利润不能大于收入");
            return;
        }
        if (Float.parseFloat(gross_profit) > Float.parseFloat(income)) {
            ToastManager.show("毛利润不能大于收入");
            return;
        }
        if (Float.parseFloat(profit) > Float.parseFloat(gross_profit)) {
            ToastManager.show("利润不能大于毛利润");
            return;
        }
        if (Float.parseFloat(pay_cost_total) > Float.parseFloat(gross_profit)) {
            ToastManager.show("薪酬成本总额不能大于毛利润");
            return;
        }
        if ("".equals(year_peopleNum)) {
            ToastManager.show("请输入年平均人数");
            return;
        }

        if (Integer.parseInt(year_peopleNum) <= 0) {
            ToastManager.show("人数必须大于0");
            return;
        }
        // Sends mId along with the form values, and it is empty when no record was passed in.
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so the
        // callback does not run on a destroyed screen.
        ApiReporsitory.getInstance()
                .addTalentsAnalyzeNormData(years, name, income, profit, year_peopleNum, per_income,
                        per_profit, gross_profit, pay_cost_total, pay_cost_gross_profit, pay_cost_sales_volume,
                        human_cost, source, mId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<CompanyData>>() {
                    @Override
                    public void onNext(HttpResult<CompanyData> companyDataHttpResult) {
                        // A response without data shows nothing and leaves the screen open for
                        // another attempt.
                        if (companyDataHttpResult.data != null) {
                            ToastManager.show("保存成功");
                            // Posts a MessageEvent with code 9 to the default EventBus for its
                            // subscribers; the result intent carries no extras, only RESULT_OK.
                            EventBus.getDefault().post(new MessageEvent(9));
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }
}

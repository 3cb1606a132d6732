/*
 * Lets the user view, enter and save one company's yearly workforce-efficiency figures. main reads
 * the launch extras and calls getData, which loads the user's records, fills the form through
 * initDetailItem and builds the horizontal year strip in initUi: one slot per record, plus an add
 * slot while there are fewer than four records. Text watchers on the five numeric inputs recompute
 * the per-head and percentage results on every change, including changes made by setText.
 * mSelectedPosition ties these together: the year click, the add slot and getData set it, and save
 * and the pk-mode select action read it to decide whether to update, create or pick a record.
 */
package com.syrozo.coe.ui.dashboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.bean.pk.MyCompanyInfo;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.YearAdapter;
import com.syrozo.coe.util.AndroidBug5497Workaround;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.widget.CustomLinearLayoutManager;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 人效分析
 */
public class HumanEffectActivity extends AbsActivity {

    /**
     * Arrow markers under the four year slots, indexes 0 to 3; showArrow makes at most one of them
     * visible.
     */
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.iv_04)
    ImageView iv04;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recyclerView_year)
    RecyclerView recyclerViewYear;

    /**
     * Rebuilt by initUi on every load, so the click listeners and the footer are attached again
     * each time.
     */
    private YearAdapter yearAdapter;
    /**
     * Text inputs. tvYear has no watcher, while income, profit, headcount, gross profit and salary
     * total each drive recalculation in inputListen.
     */
    @BindView(R.id.tv_year)
    EditText tvYear;
    @BindView(R.id.tv_income)
    EditText tvIncome;
    @BindView(R.id.tv_profit)
    EditText tvProfit;
    @BindView(R.id.tv_per_people)
    EditText tvPerPeople;
    @BindView(R.id.tv_total_salary_cost)
    EditText tvTotalSalaryCost;
    @BindView(R.id.tv_gross_profit)
    EditText tvGrossProfit;
    /**
     * Calculated results, written by the watchers or by initDetailItem. On save, their current
     * text is sent unchanged, including a % suffix where one is present.
     */
    @BindView(R.id.tv_per_income)
    TextView tvPerIncome;
    @BindView(R.id.tv_pay_cost_sales_volume)
    TextView tvPayCostSalesVolume;
    @BindView(R.id.tv_pay_cost_gross_profit)
    TextView tvPayCostGrossProfit;
    @BindView(R.id.tv_per_profit)
    TextView tvPerProfit;
    @BindView(R.id.tv_human_cost)
    TextView tvHumanCost;

    /**
     * Records from the last load, replaced by getData; null until the first response with data
     * arrives.
     */
    private List<CompanyData> dataList;
    private View footer;
    /**
     * Index into dataList of the record shown in the form, or -1 when the add slot is active so
     * that save creates a new record.
     */
    private int mSelectedPosition = 0;
    /**
     * Launch extra; the value pk adds the header action that picks the selected record.
     */
    private String mFrom;
    /**
     * Launch extra naming the record id that getData preselects.
     */
    private String ownId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_human_effect;
    }

    /**
     * Reads the extras, sets the header, lays the year strip out horizontally, then requests data
     * and attaches the watchers. The watchers stay registered for the activity's lifetime and also
     * fire on the setText calls made by initDetailItem and clearDetailItem.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        mFrom = getIntent().getStringExtra("mFrom");
        ownId = getIntent().getStringExtra("ownId");
        setHeadTitle("人效分析");
        if ("pk".equals(mFrom)) {
            setHeadRightText("选择");
        }
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewYear.setLayoutManager(manager);
        getData();
        inputListen();
    }

    //输入监听
    private void inputListen() {
        //收入 监听
        tvIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Recomputes the two results that depend on income. Example: income 1000, headcount 4
            // and salary total 300 give getTwoDecimal(250.0) for per-head income, and
            // getTwoDecimal(30.0) followed by % for the salary-to-sales share. An empty operand or
            // a zero divisor blanks the result instead.
            @Override
            public void afterTextChanged(Editable editable) {
                String tvPerPeopleString = tvPerPeople.getText().toString().trim();//人数
                String editableString = editable.toString().trim();//收入

                String tvTotalSalaryCostString = tvTotalSalaryCost.getText().toString().trim();//薪酬总额

                if (!"".equals(editableString) && !"".equals(tvPerPeopleString)) {//人均收入：公司年收入除以年平均人数= 人均收入；不舍小数点
                    // Headcount is parsed as a whole int, but the division runs in float because
                    // the income operand is a float.
                    int perPeopleNum = Integer.parseInt(tvPerPeopleString);
                    if (perPeopleNum != 0) {//不做除0 报错处理
                        tvPerIncome.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(editableString) / perPeopleNum));//人均收入
                    } else {
                        tvPerIncome.setText("");//人均收入
                    }
                } else {
                    tvPerIncome.setText("");//人均收入
                }

                if (!"".equals(tvTotalSalaryCostString) && !"".equals(editableString)) {//薪酬总额占比：公司薪酬总额除以公司销售额*100 = 薪酬总额占比（%）
                    float editableFloat = Float.parseFloat(editableString);
                    if (editableFloat != 0) {//不做除以0 报错处理
                        tvPayCostSalesVolume.setText(CommonUtils.getTwoDecimal(100 * Float.parseFloat(tvTotalSalaryCostString) / editableFloat) + "%");//薪酬总额占比
                    } else {
                        tvPayCostSalesVolume.setText("");//薪酬总额占比
                    }
                } else {
                    tvPayCostSalesVolume.setText("");//薪酬总额占比
                }
            }
        });

        // Headcount feeds three results: per-head income, per-head profit and per-head labour
        // cost. Each is blanked when an operand is empty or the headcount is 0.
        tvPerPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tvIncomeString = tvIncome.getText().toString().trim();//收入
                String tvProfitString = tvProfit.getText().toString().trim();//利润
                String editableString = editable.toString().trim();//人数
                String tvTotalSalaryCostString = tvTotalSalaryCost.getText().toString().trim();//薪酬总额

                if (!"".equals(tvIncomeString) && !"".equals(editableString)) {//人均收入：公司年收入除以年平均人数= 人均收入；不舍小数点
                    int perPeopleNum = Integer.parseInt(editableString);
                    if (perPeopleNum != 0) {//不做除0 报错处理
                        tvPerIncome.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(tvIncomeString) / perPeopleNum));//人均收入
                    } else {
                        tvPerIncome.setText("");//人均收入
                    }
                } else {
                    tvPerIncome.setText("");//人均收入
                }

                // A profit of just - is a minus sign typed without digits, so per-head profit is
                // blanked here rather than parsed.
                if (!"".equals(tvProfitString) && !"-".equals(tvProfitString) && !"".equals(editableString)) {//人效利润：公司利润除以年平均人数 =人效利润
                    int perPeopleNum = Integer.parseInt(editableString);
                    if (perPeopleNum != 0) {//不做除0 报错处理
                        tvPerProfit.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(tvProfitString) / perPeopleNum));//人效利润
                    } else {
                        tvPerProfit.setText("");//人效利润
                    }
                } else {
                    tvPerProfit.setText("");//人效利润
                }

                if (!"".equals(tvTotalSalaryCostString) && !"".equals(editableString)) {//人工成本：公司薪酬总额除以年平均人数=人工成本；
                    int perPeopleNum = Integer.parseInt(editableString);
                    if (perPeopleNum != 0) {//不做除0 报错处理
                        tvHumanCost.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(tvTotalSalaryCostString) / perPeopleNum));//人工成本
                    } else {
                        tvHumanCost.setText("");//人工成本
                    }
                } else {
                    tvHumanCost.setText("");//人工成本
                }
            }
        });

        tvProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only per-head profit depends on profit. Example: profit -500 with headcount 5 gives
            // getTwoDecimal(-100.0).
            @Override
            public void afterTextChanged(Editable editable) {
                String tvPerPeopleString = tvPerPeople.getText().toString().trim();//人数
                String editableString = editable.toString().trim();//利润
                //只输入了负号时不计算
                if (editableString.equals("-")) {
                    // Returning here leaves tvPerProfit holding whatever it showed before the
                    // minus sign was typed.
                    return;
                }
                if (!"".equals(tvPerPeopleString) && !"".equals(editableString)) {//人效利润：公司利润除以年平均人数 =人效利润
                    int perPeopleNum = Integer.parseInt(tvPerPeopleString);
                    if (perPeopleNum != 0) {//不做除0 报错处理
                        tvPerProfit.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(editableString) / perPeopleNum));//人效利润
                    } else {
                        tvPerProfit.setText("");//人效利润
                    }
                } else {
                    tvPerProfit.setText("");//人效利润
                }
            }
        });

        tvGrossProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Gross profit only affects the salary share of gross profit. Example: salary 300 and
            // gross profit 600 give getTwoDecimal(50.0) plus %, while a gross profit of 0 blanks
            // the result.
            @Override
            public void afterTextChanged(Editable editable) {
                String tvTotalSalaryCostString = tvTotalSalaryCost.getText().toString().trim();//薪酬总额
                String editableString = editable.toString().trim();//毛利润

                if (!"".equals(tvTotalSalaryCostString) && !"".equals(editableString)) {//薪酬总额占毛利比：公司薪酬总额除以公司年毛利润*100= 薪酬总额占毛利比（%）
                    float editableFloat = Float.parseFloat(editableString);
                    if (editableFloat != 0) {//不做除以0 报错处理
                        tvPayCostGrossProfit.setText(CommonUtils.getTwoDecimal(100 * Float.parseFloat(tvTotalSalaryCostString) / editableFloat) + "%");//薪酬总额占毛利比
                    } else {
                        tvPayCostGrossProfit.setText("");//薪酬总额占毛利比
                    }
                } else {
                    tvPayCostGrossProfit.setText("");//薪酬总额占毛利比
                }
            }
        });

        tvTotalSalaryCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The salary total is the numerator of both percentages and of per-head labour cost,
            // so all three are recomputed here. Each divisor comes from another field and is
            // checked for zero before use.
            @Override
            public void afterTextChanged(Editable editable) {
                String tvIncomeString = tvIncome.getText().toString().trim();//收入
                String tvGrossProfitString = tvGrossProfit.getText().toString().trim();//毛利润
                String tvPerPeopleString = tvPerPeople.getText().toString().trim();//人数
                String editableString = editable.toString().trim();//薪酬总额

                if (!"".equals(editableString) && !"".equals(tvGrossProfitString)) {//薪酬总额占毛利比：公司薪酬总额除以公司年毛利润*100= 薪酬总额占毛利比（%）
                    float tvGrossProfitFloat = Float.parseFloat(tvGrossProfitString);
                    if (tvGrossProfitFloat != 0) {//不做除以0 报错处理
                        tvPayCostGrossProfit.setText(CommonUtils.getTwoDecimal(100 * Float.parseFloat(editableString) / tvGrossProfitFloat) + "%");//薪酬总额占毛利比
                    } else {
                        tvPayCostGrossProfit.setText("");//薪酬总额占毛利比
                    }
                } else {
                    tvPayCostGrossProfit.setText("");//薪酬总额占毛利比
                }

                if (!"".equals(editableString) && !"".equals(tvIncomeString)) {//薪酬总额占比：公司薪酬总额除以公司销售额*100 = 薪酬总额占比（%）
                    float tvIncomeFloat = Float.parseFloat(tvIncomeString);
                    if (tvIncomeFloat != 0) {//不做除以0 报错处理
                        tvPayCostSalesVolume.setText(CommonUtils.getTwoDecimal(100 * Float.parseFloat(editableString) / tvIncomeFloat) + "%");//薪酬总额占比
                    } else {
                        tvPayCostSalesVolume.setText("");//薪酬总额占比
                    }
                } else {
                    tvPayCostSalesVolume.setText("");//薪酬总额占比
                }

                if (!"".equals(editableString) && !"".equals(tvPerPeopleString)) {//人工成本：公司薪酬总额除以年平均人数=人工成本；
                    int perPeopleNum = Integer.parseInt(tvPerPeopleString);
                    if (perPeopleNum != 0) {//不做除0 报错处理
                        tvHumanCost.setText("" + CommonUtils.getTwoDecimal(Float.parseFloat(editableString) / perPeopleNum));//人工成本
                    } else {
                        tvHumanCost.setText("");//人工成本
                    }
                } else {
                    tvHumanCost.setText("");//人工成本
                }
            }
        });
    }

    /**
     * Loads all records for the current uid and picks the one to show. With ownId set, the last
     * record whose id equals it is selected; if none matches, mSelectedPosition keeps its previous
     * value, or becomes 0 if that was -1. initUi rebuilds the adapter on every call, including the
     * reload after a save.
     */
    private void getData() {
        String uid = AppConfig.getInstance().getUid();
        // Without a uid nothing is requested, and the form and strip stay as they are.
        if (uid == null) return;
        ApiReporsitory.getInstance().selectTalentsAnalyzeData(uid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<MyCompanyInfo>>() {
                    @Override
                    public void onNext(HttpResult<MyCompanyInfo> result) {
                        if (result.data == null) return;
                        dataList = result.data.list;
                        if (dataList.size() > 0) {
                            if (!TextUtils.isEmpty(ownId)) {
                                for(int i = 0;i<dataList.size();i++){
                                    if(ownId.equals(dataList.get(i).id)){
                                        mSelectedPosition = i;
                                    }
                                }
                                if (mSelectedPosition < 0) {
                                    mSelectedPosition = 0;
                                }
                            } else {
                                mSelectedPosition = 0;
                            }
                            // Filling the form fires the watchers; initDetailItem describes which
                            // of the shown values survive.
                            initDetailItem(mSelectedPosition);
                            showArrow(mSelectedPosition);
                        } else {
                            // -1 makes the next save create a new record. The arrow goes to slot
                            // 0, which is the add slot when there are no records.
                            mSelectedPosition = -1;
                            showArrow(mSelectedPosition + 1);
                        }
                        // initUi runs in both branches, after the form is filled, so the strip
                        // always matches the freshly loaded dataList.
                        initUi();
                    }
                });
    }

    /**
     * Builds the year strip: one slot per record, then an add slot shown only while there are
     * fewer than four records, matching the four arrow markers.
     */
    private void initUi() {
        yearAdapter = new YearAdapter(R.layout.item_year, dataList);
        // This view is added as a footer, so it sits after the last year and its slot index equals
        // dataList.size().
        footer = LayoutInflater.from(HumanEffectActivity.this).inflate(R.layout.item_year_add, null);
        yearAdapter.addFooterView(footer);
        // The click position is used directly as the dataList index.
        yearAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectedPosition = position;
            initDetailItem(mSelectedPosition);
            showArrow(mSelectedPosition);
        });
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the add slot empties the form and marks a new record; with 2 records,
                // for example, the arrow moves to slot 2.
                mSelectedPosition = -1;
                clearDetailItem();
                showArrow(dataList.size());
            }
        });
        recyclerViewYear.setAdapter(yearAdapter);
        if (dataList.size() < 4) {
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all four markers, then shows the one for slot 0 to 3. Any other position, such as -1
     * or 4, leaves them all hidden.
     */
    private void showArrow(int position) {
        hideArrow();
        if (position == 0) {
            iv01.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            iv02.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            iv03.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            iv04.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps each marker's space in the layout, unlike GONE, so the row keeps its shape.
     */
    private void hideArrow() {
        iv01.setVisibility(View.INVISIBLE);
        iv02.setVisibility(View.INVISIBLE);
        iv03.setVisibility(View.INVISIBLE);
        iv04.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies one record into the form, and each setText on an input fires its watcher, so the
     * order matters. tvPerIncome and tvPerProfit are set before tvPerPeople, whose watcher then
     * overwrites both with values recomputed from the new income, profit and headcount, or blanks
     * them. The last three results are set after every input, so their stored values are the ones
     * left on screen.
     */
    private void initDetailItem(int position) {
        tvYear.setText(dataList.get(position).year);
        tvIncome.setText(dataList.get(position).income);
        tvProfit.setText(dataList.get(position).profit);
        tvPerIncome.setText(dataList.get(position).averageIncome);
        tvPerProfit.setText(dataList.get(position).averageProfit);
        tvPerPeople.setText(dataList.get(position).averagePeoples);
        tvGrossProfit.setText(dataList.get(position).grossprofit);
        tvTotalSalaryCost.setText(dataList.get(position).emolumentCost);
        tvPayCostSalesVolume.setText(dataList.get(position).emolumentForSale);
        tvPayCostGrossProfit.setText(dataList.get(position).emolumentForGrossprofit);
        tvHumanCost.setText(dataList.get(position).humanCostAverage);
    }

    /**
     * The results are cleared after the inputs, so they end blank whatever the input watchers
     * wrote.
     */
    private void clearDetailItem() {
        tvYear.setText("");
        tvIncome.setText("");
        tvProfit.setText("");
        tvPerIncome.setText("");
        tvPerProfit.setText("");
        tvPerPeople.setText("");
        tvGrossProfit.setText("");
        tvTotalSalaryCost.setText("");
        tvPayCostSalesVolume.setText("");
        tvPayCostGrossProfit.setText("");
        tvHumanCost.setText("");
    }

    //选择
    @Override
    public void onActionClick() {
        super.onActionClick();
        // Runs only when a loaded record is selected, so it does nothing while the add slot is
        // active. The chosen id is sent with the value 1; on response the server message is shown,
        // MessageEvent 8 is posted and the screen closes.
        if (dataList != null && dataList.size() > 0 && mSelectedPosition >= 0) {
            String id = dataList.get(mSelectedPosition).id;
            ApiReporsitory.getInstance()
                    .addMyTalentsAnalyzeRecord(id, "1")
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> result) {
                            ToastManager.show(result.message);
                            EventBus.getDefault().post(new MessageEvent(8));
                            finish();
                        }
                    });
        }
    }

    /**
     * Handles save. The year field is bound as well, but its case does nothing.
     */
    @OnClick({R.id.tv_save,R.id.tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String year = tvYear.getText().toString().trim();
                String income = tvIncome.getText().toString().trim();
                String profit = tvProfit.getText().toString().trim();
                String perPeople = tvPerPeople.getText().toString().trim();
                String perIncome = tvPerIncome.getText().toString().trim();
                String perProfit = tvPerProfit.getText().toString().trim();
                String grossProfit = tvGrossProfit.getText().toString().trim();
                String salaryCost = tvTotalSalaryCost.getText().toString().trim();
                String payCostGrossProfit = tvPayCostGrossProfit.getText().toString().trim();
                String payCostSalesVolume = tvPayCostSalesVolume.getText().toString().trim();
                String humanCost = tvHumanCost.getText().toString().trim();
                // Required fields are checked in this order, and the first empty one stops the
                // save with its message; a profit of just - counts as empty.
                if ("".equals(year)) {
                    ToastManager.show("请输入年份");
                    return;
                }
                if ("".equals(income)) {
                    ToastManager.show("收入不能为空");
                    return;
                }
                if ("".equals(profit) || "-".equals(profit)) {
                    ToastManager.show("利润不能为空");
                    return;
                }
                if ("".equals(grossProfit)) {
                    ToastManager.show("毛利润不能为空");
                    return;
                }
                if ("".equals(salaryCost)) {
                    ToastManager.show("薪酬成本总额不能为空");
                    return;
                }
                if ("".equals(perPeople)) {
                    ToastManager.show("请输入年平均人数");
                    return;
                }


                // Range checks follow. Example: income 1000, gross profit 800 and profit 900 pass
                // the first two checks but fail profit against gross profit.
                if (Integer.parseInt(perPeople) <= 0) {
                    ToastManager.show("人数必须大于0");
                    return;
                }
                if (Float.parseFloat(profit) > Float.parseFloat(income)) {
                    ToastManager.show("利润不能大于收入");
                    return;
                }

                if (Float.parseFloat(grossProfit) > Float.parseFloat(income)) {
                    ToastManager.show("毛利润不能大于收入");
                    return;
                }

                if (Float.parseFloat(profit) > Float.parseFloat(grossProfit)) {
                    ToastManager.show("利润不能大于毛利润");
                    return;
                }

                // Example: a salary total of 900 against a gross profit of 800 is rejected.
                if (Float.parseFloat(salaryCost) > Float.parseFloat(grossProfit)) {
                    ToastManager.show("薪酬成本总额不能大于毛利润");
                    return;
                }

                // With the add slot active, an empty id is sent so that a new record is stored.
                if (mSelectedPosition == -1) {
                    ApiReporsitory.getInstance().addTalentsAnalyze(year, "", income, profit, perPeople, perIncome, perProfit, grossProfit,
                            salaryCost, payCostGrossProfit, payCostSalesVolume, humanCost, "", "")
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new CommonObserver<HttpResult<CompanyData>>() {
                                @Override
                                public void onNext(HttpResult<CompanyData> result) {
                                    if (result.data != null) {
                                        ToastManager.show("保存成功");
                                        // Reloading rebuilds the strip. After an add,
                                        // mSelectedPosition is -1, so getData shows record 0
                                        // unless ownId matches a record.
                                        getData();
                                        EventBus.getDefault().post(new MessageEvent(8));
                                    }
                                }
                            });
                } else {
                    // The update path sends the selected record's id, along with the year, figures
                    // and results currently shown.
                    String id = dataList.get(mSelectedPosition).id;
                    ApiReporsitory.getInstance().addTalentsAnalyze(year, "", income, profit, perPeople, perIncome, perProfit, grossProfit,
                            salaryCost, payCostGrossProfit, payCostSalesVolume, humanCost, "", id)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new CommonObserver<HttpResult<CompanyData>>() {
                                @Override
                                public void onNext(HttpResult<CompanyData> result) {
                                    if (result.data != null) {
                                        ToastManager.show("保存成功");
                                        // After an update, getData selects index 0 when ownId is
                                        // empty. Otherwise it selects the record matching ownId,
                                        // and keeps the current index if none matches.
                                        getData();
                                        EventBus.getDefault().post(new MessageEvent(8));
                                    }
                                }
                            });
                }
                break;
                // Bound click on the year field with no action.
                case R.id.tv_year:

                break;
        }
    }
}

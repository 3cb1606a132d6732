/*
 * Shows the salary design details of one item for a chosen level, filtered by area, scale and
 * property. main reads the item id and fetches the picker option lists, then calls getData, which
 * sends the item id with the three filter ids and fills the level strip and the detail texts. Each
 * filter change, whether from the two pickers or from the area screen's result, updates its id
 * field and reloads. salaryList, mCurrentPosition and mCurrentData link the strip to the texts: a
 * tapped level picks its entry by index, and initUi copies that entry into the 29 text views.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseProperty;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.api.response.ResponseScale;
import com.welvovel.foundation.bean.AreaTreeBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectAreaActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SalaryOverviewDetailFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_xzgm)
    TextView tvXzgm;
    @BindView(R.id.tv_xzqy)
    TextView tvXzqy;
    @BindView(R.id.tv_xzxz)
    TextView tvXzxz;
    @BindView(R.id.tv_yjmb)
    TextView tvYjmb;
    @BindView(R.id.tv_nx)
    TextView tvNx;
    @BindView(R.id.text01)
    TextView text01;
    @BindView(R.id.text02)
    TextView text02;
    @BindView(R.id.text03)
    TextView text03;
    @BindView(R.id.text04)
    TextView text04;
    @BindView(R.id.text05)
    TextView text05;
    @BindView(R.id.text06)
    TextView text06;
    @BindView(R.id.text07)
    TextView text07;
    @BindView(R.id.text08)
    TextView text08;
    @BindView(R.id.text09)
    TextView text09;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text11)
    TextView text11;
    @BindView(R.id.text12)
    TextView text12;
    @BindView(R.id.text13)
    TextView text13;
    @BindView(R.id.text14)
    TextView text14;
    @BindView(R.id.text15)
    TextView text15;
    @BindView(R.id.text16)
    TextView text16;
    @BindView(R.id.text17)
    TextView text17;
    @BindView(R.id.text18)
    TextView text18;
    @BindView(R.id.text19)
    TextView text19;
    @BindView(R.id.text20)
    TextView text20;
    @BindView(R.id.text21)
    TextView text21;
    @BindView(R.id.text22)
    TextView text22;
    @BindView(R.id.text23)
    TextView text23;
    @BindView(R.id.text24)
    TextView text24;
    @BindView(R.id.text25)
    TextView text25;
    @BindView(R.id.text26)
    TextView text26;
    @BindView(R.id.text27)
    TextView text27;
    @BindView(R.id.text28)
    TextView text28;
    @BindView(R.id.text29)
    TextView text29;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    protected Unbinder unbinder;

    /**
     * Index of the selected level, valid both in salaryList and in the title strip, since the two
     * share one order.
     */
    private int mCurrentPosition = 0;
    /**
     * Item id from the arguments. It is -1 only until main reads it.
     */
    private int mId = -1;

    private LocalTitleAdapter localTitleAdapter;

    /**
     * The pickers are held in fields so that the submit and cancel handlers, wired while each
     * picker is built, can reach the built instance.
     */
    private OptionsPickerView pvOptionsScale;
    private OptionsPickerView pvOptionsProperty;

    private List<ResponseSalary> salaryList;
    private List<AreaTreeBean> areaList;
    private List<ResponseScale> scaleList;
    private List<ResponseProperty> propertyList;
    /**
     * Entry whose fields initUi displays. It is always taken from salaryList at mCurrentPosition.
     */
    private ResponseSalary mCurrentData;
    /**
     * Filter ids sent with every detail request. Each is -1 until the user picks a value, and
     * cityId can go back to -1 through the area screen.
     */
    private int cityId = -1;
    private int propertyId = -1;
    private int scaleId = -1;

    /**
     * Stores the id under the key "id". main reads it back through getArguments, so the fragment
     * needs these arguments before it starts.
     */
    public static SalaryOverviewDetailFragment getInstance(int id) {
        SalaryOverviewDetailFragment fragment = new SalaryOverviewDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mId = getArguments().getInt("id");

        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();

        // The option lists load independently of the detail request and without the loading
        // dialog. Until a list arrives, its picker button does nothing.
        getSelectData();

        //获取数据
        getData();



        tvXzgm.setOnClickListener(this);
        tvXzqy.setOnClickListener(this);
        tvXzxz.setOnClickListener(this);
    }

    /**
     * Each of the three requests fills its own list only when data is non-null, so a failed or
     * empty reply leaves that list null. areaList is stored here, while the area filter itself
     * comes back from SelectAreaActivity in onActivityResult.
     */
    private void getSelectData() {
        ApiReporsitory.getInstance()
                .baseDataAreaList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<AreaTreeBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<AreaTreeBean>> result) {
                        if (result.data != null) {
                            areaList = result.data;
                        }
                    }
                });
        ApiReporsitory.getInstance()
                .baseDataScaleList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseScale>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseScale>> result) {
                        if (result.data != null) {
                            scaleList = result.data;
                        }
                    }
                });
        ApiReporsitory.getInstance()
                .baseDataPropertyList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseProperty>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseProperty>> result) {
                        if (result.data != null) {
                            propertyList = result.data;
                        }
                    }
                });
    }

    private void getData() {
        // The filter ids go out as they stand, so on the first load all three are -1.
        ApiReporsitory.getInstance()
                .salaryDesignInfo(mId, cityId, propertyId, scaleId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseSalary>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSalary>> result) {
                        if (result.data != null) {
                            salaryList = result.data;
                            // mCurrentPosition is kept across reloads, so the selected level stays
                            // selected after a filter change. An index past the end of the new
                            // list falls back to the first level.
                            if (mCurrentPosition >= salaryList.size()) {
                                mCurrentPosition = 0;
                            }
                            // The strip is rebuilt even for an empty list, which clears it. The
                            // detail texts are redrawn only when there is an entry, so an empty
                            // result leaves the previous level's values on screen.
                            initTitle();
                            if (!salaryList.isEmpty()) {
                                // The index is within range here, because the check above resets
                                // any index past the end to 0.
                                mCurrentData = salaryList.get(mCurrentPosition);
                                initUi();
                            }
                        }
                    }
                });
    }

    private void initTitle() {
        ArrayList<String> mTitles = new ArrayList<>();
        // Titles are the levelName values in list order, so a strip position is also an index into
        // salaryList.
        for (int i = 0; i < salaryList.size(); i++) {
            mTitles.add(salaryList.get(i).levelName);
        }

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, mTitles);
        // The adapter is new on every reload, so the highlight has to be restored on the kept
        // index.
        localTitleAdapter.singleChoose(mCurrentPosition);
        // A tap only switches the shown level locally and sends no request.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            mCurrentData = salaryList.get(position);
            initUi();
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    private void initUi() {
        // Null fields become empty text, so a level without a value clears what the previous level
        // showed. Each salary group fills three views in C, B, A order; for example, text12 to
        // text14 hold the annual fixed salary C, B and A.
        text01.setText(mCurrentData.incentiveScheme == null ? "" : mCurrentData.incentiveScheme);
        text02.setText(mCurrentData.keyBehaviors == null ? "" : mCurrentData.keyBehaviors);
        text03.setText(mCurrentData.year == null ? "" : mCurrentData.year);
        text04.setText(mCurrentData.educationWorkingYears == null ? "" : mCurrentData.educationWorkingYears);
        text05.setText(mCurrentData.industryExperienceRequirements == null ? "" : mCurrentData.industryExperienceRequirements);
        text06.setText(mCurrentData.jobExperienceRequirements == null ? "" : mCurrentData.jobExperienceRequirements);
        text07.setText(mCurrentData.projectExperienceRequirements == null ? "" : mCurrentData.projectExperienceRequirements);
        text08.setText(mCurrentData.skillRequirements == null ? "" : mCurrentData.skillRequirements);
        text09.setText(mCurrentData.qualityAndAbilityRequirement == null ? "" : mCurrentData.qualityAndAbilityRequirement);
        text10.setText(mCurrentData.personalityMatchingRequirements == null ? "" : mCurrentData.personalityMatchingRequirements);
        text11.setText(mCurrentData.qualificationRequirements == null ? "" : mCurrentData.qualificationRequirements);
        text12.setText(mCurrentData.annualFixedSalaryC == null ? "" : mCurrentData.annualFixedSalaryC);
        text13.setText(mCurrentData.annualFixedSalaryB == null ? "" : mCurrentData.annualFixedSalaryB);
        text14.setText(mCurrentData.annualFixedSalaryA == null ? "" : mCurrentData.annualFixedSalaryA);
        text15.setText(mCurrentData.monthlyFixedSalaryC == null ? "" : mCurrentData.monthlyFixedSalaryC);
        text16.setText(mCurrentData.monthlyFixedSalaryB == null ? "" : mCurrentData.monthlyFixedSalaryB);
        text17.setText(mCurrentData.monthlyFixedSalaryA == null ? "" : mCurrentData.monthlyFixedSalaryA);
        text18.setText(mCurrentData.annualFloatingBonusC == null ? "" : mCurrentData.annualFloatingBonusC);
        text19.setText(mCurrentData.annualFloatingBonusB == null ? "" : mCurrentData.annualFloatingBonusB);
        text20.setText(mCurrentData.annualFloatingBonusA == null ? "" : mCurrentData.annualFloatingBonusA);
        text21.setText(mCurrentData.floatingRatioC == null ? "" : mCurrentData.floatingRatioC);
        text22.setText(mCurrentData.floatingRatioB == null ? "" : mCurrentData.floatingRatioB);
        text23.setText(mCurrentData.floatingRatioA == null ? "" : mCurrentData.floatingRatioA);
        text24.setText(mCurrentData.annualSalaryQuantileC == null ? "" : mCurrentData.annualSalaryQuantileC);
        text25.setText(mCurrentData.annualSalaryQuantileB == null ? "" : mCurrentData.annualSalaryQuantileB);
        text26.setText(mCurrentData.annualSalaryQuantileA == null ? "" : mCurrentData.annualSalaryQuantileA);
        text27.setText(mCurrentData.fixedWageQuantileC == null ? "" : mCurrentData.fixedWageQuantileC);
        text28.setText(mCurrentData.fixedWageQuantileB == null ? "" : mCurrentData.fixedWageQuantileB);
        text29.setText(mCurrentData.fixedWageQuantileA == null ? "" : mCurrentData.fixedWageQuantileA);
    }


    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads with the current filter ids and keeps the selected level index.
                getData();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xzgm://选择规模
                // Taps before the scale list has loaded are ignored.
                if (scaleList == null) {
                    break;
                }
                // The picker gets a copy in the same order, so options1 indexes scaleList
                // directly.
                ArrayList allScales = new ArrayList();
                allScales.addAll(scaleList);
                // A new picker is built on each tap. Its listener runs when returnData is called
                // from the submit button wired below.
                pvOptionsScale = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The chosen scale's id replaces any earlier one; the other two filters
                        // keep their values for the reload.
                        scaleId = scaleList.get(options1).id;

                        tvXzgm.setText(scaleList.get(options1).scale);

                        //获取数据
                        getData();
                    }
                })
                        .setLayoutRes(R.layout.pickerview_options, layoutView -> {
                            TextView btnCancel = layoutView.findViewById(R.id.btnCancel);
                            TextView btnSubmit = layoutView.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> pvOptionsScale.dismiss());
                            btnSubmit.setOnClickListener(view -> {
                                // returnData hands the current wheel position to onOptionsSelect
                                // above, which sets scaleId and reloads; dismiss then closes the
                                // picker.
                                pvOptionsScale.returnData();
                                pvOptionsScale.dismiss();
                            });
                        })
                        .build();

                pvOptionsScale.setPicker(allScales);
                pvOptionsScale.show();
                break;
            case R.id.tv_xzqy://选择区域
                Intent intent = new Intent(mContext, SelectAreaActivity.class);
                // Request code 1 is matched in onActivityResult, which applies the chosen area.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_xzxz: //选择性质
                // Same flow as the scale picker, using propertyList, propertyId and the property
                // label.
                if (propertyList == null) {
                    break;
                }
                ArrayList all = new ArrayList();
                all.addAll(propertyList);
                pvOptionsProperty = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        propertyId = propertyList.get(options1).id;

                        tvXzxz.setText(propertyList.get(options1).property);

                        //获取数据
                        getData();
                    }
                })
                        .setLayoutRes(R.layout.pickerview_options, layoutView -> {
                            TextView btnCancel = layoutView.findViewById(R.id.btnCancel);
                            TextView btnSubmit = layoutView.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> pvOptionsProperty.dismiss());
                            btnSubmit.setOnClickListener(view -> {
                                pvOptionsProperty.returnData();
                                pvOptionsProperty.dismiss();
                            });
                        })
                        .build();

                pvOptionsProperty.setPicker(all);
                pvOptionsProperty.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Backing out of the area screen, or any other request code, leaves cityId and the details
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // The id comes back as a serializable extra and is unboxed to int by the cast.
            cityId = (int) intent.getSerializableExtra("mId");
            // -1 clears the area label, and the request then goes out with no area. Any other id
            // is shown under the name from the mName extra.
            if (cityId == -1) {
                tvXzqy.setText("");
            } else {
                String selectName = (String) intent.getSerializableExtra("mName");
                tvXzqy.setText(selectName);
            }
            //获取数据
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salary_overview_detail;
    }
}

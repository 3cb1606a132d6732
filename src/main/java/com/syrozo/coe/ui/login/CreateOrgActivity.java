/*
 * Collects what is needed to create an organization and submits it in one insertCloud request: a
 * name, an administrator name, an industry and a city. The industry and city each come from a
 * two-level picker. main loads both option lists in the background into fields. Each picker is
 * built afresh from whatever those fields hold at the moment its text field is tapped. A confirmed
 * selection writes ids into the four int fields, and create refuses to submit while any of them is
 * still -1. On success it shows a toast and finishes the activity.
 */
package com.syrozo.coe.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseIndustry2;
import com.welvovel.foundation.api.response.ResponseProvinceAndCity;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

public class CreateOrgActivity extends AbsActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_action)
    TextView tvHeadAction;
    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.tv_head_title2)
    TextView tvHeadTitle2;
    @BindView(R.id.iv_head_action)
    ImageView ivHeadAction;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_admin_name)
    EditText etAdminName;
    @BindView(R.id.et_profession)
    EditText etProfession;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Kept in a field so the cancel and submit lambdas in the custom layout can reach the same
     * picker instance; each tap on the field builds and stores a new one.
     */
    private OptionsPickerView pvIndustryOptions;
    private OptionsPickerView pvProvinceAndCityOptions;
    /**
     * Replaced wholesale by the server list. Until that response arrives it stays empty, so an
     * early tap opens an empty picker.
     */
    private ArrayList<ResponseIndustry2> industry2Data = new ArrayList<>();
    /**
     * Unlike the industry list, this one is cleared and refilled in place, and only when the
     * response holds at least one entry.
     */
    private ArrayList<ResponseProvinceAndCity> provinceAndCitiesData = new ArrayList<>();
    /**
     * All four ids start at -1 to mean "not picked". The city picker sets proid and cityid, the
     * industry picker sets parentid and childid, and create rejects any value below zero.
     */
    private int cityid = -1;
    private int proid = -1;
    private int parentid = -1;
    private int childid = -1;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("创建组织");
        // Making both fields non-focusable means a tap fires the click handler that opens a picker
        // instead of raising the keyboard, so their text only ever comes from picker selections.
        etProfession.setFocusable(false);
        etProfession.setFocusableInTouchMode(false);
        etCity.setFocusable(false);
        etCity.setFocusableInTouchMode(false);
        headLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Both loads are unsubscribed on DESTROY so their callbacks never write into a destroyed
        // activity. A null data field leaves the previous list untouched.
        ApiReporsitory.getInstance().selectHangYeList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry2>> result) {
                        if (result.data == null) {
                            return;
                        }
                        industry2Data = result.data;
                    }
                });

        ApiReporsitory.getInstance().getProvinceAndCityList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseProvinceAndCity>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseProvinceAndCity>> arrayListHttpResult) {
                        if (arrayListHttpResult.data != null && arrayListHttpResult.data.size() > 0) {
                            provinceAndCitiesData.clear();
                            provinceAndCitiesData.addAll(arrayListHttpResult.data);
                        }
                    }

                });
    }

    /**
     * The generated binding class routes clicks from these three views here through a debouncing
     * listener.
     */
    @OnClick({R.id.btn_login, R.id.et_city, R.id.et_profession})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                create();
                break;
            case R.id.et_profession:
                initIndustry2();
                break;
            case R.id.et_city:
                initProVinceAndCity();
                break;
        }

    }

    /**
     * 加载行业数据
     */
    private void initIndustry2() {

        // options1Items and options2Items must stay parallel, with options2Items[i] holding the
        // children of options1Items[i]. A top-level entry with no children is removed from
        // options1Items and gets no row in options2Items, so both lists shift together. For
        // example, [A(2 children), B(0), C(1)] becomes options1 [A, C] and options2 [[a1, a2],
        // [c1]].
        ArrayList<ResponseIndustry2> options1Items = new ArrayList<>();
        ArrayList<ArrayList<ResponseIndustry2>> options2Items = new ArrayList<>();
        options1Items.addAll(industry2Data);
        for (int i = 0; i < industry2Data.size(); i++) {

            if (industry2Data.get(i).children.size() > 0) {
                ArrayList<ResponseIndustry2> s = new ArrayList();
                for (int j = 0; j < industry2Data.get(i).children.size(); j++) {
                    s.add(industry2Data.get(i).children.get(j));
                }
                options2Items.add(s);
            } else {
                options1Items.remove(industry2Data.get(i));
            }

        }

        pvIndustryOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The list is empty when the data has not loaded or no entry has children. Without
                // this return, get(options1) would throw.
                if (options1Items.isEmpty()) {
                    return;
                }
                // The field shows "parent/child" text, while the two ids below are what create
                // later sends.
                String tx = options1Items.get(options1).getPickerViewText() + "/"
                        + options2Items.get(options1).get(option2).getPickerViewText();

                etProfession.setText(tx);
                parentid = options1Items.get(options1).id;
                childid = options2Items.get(options1).get(option2).id;
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    TextView btnCancel = v.findViewById(R.id.btnCancel);
                    TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                    btnCancel.setOnClickListener(view -> {
                        pvIndustryOptions.dismiss();
                    });
                    btnSubmit.setOnClickListener(view -> {
                        pvIndustryOptions.returnData();
                        pvIndustryOptions.dismiss();
                    });
                }).build();

        // Two levels only, so the third index passed to the listener is ignored.
        pvIndustryOptions.setPicker(options1Items, options2Items);
        pvIndustryOptions.show();
    }

    /**
     * 加载城市数据
     */
    private void initProVinceAndCity() {

        // Flattened the same way as the industry picker, so province index i lines up with
        // options2Items[i].
        ArrayList<ResponseProvinceAndCity> options1Items = new ArrayList<>();
        ArrayList<ArrayList<ResponseProvinceAndCity>> options2Items = new ArrayList<>();

        options1Items.addAll(provinceAndCitiesData);

        for (int i = 0; i < provinceAndCitiesData.size(); i++) {

            if (provinceAndCitiesData.get(i).children.size() > 0) {
                ArrayList<ResponseProvinceAndCity> s = new ArrayList();
                for (int j = 0; j < provinceAndCitiesData.get(i).children.size(); j++) {
                    s.add(provinceAndCitiesData.get(i).children.get(j));
                }
                options2Items.add(s);
            } else {
                options1Items.remove(provinceAndCitiesData.get(i));
            }

        }

        pvProvinceAndCityOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Both lists are empty together, so checking either one covers the case where no
                // province has children.
                if (options2Items.isEmpty()) {
                    return;
                }
                // Only the second-level entry is read. Its pcode becomes the province id, its code
                // becomes the city id, and only its name is shown.
                ResponseProvinceAndCity responseIndustry2 = options2Items.get(options1).get(option2);


                proid = responseIndustry2.pcode;
                cityid = responseIndustry2.code;

                etCity.setText(responseIndustry2.name);
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    TextView btnCancel = v.findViewById(R.id.btnCancel);
                    TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                    btnCancel.setOnClickListener(view -> {
                        pvProvinceAndCityOptions.dismiss();
                    });
                    btnSubmit.setOnClickListener(view -> {
                        pvProvinceAndCityOptions.returnData();
                        pvProvinceAndCityOptions.dismiss();
                    });
                }).build();

        pvProvinceAndCityOptions.setPicker(options1Items, options2Items);
        pvProvinceAndCityOptions.show();
    }

    /**
     * Checks run in order: name, administrator, industry, city. The first missing item shows a
     * toast and stops the submit.
     */
    private void create() {
        String corpname = etName.getText().toString();
        String admin = etAdminName.getText().toString();

        if (TextUtils.isEmpty(corpname)) {
            ToastManager.show("请输入企业名称");
            return;
        }


        if (TextUtils.isEmpty(admin)) {
            ToastManager.show("请输入管理员姓名");
            return;
        }
        // A negative id here means the industry picker was never confirmed, because its listener
        // always sets both ids together.
        if (parentid < 0 || childid < 0) {
            ToastManager.show("请选择行业");
            return;
        }
        if (proid < 0 || cityid < 0) {
            ToastManager.show("请选择城市");
            return;
        }
        // onNext does not look at the result's content, so any emitted result is treated as a
        // successful creation.
        ApiReporsitory.getInstance().insertCloud(corpname, admin, parentid, childid, proid, cityid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("创建成功！");
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_org;
    }
}

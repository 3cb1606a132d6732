/*
 * Shows one employee's personnel record. main reads the "userId" extra and requests that user's
 * record. When a response with a non-null payload arrives, its staff and contract parts are stored
 * in fields and initUi copies them into the bound views. The subscription ends when the activity
 * is destroyed.
 */
package com.syrozo.coe.ui.workbench.organization.peopleManage;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.PersonnelInfo;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public class PersonnelFileActivity extends AbsActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_title2)
    TextView tvHeadTitle2;
    @BindView(R.id.tv_head_action)
    TextView tvHeadAction;
    @BindView(R.id.iv_head_action)
    ImageView ivHeadAction;
    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gonghao)
    TextView tvGonghao;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_guoji)
    TextView tvGuoji;
    @BindView(R.id.tv_rusishijian)
    TextView tvRusishijian;
    @BindView(R.id.tv_zhengzhimiaomao)
    TextView tvZhengzhimiaomao;
    @BindView(R.id.tv_jiguan)
    TextView tvJiguan;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_gongzika)
    TextView tvGongzika;
    @BindView(R.id.tv_kahao)
    TextView tvKahao;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_contract)
    TextView tvContract;

    /**
     * Read from the launching intent in main and passed unchanged to the request; it is null if
     * the extra was not supplied.
     */
    private String userId;
    /**
     * Set only from a successful response in getData, just before initUi reads it.
     */
    private PersonnelInfo.StaffBean staff;
    private List<PersonnelInfo.ContractBean> contract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field through the generated binding class, so the views can be
        // used from here on.
        ButterKnife.bind(this);

    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("人事档案");
        userId = getIntent().getStringExtra("userId");
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_file;
    }

    private void getData() {
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so a late
        // response does not write into views of a finished screen.
        ApiReporsitory.getInstance().organizationPersonnelInfo(userId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PersonnelInfo>>() {
                    @Override
                    public void onNext(HttpResult<PersonnelInfo> result) {
                        // A null payload leaves the fields unset and the screen unfilled, because
                        // initUi is not called.
                        if (result.data != null) {
                            staff = result.data.staff;
                            contract = result.data.contract;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Expects both staff and contract to be non-null, which holds on its only call path in onNext.
     * Every text view is overwritten on each call.
     */
    private void initUi() {
        tvName.setText(staff.name);
        tvGonghao.setText(staff.jobNumber);
        String sex = staff.sex;
        // Calling equals on the literal keeps a null sex safe: "0" shows 女, "1" shows 男, and
        // anything else, null included, shows blank.
        if ("0".equals(sex)) {
            tvSex.setText("女");
        } else if ("1".equals(sex)) {
            tvSex.setText("男");
        } else {
            tvSex.setText("");
        }
        tvGuoji.setText(staff.nationality);
        tvRusishijian.setText(staff.enterCompanyTime);
        tvZhengzhimiaomao.setText(staff.politicalOutlook);
        tvJiguan.setText(staff.nativePlace);
        tvMinzu.setText(staff.nation);

        tvIdCard.setText(staff.idCard);
        tvCellphone.setText(staff.mobile);
        tvGongzika.setText(staff.bankOfDeposit);
        tvKahao.setText(staff.bankCardNumber);
        tvAddress.setText(staff.address);
        tvEducation.setText(staff.education);
        // Only the first contract's endTime is shown. An empty list gives a blank field instead of
        // an index error.
        if (contract.size() > 0) {
            tvContract.setText(contract.get(0).endTime);
        } else {
            tvContract.setText("");
        }
        // The avatar URL is loaded asynchronously by Glide into ivAvatar, using the shared
        // corner-less options.
        Glide.with(mContext).load(staff.headPortrait).apply(GlideUtil.getCourseOptionWithoutCorner()).into(ivAvatar);
    }
}

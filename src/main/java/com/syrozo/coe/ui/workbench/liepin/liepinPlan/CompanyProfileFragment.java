/*
 * Shows one branch office's company profile and lets the user edit and save its free-text part.
 * main reads the branch office id from app config, then getData loads the profile; on a non-null
 * result initUI copies the name, industry, scale and property into read-only labels and the
 * profile text into the editor. Tapping save sends the trimmed editor text back with the same id.
 * Both requests show the loading dialog on subscribe and dismiss it in doFinally, so it closes on
 * success and on error alike.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePoster;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

public class CompanyProfileFragment extends AbsFragment {


    protected Unbinder unbinder;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Last profile returned by getData; set only when the response carried data, and read by
     * initUI right after.
     */
    private ResponsePoster companyData;

    private String branchOfficeId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_profile;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Must be set before getData and any save, because both requests send this id.
        branchOfficeId = AppConfig.getInstance().getBranchOfficeId();

        getData();

        tvSave.setOnClickListener(view -> {
            // Trimmed, so leading and trailing whitespace is never saved; an editor holding only
            // spaces sends an empty string.
            saveData(etContent.getText().toString().trim());
        });
    }

    private void saveData(String mContent) {
        // bindToLifecycle ties the request to the fragment's lifecycle, so the callbacks do not
        // keep running after the fragment is gone.
        ApiReporsitory.getInstance().updateCompanyProfile(mContent,branchOfficeId).compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        ToastManager.show("保存成功");
                    }
                });
    }

    private void getData() {
        ApiReporsitory.getInstance().queryCompanyProfile(branchOfficeId).compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ResponsePoster>>() {
                    @Override
                    public void onNext(HttpResult<ResponsePoster> result) {
                        // A response with no data leaves the labels and the editor as they were.
                        if(result.data != null){
                            companyData = result.data;
                            initUI();
                        }
                    }
                });
    }

    private void initUI() {
        tvCompanyName.setText(companyData.cloudName);
        tvIndustry.setText(companyData.industryName);
        tvScale.setText(companyData.scaleName);
        tvProperty.setText(companyData.propertyName);
        etContent.setText(companyData.companyProfile);
    }


}

/*
 * One screen handles registration, account binding, forgotten password and password change, chosen
 * by the "page" intent extra in main. That choice sets the title, button text, visible sections
 * and the verifyType sent with SMS code requests. onClick toggles password visibility, requests a
 * code, submits through attemptRequest, or opens the policy pages. A successful code request
 * starts a shared 60-second countdown that onDestroy cancels. attemptRequest checks the phone,
 * code and password, calls the register or reset API and finishes the activity when the call
 * succeeds.
 */
package com.syrozo.coe.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class ChangePwdActivity extends AbsActivity {


    /**
     * Tracks whether the password is shown as plain text; the eye icon flips it on each click.
     */
    private boolean showPwd = false;
    /**
     * Verification type passed to sendCode; main sets it from page, and it stays 0 if page matches
     * no case.
     */
    private int verifyType = 0;
    /**
     * Current flow; main sets it from the intent, and both main and attemptRequest branch on it.
     */
    private int page = PAGE_REGIST;
    public final static int PAGE_REGIST = 1;
    public final static int PAGE_BIND = 2;
    public final static int PAGE_FORGET = 3;
    public final static int PAGE_CHANGE = 4;

    @BindView(R.id.iv_showpwd)
    ImageView ivShowpwd;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    @BindView(R.id.et_phone)
    TextInputEditText etPhone;
    @BindView(R.id.ti_phone)
    TextInputLayout tiPhone;
    @BindView(R.id.ti_code)
    TextInputLayout tiCode;
    @BindView(R.id.ti_pwd)
    TextInputLayout tiPwd;
    @BindView(R.id.et_pwd)
    TextInputEditText etPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_code)
    TextInputEditText etCode;
    @BindView(R.id.btn_regist)
    TextView btnRegist;
    @BindView(R.id.cb_service)
    CheckBox cbService;

    private String unionid = "";
    /**
     * Mirrors the terms checkbox, 1 when checked and 0 otherwise; registration is refused while it
     * is 0.
     */
    private int serviceStatus = 0;


    @Override
    protected void main(Bundle savedInstanceState) {
        // A missing extra falls back to the registration flow.
        page = getIntent().getIntExtra("page", PAGE_REGIST);
        unionid = getIntent().getStringExtra("unionid");
        switch (page) {
            case PAGE_REGIST:
                setHeadTitle("注册");
                verifyType = VerificationActivity.TYPE_REGIST;
                llLogin.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(View.VISIBLE);
                break;
            case PAGE_BIND:
                setHeadTitle("完善信息");
                rlPwd.setVisibility(View.GONE);
                btnRegist.setText("绑定并登录");
                verifyType = VerificationActivity.TYPE_BIND;
                break;
            case PAGE_FORGET:
                setHeadTitle("忘记密码");
                btnRegist.setText("确认");
                verifyType = VerificationActivity.TYPE_FINDPWD;
                break;
            case PAGE_CHANGE:
                setHeadTitle("修改密码");
                btnRegist.setText("确认");
                verifyType = VerificationActivity.TYPE_FINDPWD;
                // Fills in and locks the logged-in user's number, so a change always targets that
                // account. It shares TYPE_FINDPWD and the reset API with the forgotten-password
                // flow.
                etPhone.setText(AppConfig.getInstance().getUserInfo().mobile);
                etPhone.setEnabled(false);
                break;
        }
        // Keeps serviceStatus in step with the checkbox, so attemptRequest can read an int instead
        // of querying the view.
        cbService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    serviceStatus = 1;
                } else serviceStatus = 0;
            }
        });
    }


    @OnClick({R.id.iv_showpwd, R.id.tv_getcode, R.id.btn_regist, R.id.ll_login, R.id.tv_server, R.id.tv_private})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_showpwd:
                if (!showPwd) {
                    ivShowpwd.setImageResource(R.mipmap.yjdj);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation method
                    // changes.
                    etPwd.setSelection(etPwd.getText().toString().length());
                } else {
                    ivShowpwd.setImageResource(R.mipmap.yj);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());
                }

                // Flipped after the branch, so the branch tests the state before this click.
                showPwd = !showPwd;
                break;
            case R.id.btn_regist:
                attemptRequest();
                break;
            case R.id.ll_login:
                finish();
                break;
            case R.id.tv_private:
                startActivity(ActivityUtil.getWebIntent(this, "https://portal.example/mobile/privacyInfo.html#/", "隐私政策"));
                break;
            case R.id.tv_server:
                startActivity(ActivityUtil.getWebIntent(this, "https://portal.example/mobile/termsService.html#/", "服务条款"));
                break;
            case R.id.tv_getcode:
                String s = etPhone.getText().toString();
                // Stops before any network call when the phone check fails.
                if (!ApiReporsitory.isPhoneAvailable(tiPhone, s)) return;
                // The countdown starts only in onNext, so a failed send leaves the button enabled
                // for another try.
                ApiReporsitory.getInstance().sendCode(etPhone.getText().toString(), verifyType).compose(bindToLifecycle())
                        .subscribe(new CommonObserver<HttpResult<Object>>() {
                            @Override
                            public void onNext(HttpResult<Object> objectHttpResult) {
                                startCountDown();
                            }
                        });
                break;
        }

    }

    private static final int REQUEST_CODE_GETCODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with this request code and RESULT_OK also starts the countdown, the same as a
        // successful sendCode.
        if (requestCode == REQUEST_CODE_GETCODE && resultCode == RESULT_OK) {
            startCountDown();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    boolean isRequest = false;

    /**
     * Clears old field errors first, so only the current failure shows. It then checks the phone
     * and code, which every flow needs. The password is checked only in the branches that send
     * one.
     */
    private void attemptRequest() {
        if (isRequest) return;
        tiPhone.setError(null);
        tiPwd.setError(null);
        tiCode.setError(null);
        String s = etPhone.getText().toString();
        if (!ApiReporsitory.isPhoneAvailable(tiPhone, s)) return;
        String code = etCode.getText().toString();
        if (!ApiReporsitory.isCodeAvailable(tiCode, code)) return;
        switch (page) {
            case PAGE_REGIST:
                String pwd = etPwd.getText().toString();
                if (!ApiReporsitory.isPwdAvailable(tiPwd, pwd)) return;
                // Checked after the password check, so a bad password is reported before the terms
                // reminder.
                if (serviceStatus == 0) {
                    Toast.makeText(mContext, "请先同意服务条款和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Bound until DESTROY, so the result is dropped if the activity is destroyed
                // mid-request. On success it shows a toast and closes, returning to the previous
                // screen.
                ApiReporsitory.getInstance().regist(s, code, pwd).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<String>>() {
                            @Override
                            public void onNext(HttpResult<String> stringHttpResult) {
                                Toast.makeText(mContext, "注册成功，去登录吧！", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                break;
            // Both flows send the phone, code and new password to the same reset endpoint.
            case PAGE_FORGET:
            case PAGE_CHANGE:
                String pwd3 = etPwd.getText().toString();
                if (!ApiReporsitory.isPwdAvailable(tiPwd, pwd3)) return;
                ApiReporsitory.getInstance().forgetPwd(s, code, pwd3).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<String>>() {
                            @Override
                            public void onNext(HttpResult<String> stringHttpResult) {
                                Toast.makeText(mContext, "密码重置成功！", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * Created on the first countdown and reused by later ones.
     */
    GetCodeCount mCount;

    /**
     * Disables the get-code button while counting down and restores its label when finished.
     */
    class GetCodeCount extends CountDownTimer {

        public GetCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvGetcode.setEnabled(false);
            // Whole seconds left, truncated; for example, 45,800 ms remaining shows "45S".
            tvGetcode.setText(String.valueOf(l / 1000) + "S");

        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);
            tvGetcode.setText("获取验证码");
        }
    }

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms.
     */
    private void startCountDown() {
        if (mCount == null) {
            mCount = new GetCodeCount(1000 * 60, 1000);
        }
        mCount.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it stops ticking and updating the button after the activity is
        // destroyed.
        if (mCount != null) mCount.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist;
    }
}

/*
 * Signs a user in by phone number with either a password or an SMS code. Two radio buttons choose
 * the mode by swapping which input row is visible and setting loginType. The login button checks
 * the terms checkbox, then the phone, then the input for the current mode, and sends one login
 * request with loginType saying which kind of secret it carries. On success the token goes into
 * AppConfig, and LoginCheckActivity opens with the phone number before this screen finishes.
 * Requesting a code starts a 60-second countdown on the get-code button, but only once the server
 * accepts the request.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

public class LoginActivity extends AbsActivity {
    private static final int REQUEST_CODE_BIND = 17;
    private static final int REQUEST_CODE_VERIFY = 18;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.cb_service)
    CheckBox cbService;
    @BindView(R.id.rb_mima)
    RadioButton rbMima;
    @BindView(R.id.rb_duanxin)
    RadioButton rbDuanxin;
    @BindView(R.id.rg_actions)
    RadioGroup rgActions;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_showpwd)
    ImageView ivShowpwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * True while the password is shown as plain text. It is flipped after each tap on the eye
     * icon.
     */
    private boolean showPwd = false;
    /**
     * These two values serve as the switch keys for the login button and are sent to the server as
     * loginType.
     */
    private static final int LOGIN_BY_PWD = 1;
    private static final int LOGIN_BY_MSG = 2;
    private int loginType = LOGIN_BY_PWD;
    /**
     * Mirrors the terms checkbox through the listener in main: 1 when ticked, 0 otherwise. Login
     * is blocked while it is 0.
     */
    private int serviceStatus = 0;
    /**
     * Created on first use and then reused, so each new code request restarts this one timer.
     */
    GetCodeCount mCount;

    @Override
    protected void main(Bundle savedInstanceState) {

        cbService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    serviceStatus = 1;
                } else {
                    serviceStatus = 0;
                }
            }
        });
    }

    private void login(String mobile, String password) {
        // bindToLifecycle ends the subscription at the lifecycle event that matches the phase it
        // was subscribed in, so a late response does not start a new screen from a dead one.
        ApiReporsitory.getInstance().login(mobile, password, loginType)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> userHttpResult) {
                        // The token is stored before the next screen opens. The phone number
                        // passed on is read again from the field, not taken from the mobile
                        // argument.
                        AppConfig.getInstance().setToken(userHttpResult.data.token);
                        Intent intent = new Intent(mContext, LoginCheckActivity.class);
                        intent.putExtra("phone", etPhone.getText().toString());
                        startActivity(intent);
                        finish();
                    }

                });
    }

    @OnClick({R.id.iv_showpwd, R.id.tv_forget, R.id.tv_getcode, R.id.btn_login, R.id.tv_zc, R.id.tv_server, R.id.tv_private})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_showpwd:
                // Each branch swaps the icon and the transformation, then moves the cursor back to
                // the end of the text, since changing the transformation would otherwise move it
                // to the start.
                if (!showPwd) {
                    ivShowpwd.setImageResource(R.mipmap.yjdj);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                    etPwd.setSelection(etPwd.getText().toString().length());
                } else {
                    ivShowpwd.setImageResource(R.mipmap.yj);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
                showPwd = !showPwd;
                break;

            //注册
            case R.id.tv_zc:
                // Registration and forgotten password both open ChangePwdActivity, and the "page"
                // extra picks which mode it runs in.
                Intent intent = new Intent(this, ChangePwdActivity.class);
                intent.putExtra("page", ChangePwdActivity.PAGE_REGIST);
                startActivity(intent);
                break;
            //忘记密码
            case R.id.tv_forget:
                Intent intent2 = new Intent(this, ChangePwdActivity.class);
                intent2.putExtra("page", ChangePwdActivity.PAGE_FORGET);
                startActivity(intent2);
                break;
            case R.id.tv_getcode:

                // An unusable number returns here without sending a code request.
                if (!ApiReporsitory.isPhoneAvailable2(etPhone.getText().toString())) {
                    return;
                }
                skipVerify();

                break;

            case R.id.btn_login:

                String phone = etPhone.getText().toString();
                String pwd = etPwd.getText().toString();
                String code = etCode.getText().toString();
                // Checks run in order: terms accepted, phone present, then the input for the
                // current mode. The first failure shows a toast and stops.
                if (serviceStatus == 0) {
                    Toast.makeText(mContext, "请先同意服务条款和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.isEmpty()) {
                    ToastManager.show("请输入手机号");
                    return;
                }
                switch (loginType) {
                    case LOGIN_BY_PWD:
                        if (pwd.isEmpty()) {
                            ToastManager.show("请输入密码");
                            return;
                        }
                        login(phone, pwd);
                        break;
                    case LOGIN_BY_MSG:
                        if (code.isEmpty()) {
                            ToastManager.show("请输入验证码");
                            return;
                        }
                        // In SMS mode the code travels in the password argument, and loginType
                        // tells the server how to read it.
                        login(phone, code);
                        break;
                }


                break;

            case R.id.tv_server:
                startActivity(ActivityUtil.getWebIntent(this, "https://mobile.example/mobile/termsService.html#/", "服务条款"));
                break;
            case R.id.tv_private:
                startActivity(ActivityUtil.getWebIntent(this, "https://mobile.example/mobile/privacyInfo.html#/", "隐私政策"));
                break;
        }

    }

    /**
     * 发送验证码
     */
    private void skipVerify() {
        ApiReporsitory.getInstance().sendCode(etPhone.getText().toString(), VerificationActivity.TYPE_LOGIN)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {

                        // The countdown starts only after the send succeeds, so a failed request
                        // leaves the get-code button usable.
                        startCountDown();
                    }
                });

    }

    /**
     * Both radio buttons report here. Only the one becoming checked acts; the one being unchecked
     * falls through its if and does nothing.
     */
    @OnCheckedChanged({R.id.rb_mima, R.id.rb_duanxin})
    public void OnCheckedChangeListener(CompoundButton view, boolean checked) {
        switch (view.getId()) {
            case R.id.rb_mima://密码
                if (checked) {
                    rlPwd.setVisibility(View.VISIBLE);
                    rlCode.setVisibility(View.GONE);
                    loginType = LOGIN_BY_PWD;
                }

                break;
            case R.id.rb_duanxin://短信验证码
                if (checked) {
                    rlCode.setVisibility(View.VISIBLE);
                    rlPwd.setVisibility(View.GONE);
                    loginType = LOGIN_BY_MSG;
                }
                break;

        }
    }

    /**
     * Only RESULT_OK results are handled. A verify result restarts the code countdown, and a bind
     * result closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BIND:
                    finish();
                    break;
                case REQUEST_CODE_VERIFY:
                    startCountDown();
                    break;
            }
        }
    }

    /**
     * Starts a 60 000 ms window that ticks every 1000 ms on the single shared timer.
     */
    private void startCountDown() {
        if (mCount == null) {
            mCount = new GetCodeCount(1000 * 60, 1000);
        }
        mCount.start();
    }

    class GetCodeCount extends CountDownTimer {

        public GetCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

            tvGetcode.setEnabled(false);
            // Integer division truncates, so 45 300 ms left shows "45S". The button stays disabled
            // for the whole countdown.
            tvGetcode.setText(String.valueOf(l / 1000) + "S");
        }

        @Override
        public void onFinish() {

            // Re-enables the button and restores its default label once the window ends.
            tvGetcode.setEnabled(true);
            tvGetcode.setText(getResources().getString(R.string.get_code_text));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever requested. Otherwise it is cancelled so its
        // callbacks do not touch views after destroy.
        if(mCount!=null){
            mCount.cancel();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login;
    }

    /**
     * Left empty, so a kick-out has no effect on this screen.
     */
    @Override
    public void onUserKickout() {

    }
}

/*
 * Deletes the signed-in account after an SMS check. The phone field is filled from the stored
 * mobile and locked. A tap on tv_getcode requests a cancellation code, and a 60 second countdown
 * starts once that succeeds. The cancel button turns on once the code field holds four or more
 * characters, and a successful cancellation shows the server message, clears the stored user and
 * closes the screen.
 */
package com.syrozo.coe.ui.me.set;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.login.VerificationActivity;

public class AccountCancellationActivity extends AbsActivity {
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_cancellation)
    TextView btnCancellation;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Created on the first successful code request and reused afterwards; cancelled in onDestroy
     * so its callbacks stop touching views.
     */
    GetCodeCount mCount;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("账号注销");
        // Stays off until the text watcher sees a long enough code.
        btnCancellation.setEnabled(false);
        String mobile = AppConfig.getInstance().getUmobile();
        etPhone.setText(mobile);
        // Locked so the code is requested and checked for the stored mobile.
        etPhone.setEnabled(false);
        etPhone.setFocusable(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on each edit: four or more characters enable the button, and
                // deleting below four disables it again. No upper limit or digit check is made
                // here.
                if (s.length() >= 4) {
                    btnCancellation.setEnabled(true);
                } else {
                    btnCancellation.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_getcode, R.id.btn_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // When isPhoneAvailable2 rejects the number, no request is sent.
                if (!ApiReporsitory.isPhoneAvailable2(etPhone.getText().toString())) {
                    return;
                }
                ApiReporsitory.getInstance().sendCode(etPhone.getText().toString(), VerificationActivity.TYPE_CANCELLATION).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The countdown starts only after the server accepts the send, not on the
                        // tap.
                        startCountDown();
                    }
                });
                break;
            case R.id.btn_cancellation:
                ApiReporsitory.getInstance().cancelAccount(etPhone.getText().toString(), etCode.getText().toString()).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        ToastManager.show(result.message);
                        // The local user is cleared before the screen closes.
                        AppConfig.getInstance().updateUserInfo(null);
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void startCountDown() {
        if (mCount == null) {
            // 60 * 1000 ms in total with a 1000 ms interval gives about one tick per second for a
            // minute.
            mCount = new GetCodeCount(60 * 1000, 1000);
        }
        mCount.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCount != null)
            mCount.cancel();
    }

    class GetCodeCount extends CountDownTimer {

        public GetCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);
            // Re-enables the button and restores the get_code_text label when the minute ends.
            tvGetcode.setText(getResources().getString(R.string.get_code_text));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetcode.setEnabled(false);
            // Integer division truncates, so 45300 ms left shows "45S". Disabling on every tick
            // keeps tv_getcode unusable while the timer runs, so start is not called again
            // mid-countdown.
            tvGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation;
    }
}

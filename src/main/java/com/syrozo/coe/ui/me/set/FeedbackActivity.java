/*
 * Collects feedback text and a contact detail and posts them when the header's right action is
 * tapped. feedback() checks the in-flight flag, then checks that neither field is empty, and sends
 * the request. On success it shows the server message and closes.
 */
package com.syrozo.coe.ui.me.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CommonUtils;

public class FeedbackActivity extends AbsActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("意见反馈");
        setHeadRightText("提交");

        CommonUtils.EmojiFilter(this, etContent);
        CommonUtils.EmojiFilter(this, etPhone);
    }



    private void feedback() {
        // isLoading comes from AbsActivity; while it is set, the tap is ignored before any
        // validation.
        if (isLoading) {
            return;
        }

        String content = etContent.getText().toString();
        String phone = etPhone.getText().toString();
        // Content is checked first, so with both fields empty only the content field gets an error
        // and focus. Whitespace alone counts as non-empty for TextUtils.isEmpty.
        if (TextUtils.isEmpty(content)) {
            etContent.setError("请输入反馈内容");
            etContent.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError("请输入联系方式");
            etPhone.requestFocus();
            return;
        }
        // CommonObserver sets isLoading while the request runs, so a second tap sends nothing.
        ApiReporsitory.getInstance().feedback(content, phone).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<Object>>() {
            @Override
            public void onNext(HttpResult<Object> result) {
                ToastManager.show(result.message);
                finish();
            }
        });
    }

    @Override
    public void onActionClick() {
        // Base handling runs before the submit.
        super.onActionClick();
        feedback();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}

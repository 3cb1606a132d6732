/*
 * A single-field editor reused for three profile fields, chosen by the "type" intent extra: 0 is
 * the nickname, 6 the email and 7 the real name. The type sets the title, the checks applied and
 * the map key sent. The header's confirm action calls changeName, which trims the input, checks
 * it, puts one key into the map and sends the map to updateInfo. The screen closes on success, or
 * when the user is kicked out.
 */
package com.syrozo.coe.ui.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.TextInputEditTextFilter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;

public class NameActivity extends AbsActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    private String name;
    /**
     * Only 0, 6 and 7 set a title or add a key; any other value sends the map with no key added.
     */
    private int type = 0;

    /**
     * The map is kept for the activity's lifetime, so repeated submits overwrite the same key and
     * never mix in another field.
     */
    private HashMap<Object, Object> map = new HashMap<>();
    private int isPerfect;

    @Override
    protected void main(Bundle savedInstanceState) {
        // A missing extra falls back to 0, the nickname mode.
        type = getIntent().getIntExtra("type", 0);
        isPerfect = getIntent().getIntExtra("isPerfect", 0);
        name = getIntent().getStringExtra("name");
        if (type == 0) {
            setHeadTitle("修改昵称");
        } else if (type == 6) {
            setHeadTitle("修改邮箱");
        } else if (type == 7) {
            setHeadTitle("修改真实姓名");
        }
        setHeadRightText("确定");
        // The text is set before the watcher is added, so this prefill does not change the clear
        // icon's visibility.
        etName.setText(name);
        etName.setFilters(new InputFilter[]{new TextInputEditTextFilter.NOEmojiFilter()});
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has at least one character.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        changeName();

    }

    private void changeName() {
        // Checks run on the trimmed text, so "  abc  " counts as 3 characters, and input that is
        // only spaces counts as empty.
        String name = etName.getText().toString().trim();
        if (type == 0) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入昵称");
                return;
            }
            // String.length counts UTF-16 units, so 10 is allowed and 11 is rejected.
            if (name.length() > 10) {
                ToastManager.show("请输入不超过10个字符!");
                return;
            }
            map.put("username", name);
        } else if (type == 6) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入邮箱");
                return;
            }
            // The email is only checked for being non-empty; its format is not checked here.
            map.put("email", name);

        } else if (type == 7) {
            if (TextUtils.isEmpty(name)) {
                ToastManager.show("请输入真实姓名");
                return;
            }
            if (name.length() > 10) {
                ToastManager.show("请输入不超过10个字符!");
                return;
            }
            map.put("name", name);
        }


        ApiReporsitory.getInstance().updateInfo(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> hryUserHttpResult) {
                        ToastManager.show("修改成功");
                        // The screen closes only once the server has answered; the caller sees the
                        // new value because it reloads when it resumes.
                        finish();
                    }
                });
    }

    @Override
    public void onUserKickout() {
        // The activity closes itself after the base class handles a forced logout.
        super.onUserKickout();
        finish();
    }

    @OnClick({R.id.et_name, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // et_name is also registered, but it has no case, so taps on the field itself do
            // nothing here.
            case R.id.iv_clear://清除
                etName.setText("");
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_name;
    }
}

/*
 * Lets the user type a declaration for one camp and submit it from either the header's right
 * action or the keyboard's send key. Both routes go through comment, which rejects empty text,
 * skips while isLoading is set, and finishes the activity once the insert request succeeds.
 */
package com.syrozo.coe.ui.camp;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.TextInputEditTextFilter;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class WriteDeclarationActivity extends AbsActivity {

    @BindView(R.id.et_declaration)
    EditText etDeclaration;

    private int campId;

    private String mDeclaration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_declaration;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("写宣言");
        setHeadRightText("提交");
        setHeadRightTextColor(getResources().getColor(R.color.green));
        // A missing campId extra falls back to 0.
        campId = getIntent().getIntExtra("campId",0);

        // setFilters replaces any filters the field already had, including one set from the
        // layout, with only the emoji filter.
        etDeclaration.setFilters(new InputFilter[]{new TextInputEditTextFilter.NOEmojiFilter()});
        etDeclaration.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    comment(v.getText().toString().trim());
                }
                // Returning true for every action, not only send, consumes all editor actions from
                // this field.
                return true;
            }
        });
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        mDeclaration = etDeclaration.getText().toString().trim();
        comment(mDeclaration);
    }

    private void comment(String declaration){
        // Input is trimmed before this check, so whitespace-only text also counts as empty.
        if ("".equals(declaration)){
            ToastManager.show("请填写宣言");
            return;
        }
        // Returns without a new request while isLoading is set, for example after a quick second
        // tap.
        if (isLoading) return;
        ApiReporsitory.getInstance().insertCampDeclaration(campId,declaration).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<Object>>() {
            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                finish();
            }
        });
    }
}

/*
 * Bottom dialog for entering a target, a comment and a grade from A to D for one person. When it
 * is built with a PandianUserBean, all three fields are prefilled from it. Confirm passes the
 * current texts and grade to the OnSelectedListener but does not dismiss the dialog itself; cancel
 * just dismisses.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.welvovel.foundation.bean.PandianUserBean;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

public class PandianDialogFragment extends AbsDialogFragment {
    PandianUserBean userBean;
    EditText etTarget;
    EditText etComment;
    RadioGroup rg;
    OnSelectedListener mListener;
    /**
     * Grade sent on confirm. It stays "A" until a radio button is checked, either by the user or
     * by the prefill below.
     */
    String score = "A";

    public PandianDialogFragment(PandianUserBean bean) {
        super();
        userBean = bean;
    }

    /**
     * Android uses this constructor when it recreates the fragment; userBean is then null, so
     * nothing is prefilled.
     */
    public PandianDialogFragment() {
    }

    public void setSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed at 480dp high and full width, anchored to the bottom.
        params.height = DpUtil.dp2px(480);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etTarget = findViewById(R.id.et_target);
        etComment = findViewById(R.id.et_comment);
        rg = findViewById(R.id.rg);
        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String target = etTarget.getText().toString();
                String comment = etComment.getText().toString();
                // mListener must be set through setSelectedListener before confirm is tapped. The
                // texts are passed exactly as typed, including when empty.
                mListener.onSelected(target, comment, score);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is registered before the prefill so that rg.check below fires it and score
        // follows the saved reviewLevel. Example: reviewLevel "C" checks rbc, and the listener
        // sets score to "C".
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rba:
                        score = "A";
                        break;
                    case R.id.rbb:
                        score = "B";
                        break;
                    case R.id.rbc:
                        score = "C";
                        break;
                    case R.id.rbd:
                        score = "D";
                        break;
                }
            }
        });

        if (userBean != null) {
            etTarget.setText(userBean.target);
            etComment.setText(userBean.evaluate);
            // A reviewLevel other than A to D checks nothing and leaves score as it was.
            if (!TextUtils.isEmpty(userBean.reviewLevel)) {
                switch (userBean.reviewLevel) {
                    case "A":
                        rg.check(R.id.rba);
                        break;
                    case "B":
                        rg.check(R.id.rbb);
                        break;
                    case "C":
                        rg.check(R.id.rbc);
                        break;
                    case "D":
                        rg.check(R.id.rbd);
                        break;
                }
            }
        }
    }

    /**
     * Implemented by the caller to receive the confirmed target, comment and grade.
     */
    interface OnSelectedListener {
        void onSelected(String target, String comment, String score);
    }
}

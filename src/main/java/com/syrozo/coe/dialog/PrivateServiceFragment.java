/*
 * Consent dialog for the privacy policy and the service terms, shown at a fixed 320 by 380 dp in
 * the middle of the screen. The showAction flag, true by default, decides whether the bottom
 * action area is visible and what canCancel returns. Agreeing stores consent in AppConfig, starts
 * push through PushHelper and dismisses. Disagreeing stores refusal, dismisses and finishes the
 * host activity. Every dismissal is also passed to an optional outside listener.
 */
package com.syrozo.coe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.PushHelper;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

public class PrivateServiceFragment extends AbsDialogFragment {
    private DialogInterface.OnDismissListener mOnDismissListener;
    private TextView tvPrivate;
    private TextView tvAgreement;
    /**
     * Only the one-argument constructor can set this to false; the no-argument constructor keeps
     * true.
     */
    private boolean showAction = true;

    public PrivateServiceFragment(boolean showAction) {
        this.showAction = showAction;
    }

    public PrivateServiceFragment() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected boolean canCancel() {
        // Inverted flag: returns false while the agree and disagree buttons are shown and true
        // when they are hidden.
        return !showAction;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;

        int height = DpUtil.dp2px(380);

        attr.height = height;
        int width = DpUtil.dp2px(320);

        attr.width = width;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_service;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every back-key event is consumed by returning true, whatever showAction is, so the back
        // key never closes this dialog; other keys return false and pass on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        tvPrivate = findViewById(R.id.tv_private);
        tvAgreement = findViewById(R.id.tv_agreement);
        // Without actions, the ll_bottom container is set to GONE and so takes no space in the
        // layout.
        if (!showAction) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        }
        // Each link opens a web screen built by ActivityUtil.getWebIntent from a page address and
        // a screen title.
        tvPrivate.setOnClickListener(v -> {
            startActivity(ActivityUtil.getWebIntent(mContext, "https://docs.example/mobile/privacy.html#/", "隐私政策"));
        });
        tvAgreement.setOnClickListener(v -> {
            startActivity(ActivityUtil.getWebIntent(mContext, "https://docs.example/mobile/terms.html#/", "服务条款"));
        });

        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Consent is stored before PushHelper.init is called, so push setup only starts after
            // the user agrees.
            AppConfig.getInstance().setAgree(true);
            PushHelper.init(mContext);
            dismiss();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            // Refusal is stored as false, then the dialog closes and the host activity is
            // finished.
            AppConfig.getInstance().setAgree(false);
            dismiss();
            getActivity().finish();

        });

    }
}

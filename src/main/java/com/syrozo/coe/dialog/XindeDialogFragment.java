/*
 * Centered 316 by 400 dp dialog that shows a title and one block of text, both passed to the
 * constructor and applied in onActivityCreated. The close view dismisses it. Dismissal is passed
 * to an optional OnDismissListener after the base handling. With the no-argument constructor, both
 * texts stay null.
 */
package com.syrozo.coe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

public class XindeDialogFragment extends AbsDialogFragment {

    private DialogInterface.OnDismissListener mOnDismissListener;
    protected TextView tv_title;
    protected TextView tv_close;
    protected TextView tv_xinde;
    /**
     * Body text for tv_xinde, while mTitle goes to tv_title.
     */
    private String mXinde;
    private String mTitle;

    public XindeDialogFragment(String title, String xinde) {
        this.mTitle = title;
        this.mXinde = xinde;
    }

    public XindeDialogFragment() {
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the outside listener if one was set.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Heights and widths are converted from dp, so the dialog keeps the same physical size on
        // any screen density.
        int height = DpUtil.dp2px(400);

        attr.height = height;
        int width = DpUtil.dp2px(316);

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
        return R.layout.dialog_xinde;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
        // TextView.setText treats null as empty text, so the no-argument constructor gives a blank
        // title and body rather than an error.
        tv_title.setText(mTitle);
        tv_close = findViewById(R.id.tv_close);
        tv_xinde = findViewById(R.id.tv_xinde);
        tv_xinde.setText(mXinde);
        // Closing only calls dismiss, which leads into onDismiss above.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

/*
 * Centered 316 by 300 dp dialog that shows an image loaded from a URL and lets the user save it or
 * close the dialog. The URL comes from the constructor. onActivityCreated loads it into the image
 * view with Glide and hands the same URL to ImgDownloads when save is tapped. An optional outside
 * OnDismissListener is called after the base dismissal handling.
 */
package com.syrozo.coe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.welvovel.foundation.util.ImgDownloads;
import com.syrozo.coe.R;

public class SignErweimaDialogFragment extends AbsDialogFragment {

    private DialogInterface.OnDismissListener mOnDismissListener;
    protected TextView tv_title;
    /**
     * Image address used both to show the image and to save it; the no-argument constructor leaves
     * it null.
     */
    private String mUrl;
    private ImageView iv_erweima;
    protected TextView tv_cancel;
    protected TextView tv_save;

    public SignErweimaDialogFragment(String url) {
        this.mUrl = url;
    }

    public SignErweimaDialogFragment() {
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Base handling first, then the outside listener if one was set.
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

        // Both sizes are converted from dp to pixels for the current screen density before they
        // are written to the window.
        int height = DpUtil.dp2px(300);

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
        return R.layout.dialog_sign_erweima;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_save = findViewById(R.id.tv_save);
        iv_erweima = findViewById(R.id.iv_erweima);

        // Glide loads asynchronously, so the image may appear after the dialog is already on
        // screen.
        Glide.with(mContext).load(mUrl).into(iv_erweima);
        // Saving hands ImgDownloads the URL, not the image already shown, and leaves the dialog
        // open.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存图片到本地
                ImgDownloads.donwloadImg(mContext, mUrl);
            }
        });
        // Cancel only calls dismiss; the outside listener still runs through onDismiss.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}

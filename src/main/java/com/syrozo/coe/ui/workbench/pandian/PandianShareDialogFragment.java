/*
 * Shows a bottom-sheet dialog for one PandianBean, with a QR image loaded from its qrUrl and its
 * shareUrl as text. Call setData before showing, because onResume reads mBean to start the Glide
 * load and fill the URL text. Glide fills mBitmap, which the save button later writes to the
 * device gallery. The copy button puts the URL text on the clipboard, and the share button sends
 * the QR image URL to WeChat. UMeng reports the share outcome to shareListener, which shows a
 * toast.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class PandianShareDialogFragment extends AbsDialogFragment {

    public void setData(PandianBean bean) {
        this.mBean = bean;
    }

    public void setSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    ImageView iv_erweima;
    TextView tv_url;
    PandianBean mBean;
    private Bitmap mBitmap;
    OnSelectedListener mListener;

    @Override
    protected void setWindowAttributes(Window window) {
        // The dialog is anchored to the bottom, full screen width and a fixed 540 dp tall, so its
        // layout must fit that height.
        window.setWindowAnimations(R.style.main_menu_animstyle);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(540);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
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
        return R.layout.dialog_pandian_start_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_erweima = findViewById(R.id.iv_erweima);
        tv_url = findViewById(R.id.tv_url);
        findViewById(R.id.tv_save_erweima).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBitmap stays null until Glide delivers the image in onResume, so a tap before
                // then does nothing and shows no toast. insertImage returns null when it cannot
                // store the image, and that choice picks the toast.
                if (mBitmap != null) {
                    String savedUri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), mBitmap,
                            "title", "description");
                    ToastManager.show(savedUri != null ? "已保存至相册" : "保存失败");

                }
            }
        });

        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tv_url shows at the moment of the tap; before onResume sets the
                // share URL this is the layout's initial text.
                ClipboardManager cmb = (ClipboardManager) mContext.
                        getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(
                        "Label", tv_url.getText().toString()));

                ToastManager.show("已复制到剪切板");
            }
        });

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sends the QR image by its URL, not the bitmap already loaded here, so
                // it does not wait for Glide; mBean must be set by then.
                UMImage image = new UMImage(mContext, mBean.qrUrl);
                new ShareAction(getActivity()).withText("人才盘点")
                        .withMedia(image)
                        .setCallback(shareListener).
                        setPlatform(SHARE_MEDIA.WEIXIN).share();
            }
        });
    }

    /*
    分享结果监听
     */
    public UMShareListener shareListener = new UMShareListener() {
        // UMeng calls these callbacks for both share paths, the direct WeChat share and the share
        // board opened by share().
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastManager.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastManager.show("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastManager.show("取消分享");
        }

        // Nothing is shown when a share begins; only success, error and cancel raise a toast.
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };


    @Override
    public void onResume() {

        super.onResume();
        Log.e("share", "onResume");
        if (mBean != null) {
            // The load is tied to this fragment's lifecycle through Glide.with(this). Each
            // onResume starts a fresh load, so data from a later setData shows up the next time
            // the dialog resumes. onLoadCleared does nothing, so mBitmap keeps its last image.
            Glide.with(this).asBitmap().load(mBean.qrUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    iv_erweima.setImageBitmap(resource);
                    mBitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            tv_url.setText(mBean.shareUrl);

        }
    }

    /**
     * Unlike the share button, this builds a web link card with title, description and a thumbnail
     * fetched from the image URL. It opens a share board that lists only WeChat instead of sharing
     * straight away.
     */
    protected void share(String url, String introduction, String name, String image) {
        UMWeb web = new UMWeb(url);
        web.setDescription(introduction);
        web.setTitle(name);
        web.setThumb(new UMImage(mContext, image));
        new ShareAction(getActivity()).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN).setCallback(shareListener).open();
    }

    public interface OnSelectedListener {
        void onSelected(String code, String value, String serviceType);
    }
}

// Stand-in for the Umeng share SDK (com.umeng.socialize): a small working replacement written from this app's calls.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.utils.ContextUtil;

/**
 * Builds one share (text, media, target) and sends it. The stand-in has no platform apps to hand
 * off to: a share is reported to the callback as started and then as succeeded.
 */
public class ShareAction {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
        ContextUtil.setContext(activity);
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares to the platform set with setPlatform. */
    public void share() {
        SHARE_MEDIA target = platform;
        handler.post(() -> {
            if (callback == null) return;
            callback.onStart(target);
            if (text == null && media == null) {
                callback.onError(target, new IllegalStateException("nothing to share"));
            } else {
                callback.onResult(target);
            }
        });
    }

    /** Shows a share board with the display list; picking one shares to it, closing it cancels. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].getShowWord();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (d, which) -> {
                    platform = displayList[which];
                    share();
                })
                .setOnCancelListener(d -> {
                    if (callback != null) callback.onCancel(platform);
                })
                .show();
    }
}

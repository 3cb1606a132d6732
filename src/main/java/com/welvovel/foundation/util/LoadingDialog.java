/*
 * Keeps one shared spinner dialog per owning context. getInstance reuses it while the same context
 * asks and builds a new one otherwise; setInstance swaps it, dismissing a showing one first.
 */
package com.welvovel.foundation.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading spinner shown while a request runs; getInstance makes a new one when the
 * screen asking for it changes.
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog sInstance;
    private final Context mOwner;

    private LoadingDialog(Context context) {
        super(context);
        mOwner = context;
        // Back and outside taps do not close it; the caller must dismiss it.
        setCancelable(false);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LoadingDialog getInstance(Context context) {
        // The owner is compared by identity, as a Dialog belongs to the window of the context it
        // was built with.
        if (sInstance == null || sInstance.mOwner != context) {
            sInstance = new LoadingDialog(context);
        }
        return sInstance;
    }

    public static void setInstance(LoadingDialog dialog) {
        if (sInstance != null && sInstance != dialog && sInstance.isShowing()) {
            sInstance.dismiss();
        }
        sInstance = dialog;
    }
}

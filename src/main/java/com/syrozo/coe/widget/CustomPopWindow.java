/*
 * Wraps a PopupWindow that is set up through the nested builder. The builder writes straight into
 * one instance, create() builds the PopupWindow from those fields, and only after that may
 * showAsDropDown be called. When dimming is enabled, showing lowers the host activity window's
 * alpha, and the dismiss listener sets it back to 1 before it calls the caller's listener.
 */
package com.syrozo.coe.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with PopupWindowBuilder: wraps its content, closes on an outside tap, and can
 * dim the host activity while it is shown.
 */
public class CustomPopWindow {
    private final Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private boolean isBackgroundDark = false;
    private float mBackgroundDarkValue = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * This is set only when dimming actually happened; the dismiss listener takes a non-null value
     * as the sign that the alpha must be restored.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The popup wraps its content and is focusable (fourth argument), so it takes focus while
        // shown; mContentView must already be set through setView.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            if (mWindow != null) {
                WindowManager.LayoutParams params = mWindow.getAttributes();
                params.alpha = 1.0f;
                mWindow.setAttributes(params);
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        return this;
    }

    private void dimBackground() {
        if (!isBackgroundDark) {
            return;
        }
        // The context may be a wrapper around the activity. findActivity walks down to the
        // activity, and when there is none the popup is shown without dimming.
        Activity activity = findActivity(mContext);
        if (activity == null) {
            return;
        }
        mWindow = activity.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = mBackgroundDarkValue;
        mWindow.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Each pass unwraps one layer through getBaseContext. A context that is neither an
        // Activity nor a ContextWrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the popup below anchor, shifted by xOff and yOff pixels.
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Dims first, then shows. mPopupWindow exists only after create(), so create() must be
        // called before this.
        dimBackground();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        // Does nothing before create() or when the popup is already hidden, so it can be called
        // more than once.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        /**
         * Dims the host activity while the popup is shown.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.isBackgroundDark = isDark;
            return this;
        }

        /**
         * Window alpha used while dimmed, 0 (black) to 1 (unchanged).
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mCustomPopWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomPopWindow create() {
            // Returns the same instance. A second create() replaces its PopupWindow with a new
            // one.
            return mCustomPopWindow.build();
        }
    }
}

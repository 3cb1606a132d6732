// Stand-in for FlycoDialog 1.3 (com.flyco.dialog): a small working replacement over android.app.Dialog, written from this app's calls.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Centered dialog whose content comes from onCreateView(). setUiBeforShow() runs once the content
 * is in place. Width and height are fractions of the screen (widthScale/heightScale); width
 * defaults to the full screen, height to the content's own height.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected float mWidthScale = 1f;
    protected float mHeightScale;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    /** Builds the dialog's content view. */
    public abstract View onCreateView();

    /** Wires up the content after onCreateView(), before the dialog shows. */
    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(onCreateView());
        setUiBeforShow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = mWidthScale > 0 ? (int) (metrics.widthPixels * mWidthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = mHeightScale > 0 ? (int) (metrics.heightPixels * mHeightScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);
    }
}

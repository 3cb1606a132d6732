/*
 * Builds a modal confirm dialog from a layout with a title, a message, and cancel and confirm text
 * views. Each constructor passes its arguments to Dialog and then runs init. init inflates the
 * layout, finds the four views and sizes the window, so the setters work right after construction.
 * The setters return the dialog for chaining. Each button tap dismisses the dialog and then hands
 * it to the caller's listener.
 */
package com.welvovel.foundation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvovel.foundation.R;

public class ConfirmDialog extends Dialog {

    TextView mTitleView;
    TextView mContentView;
    TextView mCancelView;
    TextView mEnterView;
    /**
     * The context given to the constructor; init reads the background drawable and the display
     * size from its resources.
     */
    Context mContext;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ConfirmDialog(@NonNull Context context,  boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    private void init() {
        // The layout must be set before the findViewById calls, because they search the dialog's
        // content.
        setContentView(R.layout.dialog_confirm);
        mTitleView = findViewById(R.id.tv_title);
        mContentView = findViewById(R.id.tv_content);
        mCancelView = findViewById(R.id.tv_cancel);
        mEnterView = findViewById(R.id.tv_enter);

        Window window = getWindow();
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.common_white_shadow_bg));
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // The window is 75% of the screen width, truncated to an int; a display 1080 pixels wide
        // gives 810.
        params.width = (int) (displayMetrics.widthPixels * 0.75);
        window.setAttributes(params);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument selects this method, which writes
     * to the layout's title view and not the window title; a null or empty title hides that view.
     */
    public ConfirmDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        }
        return this;
    }

    public ConfirmDialog setContent(String content) {
        mContentView.setText(content);
        return this;
    }

    /**
     * Null or empty text keeps the button's existing label. The listener must be non-null because
     * it is called on every tap, after dismiss has run.
     */
    public ConfirmDialog setEnterClickListener(String enterText, OnClickListener listener) {
        if (!TextUtils.isEmpty(enterText)) {
            mEnterView.setText(enterText);
        }
        mEnterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(ConfirmDialog.this);
            }
        });
        return this;
    }

    /**
     * Works like setEnterClickListener, for the cancel view.
     */
    public ConfirmDialog setCancelClickListener(String cancelText, OnClickListener listener) {
        if (!TextUtils.isEmpty(cancelText)) {
            mCancelView.setText(cancelText);
        }
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(ConfirmDialog.this);
            }
        });
        return this;
    }

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

}

/*
 * Base activity that runs a fixed creation sequence for subclasses. It makes the status bar
 * transparent, calls the init() hook, sets the subclass layout, binds views with ButterKnife, runs
 * main(), and only then subscribes to EventBus; it unsubscribes in onDestroy. Header helpers fill
 * or hide optional views found by id, and header clicks go to hooks that subclasses can override.
 * The inner CommonObserver sets the shared isLoading flag while a request runs and turns failures
 * into toasts. showConfirmDialog uses a flag so that only one confirm dialog is open at a time.
 */
package com.welvovel.foundation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonParseException;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.R;
import com.welvovel.foundation.api.BaseHttpResult;
import com.welvovel.foundation.api.CommonApiException;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * A light-weight {@link android.app.Activity} base class on which other activities
 * can be based.
 */
public abstract class AbsActivity extends RxAppCompatActivity {


    /**
     * True while a CommonObserver request is running, from onStart until onError or onComplete.
     * Every observer created from this activity reads and writes this one flag.
     */
    protected boolean isLoading = false;

    /**
     * Tag with the class' name.  Useful for log messages.
     */
    protected String mTag;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before init() and main() run, so subclass code in those hooks can already use
        // mContext.
        mContext = this;
        mTag = this.getClass().getSimpleName();

        // Runs before init() and before the layout is set, so every subclass gets the status bar
        // settings without any code of its own.
        setStatusBar();
        init();

        setContentView(getLayoutId());

        // Binding has to come after setContentView, because ButterKnife looks up the annotated
        // views in the inflated layout. main() runs after the binding, so the bound fields are
        // already set when it starts.
        ButterKnife.bind(this);

        main(savedInstanceState);

        // Registered last, so no event can reach onEvent before main() has finished. The matching
        // unregister call is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Code 104 means the user was kicked out; every other event goes to dealEvent().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCode() != 104) {
            dealEvent(event);
        } else {
            onUserKickout();
        }
    }

    /**
     * Hook for every event code except 104. It is empty by default and is called on the main
     * thread.
     */
    protected void dealEvent(MessageEvent event) {
    }

    /**
     * By default a kick-out event closes this screen. Subclasses can override this to do more.
     */
    public void onUserKickout() {
        finish();
    }

    /**
     * init before main()
     */
    protected void init() {

    }

    /**
     * initialize views and variables, add listener to views, etc
     */
    protected abstract void main(Bundle savedInstanceState);

    /**
     * get resource layout view id
     *
     * @return the id of main layout, like { R.layout. }
     */
    protected abstract int getLayoutId();

    /**
     * Acts only when the clicked view is the header back button; a click from any other view wired
     * to this handler does nothing.
     */
    public void backClick(View view) {
        if (view.getId() == R.id.iv_head_back)
            onBackPressed();
    }

    /**
     * Each header helper looks its view up by id and does nothing when the current layout has no
     * view with that id.
     */
    protected void setHeadTitle(String title) {
        TextView tv_title = findViewById(R.id.tv_head_title);
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }

    /**
     * Unlike setHeadTitle, a null or empty title hides the second title view. The text is set in
     * both cases.
     */
    protected void setHeadTitle2(String title) {
        TextView tv_title2 = findViewById(R.id.tv_head_title2);
        if (tv_title2 != null){
            if (TextUtils.isEmpty(title)){
                tv_title2.setVisibility(View.GONE);
            }else {
                tv_title2.setVisibility(View.VISIBLE);
            }
            tv_title2.setText(title);
        }
    }

    public void setHeadRightText(String title) {
        TextView tv_action = findViewById(R.id.tv_head_action);
        if (tv_action != null) {
            tv_action.setVisibility(View.VISIBLE);
            tv_action.setText(title);
        }
    }

    public void setHeadRightText2(String title) {
        TextView tv_action2 = findViewById(R.id.tv_head_action_2);
        if (tv_action2 != null) {
            tv_action2.setVisibility(View.VISIBLE);
            tv_action2.setText(title);
        }
    }

    /**
     * Also makes the action text visible, even if no text has been set on it yet.
     */
    public void setHeadRightTextColor(int color) {
        TextView tv_action = findViewById(R.id.tv_head_action);
        if (tv_action != null) {
            tv_action.setVisibility(View.VISIBLE);
            tv_action.setTextColor(color);
        }
    }

    public void setHeadRightImg(int res) {
        ImageView iv_action = findViewById(R.id.iv_head_action);
        if (iv_action != null) {
            iv_action.setVisibility(View.VISIBLE);
            iv_action.setImageResource(res);
        }
    }

    public void setBackVisible(boolean isVisible) {
        ImageView iv_back = findViewById(R.id.iv_head_back);
        if (iv_back != null)
            iv_back.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setHeadVisible(boolean isVisible) {
        View view = findViewById(R.id.head_layout);
        if (view != null)
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * These click handlers take a View argument and pass the click on to no-argument hooks, which
     * are empty by default.
     */
    public void actionClick(View view) {
        onActionClick();
    }

    public void actionClick2(View view) {
        onActionClick2();
    }

    public void titleClick(View view) {
        onTitleClick();
    }

    public void onActionClick() {

    }

    public void onActionClick2() {

    }

    public void onTitleClick() {

    }

    /**
     * 设置沉浸状态栏
     */
    private void setStatusBar() {
        // The status bar colour and these layout flags are applied only on API 21 and above; older
        // versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // When isStatusBarWhite() returns true, LIGHT_STATUS_BAR is left out, so the system
            // keeps light status bar icons. When it returns false, dark icons are requested.
            if (isStatusBarWhite()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect.
            // With a transparent colour, the content drawn under the bar shows through.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected boolean isStatusBarWhite() {
        return false;
    }

    protected Context mContext;

    /**
     * A non-static inner class, so each observer works on the enclosing activity's isLoading.
     * Subclasses still have to implement onNext.
     */
    public abstract class CommonObserver<T> extends DisposableObserver<T> {
        @Override
        protected void onStart() {
            super.onStart();
            isLoading = true;
        }

        @Override
        public void onError(Throwable e) {
            // For a server-reported error, the server's own message is shown. A kick-out code also
            // clears the locally stored user info before the toast.
            if (e instanceof CommonApiException) {
                CommonApiException apiException = (CommonApiException) e;
                int errorCode = apiException.mErrorCode;
                String errorMsg = apiException.mErrorMsg;
                if (errorCode == BaseHttpResult.CODE_KICKOUT) {
                    //本地用户信息无效
                    AppConfig.getInstance().updateUserInfo(null);
                }
                ToastManager.show(errorMsg);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                // Parse failures from Gson, org.json or java.text get a generic data-error toast.
                // Any other failure is reported as a network problem.
                ToastManager.show("数据错误");
            } else {
                ToastManager.show("请检查您的网络状态");
            }
            // Reset after the toast in every branch, so a failed request never leaves isLoading
            // set.
            isLoading = false;
        }

        @Override
        public void onComplete() {
            isLoading = false;
        }
    }


    /**
     * 是否正在显示弹窗
     */
    private boolean mDialogShowing = false;

    /**
     * Returns without showing anything while a dialog from this activity is still open. The flag
     * is cleared only by the dismiss listener, so a second call made before dismissal shows
     * nothing.
     */
    public void showConfirmDialog(String title, String content, String enterText, ConfirmDialog.OnClickListener enterListener, String cancelText, ConfirmDialog.OnClickListener cancelListener) {
        if (mDialogShowing) {
            return;
        }
        mDialogShowing = true;
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle(title).setContent(content)
                .setCancelClickListener(cancelText, cancelListener)
                .setEnterClickListener(enterText, enterListener);
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mDialogShowing = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops the shared LoadingDialog instance when this activity is destroyed.
        if (LoadingDialog.getInstance(mContext) != null) {
            LoadingDialog.setInstance(null);
        }
        super.onDestroy();
    }

    protected InputMethodManager inputMethodManager;

    /**
     * Hides the soft keyboard for the view that currently has focus. With no focused view there is
     * no window token, and nothing happens. The InputMethodManager is fetched on first use and
     * then reused.
     */
    protected void closePan() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

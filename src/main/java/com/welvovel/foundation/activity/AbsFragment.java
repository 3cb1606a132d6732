/*
 * Base fragment that inflates the subclass layout, binds it with ButterKnife, and releases the
 * binding in onDestroyView. main() runs once the host activity has been created, and initData()
 * runs only on the first onResume of this instance. It carries the same CommonObserver loading and
 * error handling and the same single-dialog guard as the activity base. It also has a WeChat
 * web-card share helper, whose result is reported as toasts by shareListener.
 */
package com.welvovel.foundation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonParseException;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.api.BaseHttpResult;
import com.welvovel.foundation.api.CommonApiException;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;

import org.json.JSONException;

/**
 * The fragment base-class on which other fragments can be based.
 */
public abstract class AbsFragment extends RxFragment {
    /**
     * Set in onAttach, so it is null before the fragment is attached. share() and
     * showConfirmDialog() both use it.
     */
    public Context mContext;
    public View view;

    protected String mTag;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutId(), container, false);

        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    Unbinder unbinder;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound views and the host activity are both available
        // here.
        main(savedInstanceState);
    }

    /**
     * Flag kept per instance: initData() runs only on the first onResume. A new fragment instance
     * starts again at true and loads again.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
        }
    }

    protected void initData() {

    }

    /**
     * initialize views and variables, add listener to views, etc
     *
     * @param savedInstanceState
     */
    protected abstract void main(Bundle savedInstanceState);

    /**
     * get resource layout view id
     *
     * @return the id of main layout, like { R.layout. }
     */
    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having run earlier and set unbinder.
        unbinder.unbind();

        //release the loading dialog instance
        if (LoadingDialog.getInstance(mContext) != null) {
            LoadingDialog.setInstance(null);
        }
    }

    /**
     * Empty hook that callers use to ask the fragment to reload; subclasses override it.
     */
    public void refresh() {
    }

    protected boolean isLoading = false;

    /**
     * Same contract as the activity's observer. isLoading is true from onStart until onError or
     * onComplete, errors become toasts, and a kick-out code also clears the stored user info.
     */
    public abstract class CommonObserver<T> extends DisposableObserver<T> {
        @Override
        protected void onStart() {
            super.onStart();
            isLoading = true;
        }

        @Override
        public void onError(Throwable e) {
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
                ToastManager.show("数据错误");
            } else {
                ToastManager.show("请检查您的网络状态");
            }

            isLoading = false;
        }

        @Override
        public void onComplete() {
            isLoading = false;
        }
    }


    /**
     * Shows a toast for success, failure or cancellation; onStart does nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastManager.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastManager.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastManager.show("取消分享");
        }

    };

    /**
     * Opens the share board with WeChat as the only target and sends a web card with a title,
     * description and thumbnail; the outcome comes back through shareListener.
     */
    protected void share(String url,
                         String introduction,
                         String name,
                         String image) {
        UMWeb web = new UMWeb(url);
        web.setDescription(introduction);
        web.setTitle(name);
        // The thumbnail is built from the image string using mContext, so this needs the fragment
        // to be attached.
        web.setThumb(new UMImage(mContext, image));
        new ShareAction(getActivity()).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN).setCallback(shareListener).open();
    }


    /**
     * 是否正在显示弹窗
     */
    private boolean mDialogShowing = false;

    /**
     * Returns without showing anything while another dialog from this fragment is open.
     * mDialogShowing is cleared only when the dialog is dismissed.
     */
    public void showConfirmDialog(String title, String content, String enterText, ConfirmDialog.OnClickListener enterListener, String cancelText, ConfirmDialog.OnClickListener cancelListener) {
        if (mDialogShowing) {
            return;
        }
        mDialogShowing = true;
        ConfirmDialog dialog = new ConfirmDialog(mContext);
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
}

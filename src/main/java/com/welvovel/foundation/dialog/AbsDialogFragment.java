/*
 * Builds each dialog itself in onCreateDialog from the subclass's layout, style, cancel rule and
 * window settings, and keeps the inflated root so subclasses can find their views. Clicks inside
 * go back to the host through OnChildViewClickListener.
 */
package com.welvovel.foundation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the subclass gives the layout, the dialog style, whether it can be
 * cancelled and the window attributes, and does its work in onActivityCreated.
 */
public abstract class AbsDialogFragment extends DialogFragment {
    protected Context mContext;
    protected View mRootView;
    protected OnChildViewClickListener mListener;

    /**
     * The host sets this listener; subclasses call it with the clicked view's id and any data.
     */
    public interface OnChildViewClickListener {
        void onClick(int id, Object data);
    }

    public void setOnChildClickListener(OnChildViewClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        // The layout is inflated without a parent, so the root's own width and height attributes
        // are dropped.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // The fragment's flag is set too, because DialogFragment copies it onto the dialog when it
        // starts, which would undo the two calls above.
        setCancelable(canCancel());
        if (dialog.getWindow() != null) {
            setWindowAttributes(dialog.getWindow());
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null keeps DialogFragment from replacing the content view set above.
        return null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Valid only once onCreateDialog has set mRootView.
        return (T) mRootView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);
}

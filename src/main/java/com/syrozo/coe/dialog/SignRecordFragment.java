/*
 * Centered 316 by 400 dp dialog that lists ResponseTrainCommon.ListBean rows in a vertical
 * RecyclerView. The rows come in through the constructor. onActivityCreated builds a
 * SignRecordAdapter over them with the item_sign_record row layout and wires tv_close to dismiss.
 * Like the other dialog fragments here, it passes dismissal to an optional OnDismissListener after
 * the base handling.
 */
package com.syrozo.coe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.SignRecordAdapter;

import java.util.List;

public class SignRecordFragment extends AbsDialogFragment {

    private DialogInterface.OnDismissListener mOnDismissListener;
    protected TextView tv_title;
    /**
     * The same list reference is given to the adapter; the no-argument constructor leaves it null.
     */
    private List<ResponseTrainCommon.ListBean> mList;
    private RecyclerView recyclerView;
    protected TextView tv_xinde;
    protected TextView tv_close;

    public SignRecordFragment(List<ResponseTrainCommon.ListBean> list) {
        this.mList = list;
    }

    public SignRecordFragment() {
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs before the outside listener, which is called only when one was
        // set.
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

        // The window is 316 dp wide and 400 dp tall at any density, centered by the gravity below.
        int height = DpUtil.dp2px(400);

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
        return R.layout.dialog_sign_record;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
        tv_close = findViewById(R.id.tv_close);
        recyclerView = findViewById(R.id.recyclerView);

        // A LinearLayoutManager lays the rows out in one vertical column; without a layout manager
        // the RecyclerView would show no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is built on every call, with the row layout given by resource id.
        SignRecordAdapter adapter = new SignRecordAdapter(R.layout.item_sign_record, mList);
        recyclerView.setAdapter(adapter);
        // Close only dismisses, which reaches onDismiss and the outside listener.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

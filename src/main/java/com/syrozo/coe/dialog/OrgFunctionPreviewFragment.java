/*
 * Shows a centered dialog that lists the functions of one department under the department name as
 * title. The constructor takes the name and the rows, and onActivityCreated applies them: it finds
 * the views, attaches an OrgFunctionPreviewAdapter to the RecyclerView and fills it. Dismissal is
 * passed on to an optional OnDismissListener set from outside.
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

import com.welvovel.foundation.api.response.ResponseFunction;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.OrgFunctionPreviewAdapter;

import java.util.List;

public class OrgFunctionPreviewFragment extends AbsDialogFragment {

    /**
     * Optional outside callback; while it is null, dismissal runs only the base-class handling.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    protected TextView tv_title;
    protected TextView btn_close;
    private String mDeptName;
    private List<ResponseFunction.ListBean> mList;
    private RecyclerView recyclerView;
    private OrgFunctionPreviewAdapter orgFunctionPreviewAdapter;

    /**
     * Keeps references to the title text and the rows until onActivityCreated applies them to the
     * views.
     */
    public OrgFunctionPreviewFragment(String deptName,List<ResponseFunction.ListBean> departmentUserBean) {
        this.mDeptName = deptName;
        this.mList = departmentUserBean;
    }

    public OrgFunctionPreviewFragment() {
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs first, then the outside listener gets the same dialog instance.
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

        // Both sizes pass through DpUtil.dp2px, so the window is 315 by 450 dp at any screen
        // density and sits in the middle of the screen.
        int height = DpUtil.dp2px(450);

        attr.height = height;
        int width = DpUtil.dp2px(315);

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
        return R.layout.dialog_org_function;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
        btn_close = findViewById(R.id.btn_close);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        tv_title.setText(mDeptName);

        // The adapter is built only once per instance; if onActivityCreated runs again, the same
        // adapter is attached again.
        if (orgFunctionPreviewAdapter == null) {
            orgFunctionPreviewAdapter = new OrgFunctionPreviewAdapter();
        }
        recyclerView.setAdapter(orgFunctionPreviewAdapter);
        // The rows go to the adapter after it is bound to the list, replacing whatever data it
        // held before.
        orgFunctionPreviewAdapter.setNewData(mList);

        // Close only calls dismiss, which reaches onDismiss and from there the outside listener.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

/*
 * Shows a list of strings in a centred, cancelable dialog with a close button, taking the strings
 * through its constructor. When the dialog is dismissed, it passes the dismissal on to an optional
 * listener set by the caller.
 */
package com.syrozo.coe.ui.dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.CommonTextAdapter;

import java.util.List;

public class ScoreCriteriaFragment extends AbsDialogFragment {
    private DialogInterface.OnDismissListener mOnDismissListener;
    private List<String> list;

    /**
     * The list is held only in this field, not in the arguments bundle.
     */
    public ScoreCriteriaFragment(List<String> list) {
        this.list = list;
    }

    /**
     * Lets the system recreate the fragment. An instance made this way has no list and closes
     * itself in onActivityCreated.
     */
    public ScoreCriteriaFragment() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after the base dismissal handling, and only if one was set.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the dialog 500 dp high and 315 dp wide, centred. The width ends at 315 dp because
        // it is assigned last.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DpUtil.dp2px(500);
        layoutParams.width = DpUtil.dp2px(315);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recreated by the system: the list came only through the constructor and is gone.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }

        // The close control dismisses the dialog, which also reaches the caller's listener through
        // onDismiss.
        findViewById(R.id.tv_close).setOnClickListener(it -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonTextAdapter adapter = new CommonTextAdapter();
        // Each string in the constructor's list becomes one row.
        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_score_criteria;
    }
}

/*
 * Centered dialog that lists ResponseStudyCommon.ListBean items and opens a tapped item's
 * document. The list given to the constructor feeds a ModelListAdapter in onActivityCreated.
 * Tapping a row builds a file browsing intent from that item's documentUrl through ActivityUtil
 * and starts it, and the close button only dismisses.
 */
package com.syrozo.coe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.ModelListAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class ModelListDialogFragment extends AbsDialogFragment {

    protected TextView tv_title ;
    protected TextView tv_close ;
    protected TextView tv_xinde ;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private RecyclerView recyclerView;
    private List<ResponseStudyCommon.ListBean> mList;

    /**
     * Used by the fragment manager when it rebuilds the dialog; the list starts empty.
     */
    public ModelListDialogFragment(){
        this.mList = new ArrayList<>();
    }

    /**
     * The list is handed to the adapter as it is when the view is created in onActivityCreated.
     */
    public ModelListDialogFragment(List<ResponseStudyCommon.ListBean> list){
        this.mList = list;
    }
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
        this.mOnDismissListener = onDismissListener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the base dismissal first, then the optional listener from setOnDismissListener.
        super.onDismiss(dialog);
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_record;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Width is assigned twice and the later value wins, so the window ends up 316dp wide,
        // 400dp tall and centered.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DpUtil.dp2px(400);
        attributes.width = DpUtil.dp2px(316);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
        // The title is set from code here, on top of the R.layout.dialog_sign_record layout.
        tv_title.setText("查看模板");
        tv_close = findViewById(R.id.tv_close);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ModelListAdapter adapter = new ModelListAdapter(R.layout.item_model_list, mList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The click reads the item at the tapped position from the adapter, so it follows the
            // adapter's current data.
            mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).documentUrl));
        });
        recyclerView.setAdapter(adapter);
        tv_close.setOnClickListener(v -> {
            dismiss();
        });
    }
}

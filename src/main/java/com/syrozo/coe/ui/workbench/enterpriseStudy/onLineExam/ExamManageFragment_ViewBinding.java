/*
 * Connects ExamManageFragment's view fields to the views in an inflated layout, and clears them
 * again. The constructor looks up each id in source and assigns the view to the matching field;
 * Utils.findRequiredViewAsType fails when a view is absent or of another type, naming the quoted
 * field in its message. unbind nulls the same twelve fields and may run only once.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ExamManageFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is what makes a second unbind throw.
     */
    private ExamManageFragment target;

    public ExamManageFragment_ViewBinding(ExamManageFragment target, View source) {
        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvSjmc = Utils.findRequiredViewAsType(source, R.id.tv_sjmc, "field 'tvSjmc'", TextView.class);
        target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
        target.tvDxrq = Utils.findRequiredViewAsType(source, R.id.tv_dxrq, "field 'tvDxrq'", TextView.class);
        target.tvCkry = Utils.findRequiredViewAsType(source, R.id.tv_ckry, "field 'tvCkry'", TextView.class);
        target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before its fields, so a repeated call reaches the exception
        // instead of nulling the fields twice.
        ExamManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the fragment no longer holds the view tree. Code still
        // running afterwards sees null fields, which is why getData's doFinally checks swipeLayout
        // for null.
        target.recyclerViewTitle = null;
        target.tvSjmc = null;
        target.tvZt = null;
        target.tvDxrq = null;
        target.tvCkry = null;
        target.tvKssj = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}

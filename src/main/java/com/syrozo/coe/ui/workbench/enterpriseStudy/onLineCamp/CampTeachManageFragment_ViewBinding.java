/*
 * Connects CampTeachManageFragment's annotated fields to the views in its inflated layout and
 * releases them afterwards. The constructor looks up each id under the source view and casts it to
 * the field's type. unbind nulls the same fields. Construction must come first, and unbind can run
 * only once before it throws.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CampTeachManageFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value here means the bindings are already cleared.
     */
    private CampTeachManageFragment target;

    /**
     * Each id below must exist under source with the stated view type, or findRequiredViewAsType
     * throws and the fragment stays only partly bound.
     */
    public CampTeachManageFragment_ViewBinding(CampTeachManageFragment target, View source) {
        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
        target.tvGzfzt = Utils.findRequiredViewAsType(source, R.id.tv_gzfzt, "field 'tvGzfzt'", TextView.class);
        target.tvKyjysj = Utils.findRequiredViewAsType(source, R.id.tv_kyjysj, "field 'tvKyjysj'", TextView.class);
        target.tvXyrs = Utils.findRequiredViewAsType(source, R.id.tv_xyrs, "field 'tvXyrs'", TextView.class);
        target.tvByrs = Utils.findRequiredViewAsType(source, R.id.tv_byrs, "field 'tvByrs'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CampTeachManageFragment target = this.target;
        // A second unbind reaches this check because the line below has already cleared the stored
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields nulled here must match the constructor's assignments one for one, or a view
        // stays referenced from the fragment after unbind.
        target.recyclerViewTitle = null;
        target.tvJl = null;
        target.tvGzfzt = null;
        target.tvKyjysj = null;
        target.tvXyrs = null;
        target.tvByrs = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}

/*
 * Connects BackgroundInvestigationRecordFragment's view fields to the views of an inflated layout
 * and later releases them. The constructor looks up each id in source and assigns the view to the
 * matching field. unbind clears the same fields and may run only once per binding.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class BackgroundInvestigationRecordFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private BackgroundInvestigationRecordFragment target;

    public BackgroundInvestigationRecordFragment_ViewBinding(BackgroundInvestigationRecordFragment target, View source) {
        this.target = target;

        // Each lookup takes the id, a field description used in the error raised if the view is
        // missing or of another type, and the expected class.
        target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
        target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
        target.tvYpgw = Utils.findRequiredViewAsType(source, R.id.tv_ypgw, "field 'tvYpgw'", TextView.class);
        target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
        target.tvBjdcjl = Utils.findRequiredViewAsType(source, R.id.tv_bjdcjl, "field 'tvBjdcjl'", TextView.class);
        target.tvBdjl = Utils.findRequiredViewAsType(source, R.id.tv_bdjl, "field 'tvBdjl'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BackgroundInvestigationRecordFragment target = this.target;
        // A second unbind throws an IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer keeps
        // the fragment reachable.
        this.target = null;

        // Every view field is cleared so the fragment holds no views once they are released; this
        // is why getData's doFinally checks swipeLayout for null.
        target.tvXzbm = null;
        target.recyclerViewTitle = null;
        target.tvSjh = null;
        target.tvBm = null;
        target.tvYpgw = null;
        target.tvJl = null;
        target.tvBjdcjl = null;
        target.tvBdjl = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}

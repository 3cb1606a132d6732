/*
 * Connects the fragment's view fields to the views of its layout by id, and clears them again on
 * unbind. The constructor fills all twelve fields from the source view. unbind nulls the same
 * twelve fields and detaches the target, and may run only once per binding.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ProfessionalGradeFragment_ViewBinding implements Unbinder{

    /**
     * Fragment being bound; null once unbind has run, which is how a second unbind is detected.
     */
    private ProfessionalGradeFragment target;

    /**
     * findRequiredViewAsType throws an exception naming the field when an id is missing or its
     * view has another type, so a layout change fails here rather than later on a null field.
     */
    public ProfessionalGradeFragment_ViewBinding(ProfessionalGradeFragment target, View source) {
        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvEjzj = Utils.findRequiredViewAsType(source, R.id.tv_ejzj, "field 'tvEjzj'", TextView.class);
        target.tvSjgj = Utils.findRequiredViewAsType(source, R.id.tv_sjgj, "field 'tvSjgj'", TextView.class);
        target.tvSjzs = Utils.findRequiredViewAsType(source, R.id.tv_sjzs, "field 'tvSjzs'", TextView.class);
        target.tvWjqw = Utils.findRequiredViewAsType(source, R.id.tv_wjqw, "field 'tvWjqw'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    }

    /**
     * Nulls every field set in the constructor so the fragment holds no views afterwards; the
     * local copy keeps the fragment reachable while this.target is already cleared, and a second
     * call throws at the guard.
     */
    @Override
    public void unbind() {
        ProfessionalGradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewTitle = null;
        target.tvEjzj = null;
        target.tvSjgj = null;
        target.tvSjzs = null;
        target.tvWjqw = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
        target.tvXz = null;
    }

}

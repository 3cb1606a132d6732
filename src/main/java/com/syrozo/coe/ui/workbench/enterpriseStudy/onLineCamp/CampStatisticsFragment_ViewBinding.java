/*
 * Connects CampStatisticsFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view id under the source view, casts it to the field's type and stores
 * it in the fragment's matching field. unbind nulls those same fields so the fragment stops
 * holding the view tree. The two calls must come in that order, once each: a second unbind throws.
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

public class CampStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses the null value to detect that
     * bindings were already cleared.
     */
    private CampStatisticsFragment target;

    /**
     * The source must contain every id below; one missing view, or one of another type, makes
     * findRequiredViewAsType throw, and fields assigned before that point stay set.
     */
    public CampStatisticsFragment_ViewBinding(CampStatisticsFragment target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message when the lookup
        // fails.
        target.recyclerViewCoach = Utils.findRequiredViewAsType(source, R.id.recyclerView_coach, "field 'recyclerViewCoach'", RecyclerView.class);
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_product, "field 'recyclerViewProduct'", RecyclerView.class);
        target.tvSelectClass = Utils.findRequiredViewAsType(source, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
        target.recyclerViewClassNum = Utils.findRequiredViewAsType(source, R.id.recyclerView_class_num, "field 'recyclerViewClassNum'", RecyclerView.class);
        target.tvSelectStudent = Utils.findRequiredViewAsType(source, R.id.tv_select_student, "field 'tvSelectStudent'", TextView.class);
        target.recyclerViewClassStudent = Utils.findRequiredViewAsType(source, R.id.recyclerView_class_student, "field 'recyclerViewClassStudent'", RecyclerView.class);
        target.tvSelectCertificate = Utils.findRequiredViewAsType(source, R.id.tv_select_certificate, "field 'tvSelectCertificate'", TextView.class);
        target.recyclerViewClassCertificate = Utils.findRequiredViewAsType(source, R.id.recyclerView_class_certificate, "field 'recyclerViewClassCertificate'", RecyclerView.class);
        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
        target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
        target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
        target.tvKysj = Utils.findRequiredViewAsType(source, R.id.tv_kysj, "field 'tvKysj'", TextView.class);
        target.tvJysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tvJysj'", TextView.class);
        target.tvCjrs = Utils.findRequiredViewAsType(source, R.id.tv_cjrs, "field 'tvCjrs'", TextView.class);
        target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
        target.tvByrs = Utils.findRequiredViewAsType(source, R.id.tv_byrs, "field 'tvByrs'", TextView.class);
        target.tvByl = Utils.findRequiredViewAsType(source, R.id.tv_byl, "field 'tvByl'", TextView.class);
        target.tvYxrs = Utils.findRequiredViewAsType(source, R.id.tv_yxrs, "field 'tvYxrs'", TextView.class);
        target.tvYxl = Utils.findRequiredViewAsType(source, R.id.tv_yxl, "field 'tvYxl'", TextView.class);
        // This RecyclerView uses the plain R.id.recyclerView id, so the layout must keep that
        // exact id beside the more specific list ids above.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
        // Assigned last; a lookup failure in any earlier line leaves this field unset.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CampStatisticsFragment target = this.target;
        // Guards against unbinding twice; the check works because the next line clears the stored
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields are nulled marks the binding as spent, so any
        // later call is caught by the check above.
        this.target = null;

        // Nulling each field lets the view hierarchy be garbage-collected while the fragment
        // instance lives on. This list must cover the same fields the constructor assigns; a field
        // added in one place but not the other would keep its view referenced.
        target.recyclerViewCoach = null;
        target.recyclerViewProduct = null;
        target.tvSelectClass = null;
        target.recyclerViewClassNum = null;
        target.tvSelectStudent = null;
        target.recyclerViewClassStudent = null;
        target.tvSelectCertificate = null;
        target.recyclerViewClassCertificate = null;
        target.recyclerViewTitle = null;
        target.tvClassNum = null;
        target.tvJl = null;
        target.tvZt = null;
        target.tvKysj = null;
        target.tvJysj = null;
        target.tvCjrs = null;
        target.tvMyd = null;
        target.tvByrs = null;
        target.tvByl = null;
        target.tvYxrs = null;
        target.tvYxl = null;
        target.recyclerView = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
        target.swipeLayout = null;
    }
}

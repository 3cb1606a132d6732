/*
 * Copies twelve views from the given root into the fragment's fields by id, and sets those fields
 * back to null on unbind.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartJpkckfFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which marks the bindings as cleared.
     */
    private PartJpkckfFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing or the view has a different type, and
     * its message names the field, so a layout mismatch fails here at bind time rather than later
     * in the fragment.
     */
    public PartJpkckfFragment_ViewBinding(PartJpkckfFragment target, View source) {
        this.target = target;

        target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
        target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
        target.tvZdgw = Utils.findRequiredViewAsType(source, R.id.tv_zdgw, "field 'tvZdgw'", TextView.class);
        target.tvGhkcms = Utils.findRequiredViewAsType(source, R.id.tv_ghkcms, "field 'tvGhkcms'", TextView.class);
        target.tvYkfkcms = Utils.findRequiredViewAsType(source, R.id.tv_ykfkcms, "field 'tvYkfkcms'", TextView.class);
        target.tvRzjss = Utils.findRequiredViewAsType(source, R.id.tv_rzjss, "field 'tvRzjss'", TextView.class);
        target.tvWbyzszs = Utils.findRequiredViewAsType(source, R.id.tv_wbyzszs, "field 'tvWbyzszs'", TextView.class);
        target.recyclerViewJpkckf = Utils.findRequiredViewAsType(source, R.id.recyclerView_jpkckf, "field 'recyclerViewJpkckf'", RecyclerView.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PartJpkckfFragment target = this.target;
        // A second unbind throws instead of doing nothing, because target is cleared before the
        // fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment must not touch its views, since calls such as hideAll or initUi
        // would throw NullPointerException on the nulled fields.
        target.recyclerViewTitle = null;
        target.tvSelectYear = null;
        target.tvZdgw = null;
        target.tvGhkcms = null;
        target.tvYkfkcms = null;
        target.tvRzjss = null;
        target.tvWbyzszs = null;
        target.recyclerViewJpkckf = null;
        target.tvLast = null;
        target.tvNum = null;
        target.tvNext = null;
        target.rlBottomLastNext = null;
    }
}

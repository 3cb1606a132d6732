/*
 * Connects ChangeSalaryFragment's view fields to views looked up by id in a given root view, and
 * clears them again. The constructor fills all 21 fields using Utils.findRequiredViewAsType,
 * passing each field's name to describe it. unbind sets the same 21 fields to null and drops its
 * reference to the fragment, so calling unbind a second time throws IllegalStateException.
 * Fragment code that runs after unbind, such as getData's doFinally, therefore has to expect null
 * views.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adjustment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ChangeSalaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses null as its cleared marker.
   */
  private ChangeSalaryFragment target;

  public ChangeSalaryFragment_ViewBinding(ChangeSalaryFragment target, View source) {
    this.target = target;

    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.tvGznx = Utils.findRequiredViewAsType(source, R.id.tv_gznx, "field 'tvGznx'", TextView.class);
    target.tvGztd = Utils.findRequiredViewAsType(source, R.id.tv_gztd, "field 'tvGztd'", TextView.class);
    target.tvXzydj = Utils.findRequiredViewAsType(source, R.id.tv_xzydj, "field 'tvXzydj'", TextView.class);
    target.tvXnx = Utils.findRequiredViewAsType(source, R.id.tv_xnx, "field 'tvXnx'", TextView.class);
    target.tvXyx = Utils.findRequiredViewAsType(source, R.id.tv_xyx, "field 'tvXyx'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Looked up as RelativeLayout, so the layout's view with this id must be of that type.
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvSndjxpd = Utils.findRequiredViewAsType(source, R.id.tv_sndjxpd, "field 'tvSndjxpd'", TextView.class);
    target.tvNdzydj = Utils.findRequiredViewAsType(source, R.id.tv_ndzydj, "field 'tvNdzydj'", TextView.class);
    target.tvNtznx = Utils.findRequiredViewAsType(source, R.id.tv_ntznx, "field 'tvNtznx'", TextView.class);
    target.tvNtzyx = Utils.findRequiredViewAsType(source, R.id.tv_ntzyx, "field 'tvNtzyx'", TextView.class);
    target.tvKstxsj = Utils.findRequiredViewAsType(source, R.id.tv_kstxsj, "field 'tvKstxsj'", TextView.class);
    target.tvPdr = Utils.findRequiredViewAsType(source, R.id.tv_pdr, "field 'tvPdr'", TextView.class);
    target.tvPzr = Utils.findRequiredViewAsType(source, R.id.tv_pzr, "field 'tvPzr'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target and clears the field before nulling the views, so a repeated call hits the
    // check above instead of running again.
    ChangeSalaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views after unbind. Later fragment
    // code then sees null here, which is why getData checks swipeLayout.
    target.recyclerViewTitle = null;
    target.tvXm = null;
    target.tvXl = null;
    target.tvGznx = null;
    target.tvGztd = null;
    target.tvXzydj = null;
    target.tvXnx = null;
    target.tvXyx = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    target.tvSndjxpd = null;
    target.tvNdzydj = null;
    target.tvNtznx = null;
    target.tvNtzyx = null;
    target.tvKstxsj = null;
    target.tvPdr = null;
    target.tvPzr = null;
  }
}

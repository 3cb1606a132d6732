/*
 * Connects OneFragment's bound view fields to the views of an inflated layout and later releases
 * them. The constructor looks up eighteen views by id inside the source view and stores each one
 * in the matching fragment field. unbind clears the same eighteen fields and may run only once per
 * binding.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which marks this binding as spent.
   */
  private OneFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is not found under source or
   * the view has a different type; the quoted field name is used in that error message.
   */
  public OneFragment_ViewBinding(OneFragment target, View source) {
    this.target = target;

    target.tvJxdc = Utils.findRequiredViewAsType(source, R.id.tv_jxdc, "field 'tvJxdc'", TextView.class);
    target.tvRlzyxl = Utils.findRequiredViewAsType(source, R.id.tv_rlzyxl, "field 'tvRlzyxl'", TextView.class);
    target.tvRcpd = Utils.findRequiredViewAsType(source, R.id.tv_rcpd, "field 'tvRcpd'", TextView.class);
    target.tvNrlp = Utils.findRequiredViewAsType(source, R.id.tv_nrlp, "field 'tvNrlp'", TextView.class);
    target.tvTjpx = Utils.findRequiredViewAsType(source, R.id.tv_tjpx, "field 'tvTjpx'", TextView.class);
    target.flBmj = Utils.findRequiredViewAsType(source, R.id.fl_bmj, "field 'flBmj'", FrameLayout.class);
    target.flGsj = Utils.findRequiredViewAsType(source, R.id.fl_gsj, "field 'flGsj'", FrameLayout.class);
    target.flGsjyzjd = Utils.findRequiredViewAsType(source, R.id.fl_gsjyzjd, "field 'flGsjyzjd'", FrameLayout.class);
    target.flRxyxccb = Utils.findRequiredViewAsType(source, R.id.fl_rxyxccb, "field 'flRxyxccb'", FrameLayout.class);
    target.flHrzyzd = Utils.findRequiredViewAsType(source, R.id.fl_hrzyzd, "field 'flHrzyzd'", FrameLayout.class);
    target.flKpidc = Utils.findRequiredViewAsType(source, R.id.fl_kpidc, "field 'flKpidc'", FrameLayout.class);
    target.flNrlp = Utils.findRequiredViewAsType(source, R.id.fl_nrlp, "field 'flNrlp'", FrameLayout.class);
    target.flJpkckf = Utils.findRequiredViewAsType(source, R.id.fl_jpkckf, "field 'flJpkckf'", FrameLayout.class);
    target.flTjxxsxxm = Utils.findRequiredViewAsType(source, R.id.fl_tjxxsxxm, "field 'flTjxxsxxm'", FrameLayout.class);
    target.flXsgzfxm = Utils.findRequiredViewAsType(source, R.id.fl_xsgzfxm, "field 'flXsgzfxm'", FrameLayout.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself stops referencing the fragment.
    this.target = null;

    // Dropping each view reference lets the old view tree be freed while the fragment lives on;
    // any use of these fields before the next binding sees null.
    target.tvJxdc = null;
    target.tvRlzyxl = null;
    target.tvRcpd = null;
    target.tvNrlp = null;
    target.tvTjpx = null;
    target.flBmj = null;
    target.flGsj = null;
    target.flGsjyzjd = null;
    target.flRxyxccb = null;
    target.flHrzyzd = null;
    target.flKpidc = null;
    target.flNrlp = null;
    target.flJpkckf = null;
    target.flTjxxsxxm = null;
    target.flXsgzfxm = null;
    target.recyclerViewTitle = null;
    target.swipeLayout = null;
    target.nestedScrollView = null;
  }
}

/*
 * Connects the project review fragment to its layout. The constructor looks up sixteen views in
 * the inflated view by resource id and stores each one, cast to its expected type, in the
 * fragment's matching field. unbind clears those fields again. The fragment can use them only
 * between these two calls, which is why its network callbacks check swipeLayout for null. The
 * fragment is kept in target so unbind knows what to clear, and a binding can be unbound only
 * once.
 */
package com.syrozo.coe.ui.workbench.jixiao.toughCampaign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ProjectResumptionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is how a repeated unbind is detected.
   */
  private ProjectResumptionFragment target;

  @UiThread
  public ProjectResumptionFragment_ViewBinding(ProjectResumptionFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws with the field name in the message. Layout
    // changes that drop one of these views therefore fail at bind time.
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZsjmb = Utils.findRequiredViewAsType(source, R.id.tv_zsjmb, "field 'tvZsjmb'", TextView.class);
    target.tvJjed = Utils.findRequiredViewAsType(source, R.id.tv_jjed, "field 'tvJjed'", TextView.class);
    target.tvHqs = Utils.findRequiredViewAsType(source, R.id.tv_hqs, "field 'tvHqs'", TextView.class);
    target.tvXmzcy = Utils.findRequiredViewAsType(source, R.id.tv_xmzcy, "field 'tvXmzcy'", TextView.class);
    target.tvSjwc = Utils.findRequiredViewAsType(source, R.id.tv_sjwc, "field 'tvSjwc'", TextView.class);
    target.tvSfwc = Utils.findRequiredViewAsType(source, R.id.tv_sfwc, "field 'tvSfwc'", TextView.class);
    target.tvXmzj = Utils.findRequiredViewAsType(source, R.id.tv_xmzj, "field 'tvXmzj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectResumptionFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the fragment is null, so its pending network callbacks must
    // not use them without checking.
    target.tvXz = null;
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvZsjmb = null;
    target.tvJjed = null;
    target.tvHqs = null;
    target.tvXmzcy = null;
    target.tvSjwc = null;
    target.tvSfwc = null;
    target.tvXmzj = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.swipeLayout = null;
    target.rlBottomLastNext = null;
  }
}

/*
 * Connects the view fields of SalaryOverviewDetailFragment to views found under a given root, and
 * clears them again. The constructor looks up each view by its layout id and writes it into the
 * fragment's package-visible field. unbind drops the held fragment and sets each of those fields
 * back to null. A binding is built once the views exist and may be unbound only once, since a
 * second unbind throws.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Holds the fragment whose fields were filled, so unbind can reach the same fields; a null here
 * marks the bindings as already cleared.
 */
public class SalaryOverviewDetailFragment_ViewBinding implements Unbinder {
  private SalaryOverviewDetailFragment target;

  /**
   * source must be a root that contains every id listed here. Each lookup is required, so a
   * missing id or a view of another type makes Utils.findRequiredViewAsType throw, and the quoted
   * field name is what that error reports. Fields assigned before the failing lookup stay
   * assigned.
   */
  public SalaryOverviewDetailFragment_ViewBinding(SalaryOverviewDetailFragment target, View source) {
    this.target = target;
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvXzqy = Utils.findRequiredViewAsType(source, R.id.tv_xzqy, "field 'tvXzqy'", TextView.class);
    target.tvXzgm = Utils.findRequiredViewAsType(source, R.id.tv_xzgm, "field 'tvXzgm'", TextView.class);
    target.tvXzxz = Utils.findRequiredViewAsType(source, R.id.tv_xzxz, "field 'tvXzxz'", TextView.class);
    target.tvYjmb = Utils.findRequiredViewAsType(source, R.id.tv_yjmb, "field 'tvYjmb'", TextView.class);
    target.tvNx = Utils.findRequiredViewAsType(source, R.id.tv_nx, "field 'tvNx'", TextView.class);
    // text01 to text29 map one to one onto ids of the same name. Adding or removing one means
    // changing this list, the nulling in unbind and the layout together.
    target.text01 = Utils.findRequiredViewAsType(source, R.id.text01, "field 'text01'", TextView.class);
    target.text02 = Utils.findRequiredViewAsType(source, R.id.text02, "field 'text02'", TextView.class);
    target.text03 = Utils.findRequiredViewAsType(source, R.id.text03, "field 'text03'", TextView.class);
    target.text04 = Utils.findRequiredViewAsType(source, R.id.text04, "field 'text04'", TextView.class);
    target.text05 = Utils.findRequiredViewAsType(source, R.id.text05, "field 'text05'", TextView.class);
    target.text06 = Utils.findRequiredViewAsType(source, R.id.text06, "field 'text06'", TextView.class);
    target.text07 = Utils.findRequiredViewAsType(source, R.id.text07, "field 'text07'", TextView.class);
    target.text08 = Utils.findRequiredViewAsType(source, R.id.text08, "field 'text08'", TextView.class);
    target.text09 = Utils.findRequiredViewAsType(source, R.id.text09, "field 'text09'", TextView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'text11'", TextView.class);
    target.text12 = Utils.findRequiredViewAsType(source, R.id.text12, "field 'text12'", TextView.class);
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.text16 = Utils.findRequiredViewAsType(source, R.id.text16, "field 'text16'", TextView.class);
    target.text17 = Utils.findRequiredViewAsType(source, R.id.text17, "field 'text17'", TextView.class);
    target.text18 = Utils.findRequiredViewAsType(source, R.id.text18, "field 'text18'", TextView.class);
    target.text19 = Utils.findRequiredViewAsType(source, R.id.text19, "field 'text19'", TextView.class);
    target.text20 = Utils.findRequiredViewAsType(source, R.id.text20, "field 'text20'", TextView.class);
    target.text21 = Utils.findRequiredViewAsType(source, R.id.text21, "field 'text21'", TextView.class);
    target.text22 = Utils.findRequiredViewAsType(source, R.id.text22, "field 'text22'", TextView.class);
    target.text23 = Utils.findRequiredViewAsType(source, R.id.text23, "field 'text23'", TextView.class);
    target.text24 = Utils.findRequiredViewAsType(source, R.id.text24, "field 'text24'", TextView.class);
    target.text25 = Utils.findRequiredViewAsType(source, R.id.text25, "field 'text25'", TextView.class);
    target.text26 = Utils.findRequiredViewAsType(source, R.id.text26, "field 'text26'", TextView.class);
    target.text27 = Utils.findRequiredViewAsType(source, R.id.text27, "field 'text27'", TextView.class);
    target.text28 = Utils.findRequiredViewAsType(source, R.id.text28, "field 'text28'", TextView.class);
    target.text29 = Utils.findRequiredViewAsType(source, R.id.text29, "field 'text29'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment can still be reached after this.target is cleared on the
    // next lines.
    SalaryOverviewDetailFragment target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the fragment reachable.
    this.target = null;
    // Every field set in the constructor is nulled below, so the fragment stops holding views of
    // the old layout; reading them afterwards gives null.
    target.recyclerViewTitle = null;
    target.swipeLayout = null;
    target.tvXzqy = null;
    target.tvXzgm = null;
    target.tvXzxz = null;
    target.tvYjmb = null;
    target.tvNx = null;
    target.text01 = null;
    target.text02 = null;
    target.text03 = null;
    target.text04 = null;
    target.text05 = null;
    target.text06 = null;
    target.text07 = null;
    target.text08 = null;
    target.text09 = null;
    target.text10 = null;
    target.text11 = null;
    target.text12 = null;
    target.text13 = null;
    target.text14 = null;
    target.text15 = null;
    target.text16 = null;
    target.text17 = null;
    target.text18 = null;
    target.text19 = null;
    target.text20 = null;
    target.text21 = null;
    target.text22 = null;
    target.text23 = null;
    target.text24 = null;
    target.text25 = null;
    target.text26 = null;
    target.text27 = null;
    target.text28 = null;
    target.text29 = null;
  }
}

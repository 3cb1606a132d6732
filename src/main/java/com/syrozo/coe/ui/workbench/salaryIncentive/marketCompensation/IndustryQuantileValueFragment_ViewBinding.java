/*
 * Connects IndustryQuantileValueFragment's annotated view fields to views in its inflated layout
 * and clears them again. The constructor resolves each id from the source view as a required view
 * of the declared type, and unbind nulls the target reference and then every bound field, so the
 * fragment holds none of these views afterwards. Calling unbind twice throws because the first
 * call already cleared target.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class IndustryQuantileValueFragment_ViewBinding implements Unbinder {
  private IndustryQuantileValueFragment target;

  public IndustryQuantileValueFragment_ViewBinding(IndustryQuantileValueFragment target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error ButterKnife reports when this id is missing
    // from source or is not a TextView.
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvShifenwei = Utils.findRequiredViewAsType(source, R.id.tv_shifenwei, "field 'tvShifenwei'", TextView.class);
    target.tvErshiwufenwei = Utils.findRequiredViewAsType(source, R.id.tv_ershiwufenwei, "field 'tvErshiwufenwei'", TextView.class);
    target.tvWushifenwei = Utils.findRequiredViewAsType(source, R.id.tv_wushifenwei, "field 'tvWushifenwei'", TextView.class);
    target.tvQishiwufenwei = Utils.findRequiredViewAsType(source, R.id.tv_qishiwufenwei, "field 'tvQishiwufenwei'", TextView.class);
    target.tvJiushifenwei = Utils.findRequiredViewAsType(source, R.id.tv_jiushifenwei, "field 'tvJiushifenwei'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndustryQuantileValueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, which is why its doFinally block checks
    // swipeLayout before using it.
    target.tvXz = null;
    target.recyclerViewTitle = null;
    target.tvShifenwei = null;
    target.tvErshiwufenwei = null;
    target.tvWushifenwei = null;
    target.tvQishiwufenwei = null;
    target.tvJiushifenwei = null;
    target.tvCount = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}

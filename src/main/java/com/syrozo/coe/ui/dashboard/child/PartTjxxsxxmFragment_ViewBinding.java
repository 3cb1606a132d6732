/*
 * Connects a PartTjxxsxxmFragment to its inflated layout. The constructor looks up each annotated
 * view by id in source and stores it in the matching fragment field, and unbind clears those
 * fields again. main relies on these fields being set, so binding must happen before it runs, and
 * each binding can be unbound only once.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PartTjxxsxxmFragment_ViewBinding implements Unbinder {
  private PartTjxxsxxmFragment target;

  public PartTjxxsxxmFragment_ViewBinding(PartTjxxsxxmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvYzmb = Utils.findRequiredViewAsType(source, R.id.tv_yzmb, "field 'tvYzmb'", TextView.class);
    target.tvJhrs = Utils.findRequiredViewAsType(source, R.id.tv_jhrs, "field 'tvJhrs'", TextView.class);
    target.tvCjrs = Utils.findRequiredViewAsType(source, R.id.tv_cjrs, "field 'tvCjrs'", TextView.class);
    target.tvDbrs = Utils.findRequiredViewAsType(source, R.id.tv_dbrs, "field 'tvDbrs'", TextView.class);
    target.recyclerViewTjxxsxxm = Utils.findRequiredViewAsType(source, R.id.recyclerView_tjxxsxxm, "field 'recyclerViewTjxxsxxm'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartTjxxsxxmFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.recyclerViewTitle = null;
    target.tvSelectYear = null;
    target.tvYzmb = null;
    target.tvJhrs = null;
    target.tvCjrs = null;
    target.tvDbrs = null;
    target.recyclerViewTjxxsxxm = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}

/*
 * Looks up each of the fragment's view fields by its id in the given root view and assigns it,
 * then clears the same fields on unbind(). The fragment's code reads these fields directly, so
 * binding must happen before main() runs. No click listeners are wired here; the fragment
 * registers its own. unbind() works once: it drops the reference to the fragment first, so a
 * second call finds no target and throws.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class SzgbzynlFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null on unbind; the null value is how a repeated unbind is
   * detected.
   */
  private SzgbzynlFragment target;

  public SzgbzynlFragment_ViewBinding(SzgbzynlFragment target, View source) {
    this.target = target;

    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAvgScore = Utils.findRequiredViewAsType(source, R.id.tv_avgScore, "field 'tvAvgScore'", TextView.class);
    target.tvSumCount = Utils.findRequiredViewAsType(source, R.id.tv_sum_count, "field 'tvSumCount'", TextView.class);
    target.tvNewCount = Utils.findRequiredViewAsType(source, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
    target.tvPercent1 = Utils.findRequiredViewAsType(source, R.id.tv_percent_1, "field 'tvPercent1'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar_1, "field 'progressBar1'", ProgressBar.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.tvPercent2 = Utils.findRequiredViewAsType(source, R.id.tv_percent_2, "field 'tvPercent2'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar_2, "field 'progressBar2'", ProgressBar.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvPercent3 = Utils.findRequiredViewAsType(source, R.id.tv_percent_3, "field 'tvPercent3'", TextView.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar_3, "field 'progressBar3'", ProgressBar.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tvNum3'", TextView.class);
    target.tvPercent4 = Utils.findRequiredViewAsType(source, R.id.tv_percent_4, "field 'tvPercent4'", TextView.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar_4, "field 'progressBar4'", ProgressBar.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tvNum4'", TextView.class);
    target.tvPercent5 = Utils.findRequiredViewAsType(source, R.id.tv_percent_5, "field 'tvPercent5'", TextView.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar_5, "field 'progressBar5'", ProgressBar.class);
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num_5, "field 'tvNum5'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls each view field so the fragment no longer holds views after unbinding. The fragment's
   * null check on swipeLayout in getData() relies on this.
   */
  @Override
  public void unbind() {
    SzgbzynlFragment target = this.target;
    // The reference is read and cleared before the fields are touched, so a repeated call fails
    // here instead of clearing a fragment that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectType = null;
    target.tvName = null;
    target.tvAvgScore = null;
    target.tvSumCount = null;
    target.tvNewCount = null;
    target.tvPercent1 = null;
    target.progressBar1 = null;
    target.tvNum1 = null;
    target.tvPercent2 = null;
    target.progressBar2 = null;
    target.tvNum2 = null;
    target.tvPercent3 = null;
    target.progressBar3 = null;
    target.tvNum3 = null;
    target.tvPercent4 = null;
    target.progressBar4 = null;
    target.tvNum4 = null;
    target.tvPercent5 = null;
    target.progressBar5 = null;
    target.tvNum5 = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.tvSelectYear = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

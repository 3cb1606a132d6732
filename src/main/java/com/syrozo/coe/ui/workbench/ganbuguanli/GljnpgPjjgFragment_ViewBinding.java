/*
 * Connects the fragment's @BindView fields to views in its inflated layout and later releases
 * them. The constructor looks up each id under the source view and assigns the cast view to the
 * matching field. unbind sets every field and the stored target to null, and it may run only once.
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

public class GljnpgPjjgFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it becomes null after unbind, which is how a repeat
   * call is detected.
   */
  private GljnpgPjjgFragment target;

  /**
   * Must run after the layout has been inflated. Utils.findRequiredViewAsType throws
   * IllegalStateException, using the quoted field description, when an id is missing or the view
   * has another type. A layout without any one of these ids therefore fails here instead of later.
   */
  public GljnpgPjjgFragment_ViewBinding(GljnpgPjjgFragment target, View source) {
    this.target = target;

    // Each id is assigned to the field of the same name. tv_last, tv_next and tv_select_type later
    // receive the fragment's click listeners.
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
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    // swipeLayout is the field the fragment null-checks in its request's doFinally, because unbind
    // clears it.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Drops every view reference held by the fragment. After this call, any fragment code that
   * touches these fields without a null check throws NullPointerException.
   */
  @Override
  public void unbind() {
    GljnpgPjjgFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any repeat call even if
    // clearing fails partway.
    this.target = null;

    // The fields are cleared in the same order the constructor assigned them, so each bound view
    // is released.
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
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

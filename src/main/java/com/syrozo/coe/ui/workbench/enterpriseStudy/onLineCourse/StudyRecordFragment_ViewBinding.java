/*
 * Binds each view field of StudyRecordFragment to the view with the matching id under a root view,
 * and releases them again. The constructor looks up every id with Utils.findRequiredView or
 * findRequiredViewAsType; the string argument names the field when that lookup fails. unbind sets
 * each field back to null and drops the fragment reference, so a second call throws
 * IllegalStateException.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class StudyRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null once unbind has run, which is what lets unbind detect a
   * repeated call.
   */
  private StudyRecordFragment target;

  /**
   * source is the inflated layout root; each id below must exist in it.
   */
  public StudyRecordFragment_ViewBinding(StudyRecordFragment target, View source) {
    this.target = target;

    target.tvAkc = Utils.findRequiredViewAsType(source, R.id.tv_akc, "field 'tvAkc'", TextView.class);
    // vAkc and vAxy are plain View fields, so they need no type check.
    target.vAkc = Utils.findRequiredView(source, R.id.v_akc, "field 'vAkc'");
    target.tvAxy = Utils.findRequiredViewAsType(source, R.id.tv_axy, "field 'tvAxy'", TextView.class);
    target.vAxy = Utils.findRequiredView(source, R.id.v_axy, "field 'vAxy'");
    target.tvSelectCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_course, "field 'tvSelectCourse'", TextView.class);
    target.tvSelectStudent = Utils.findRequiredViewAsType(source, R.id.tv_select_student, "field 'tvSelectStudent'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvXyxm = Utils.findRequiredViewAsType(source, R.id.tv_xyxm, "field 'tvXyxm'", TextView.class);
    target.tvXxjd = Utils.findRequiredViewAsType(source, R.id.tv_xxjd, "field 'tvXxjd'", TextView.class);
    target.tvTksc = Utils.findRequiredViewAsType(source, R.id.tv_tksc, "field 'tvTksc'", TextView.class);
    target.tvKcmc = Utils.findRequiredViewAsType(source, R.id.tv_kcmc, "field 'tvKcmc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference and clears the field first, so the exception on a repeated call fires
    // before any field is touched.
    StudyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view lets the fragment outlive its layout without holding on to the views.
    target.tvAkc = null;
    target.vAkc = null;
    target.tvAxy = null;
    target.vAxy = null;
    target.tvSelectCourse = null;
    target.tvSelectStudent = null;
    target.recyclerViewTitle = null;
    target.tvBm = null;
    target.tvGw = null;
    target.tvXyxm = null;
    target.tvXxjd = null;
    target.tvTksc = null;
    target.tvKcmc = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

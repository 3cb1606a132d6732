/*
 * Connects CourseStatisticsFragment's view fields to the views of a layout and releases them
 * again. The constructor looks up each id in source as its required type and assigns it to the
 * matching field, and unbind sets the same fields to null. The two calls must come in that order,
 * once each, because a second unbind throws.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CourseStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks that the bindings are already cleared.
   */
  private CourseStatisticsFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType fails if the id is missing from source or the
   * view is not of the given class, and it uses the quoted field name in its error message.
   */
  public CourseStatisticsFragment_ViewBinding(CourseStatisticsFragment target, View source) {
    this.target = target;

    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.tvSelectYear2 = Utils.findRequiredViewAsType(source, R.id.tv_select_year_2, "field 'tvSelectYear2'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_progress_num, "field 'tvProgressNum'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvXxrs = Utils.findRequiredViewAsType(source, R.id.tv_xxrs, "field 'tvXxrs'", TextView.class);
    target.tvWcl = Utils.findRequiredViewAsType(source, R.id.tv_wcl, "field 'tvWcl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseStatisticsFragment target = this.target;
    // Reading and then clearing target makes unbind single-use: a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so fragment code that runs after unbind must
    // check views for null, as getData does for swipeLayout.
    target.tvCourseNum = null;
    target.tvStudentNum = null;
    target.tvSelectYear = null;
    target.tvSelectYear2 = null;
    target.tvPercent = null;
    target.progressBar = null;
    target.tvProgressNum = null;
    target.recyclerViewTitle = null;
    target.tvJs = null;
    target.tvMs = null;
    target.tvSc = null;
    target.tvXxrs = null;
    target.tvWcl = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

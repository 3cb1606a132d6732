/*
 * Binds each view field of SevenFragment to its view in a given root and later releases them. The
 * constructor looks up every field by its R.id in the source view. It fills the target's
 * package-visible fields with text views, progress bars, recycler views, the scroll container, the
 * swipe-refresh layout and two RelativeLayouts. unbind() reverses this: it drops the stored target
 * and sets every one of those fields to null, so the fragment keeps no view references afterwards.
 * The constructor must run before the fragment touches these fields, and unbind() may succeed only
 * once per instance.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this object can release the
 * bindings without knowing SevenFragment's field set.
 */
public class SevenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it is non-null from construction until unbind() runs, and a
   * null value marks the bindings as already released.
   */
  private SevenFragment target;

  /**
   * The source view must contain every id below with the matching widget type. Assignments happen
   * one by one in order, so a failing lookup leaves the target partly filled.
   */
  public SevenFragment_ViewBinding(SevenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong class. The quoted field description goes into that message to name which field
    // failed.
    target.tvFlsl = Utils.findRequiredViewAsType(source, R.id.tv_flsl, "field 'tvFlsl'", TextView.class);
    target.tvYghgwsl = Utils.findRequiredViewAsType(source, R.id.tv_yghgwsl, "field 'tvYghgwsl'", TextView.class);
    target.tvCpsl = Utils.findRequiredViewAsType(source, R.id.tv_cpsl, "field 'tvCpsl'", TextView.class);
    target.tvCykfrs = Utils.findRequiredViewAsType(source, R.id.tv_cykfrs, "field 'tvCykfrs'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar_1, "field 'progressBar1'", ProgressBar.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar_2, "field 'progressBar2'", ProgressBar.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvJssl = Utils.findRequiredViewAsType(source, R.id.tv_jssl, "field 'tvJssl'", TextView.class);
    target.tvNbjsNum = Utils.findRequiredViewAsType(source, R.id.tv_nbjs_num, "field 'tvNbjsNum'", TextView.class);
    target.recyclerViewNbjs = Utils.findRequiredViewAsType(source, R.id.recyclerView_nbjs, "field 'recyclerViewNbjs'", RecyclerView.class);
    target.tvWbjsNum = Utils.findRequiredViewAsType(source, R.id.tv_wbjs_num, "field 'tvWbjsNum'", TextView.class);
    target.recyclerViewWbjs = Utils.findRequiredViewAsType(source, R.id.recyclerView_wbjs, "field 'recyclerViewWbjs'", RecyclerView.class);
    target.tvSelectYearCamp = Utils.findRequiredViewAsType(source, R.id.tv_select_year_camp, "field 'tvSelectYearCamp'", TextView.class);
    target.tvSelectYearCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_year_course, "field 'tvSelectYearCourse'", TextView.class);
    target.tvPercent1 = Utils.findRequiredViewAsType(source, R.id.tv_percent_1, "field 'tvPercent1'", TextView.class);
    target.tvPercent2 = Utils.findRequiredViewAsType(source, R.id.tv_percent_2, "field 'tvPercent2'", TextView.class);
    // The recycler views bound here get no layout manager or adapter from this binding; only the
    // reference is stored.
    target.recyclerViewSta = Utils.findRequiredViewAsType(source, R.id.recyclerView_Sta, "field 'recyclerViewSta'", RecyclerView.class);
    target.recyclerViewLevel = Utils.findRequiredViewAsType(source, R.id.recyclerView_level, "field 'recyclerViewLevel'", RecyclerView.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_product, "field 'recyclerViewProduct'", RecyclerView.class);
    target.tvKbsl = Utils.findRequiredViewAsType(source, R.id.tv_kbsl, "field 'tvKbsl'", TextView.class);
    target.recyclerViewKbsl = Utils.findRequiredViewAsType(source, R.id.recyclerView_kbsl, "field 'recyclerViewKbsl'", RecyclerView.class);
    target.tvXyrc = Utils.findRequiredViewAsType(source, R.id.tv_xyrc, "field 'tvXyrc'", TextView.class);
    target.recyclerViewXyrc = Utils.findRequiredViewAsType(source, R.id.recyclerView_xyrc, "field 'recyclerViewXyrc'", RecyclerView.class);
    target.recyclerViewZssl = Utils.findRequiredViewAsType(source, R.id.recyclerView_zssl, "field 'recyclerViewZssl'", RecyclerView.class);
    target.recyclerViewGzftj = Utils.findRequiredViewAsType(source, R.id.recyclerView_gzftj, "field 'recyclerViewGzftj'", RecyclerView.class);
    target.recyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerView_course, "field 'recyclerViewCourse'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvXxrs = Utils.findRequiredViewAsType(source, R.id.tv_xxrs, "field 'tvXxrs'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    // The scroll container and swipe-refresh layout are bound like any other view, and no
    // listeners are attached here.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvKckfTag = Utils.findRequiredViewAsType(source, R.id.tv_kckf_tag, "field 'tvKckfTag'", TextView.class);
    target.tvJsglTag = Utils.findRequiredViewAsType(source, R.id.tv_jsgl_tag, "field 'tvJsglTag'", TextView.class);
    target.rlXsgzfTag = Utils.findRequiredViewAsType(source, R.id.rl_xsgzf_tag, "field 'rlXsgzfTag'", RelativeLayout.class);
    target.rlXskcTag = Utils.findRequiredViewAsType(source, R.id.rl_xskc_tag, "field 'rlXskcTag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // fragment.
    SevenFragment target = this.target;
    // A second call finds the field already null and fails at once rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before touching the fields is what makes any repeated call hit
    // the check above.
    this.target = null;

    // Nulling each field releases the fragment's references to the views, so any later use of them
    // gives a NullPointerException until a new binding assigns them again.
    target.tvFlsl = null;
    target.tvYghgwsl = null;
    target.tvCpsl = null;
    target.tvCykfrs = null;
    target.tvCourseNum = null;
    target.progressBar1 = null;
    target.tvNum1 = null;
    target.progressBar2 = null;
    target.tvNum2 = null;
    target.tvJssl = null;
    target.tvNbjsNum = null;
    target.recyclerViewNbjs = null;
    target.tvWbjsNum = null;
    target.recyclerViewWbjs = null;
    target.tvSelectYearCamp = null;
    target.tvSelectYearCourse = null;
    target.tvPercent1 = null;
    target.tvPercent2 = null;
    target.recyclerViewSta = null;
    target.recyclerViewLevel = null;
    target.recyclerViewProduct = null;
    target.tvKbsl = null;
    target.recyclerViewKbsl = null;
    target.tvXyrc = null;
    target.recyclerViewXyrc = null;
    target.recyclerViewZssl = null;
    target.recyclerViewGzftj = null;
    target.recyclerViewCourse = null;
    target.tvName = null;
    target.tvPercent = null;
    target.progressBar = null;
    target.tvNum = null;
    target.tvXxrs = null;
    target.recyclerViewTitle = null;
    target.nestedScrollView = null;
    target.swipeLayout = null;
    target.tvKckfTag = null;
    target.tvJsglTag = null;
    target.rlXsgzfTag = null;
    target.rlXskcTag = null;
  }
}

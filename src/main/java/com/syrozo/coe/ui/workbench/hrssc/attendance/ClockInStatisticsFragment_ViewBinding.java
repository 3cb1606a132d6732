/*
 * ButterKnife view binding for ClockInStatisticsFragment. The constructor looks up every annotated
 * view in the inflated layout `source` and stores it in the fragment's fields. unbind() later
 * clears those same fields. A host would create the binding once per inflated view and call
 * unbind() exactly once when that view is torn down; a second unbind() throws.
 */
package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.HalfCircularProgressView;

public class ClockInStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fragment's fields; set to null on the first unbind(),
   * which is how a repeated call is detected.
   */
  private ClockInStatisticsFragment target;

  /**
   * Binding happens eagerly here, so every id below must exist in the layout passed as `source` by
   * the time the binding is constructed.
   */
  public ClockInStatisticsFragment_ViewBinding(ClockInStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is not of the given class. A layout change that drops or retypes any of
    // these views therefore fails at bind time rather than at first use.
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvClockInGs = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_gs, "field 'tvClockInGs'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvChidaoNum = Utils.findRequiredViewAsType(source, R.id.tv_chidao_num, "field 'tvChidaoNum'", TextView.class);
    target.tvZaotuiNum = Utils.findRequiredViewAsType(source, R.id.tv_zaotui_num, "field 'tvZaotuiNum'", TextView.class);
    target.tvQuekaNum = Utils.findRequiredViewAsType(source, R.id.tv_queka_num, "field 'tvQuekaNum'", TextView.class);
    target.tvKuanggongNum = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_num, "field 'tvKuanggongNum'", TextView.class);
    target.tvCurrentWeek = Utils.findRequiredViewAsType(source, R.id.tv_current_week, "field 'tvCurrentWeek'", TextView.class);
    target.tvShowYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_show_year_month, "field 'tvShowYearMonth'", TextView.class);
    target.tvDakaRuleName = Utils.findRequiredViewAsType(source, R.id.tv_daka_rule_name, "field 'tvDakaRuleName'", TextView.class);
    target.ivWeekLeft = Utils.findRequiredViewAsType(source, R.id.iv_week_left, "field 'ivWeekLeft'", ImageView.class);
    target.ivWeekRight = Utils.findRequiredViewAsType(source, R.id.iv_week_right, "field 'ivWeekRight'", ImageView.class);
    target.ivMonthLeft = Utils.findRequiredViewAsType(source, R.id.iv_month_left, "field 'ivMonthLeft'", ImageView.class);
    target.ivMonthRight = Utils.findRequiredViewAsType(source, R.id.iv_month_right, "field 'ivMonthRight'", ImageView.class);
    target.llDayBottom = Utils.findRequiredViewAsType(source, R.id.ll_day_bottom, "field 'llDayBottom'", LinearLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.llWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    // Two RelativeLayouts are bound here; the fragment decides what they hold and how they react.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rlToRule = Utils.findRequiredViewAsType(source, R.id.rl_to_rule, "field 'rlToRule'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    // HalfCircularProgressView is a custom widget from the app's own widget package, so its class
    // must match the XML tag exactly or the type check above fails.
    target.halfCircularProgressView = Utils.findRequiredViewAsType(source, R.id.halfCircularProgressView, "field 'halfCircularProgressView'", HalfCircularProgressView.class);
  }

  /**
   * Must run at most once per binding; after it, the fragment's view fields are null and any code
   * touching them needs a fresh binding.
   */
  @Override
  public void unbind() {
    ClockInStatisticsFragment target = this.target;
    // Guards against double unbinding: target was nulled on the first call, so the second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the fragment even if a later
    // line failed.
    this.target = null;

    // Each field bound in the constructor is reset here, so the fragment does not keep views alive
    // after they are discarded; a field added to the constructor needs a matching null here.
    target.ivSwitch = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.tvClockInGs = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvChidaoNum = null;
    target.tvZaotuiNum = null;
    target.tvQuekaNum = null;
    target.tvKuanggongNum = null;
    target.tvCurrentWeek = null;
    target.tvShowYearMonth = null;
    target.tvDakaRuleName = null;
    target.ivWeekLeft = null;
    target.ivWeekRight = null;
    target.ivMonthLeft = null;
    target.ivMonthRight = null;
    target.llDayBottom = null;
    target.llDay = null;
    target.llWeek = null;
    target.llMonth = null;
    target.rlContainer = null;
    target.rlToRule = null;
    target.recyclerView = null;
    target.tvCurrentMonth = null;
    target.tvNormal = null;
    target.tvAbnormal = null;
    target.halfCircularProgressView = null;
  }
}

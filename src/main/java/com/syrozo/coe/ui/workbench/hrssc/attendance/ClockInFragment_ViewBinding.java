/*
 * Connects the view fields of ClockInFragment to the views in the given layout and later clears
 * them. The constructor looks up each id in source and assigns it to the matching field.
 * findRequiredViewAsType fails with a message naming the field if an id is absent or has the wrong
 * view type. The target field doubles as the bound state: unbind nulls it and every view field,
 * and a second call throws.
 */
package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ClockInFragment_ViewBinding implements Unbinder {
  private ClockInFragment target;

  @UiThread
  public ClockInFragment_ViewBinding(ClockInFragment target, View source) {
    // Kept so unbind knows which fragment to clear; null afterwards marks the binding as released.
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.ivClockIn = Utils.findRequiredViewAsType(source, R.id.iv_clock_in, "field 'ivClockIn'", ImageView.class);
    target.tvDescribe1 = Utils.findRequiredViewAsType(source, R.id.tv_describe_1, "field 'tvDescribe1'", TextView.class);
    target.tvDescribe2 = Utils.findRequiredViewAsType(source, R.id.tv_describe_2, "field 'tvDescribe2'", TextView.class);
    target.tvDescribe3 = Utils.findRequiredViewAsType(source, R.id.tv_describe_3, "field 'tvDescribe3'", TextView.class);
    target.tvClockInDescribe = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_describe, "field 'tvClockInDescribe'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
    target.llClockIn = Utils.findRequiredViewAsType(source, R.id.ll_clock_in, "field 'llClockIn'", LinearLayout.class);
    target.llBeforeClockIn = Utils.findRequiredViewAsType(source, R.id.ll_before_clock_in, "field 'llBeforeClockIn'", LinearLayout.class);
    target.llAfterClockIn = Utils.findRequiredViewAsType(source, R.id.ll_after_clock_in, "field 'llAfterClockIn'", LinearLayout.class);
    target.tvTextClock = Utils.findRequiredViewAsType(source, R.id.tv_textClock, "field 'tvTextClock'", TextClock.class);
    target.tvClockInTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_time, "field 'tvClockInTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing views, so even a partial clear
    // leaves the binding marked as released.
    ClockInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.ivClockIn = null;
    target.tvDescribe1 = null;
    target.tvDescribe2 = null;
    target.tvDescribe3 = null;
    target.tvClockInDescribe = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.llClockIn = null;
    target.llBeforeClockIn = null;
    target.llAfterClockIn = null;
    target.tvTextClock = null;
    target.tvClockInTime = null;
  }
}

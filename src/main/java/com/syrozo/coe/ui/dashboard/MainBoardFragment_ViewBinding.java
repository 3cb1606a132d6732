/*
 * Binds MainBoardFragment's header, title and container views from the inflated layout into its
 * fields, and clears those fields again on unbind.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class MainBoardFragment_ViewBinding implements Unbinder {
  private MainBoardFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, so a missing view, or a view of another type, fails
   * here with the field name in the message.
   */
  public MainBoardFragment_ViewBinding(MainBoardFragment target, View source) {
    this.target = target;

    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_head_title2, "field 'tvHeadTitle2'", TextView.class);
    target.tvHeadAction = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'tvHeadAction'", TextView.class);
    target.ivHeadAction = Utils.findRequiredViewAsType(source, R.id.iv_head_action, "field 'ivHeadAction'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainBoardFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.tvHeadTitle2 = null;
    target.tvHeadAction = null;
    target.ivHeadAction = null;
    target.headLayout = null;
    target.frameLayout = null;
    target.tvTitle = null;
  }
}

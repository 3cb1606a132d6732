/*
 * Connects CommonLinkActivity's header, title list and frame container fields to their views, and
 * clears them again. The two-argument constructor looks up each id under the given root, and the
 * one-argument form uses the activity window's decor view as that root. unbind drops the target
 * first and then nulls each field.
 */
package com.syrozo.coe.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CommonLinkActivity_ViewBinding implements Unbinder {
  private CommonLinkActivity target;

  @UiThread
  public CommonLinkActivity_ViewBinding(CommonLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonLinkActivity_ViewBinding(CommonLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must hold all eight views.
    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_head_title2, "field 'tvHeadTitle2'", TextView.class);
    target.tvHeadAction = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'tvHeadAction'", TextView.class);
    target.ivHeadAction = Utils.findRequiredViewAsType(source, R.id.iv_head_action, "field 'ivHeadAction'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLinkActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.tvHeadTitle2 = null;
    target.tvHeadAction = null;
    target.ivHeadAction = null;
    target.headLayout = null;
    target.recyclerViewTitle = null;
    target.frameLayout = null;
  }
}

/*
 * Butter Knife binding for GljnpgFragment. The constructor finds the three views by id in the
 * inflated source view and assigns them to the fragment's fields, failing if an id is missing or
 * has the wrong type. unbind clears those fields again.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class GljnpgFragment_ViewBinding implements Unbinder {
  private GljnpgFragment target;

  @UiThread
  public GljnpgFragment_ViewBinding(GljnpgFragment target, View source) {
    this.target = target;

    target.tvPjjg = Utils.findRequiredViewAsType(source, R.id.tv_pjjg, "field 'tvPjjg'", TextView.class);
    target.tvGljn = Utils.findRequiredViewAsType(source, R.id.tv_gljn, "field 'tvGljn'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GljnpgFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPjjg = null;
    target.tvGljn = null;
    target.frameLayout = null;
  }
}

/*
 * Binding for MyJiFenFragment, built on the base refresh-fragment binding. The superclass binds
 * the base views before tvJifen is looked up, and unbind clears tvJifen before the base fields.
 */
package com.syrozo.coe.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvovel.foundation.activity.BaseRefreshFragment_ViewBinding;
import com.syrozo.coe.R;

public class MyJiFenFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private MyJiFenFragment target;

  public MyJiFenFragment_ViewBinding(MyJiFenFragment target, View source) {
    super(target, source);
    this.target = target;

    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
  }

  @Override
  public void unbind() {
    MyJiFenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJifen = null;

    // The subclass field is cleared and its target dropped first, then the base binding clears its
    // own views.
    super.unbind();
  }
}

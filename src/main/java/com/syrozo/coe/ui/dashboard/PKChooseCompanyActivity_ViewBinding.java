/*
 * Binds the two RecyclerView fields of PKChooseCompanyActivity to views found by id, and clears
 * them again on unbind.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PKChooseCompanyActivity_ViewBinding implements Unbinder {
  private PKChooseCompanyActivity target;

  /**
   * Looks the views up under the window's decor view, so the activity's content must already be
   * set.
   */
  public PKChooseCompanyActivity_ViewBinding(PKChooseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PKChooseCompanyActivity_ViewBinding(PKChooseCompanyActivity target, View source) {
    this.target = target;

    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", RecyclerView.class);
    target.lvService = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PKChooseCompanyActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvImg = null;
    target.lvService = null;
  }
}

/*
 * Binds the fragment's RecyclerView field to the view with id rlv in the inflated layout, and
 * clears that field again on unbind.
 */
package com.syrozo.coe.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class MyCertificateFragment_ViewBinding implements Unbinder {
  private MyCertificateFragment target;

  public MyCertificateFragment_ViewBinding(MyCertificateFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCertificateFragment target = this.target;
    // Unbinding works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}

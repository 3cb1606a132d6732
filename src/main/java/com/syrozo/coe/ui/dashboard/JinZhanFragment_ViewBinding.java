/*
 * Attaches the RecyclerView with id rlv, found under a caller-supplied root view, to the
 * fragment's field and clears it again on unbind.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class JinZhanFragment_ViewBinding implements Unbinder {
  private JinZhanFragment target;

  public JinZhanFragment_ViewBinding(JinZhanFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JinZhanFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}

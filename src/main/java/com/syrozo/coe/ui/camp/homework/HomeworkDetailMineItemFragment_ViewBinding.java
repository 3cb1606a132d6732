/*
 * Binds the fragment's two RecyclerView fields to the views with ids recyclerView_main and
 * recyclerView_child in the given root, and fails if either is missing or has the wrong type.
 * unbind clears both fields and the target, so a second call throws IllegalStateException.
 */
package com.syrozo.coe.ui.camp.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class HomeworkDetailMineItemFragment_ViewBinding implements Unbinder {
  private HomeworkDetailMineItemFragment target;

  public HomeworkDetailMineItemFragment_ViewBinding(HomeworkDetailMineItemFragment target,
      View source) {
    this.target = target;

    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recyclerView_main, "field 'recyclerViewMain'", RecyclerView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recyclerView_child, "field 'recyclerViewChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailMineItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMain = null;
    target.recyclerViewChild = null;
  }
}

/*
 * Finds the three views JobGradeFragment needs in its root view and assigns them to its fields;
 * unbind clears them again.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class JobGradeFragment_ViewBinding implements Unbinder {
  private JobGradeFragment target;

  public JobGradeFragment_ViewBinding(JobGradeFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, fails here at bind time.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JobGradeFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.swipeLayout = null;
  }
}

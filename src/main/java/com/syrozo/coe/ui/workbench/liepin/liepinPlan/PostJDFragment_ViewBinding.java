/*
 * Binds the views of a PostJDFragment layout to that fragment's fields and clears them again. The
 * constructor resolves fourteen views from the given root by resource id and casts each to its
 * field's type. unbind must follow exactly once, after which the fragment holds no view
 * references.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PostJDFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what marks the binding as
   * already released.
   */
  private PostJDFragment target;

  public PostJDFragment_ViewBinding(PostJDFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so a layout missing any of these ids cannot be bound at all.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvXzlx = Utils.findRequiredViewAsType(source, R.id.tv_xzlx, "field 'tvXzlx'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvGwzz = Utils.findRequiredViewAsType(source, R.id.tv_gwzz, "field 'tvGwzz'", TextView.class);
    target.tvRzyq = Utils.findRequiredViewAsType(source, R.id.tv_rzyq, "field 'tvRzyq'", TextView.class);
    target.tvGzdd = Utils.findRequiredViewAsType(source, R.id.tv_gzdd, "field 'tvGzdd'", TextView.class);
    target.tvZphb = Utils.findRequiredViewAsType(source, R.id.tv_zphb, "field 'tvZphb'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostJDFragment target = this.target;
    // A second unbind call finds the target already nulled and throws instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without keeping
    // those views alive.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvXzlx = null;
    target.tvXz = null;
    target.tvGwzz = null;
    target.tvRzyq = null;
    target.tvGzdd = null;
    target.tvZphb = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

/*
 * Connects ClassConcludeFragment's nine annotated view fields to views in the inflated layout and
 * releases them again. The constructor looks up each view by id inside source and casts it, and
 * fails with the given field name if a view is missing or has another type. unbind clears the
 * target and sets every field to null, so the fragment keeps no view references afterwards.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ClassConcludeFragment_ViewBinding implements Unbinder {
  private ClassConcludeFragment target;

  public ClassConcludeFragment_ViewBinding(ClassConcludeFragment target, View source) {
    // Kept so that unbind knows which fragment to clear.
    this.target = target;

    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvBjcs = Utils.findRequiredViewAsType(source, R.id.tv_bjcs, "field 'tvBjcs'", TextView.class);
    target.tvLjcjrs = Utils.findRequiredViewAsType(source, R.id.tv_ljcjrs, "field 'tvLjcjrs'", TextView.class);
    target.tvPxxss = Utils.findRequiredViewAsType(source, R.id.tv_pxxss, "field 'tvPxxss'", TextView.class);
    target.tvPxmyd = Utils.findRequiredViewAsType(source, R.id.tv_pxmyd, "field 'tvPxmyd'", TextView.class);
    target.tvPxtgl = Utils.findRequiredViewAsType(source, R.id.tv_pxtgl, "field 'tvPxtgl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassConcludeFragment target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that runs late must null-check its views, as getData's doFinally
    // does for swipeLayout.
    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvBjcs = null;
    target.tvLjcjrs = null;
    target.tvPxxss = null;
    target.tvPxmyd = null;
    target.tvPxtgl = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}

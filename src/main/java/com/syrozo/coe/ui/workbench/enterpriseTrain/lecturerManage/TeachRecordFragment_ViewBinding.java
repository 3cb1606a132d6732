/*
 * Binds the views of TeachRecordFragment: the constructor looks up each required view in the
 * inflated source by id and assigns it to the matching fragment field, and unbind sets those
 * fields back to null. unbind works once per binding; a second call throws because target is
 * already cleared.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class TeachRecordFragment_ViewBinding implements Unbinder {
  private TeachRecordFragment target;

  public TeachRecordFragment_ViewBinding(TeachRecordFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a view with that id is missing or
    // has another type.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvCjrs = Utils.findRequiredViewAsType(source, R.id.tv_cjrs, "field 'tvCjrs'", TextView.class);
    target.tvByrs = Utils.findRequiredViewAsType(source, R.id.tv_byrs, "field 'tvByrs'", TextView.class);
    target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
    target.tvSksc = Utils.findRequiredViewAsType(source, R.id.tv_sksc, "field 'tvSksc'", TextView.class);
    target.tvKsjssj = Utils.findRequiredViewAsType(source, R.id.tv_ksjssj, "field 'tvKsjssj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeachRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.recyclerViewTitle = null;
    target.tvCjrs = null;
    target.tvByrs = null;
    target.tvMyd = null;
    target.tvSksc = null;
    target.tvKsjssj = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}

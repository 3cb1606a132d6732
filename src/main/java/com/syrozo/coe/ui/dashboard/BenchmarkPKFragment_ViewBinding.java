/*
 * Attaches BenchmarkPKFragment's five view fields to the views found under a given root view. The
 * constructor looks up each id and casts it to the field's type, throwing if a view is missing or
 * has the wrong class. unbind clears those fields and the stored target.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class BenchmarkPKFragment_ViewBinding implements Unbinder {
  private BenchmarkPKFragment target;

  public BenchmarkPKFragment_ViewBinding(BenchmarkPKFragment target, View source) {
    this.target = target;

    target.svHide = Utils.findRequiredViewAsType(source, R.id.sv_hide, "field 'svHide'", Switch.class);
    target.mTitleListView = Utils.findRequiredViewAsType(source, R.id.recyclerView_company_title, "field 'mTitleListView'", RecyclerView.class);
    target.mTitleListViewMine = Utils.findRequiredViewAsType(source, R.id.recyclerView_company_title_mine, "field 'mTitleListViewMine'", RecyclerView.class);
    target.mDataListView = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'mDataListView'", RecyclerView.class);
    target.mDataListViewMine = Utils.findRequiredViewAsType(source, R.id.recyclerView_list_mine, "field 'mDataListViewMine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BenchmarkPKFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svHide = null;
    target.mTitleListView = null;
    target.mTitleListViewMine = null;
    target.mDataListView = null;
    target.mDataListViewMine = null;
  }
}

/*
 * Connects the view fields of AccurateTalentPortraitFragment to the views of its inflated layout,
 * then releases them. The constructor looks up each id in source and assigns the view to the
 * matching field. unbind drops the fragment reference and sets every field to null, so code that
 * runs after the view is gone, such as getData's doFinally, has to check for null. A second unbind
 * throws because target is already cleared.
 */
package com.syrozo.coe.ui.workbench.jixiao.talentPortrait;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class AccurateTalentPortraitFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private AccurateTalentPortraitFragment target;

  public AccurateTalentPortraitFragment_ViewBinding(AccurateTalentPortraitFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has a different type, so the layout and these fields must be changed
    // together.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvNf = Utils.findRequiredViewAsType(source, R.id.tv_nf, "field 'tvNf'", TextView.class);
    target.tvKpijmb1 = Utils.findRequiredViewAsType(source, R.id.tv_kpijmb1, "field 'tvKpijmb1'", TextView.class);
    target.tvKpijmb2 = Utils.findRequiredViewAsType(source, R.id.tv_kpijmb2, "field 'tvKpijmb2'", TextView.class);
    target.tvKpijmb3 = Utils.findRequiredViewAsType(source, R.id.tv_kpijmb3, "field 'tvKpijmb3'", TextView.class);
    target.tvNx = Utils.findRequiredViewAsType(source, R.id.tv_nx, "field 'tvNx'", TextView.class);
    target.tvHyjyyq = Utils.findRequiredViewAsType(source, R.id.tv_hyjyyq, "field 'tvHyjyyq'", TextView.class);
    target.tvGwjyyq = Utils.findRequiredViewAsType(source, R.id.tv_gwjyyq, "field 'tvGwjyyq'", TextView.class);
    target.tvXmjyyq = Utils.findRequiredViewAsType(source, R.id.tv_xmjyyq, "field 'tvXmjyyq'", TextView.class);
    target.tvYjyq = Utils.findRequiredViewAsType(source, R.id.tv_yjyq, "field 'tvYjyq'", TextView.class);
    target.tvZydjyq = Utils.findRequiredViewAsType(source, R.id.tv_zydjyq, "field 'tvZydjyq'", TextView.class);
    target.tvGwsznlyq = Utils.findRequiredViewAsType(source, R.id.tv_gwsznlyq, "field 'tvGwsznlyq'", TextView.class);
    target.tvRgppyq = Utils.findRequiredViewAsType(source, R.id.tv_rgppyq, "field 'tvRgppyq'", TextView.class);
    target.tvZyyq = Utils.findRequiredViewAsType(source, R.id.tv_zyyq, "field 'tvZyyq'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccurateTalentPortraitFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the guard above.
    this.target = null;

    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvNf = null;
    target.tvKpijmb1 = null;
    target.tvKpijmb2 = null;
    target.tvKpijmb3 = null;
    target.tvNx = null;
    target.tvHyjyyq = null;
    target.tvGwjyyq = null;
    target.tvXmjyyq = null;
    target.tvYjyq = null;
    target.tvZydjyq = null;
    target.tvGwsznlyq = null;
    target.tvRgppyq = null;
    target.tvZyyq = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}

/*
 * Connects the fragment's annotated fields to the views in its inflated layout and clears them
 * again. The constructor looks up each view by id, checks its type and assigns it to the field of
 * the same name. unbind() sets every one of those fields back to null so the fragment stops
 * holding the view tree. It may be called only once per binding.
 */
package com.syrozo.coe.ui.workbench.pandian2.lingdaoli;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class LdlCpjgDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind(), which also marks the binding as already cleared.
   */
  private LdlCpjgDetailFragment target;

  public LdlCpjgDetailFragment_ViewBinding(LdlCpjgDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout must contain all 29 ids.
    target.recyclerViewTitle1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_1, "field 'recyclerViewTitle1'", RecyclerView.class);
    target.recyclerViewTitle2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_2, "field 'recyclerViewTitle2'", RecyclerView.class);
    target.recyclerViewTitle3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_3, "field 'recyclerViewTitle3'", RecyclerView.class);
    target.tvGljnpjZhdf = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_zhdf, "field 'tvGljnpjZhdf'", TextView.class);
    target.tvGljnpjZwxn = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_zwxn, "field 'tvGljnpjZwxn'", TextView.class);
    target.tvGljnpjBmjx = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_bmjx, "field 'tvGljnpjBmjx'", TextView.class);
    target.tvGljnpjXrkr = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_xrkr, "field 'tvGljnpjXrkr'", TextView.class);
    target.tvGljnpjRwdd = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_rwdd, "field 'tvGljnpjRwdd'", TextView.class);
    target.tvGljnpjZhzz = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_zhzz, "field 'tvGljnpjZhzz'", TextView.class);
    target.tvGljnpjRcpd = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_rcpd, "field 'tvGljnpjRcpd'", TextView.class);
    target.tvGljnpjTddz = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_tddz, "field 'tvGljnpjTddz'", TextView.class);
    target.tvGljnpjTdjc = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_tdjc, "field 'tvGljnpjTdjc'", TextView.class);
    target.tvLdlqzpgZhdf = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_zhdf, "field 'tvLdlqzpgZhdf'", TextView.class);
    target.tvLdlqzpgBjjgrly = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_bjjgrly, "field 'tvLdlqzpgBjjgrly'", TextView.class);
    target.tvLdlqzpgGky = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_gky, "field 'tvLdlqzpgGky'", TextView.class);
    target.tvLdlqzpgQjsx = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_qjsx, "field 'tvLdlqzpgQjsx'", TextView.class);
    target.tvLdlqzpgXsjs = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_xsjs, "field 'tvLdlqzpgXsjs'", TextView.class);
    target.tvLdlqzpgXtsknl = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_xtsknl, "field 'tvLdlqzpgXtsknl'", TextView.class);
    target.tvLdlqzpgFxjc = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_fxjc, "field 'tvLdlqzpgFxjc'", TextView.class);
    target.tvLdlqzpgZzbg = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_zzbg, "field 'tvLdlqzpgZzbg'", TextView.class);
    target.tvLdlqzpgMbsf = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_mbsf, "field 'tvLdlqzpgMbsf'", TextView.class);
    target.tvLdlqzpgRyjq = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_ryjq, "field 'tvLdlqzpgRyjq'", TextView.class);
    target.tvLdlqzpgZzxj = Utils.findRequiredViewAsType(source, R.id.tv_ldlqzpg_zzxj, "field 'tvLdlqzpgZzxj'", TextView.class);
    target.tvZzrtZhdf = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_zhdf, "field 'tvZzrtZhdf'", TextView.class);
    target.tvZzrtDsmyjdrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_dsmyjdrt, "field 'tvZzrtDsmyjdrt'", TextView.class);
    target.tvZzrtDjzgdrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_djzgdrt, "field 'tvZzrtDjzgdrt'", TextView.class);
    target.tvZzrtDcsrdrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_dcsrdrt, "field 'tvZzrtDcsrdrt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LdlCpjgDetailFragment target = this.target;
    // A second call to unbind() throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // After this, the fragment's view fields are null; code that can run later, such as the
    // request's doFinally, must check them before use.
    target.recyclerViewTitle1 = null;
    target.recyclerViewTitle2 = null;
    target.recyclerViewTitle3 = null;
    target.tvGljnpjZhdf = null;
    target.tvGljnpjZwxn = null;
    target.tvGljnpjBmjx = null;
    target.tvGljnpjXrkr = null;
    target.tvGljnpjRwdd = null;
    target.tvGljnpjZhzz = null;
    target.tvGljnpjRcpd = null;
    target.tvGljnpjTddz = null;
    target.tvGljnpjTdjc = null;
    target.tvLdlqzpgZhdf = null;
    target.tvLdlqzpgBjjgrly = null;
    target.tvLdlqzpgGky = null;
    target.tvLdlqzpgQjsx = null;
    target.tvLdlqzpgXsjs = null;
    target.tvLdlqzpgXtsknl = null;
    target.tvLdlqzpgFxjc = null;
    target.tvLdlqzpgZzbg = null;
    target.tvLdlqzpgMbsf = null;
    target.tvLdlqzpgRyjq = null;
    target.tvLdlqzpgZzxj = null;
    target.tvZzrtZhdf = null;
    target.tvZzrtDsmyjdrt = null;
    target.tvZzrtDjzgdrt = null;
    target.tvZzrtDcsrdrt = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}

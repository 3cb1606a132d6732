/*
 * Connects an LdlCpjgFragment to the views of an already-inflated layout, then releases them
 * again. The constructor looks up each view by its resource ID under the given root and writes it
 * into the matching fragment field. unbind() sets every one of those fields back to null. The
 * target field records which fragment is currently bound. It is set by the constructor and cleared
 * by the first unbind(), so a binding can be released only once.
 */
package com.syrozo.coe.ui.workbench.pandian2.lingdaoli;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Implements the ButterKnife Unbinder contract. Whoever creates this binding keeps the instance
 * and calls unbind() once, when the fragment's views should no longer be reachable through its
 * fields.
 */
public class LdlCpjgFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until the first unbind(), and null
   * afterwards. unbind() reads it to detect a second call.
   */
  private LdlCpjgFragment target;

  /**
   * source must be the root view that contains every ID listed below. Each ButterKnife
   * findRequiredViewAsType call throws an IllegalStateException if the ID is missing or the view
   * has a different type. The quoted field name only appears in that error message. So a layout
   * without, say, R.id.tv_search fails here, before any field is used.
   */
  public LdlCpjgFragment_ViewBinding(LdlCpjgFragment target, View source) {
    this.target = target;

    // Nine groups of three views follow, numbered 1 through 9. Each group holds a percent
    // TextView, a ProgressBar and a count TextView. Renumbering an ID in the layout requires the
    // same change here.
    target.tvPercent1 = Utils.findRequiredViewAsType(source, R.id.tv_percent_1, "field 'tvPercent1'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar_1, "field 'progressBar1'", ProgressBar.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.tvPercent2 = Utils.findRequiredViewAsType(source, R.id.tv_percent_2, "field 'tvPercent2'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar_2, "field 'progressBar2'", ProgressBar.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvPercent3 = Utils.findRequiredViewAsType(source, R.id.tv_percent_3, "field 'tvPercent3'", TextView.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar_3, "field 'progressBar3'", ProgressBar.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tvNum3'", TextView.class);
    target.tvPercent4 = Utils.findRequiredViewAsType(source, R.id.tv_percent_4, "field 'tvPercent4'", TextView.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar_4, "field 'progressBar4'", ProgressBar.class);
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tvNum4'", TextView.class);
    target.tvPercent5 = Utils.findRequiredViewAsType(source, R.id.tv_percent_5, "field 'tvPercent5'", TextView.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar_5, "field 'progressBar5'", ProgressBar.class);
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num_5, "field 'tvNum5'", TextView.class);
    target.tvPercent6 = Utils.findRequiredViewAsType(source, R.id.tv_percent_6, "field 'tvPercent6'", TextView.class);
    target.progressBar6 = Utils.findRequiredViewAsType(source, R.id.progressBar_6, "field 'progressBar6'", ProgressBar.class);
    target.tvNum6 = Utils.findRequiredViewAsType(source, R.id.tv_num_6, "field 'tvNum6'", TextView.class);
    target.tvPercent7 = Utils.findRequiredViewAsType(source, R.id.tv_percent_7, "field 'tvPercent7'", TextView.class);
    target.progressBar7 = Utils.findRequiredViewAsType(source, R.id.progressBar_7, "field 'progressBar7'", ProgressBar.class);
    target.tvNum7 = Utils.findRequiredViewAsType(source, R.id.tv_num_7, "field 'tvNum7'", TextView.class);
    target.tvPercent8 = Utils.findRequiredViewAsType(source, R.id.tv_percent_8, "field 'tvPercent8'", TextView.class);
    target.progressBar8 = Utils.findRequiredViewAsType(source, R.id.progressBar_8, "field 'progressBar8'", ProgressBar.class);
    target.tvNum8 = Utils.findRequiredViewAsType(source, R.id.tv_num_8, "field 'tvNum8'", TextView.class);
    target.tvPercent9 = Utils.findRequiredViewAsType(source, R.id.tv_percent_9, "field 'tvPercent9'", TextView.class);
    target.progressBar9 = Utils.findRequiredViewAsType(source, R.id.progressBar_9, "field 'progressBar9'", ProgressBar.class);
    target.tvNum9 = Utils.findRequiredViewAsType(source, R.id.tv_num_9, "field 'tvNum9'", TextView.class);
    // Three separate title RecyclerViews. They are distinct from the main list bound further down
    // as recyclerView.
    target.recyclerViewTitle1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_1, "field 'recyclerViewTitle1'", RecyclerView.class);
    target.recyclerViewTitle2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_2, "field 'recyclerViewTitle2'", RecyclerView.class);
    target.recyclerViewTitle3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_3, "field 'recyclerViewTitle3'", RecyclerView.class);
    // Nine TextViews from the tv_gljnpj_* ID family, each bound to its matching tvGljnpj* field.
    target.tvGljnpjZhdf = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_zhdf, "field 'tvGljnpjZhdf'", TextView.class);
    target.tvGljnpjZwxn = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_zwxn, "field 'tvGljnpjZwxn'", TextView.class);
    target.tvGljnpjBmjx = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_bmjx, "field 'tvGljnpjBmjx'", TextView.class);
    target.tvGljnpjXrkr = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_xrkr, "field 'tvGljnpjXrkr'", TextView.class);
    target.tvGljnpjRwdd = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_rwdd, "field 'tvGljnpjRwdd'", TextView.class);
    target.tvGljnpjZhzz = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_zhzz, "field 'tvGljnpjZhzz'", TextView.class);
    target.tvGljnpjRcpd = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_rcpd, "field 'tvGljnpjRcpd'", TextView.class);
    target.tvGljnpjTddz = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_tddz, "field 'tvGljnpjTddz'", TextView.class);
    target.tvGljnpjTdjc = Utils.findRequiredViewAsType(source, R.id.tv_gljnpj_tdjc, "field 'tvGljnpjTdjc'", TextView.class);
    // Eleven TextViews from the tv_ldlqzpg_* ID family follow, bound in the same way.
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
    // Five TextViews from the tv_zzrt_* ID family.
    target.tvZzrtZhdf = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_zhdf, "field 'tvZzrtZhdf'", TextView.class);
    target.tvZzrtDsmyjdrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_dsmyjdrt, "field 'tvZzrtDsmyjdrt'", TextView.class);
    target.tvZzrtDjzgdrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_djzgdrt, "field 'tvZzrtDjzgdrt'", TextView.class);
    target.tvZzrtDcsrdrt = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_dcsrdrt, "field 'tvZzrtDcsrdrt'", TextView.class);
    target.tvZzrtLdlcpxq = Utils.findRequiredViewAsType(source, R.id.tv_zzrt_ldlcpxq, "field 'tvZzrtLdlcpxq'", TextView.class);
    // These are the same list and pager IDs that LdlCpxmFragment binds: recyclerView, tv_last,
    // tv_num, tv_next and rl_bottom_last_next. The ID-to-widget pairing is the same, so the two
    // fragments can share that part of a layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    // The swipe-to-refresh container and the search row, made of an input field, a close icon and
    // a search button.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local first. This lets this.target be cleared before the
    // fragment's fields are nulled, while the fragment can still be reached through the local.
    LdlCpjgFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    // For example, bind, unbind, then unbind again ends with "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so the binding marks itself released even if the steps below are cut
    // short.
    this.target = null;

    // Every field set in the constructor is nulled here. This clears all of the fragment's
    // references to the views, so any later access to tvPercent1 or the others throws a
    // NullPointerException. A field added to the constructor must also be added to this list, or
    // that view stays referenced.
    target.tvPercent1 = null;
    target.progressBar1 = null;
    target.tvNum1 = null;
    target.tvPercent2 = null;
    target.progressBar2 = null;
    target.tvNum2 = null;
    target.tvPercent3 = null;
    target.progressBar3 = null;
    target.tvNum3 = null;
    target.tvPercent4 = null;
    target.progressBar4 = null;
    target.tvNum4 = null;
    target.tvPercent5 = null;
    target.progressBar5 = null;
    target.tvNum5 = null;
    target.tvPercent6 = null;
    target.progressBar6 = null;
    target.tvNum6 = null;
    target.tvPercent7 = null;
    target.progressBar7 = null;
    target.tvNum7 = null;
    target.tvPercent8 = null;
    target.progressBar8 = null;
    target.tvNum8 = null;
    target.tvPercent9 = null;
    target.progressBar9 = null;
    target.tvNum9 = null;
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
    target.tvZzrtLdlcpxq = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
  }
}

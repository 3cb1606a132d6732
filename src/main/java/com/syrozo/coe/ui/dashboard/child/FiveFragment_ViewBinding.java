/*
 * Attaches views from a fragment's inflated layout to that fragment's fields, and later detaches
 * them. The constructor looks up each view by resource id in the given root view. It casts the
 * view to the stated widget class and stores it directly in a field of the FiveFragment it
 * receives. unbind() then sets each of those same fields back to null and drops its hold on the
 * fragment. The binding object is the only holder of the fragment reference here, so unbind works
 * once per successful construction.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;
import com.syrozo.coe.widget.WaveProgressView;

/**
 * Implements the ButterKnife Unbinder contract: whoever creates this object keeps it and calls
 * unbind() when the fragment's views should be released. Each instance serves exactly one fragment
 * and one layout root.
 */
public class FiveFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields get filled. It is set in the constructor and cleared to null
   * by the first unbind(), and that null is how a repeated unbind is detected.
   */
  private FiveFragment target;

  /**
   * Requires that source already contains every listed id. Each lookup fails with an exception if
   * its id is absent or the view found is not of the requested class, and the description string,
   * such as "field 'tvPdjgNum'", names the field in that error. Assignments happen one at a time,
   * so a failure partway leaves the earlier fields set on the fragment, with no binding object
   * returned to unbind them.
   */
  public FiveFragment_ViewBinding(FiveFragment target, View source) {
    // Stored before any lookup so that unbind() has the fragment to clear once construction
    // succeeds.
    this.target = target;

    // Writes directly into the fragment's fields, so these fields cannot be private in
    // FiveFragment. Each field's declared type must also be assignable from the class passed in
    // the call, which here is RecyclerView.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvPdjgNum = Utils.findRequiredViewAsType(source, R.id.tv_pdjg_num, "field 'tvPdjgNum'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.tvFqNum = Utils.findRequiredViewAsType(source, R.id.tv_fq_num, "field 'tvFqNum'", TextView.class);
    // From here the layout is bound in groups of three: a percent TextView, a ProgressBar and a
    // count TextView that share one numeric suffix. Suffixes 1 to 9 come before flPdjg and 10 to
    // 22 come after tvRgppNum, giving 22 groups and 66 views in all. Adding a row means adding its
    // three ids to the layout, three lookups here and three matching null assignments in unbind().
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
    // Container bound between the ninth and tenth groups. Its place in this list does not affect
    // the lookup, since each call searches source by id on its own.
    target.flPdjg = Utils.findRequiredViewAsType(source, R.id.fl_pdjg, "field 'flPdjg'", FrameLayout.class);
    // Count label that precedes groups 10 to 22, which follow the same three-view pattern as the
    // first nine.
    target.tvRgppNum = Utils.findRequiredViewAsType(source, R.id.tv_rgpp_num, "field 'tvRgppNum'", TextView.class);
    target.tvPercent10 = Utils.findRequiredViewAsType(source, R.id.tv_percent_10, "field 'tvPercent10'", TextView.class);
    target.progressBar10 = Utils.findRequiredViewAsType(source, R.id.progressBar_10, "field 'progressBar10'", ProgressBar.class);
    target.tvNum10 = Utils.findRequiredViewAsType(source, R.id.tv_num_10, "field 'tvNum10'", TextView.class);
    target.tvPercent11 = Utils.findRequiredViewAsType(source, R.id.tv_percent_11, "field 'tvPercent11'", TextView.class);
    target.progressBar11 = Utils.findRequiredViewAsType(source, R.id.progressBar_11, "field 'progressBar11'", ProgressBar.class);
    target.tvNum11 = Utils.findRequiredViewAsType(source, R.id.tv_num_11, "field 'tvNum11'", TextView.class);
    target.tvPercent12 = Utils.findRequiredViewAsType(source, R.id.tv_percent_12, "field 'tvPercent12'", TextView.class);
    target.progressBar12 = Utils.findRequiredViewAsType(source, R.id.progressBar_12, "field 'progressBar12'", ProgressBar.class);
    target.tvNum12 = Utils.findRequiredViewAsType(source, R.id.tv_num_12, "field 'tvNum12'", TextView.class);
    target.tvPercent13 = Utils.findRequiredViewAsType(source, R.id.tv_percent_13, "field 'tvPercent13'", TextView.class);
    target.progressBar13 = Utils.findRequiredViewAsType(source, R.id.progressBar_13, "field 'progressBar13'", ProgressBar.class);
    target.tvNum13 = Utils.findRequiredViewAsType(source, R.id.tv_num_13, "field 'tvNum13'", TextView.class);
    target.tvPercent14 = Utils.findRequiredViewAsType(source, R.id.tv_percent_14, "field 'tvPercent14'", TextView.class);
    target.progressBar14 = Utils.findRequiredViewAsType(source, R.id.progressBar_14, "field 'progressBar14'", ProgressBar.class);
    target.tvNum14 = Utils.findRequiredViewAsType(source, R.id.tv_num_14, "field 'tvNum14'", TextView.class);
    target.tvPercent15 = Utils.findRequiredViewAsType(source, R.id.tv_percent_15, "field 'tvPercent15'", TextView.class);
    target.progressBar15 = Utils.findRequiredViewAsType(source, R.id.progressBar_15, "field 'progressBar15'", ProgressBar.class);
    target.tvNum15 = Utils.findRequiredViewAsType(source, R.id.tv_num_15, "field 'tvNum15'", TextView.class);
    target.tvPercent16 = Utils.findRequiredViewAsType(source, R.id.tv_percent_16, "field 'tvPercent16'", TextView.class);
    target.progressBar16 = Utils.findRequiredViewAsType(source, R.id.progressBar_16, "field 'progressBar16'", ProgressBar.class);
    target.tvNum16 = Utils.findRequiredViewAsType(source, R.id.tv_num_16, "field 'tvNum16'", TextView.class);
    target.tvPercent17 = Utils.findRequiredViewAsType(source, R.id.tv_percent_17, "field 'tvPercent17'", TextView.class);
    target.progressBar17 = Utils.findRequiredViewAsType(source, R.id.progressBar_17, "field 'progressBar17'", ProgressBar.class);
    target.tvNum17 = Utils.findRequiredViewAsType(source, R.id.tv_num_17, "field 'tvNum17'", TextView.class);
    target.tvPercent18 = Utils.findRequiredViewAsType(source, R.id.tv_percent_18, "field 'tvPercent18'", TextView.class);
    target.progressBar18 = Utils.findRequiredViewAsType(source, R.id.progressBar_18, "field 'progressBar18'", ProgressBar.class);
    target.tvNum18 = Utils.findRequiredViewAsType(source, R.id.tv_num_18, "field 'tvNum18'", TextView.class);
    target.tvPercent19 = Utils.findRequiredViewAsType(source, R.id.tv_percent_19, "field 'tvPercent19'", TextView.class);
    target.progressBar19 = Utils.findRequiredViewAsType(source, R.id.progressBar_19, "field 'progressBar19'", ProgressBar.class);
    target.tvNum19 = Utils.findRequiredViewAsType(source, R.id.tv_num_19, "field 'tvNum19'", TextView.class);
    target.tvPercent20 = Utils.findRequiredViewAsType(source, R.id.tv_percent_20, "field 'tvPercent20'", TextView.class);
    target.progressBar20 = Utils.findRequiredViewAsType(source, R.id.progressBar_20, "field 'progressBar20'", ProgressBar.class);
    target.tvNum20 = Utils.findRequiredViewAsType(source, R.id.tv_num_20, "field 'tvNum20'", TextView.class);
    target.tvPercent21 = Utils.findRequiredViewAsType(source, R.id.tv_percent_21, "field 'tvPercent21'", TextView.class);
    target.progressBar21 = Utils.findRequiredViewAsType(source, R.id.progressBar_21, "field 'progressBar21'", ProgressBar.class);
    target.tvNum21 = Utils.findRequiredViewAsType(source, R.id.tv_num_21, "field 'tvNum21'", TextView.class);
    target.tvPercent22 = Utils.findRequiredViewAsType(source, R.id.tv_percent_22, "field 'tvPercent22'", TextView.class);
    target.progressBar22 = Utils.findRequiredViewAsType(source, R.id.progressBar_22, "field 'progressBar22'", ProgressBar.class);
    target.tvNum22 = Utils.findRequiredViewAsType(source, R.id.tv_num_22, "field 'tvNum22'", TextView.class);
    target.tvGwjn = Utils.findRequiredViewAsType(source, R.id.tv_gwjn, "field 'tvGwjn'", TextView.class);
    target.tvLjcp = Utils.findRequiredViewAsType(source, R.id.tv_ljcp, "field 'tvLjcp'", TextView.class);
    // The remaining RecyclerViews, suffixed 3 to 5, are bound further down with the rest of the
    // single views. Their order relative to the other calls matters only for which fields are
    // already set if an earlier lookup throws.
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.tvRgcpNum = Utils.findRequiredViewAsType(source, R.id.tv_rgcp_num, "field 'tvRgcpNum'", TextView.class);
    // Four pairs follow, each a WaveProgressView from this app's widget package plus a TextView
    // with the same two-digit suffix, 01 to 04. The layout must declare each wave id as
    // WaveProgressView or a subclass of it for the cast to succeed.
    target.wave01 = Utils.findRequiredViewAsType(source, R.id.wave_01, "field 'wave01'", WaveProgressView.class);
    target.textProgress01 = Utils.findRequiredViewAsType(source, R.id.text_progress_01, "field 'textProgress01'", TextView.class);
    target.wave02 = Utils.findRequiredViewAsType(source, R.id.wave_02, "field 'wave02'", WaveProgressView.class);
    target.textProgress02 = Utils.findRequiredViewAsType(source, R.id.text_progress_02, "field 'textProgress02'", TextView.class);
    target.wave03 = Utils.findRequiredViewAsType(source, R.id.wave_03, "field 'wave03'", WaveProgressView.class);
    target.textProgress03 = Utils.findRequiredViewAsType(source, R.id.text_progress_03, "field 'textProgress03'", TextView.class);
    target.wave04 = Utils.findRequiredViewAsType(source, R.id.wave_04, "field 'wave04'", WaveProgressView.class);
    target.textProgress04 = Utils.findRequiredViewAsType(source, R.id.text_progress_04, "field 'textProgress04'", TextView.class);
    target.tvRgygwpp = Utils.findRequiredViewAsType(source, R.id.tv_rgygwpp, "field 'tvRgygwpp'", TextView.class);
    target.tvQscpTag = Utils.findRequiredViewAsType(source, R.id.tv_qscp_tag, "field 'tvQscpTag'", TextView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView_4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView_5, "field 'recyclerView5'", RecyclerView.class);
    // The scroll container and the swipe-refresh wrapper are bound like any other view. The
    // fragment only has these references after this constructor returns, so anything it sets on
    // swipeLayout must come after binding.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Four plain text views suffixed 01 to 04. They are separate from the textProgress views
    // paired with the waves above.
    target.tvText01 = Utils.findRequiredViewAsType(source, R.id.tv_text_01, "field 'tvText01'", TextView.class);
    target.tvText02 = Utils.findRequiredViewAsType(source, R.id.tv_text_02, "field 'tvText02'", TextView.class);
    target.tvText03 = Utils.findRequiredViewAsType(source, R.id.tv_text_03, "field 'tvText03'", TextView.class);
    target.tvText04 = Utils.findRequiredViewAsType(source, R.id.tv_text_04, "field 'tvText04'", TextView.class);
    target.tvZyspTag = Utils.findRequiredViewAsType(source, R.id.tv_zysp_tag, "field 'tvZyspTag'", TextView.class);
    // The last block mixes RelativeLayout, TextView and LinearLayout views. The class argument in
    // each call must agree with the layout; for example, rl_rgcp_tag must be a RelativeLayout or a
    // subclass of it.
    target.rlRgcpTag = Utils.findRequiredViewAsType(source, R.id.rl_rgcp_tag, "field 'rlRgcpTag'", RelativeLayout.class);
    target.tvPdjgTag = Utils.findRequiredViewAsType(source, R.id.tv_pdjg_tag, "field 'tvPdjgTag'", TextView.class);
    target.llYjpg = Utils.findRequiredViewAsType(source, R.id.ll_yjpg, "field 'llYjpg'", LinearLayout.class);
    target.rlRgpp = Utils.findRequiredViewAsType(source, R.id.rl_rgpp, "field 'rlRgpp'", RelativeLayout.class);
    // Last of 101 lookups. unbind() clears exactly the same 101 fields in the same order, so the
    // two lists must be edited together.
    target.rlBmtjTag = Utils.findRequiredViewAsType(source, R.id.rl_bmtj_tag, "field 'rlBmtjTag'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor's work on the fragment it bound.
   */
  @Override
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the fields are nulled.
    FiveFragment target = this.target;
    // A second call throws rather than silently doing nothing, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the fragment, and any later
    // call fails at the check above.
    this.target = null;

    // From here each field assigned in the constructor is set to null, so after unbind() the
    // fragment no longer references any view from source. Fragment code that reads one of these
    // fields afterwards, for example to set text on tvPdjgNum, gets a NullPointerException.
    target.recyclerViewTitle = null;
    target.tvPdjgNum = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvFqNum = null;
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
    // The null assignments follow the same order as the lookups, including flPdjg and tvRgppNum
    // between the ninth and tenth groups, which keeps the two lists easy to compare line against
    // line.
    target.flPdjg = null;
    target.tvRgppNum = null;
    target.tvPercent10 = null;
    target.progressBar10 = null;
    target.tvNum10 = null;
    target.tvPercent11 = null;
    target.progressBar11 = null;
    target.tvNum11 = null;
    target.tvPercent12 = null;
    target.progressBar12 = null;
    target.tvNum12 = null;
    target.tvPercent13 = null;
    target.progressBar13 = null;
    target.tvNum13 = null;
    target.tvPercent14 = null;
    target.progressBar14 = null;
    target.tvNum14 = null;
    target.tvPercent15 = null;
    target.progressBar15 = null;
    target.tvNum15 = null;
    target.tvPercent16 = null;
    target.progressBar16 = null;
    target.tvNum16 = null;
    target.tvPercent17 = null;
    target.progressBar17 = null;
    target.tvNum17 = null;
    target.tvPercent18 = null;
    target.progressBar18 = null;
    target.tvNum18 = null;
    target.tvPercent19 = null;
    target.progressBar19 = null;
    target.tvNum19 = null;
    target.tvPercent20 = null;
    target.progressBar20 = null;
    target.tvNum20 = null;
    target.tvPercent21 = null;
    target.progressBar21 = null;
    target.tvNum21 = null;
    target.tvPercent22 = null;
    target.progressBar22 = null;
    target.tvNum22 = null;
    target.tvGwjn = null;
    target.tvLjcp = null;
    target.recyclerView3 = null;
    target.tvRgcpNum = null;
    // The four WaveProgressView fields are dropped like the others. Nothing here stops, resets or
    // detaches the views themselves; only the fragment's references to them go away.
    target.wave01 = null;
    target.textProgress01 = null;
    target.wave02 = null;
    target.textProgress02 = null;
    target.wave03 = null;
    target.textProgress03 = null;
    target.wave04 = null;
    target.textProgress04 = null;
    target.tvRgygwpp = null;
    target.tvQscpTag = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    // Nulling swipeLayout changes only the fragment's field. Any listener already set on the view
    // object stays on that object.
    target.nestedScrollView = null;
    target.swipeLayout = null;
    target.tvText01 = null;
    target.tvText02 = null;
    target.tvText03 = null;
    target.tvText04 = null;
    target.tvZyspTag = null;
    target.rlRgcpTag = null;
    target.tvPdjgTag = null;
    target.llYjpg = null;
    target.rlRgpp = null;
    // Last of the 101 cleared fields. A field added to the constructor but not here would keep its
    // view referenced from the fragment after unbind() returns.
    target.rlBmtjTag = null;
  }
}

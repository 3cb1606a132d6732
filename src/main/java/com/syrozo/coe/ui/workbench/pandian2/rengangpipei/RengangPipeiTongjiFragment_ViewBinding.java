/*
 * Wires the layout views of a RengangPipeiTongjiFragment into that fragment's fields and later
 * detaches them again, following the Butter Knife binder pattern. The constructor takes the target
 * and a root view, looks up each required view by its resource id, casts it to the declared widget
 * type and stores it in the matching target field. The target is the only state shared between the
 * two calls. unbind() must come after construction and at most once: it clears the stored target
 * and sets every field it assigned back to null.
 */
package com.syrozo.coe.ui.workbench.pandian2.rengangpipei;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Each field set in the constructor is nulled again in unbind(), so the two lists must stay in
 * step when a view is added or removed; a field left out of unbind() keeps its view reachable
 * after the bindings are cleared.
 */
public class RengangPipeiTongjiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound target between construction and unbind(); null after unbind(), which is how a
   * second unbind() call is detected.
   */
  private RengangPipeiTongjiFragment target;

  /**
   * source must be a view whose hierarchy contains every id listed below; each lookup is required,
   * so one missing id or wrong widget type stops construction with an exception and leaves the
   * fields bound before it already assigned.
   */
  public RengangPipeiTongjiFragment_ViewBinding(RengangPipeiTongjiFragment target, View source) {
    // Stored before any lookup, so a lookup that throws still leaves this binding holding the
    // target.
    this.target = target;

    // Butter Knife's findRequiredViewAsType searches source for the id, fails with a message built
    // from the quoted field description when nothing is found, and casts the result to the given
    // class; that description string is used only in such messages.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZysppj = Utils.findRequiredViewAsType(source, R.id.tv_zysppj, "field 'tvZysppj'", TextView.class);
    target.tvZhdf = Utils.findRequiredViewAsType(source, R.id.tv_zhdf, "field 'tvZhdf'", TextView.class);
    target.tvGjkpicc = Utils.findRequiredViewAsType(source, R.id.tv_gjkpicc, "field 'tvGjkpicc'", TextView.class);
    target.tvGjxmch = Utils.findRequiredViewAsType(source, R.id.tv_gjxmch, "field 'tvGjxmch'", TextView.class);
    target.tvJjzd = Utils.findRequiredViewAsType(source, R.id.tv_jjzd, "field 'tvJjzd'", TextView.class);
    target.tvZrx = Utils.findRequiredViewAsType(source, R.id.tv_zrx, "field 'tvZrx'", TextView.class);
    target.tvYldkh = Utils.findRequiredViewAsType(source, R.id.tv_yldkh, "field 'tvYldkh'", TextView.class);
    target.tvZylwl = Utils.findRequiredViewAsType(source, R.id.tv_zylwl, "field 'tvZylwl'", TextView.class);
    target.tvXxgn = Utils.findRequiredViewAsType(source, R.id.tv_xxgn, "field 'tvXxgn'", TextView.class);
    target.tvYycx = Utils.findRequiredViewAsType(source, R.id.tv_yycx, "field 'tvYycx'", TextView.class);
    target.tvKpi1mb1 = Utils.findRequiredViewAsType(source, R.id.tv_kpi1mb1, "field 'tvKpi1mb1'", TextView.class);
    target.tvKpi2mb2 = Utils.findRequiredViewAsType(source, R.id.tv_kpi2mb2, "field 'tvKpi2mb2'", TextView.class);
    target.tvGwsrd = Utils.findRequiredViewAsType(source, R.id.tv_gwsrd, "field 'tvGwsrd'", TextView.class);
    target.tvCpbg = Utils.findRequiredViewAsType(source, R.id.tv_cpbg, "field 'tvCpbg'", TextView.class);
    // A second RecyclerView, distinct from recyclerViewTitle above; the two are told apart only by
    // their ids, so swapping R.id.recyclerView and R.id.recyclerView_title would silently cross
    // the fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    // Only the widget is stored here; no refresh listener or other callback is attached, so any
    // such setup has to happen elsewhere after this constructor returns.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // From here the views come in groups of three per number (a percent TextView, a ProgressBar
    // and a count TextView), e.g. tv_percent_10, progressBar_10 and tv_num_10 all go to fields
    // ending in 10; the number in each field name matches the number in its id.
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
    // The groups run 10 to 15, then 19 to 22, then 16 to 18; each lookup is independent, so this
    // order has no effect on the result.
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
    target.tvPercent16 = Utils.findRequiredViewAsType(source, R.id.tv_percent_16, "field 'tvPercent16'", TextView.class);
    target.progressBar16 = Utils.findRequiredViewAsType(source, R.id.progressBar_16, "field 'progressBar16'", ProgressBar.class);
    target.tvNum16 = Utils.findRequiredViewAsType(source, R.id.tv_num_16, "field 'tvNum16'", TextView.class);
    target.tvPercent17 = Utils.findRequiredViewAsType(source, R.id.tv_percent_17, "field 'tvPercent17'", TextView.class);
    target.progressBar17 = Utils.findRequiredViewAsType(source, R.id.progressBar_17, "field 'progressBar17'", ProgressBar.class);
    target.tvNum17 = Utils.findRequiredViewAsType(source, R.id.tv_num_17, "field 'tvNum17'", TextView.class);
    target.tvPercent18 = Utils.findRequiredViewAsType(source, R.id.tv_percent_18, "field 'tvPercent18'", TextView.class);
    target.progressBar18 = Utils.findRequiredViewAsType(source, R.id.progressBar_18, "field 'progressBar18'", ProgressBar.class);
    target.tvNum18 = Utils.findRequiredViewAsType(source, R.id.tv_num_18, "field 'tvNum18'", TextView.class);
    // A LinearLayout, not a TextView, so the cast in this lookup fails if ll_yjpg is declared as
    // another layout type in the XML.
    target.llYjpg = Utils.findRequiredViewAsType(source, R.id.ll_yjpg, "field 'llYjpg'", LinearLayout.class);
    // The search row's views are bound like all the others; no text-change or click handling is
    // attached here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  /**
   * Releases the view references so the target no longer holds views after this call; nothing here
   * removes the views from their parent or affects the layout itself.
   */
  @Override
  public void unbind() {
    // Reads the field into a local once so the null check and the clearing below act on the same
    // reference.
    RengangPipeiTongjiFragment target = this.target;
    // A second call, or a call after the target was already cleared, fails fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind() call hits the check above.
    this.target = null;

    // Nulls the fields in the same order as the constructor assigned them, one line per bound
    // view.
    target.recyclerViewTitle = null;
    target.tvZysppj = null;
    target.tvZhdf = null;
    target.tvGjkpicc = null;
    target.tvGjxmch = null;
    target.tvJjzd = null;
    target.tvZrx = null;
    target.tvYldkh = null;
    target.tvZylwl = null;
    target.tvXxgn = null;
    target.tvYycx = null;
    target.tvKpi1mb1 = null;
    target.tvKpi2mb2 = null;
    target.tvGwsrd = null;
    target.tvCpbg = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
    // Same three-per-number pattern as in the constructor, in the same 10 to 15, 19 to 22, 16 to
    // 18 order.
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
    target.tvPercent16 = null;
    target.progressBar16 = null;
    target.tvNum16 = null;
    target.tvPercent17 = null;
    target.progressBar17 = null;
    target.tvNum17 = null;
    target.tvPercent18 = null;
    target.progressBar18 = null;
    target.tvNum18 = null;
    // Last four fields (llYjpg and the search row) cleared; after this line none of the fields
    // this binding assigned refers to a view.
    target.llYjpg = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
  }
}

/*
 * Connects each view field of ProfessionalEvaluationRecordFragment to the view with the matching
 * id inside the given root view, and clears those fields again in unbind. Each lookup must find a
 * view of the stated class, so a layout lacking one of these ids, or using another view type,
 * fails at bind time with a message naming the field. After unbind the fragment's view fields are
 * null, which is why code that runs later, such as the load's finally step, has to check them.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ProfessionalEvaluationRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null once unbind has run.
   */
  private ProfessionalEvaluationRecordFragment target;

  public ProfessionalEvaluationRecordFragment_ViewBinding(
      ProfessionalEvaluationRecordFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the result to the given class; the
    // quoted text names the field in the failure message.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvYpgw = Utils.findRequiredViewAsType(source, R.id.tv_ypgw, "field 'tvYpgw'", TextView.class);
    target.tvJjfa = Utils.findRequiredViewAsType(source, R.id.tv_jjfa, "field 'tvJjfa'", TextView.class);
    target.tvJnmc = Utils.findRequiredViewAsType(source, R.id.tv_jnmc, "field 'tvJnmc'", TextView.class);
    target.tvPjdf = Utils.findRequiredViewAsType(source, R.id.tv_pjdf, "field 'tvPjdf'", TextView.class);
    target.tvGwppd = Utils.findRequiredViewAsType(source, R.id.tv_gwppd, "field 'tvGwppd'", TextView.class);
    target.tvPjr = Utils.findRequiredViewAsType(source, R.id.tv_pjr, "field 'tvPjr'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProfessionalEvaluationRecordFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first one already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without holding
    // on to it.
    target.tvXzbm = null;
    target.recyclerViewTitle = null;
    target.tvSjh = null;
    target.tvBm = null;
    target.tvYpgw = null;
    target.tvJjfa = null;
    target.tvJnmc = null;
    target.tvPjdf = null;
    target.tvGwppd = null;
    target.tvPjr = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

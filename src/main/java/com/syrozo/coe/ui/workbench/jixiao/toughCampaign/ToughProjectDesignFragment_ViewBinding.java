/*
 * Connects ToughProjectDesignFragment's @BindView fields to the views found by id inside a source
 * view, and clears them again. The constructor fills every field through
 * Utils.findRequiredViewAsType. Butter Knife raises an error there when a view is missing or has
 * another type, and the quoted field description names the field in that error. unbind sets every
 * field and the stored target to null.
 */
package com.syrozo.coe.ui.workbench.jixiao.toughCampaign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ToughProjectDesignFragment_ViewBinding implements Unbinder {
  private ToughProjectDesignFragment target;

  /**
   * The source must hold a view of the declared type for every id listed, since each lookup here
   * is required.
   */
  public ToughProjectDesignFragment_ViewBinding(ToughProjectDesignFragment target, View source) {
    this.target = target;

    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvZsjmb = Utils.findRequiredViewAsType(source, R.id.tv_zsjmb, "field 'tvZsjmb'", TextView.class);
    target.tvJjed = Utils.findRequiredViewAsType(source, R.id.tv_jjed, "field 'tvJjed'", TextView.class);
    target.tvHqs = Utils.findRequiredViewAsType(source, R.id.tv_hqs, "field 'tvHqs'", TextView.class);
    target.tvXmzcy = Utils.findRequiredViewAsType(source, R.id.tv_xmzcy, "field 'tvXmzcy'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToughProjectDesignFragment target = this.target;
    // A second call to unbind finds the target already null and throws, so bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binder holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.tvSelectYear = null;
    target.recyclerViewTitle = null;
    target.tvZsjmb = null;
    target.tvJjed = null;
    target.tvHqs = null;
    target.tvXmzcy = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.swipeLayout = null;
    target.rlBottomLastNext = null;
  }
}

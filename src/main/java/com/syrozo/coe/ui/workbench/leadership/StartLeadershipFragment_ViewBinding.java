/*
 * Connects the fragment's layout views to its annotated fields and routes their clicks to
 * onViewClicked, and unbind undoes both. The constructor looks up each id in the source view and
 * assigns it to the target. Seven views also get a click listener; rvDomain is bound without one.
 * Each clicked view is kept in a field so unbind can later detach its listener.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class StartLeadershipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private StartLeadershipFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View view7f0908a9;

  private View view7f0908a8;

  private View view7f0908a5;

  private View view7f0900b1;

  private View view7f0900b2;

  private View view7f0908ad;

  private View view7f0908ac;

  @UiThread
  public StartLeadershipFragment_ViewBinding(final StartLeadershipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_pandianstart, "field 'tvPandianstart' and method 'onViewClicked'");
    target.tvPandianstart = Utils.castView(view, R.id.tv_pandianstart, "field 'tvPandianstart'", TextView.class);
    view7f0908a9 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandianend, "field 'tvPandianend' and method 'onViewClicked'");
    target.tvPandianend = Utils.castView(view, R.id.tv_pandianend, "field 'tvPandianend'", TextView.class);
    view7f0908a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandian, "field 'tvPandian' and method 'onViewClicked'");
    target.tvPandian = Utils.castView(view, R.id.tv_pandian, "field 'tvPandian'", TextView.class);
    view7f0908a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; it receives no click listener here.
    target.rvDomain = Utils.findRequiredViewAsType(source, R.id.rv_domain, "field 'rvDomain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_item, "field 'btnAddItem' and method 'onViewClicked'");
    target.btnAddItem = Utils.castView(view, R.id.btn_add_item, "field 'btnAddItem'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandianzhouqi_start, "field 'tvPandianzhouqiStart' and method 'onViewClicked'");
    target.tvPandianzhouqiStart = Utils.castView(view, R.id.tv_pandianzhouqi_start, "field 'tvPandianzhouqiStart'", TextView.class);
    view7f0908ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandianzhouqi_end, "field 'tvPandianzhouqiEnd' and method 'onViewClicked'");
    target.tvPandianzhouqiEnd = Utils.castView(view, R.id.tv_pandianzhouqi_end, "field 'tvPandianzhouqiEnd'", TextView.class);
    view7f0908ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLeadershipFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after the layout is gone.
    target.tvPandianstart = null;
    target.tvPandianend = null;
    target.tvPandian = null;
    target.rvDomain = null;
    target.btnAdd = null;
    target.btnAddItem = null;
    target.tvPandianzhouqiStart = null;
    target.tvPandianzhouqiEnd = null;

    // Removing each listener drops the view's reference back to the fragment.
    view7f0908a9.setOnClickListener(null);
    view7f0908a9 = null;
    view7f0908a8.setOnClickListener(null);
    view7f0908a8 = null;
    view7f0908a5.setOnClickListener(null);
    view7f0908a5 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0908ad.setOnClickListener(null);
    view7f0908ad = null;
    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;
  }
}

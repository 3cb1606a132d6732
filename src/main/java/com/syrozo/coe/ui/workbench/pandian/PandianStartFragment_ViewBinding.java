/*
 * Wires the layout views of PandianStartFragment into its fields and routes their taps back to it.
 * The constructor looks up five TextViews, a RecyclerView and a Button in the source view and
 * stores each in the fragment. Every one of them except the RecyclerView gets a debounced click
 * listener that calls target.onViewClicked with the tapped view, so the fragment tells them apart
 * by id. The clickable views are also kept here so unbind can detach their listeners. unbind may
 * run only once, and after it the fragment's bound fields are null.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class PandianStartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings are already
   * released.
   */
  private PandianStartFragment target;

  /**
   * These six view references exist only so unbind can remove the click listeners that the
   * constructor sets.
   */
  private View beipandianView;

  private View pandianView;

  private View pandianzhouqiView;

  private View pandianstartView;

  private View pandianendView;

  private View btnAddView;

  public PandianStartFragment_ViewBinding(final PandianStartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text names
    // the field in that error; castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_beipandian, "field 'tvBeipandian' and method 'onViewClicked'");
    target.tvBeipandian = Utils.castView(view, R.id.tv_beipandian, "field 'tvBeipandian'", TextView.class);
    beipandianView = view;
    // ButterKnife's debouncing listener drops taps that come in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandian, "field 'tvPandian' and method 'onViewClicked'");
    target.tvPandian = Utils.castView(view, R.id.tv_pandian, "field 'tvPandian'", TextView.class);
    pandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandianzhouqi, "field 'tvPandianzhouqi' and method 'onViewClicked'");
    target.tvPandianzhouqi = Utils.castView(view, R.id.tv_pandianzhouqi, "field 'tvPandianzhouqi'", TextView.class);
    pandianzhouqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandianstart, "field 'tvPandianstart' and method 'onViewClicked'");
    target.tvPandianstart = Utils.castView(view, R.id.tv_pandianstart, "field 'tvPandianstart'", TextView.class);
    pandianstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pandianend, "field 'tvPandianend' and method 'onViewClicked'");
    target.tvPandianend = Utils.castView(view, R.id.tv_pandianend, "field 'tvPandianend'", TextView.class);
    pandianendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView only gets its field set; it has no listener, so it needs no saved
    // reference.
    target.rvDomain = Utils.findRequiredViewAsType(source, R.id.rv_domain, "field 'rvDomain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PandianStartFragment target = this.target;
    // A second call to unbind fails at once instead of clearing bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeipandian = null;
    target.tvPandian = null;
    target.tvPandianzhouqi = null;
    target.tvPandianstart = null;
    target.tvPandianend = null;
    target.rvDomain = null;
    target.btnAdd = null;

    beipandianView.setOnClickListener(null);
    beipandianView = null;
    pandianView.setOnClickListener(null);
    pandianView = null;
    pandianzhouqiView.setOnClickListener(null);
    pandianzhouqiView = null;
    pandianstartView.setOnClickListener(null);
    pandianstartView = null;
    pandianendView.setOnClickListener(null);
    pandianendView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

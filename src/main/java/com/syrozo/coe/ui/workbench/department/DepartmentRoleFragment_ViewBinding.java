/*
 * Connects DepartmentRoleFragment to its inflated layout. The constructor looks up each required
 * view, stores it in the fragment's fields and attaches a debouncing click listener that forwards
 * to onViewClicked. It keeps its own reference to each clickable view so unbind() can detach the
 * listeners after nulling the fragment's fields. Binding happens once in the constructor, and a
 * second unbind() fails.
 */
package com.syrozo.coe.ui.workbench.department;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class DepartmentRoleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind() and used as the guard against unbinding twice.
   */
  private DepartmentRoleFragment target;

  /**
   * Clickable views kept here so their listeners can be removed even for buttons that have no
   * field in the fragment.
   */
  private View tvEditView;
  private View btnAddTypeView;
  private View btnAddPosView;
  private View tvChooseView;
  private View btnDeleteView;
  private View btnEditView;
  private View tvCancelView;
  private View tvEnterView;

  public DepartmentRoleFragment_ViewBinding(final DepartmentRoleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // a layout change shows up at bind time rather than as a null later.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llBottomNormal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_normal, "field 'llBottomNormal'", ViewGroup.class);
    target.llBottomEdit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit, "field 'llBottomEdit'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // Views that need both a field and a click handler are looked up once, cast for the field and
    // then given the listener; the description string names both in any error.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so every button reaches onViewClicked
    // once per tap burst, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_type, "field 'btnAddType' and method 'onViewClicked'");
    target.btnAddType = Utils.castView(view, R.id.btn_add_type, "field 'btnAddType'", Button.class);
    btnAddTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_pos, "field 'btnAddPos' and method 'onViewClicked'");
    target.btnAddPos = Utils.castView(view, R.id.btn_add_pos, "field 'btnAddPos'", Button.class);
    btnAddPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'dialogView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", EditText.class);
    // These ids only trigger onViewClicked and have no field in the fragment, so only the local
    // view reference keeps them reachable for unbind().
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentRoleFragment target = this.target;
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it no longer holds the destroyed view hierarchy.
    target.listview = null;
    target.rlTop = null;
    target.llBottomNormal = null;
    target.llBottomEdit = null;
    target.tvName = null;
    target.tvEdit = null;
    target.btnAddType = null;
    target.btnAddPos = null;
    target.dialogView = null;
    target.tvChoose = null;
    target.etRole = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the fragment.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    btnAddTypeView.setOnClickListener(null);
    btnAddTypeView = null;
    btnAddPosView.setOnClickListener(null);
    btnAddPosView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}

/*
 * Wires CreateOrgActivity's annotated fields to views found under a root view. Clicks on the
 * profession field, the city field and the submit button are all routed to its onViewClicked. All
 * lookups happen eagerly in the constructor. unbind reverses this by nulling the fields and
 * detaching the three listeners, and it may run only once per instance.
 */
package com.syrozo.coe.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class CreateOrgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CreateOrgActivity target;

  /**
   * These three click-bearing views are kept so unbind can detach their listeners without looking
   * them up again.
   */
  private View etProfessionView;

  private View etCityView;

  private View btnLoginView;

  public CreateOrgActivity_ViewBinding(CreateOrgActivity target) {
    // Uses the window's decor view as the root, so each bound id may be anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrgActivity_ViewBinding(final CreateOrgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and uses the quoted description
    // in the error.
    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_head_title2, "field 'tvHeadTitle2'", TextView.class);
    target.tvHeadAction = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'tvHeadAction'", TextView.class);
    target.ivHeadAction = Utils.findRequiredViewAsType(source, R.id.iv_head_action, "field 'ivHeadAction'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAdminName = Utils.findRequiredViewAsType(source, R.id.et_admin_name, "field 'etAdminName'", EditText.class);
    // Clickable views are found and cast in two steps so the same View can be kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.et_profession, "field 'etProfession' and method 'onViewClicked'");
    target.etProfession = Utils.castView(view, R.id.et_profession, "field 'etProfession'", EditText.class);
    etProfessionView = view;
    // The debouncing listener swallows rapid repeat taps, so one burst of taps cannot open two
    // pickers or send two create requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onViewClicked'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOrgActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.tvHeadTitle2 = null;
    target.tvHeadAction = null;
    target.ivHeadAction = null;
    target.headLayout = null;
    target.etName = null;
    target.etAdminName = null;
    target.etProfession = null;
    target.etCity = null;
    target.btnLogin = null;
    target.llContainer = null;

    // Detaching the listeners stops these views from holding a reference to the activity through
    // the anonymous listeners.
    etProfessionView.setOnClickListener(null);
    etProfessionView = null;
    etCityView.setOnClickListener(null);
    etCityView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

/*
 * Binds Board2Fragment's fifteen @BindView fields to views in the inflated layout and clears them
 * again. The constructor looks up each view by id under source and assigns it straight to the
 * fragment's package-visible fields. unbind sets every one of them back to null and may run only
 * once per binding.
 */
package com.syrozo.coe.ui.camp.board;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrozo.coe.R;

public class Board2Fragment_ViewBinding implements Unbinder {
  private Board2Fragment target;

  public Board2Fragment_ViewBinding(Board2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when an id is missing
    // under source or the view has another type. Every id listed here must therefore exist in the
    // layout passed as source.
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.tvStartCampTime = Utils.findRequiredViewAsType(source, R.id.tv_start_camp_time, "field 'tvStartCampTime'", TextView.class);
    target.tvAssistantName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_name, "field 'tvAssistantName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvClassmates = Utils.findRequiredViewAsType(source, R.id.tv_classmates, "field 'tvClassmates'", TextView.class);
    target.llClassNum = Utils.findRequiredViewAsType(source, R.id.ll_class_num, "field 'llClassNum'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llCertificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    target.tvCertificateInfo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_info, "field 'tvCertificateInfo'", TextView.class);
    target.seeCertificate = Utils.findRequiredViewAsType(source, R.id.see_certificate, "field 'seeCertificate'", TextView.class);
    target.tvJiyu = Utils.findRequiredViewAsType(source, R.id.tv_jiyu_info, "field 'tvJiyu'", TextView.class);
    target.seeJiyu = Utils.findRequiredViewAsType(source, R.id.see_jiyu, "field 'seeJiyu'", TextView.class);
  }

  @Override
  public void unbind() {
    Board2Fragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the fragment lets the fragment be collected even if this binding
    // object is kept.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree. The fragment must not
    // touch these views after unbind.
    target.vf = null;
    target.tvName = null;
    target.tvCoach = null;
    target.tvStartCampTime = null;
    target.tvAssistantName = null;
    target.recyclerView = null;
    target.tvClassmates = null;
    target.llClassNum = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llCertificate = null;
    target.tvCertificateInfo = null;
    target.seeCertificate = null;
    target.tvJiyu = null;
    target.seeJiyu = null;
  }
}

/*
 * Wires HumanEffectActivity's view fields to the views in a layout, and routes clicks on the year
 * field and the save view to the activity's onViewClicked. The constructor looks up each view by
 * id and casts it to the field's declared type. It also keeps the two clickable views so that
 * unbind can later detach their listeners. unbind nulls every field it assigned and may run only
 * once per binding.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class HumanEffectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private HumanEffectActivity target;

  /**
   * Kept only so that unbind can remove the click listener placed on the year field.
   */
  private View tvYearView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public HumanEffectActivity_ViewBinding(HumanEffectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HumanEffectActivity_ViewBinding(final HumanEffectActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewYear = Utils.findRequiredViewAsType(source, R.id.recyclerView_year, "field 'recyclerViewYear'", RecyclerView.class);
    // The year field is both a bound field and a click source, so it is fetched as a plain View,
    // cast separately, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", EditText.class);
    tvYearView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", EditText.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", EditText.class);
    target.tvPerPeople = Utils.findRequiredViewAsType(source, R.id.tv_per_people, "field 'tvPerPeople'", EditText.class);
    target.tvPerIncome = Utils.findRequiredViewAsType(source, R.id.tv_per_income, "field 'tvPerIncome'", TextView.class);
    target.tvPerProfit = Utils.findRequiredViewAsType(source, R.id.tv_per_profit, "field 'tvPerProfit'", TextView.class);
    target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", EditText.class);
    target.tvTotalSalaryCost = Utils.findRequiredViewAsType(source, R.id.tv_total_salary_cost, "field 'tvTotalSalaryCost'", EditText.class);
    target.tvPayCostGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_gross_profit, "field 'tvPayCostGrossProfit'", TextView.class);
    target.tvPayCostSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_sales_volume, "field 'tvPayCostSalesVolume'", TextView.class);
    target.tvHumanCost = Utils.findRequiredViewAsType(source, R.id.tv_human_cost, "field 'tvHumanCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.iv04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv04'", ImageView.class);
  }

  @Override
  public void unbind() {
    HumanEffectActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewYear = null;
    target.tvYear = null;
    target.tvIncome = null;
    target.tvProfit = null;
    target.tvPerPeople = null;
    target.tvPerIncome = null;
    target.tvPerProfit = null;
    target.tvGrossProfit = null;
    target.tvTotalSalaryCost = null;
    target.tvPayCostGrossProfit = null;
    target.tvPayCostSalesVolume = null;
    target.tvHumanCost = null;
    target.tvSave = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity, so the views
    // no longer keep it reachable through them.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

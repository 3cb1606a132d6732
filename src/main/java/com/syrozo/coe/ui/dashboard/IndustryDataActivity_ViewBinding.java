/*
 * Connects the views of the industry data screen to the fields of IndustryDataActivity, and routes
 * taps on the years and income rows to its onViewClicked. The constructor looks up each id under
 * one root view, casts the view to the expected widget class and stores it in the activity field.
 * unbind later undoes this. It nulls every field and detaches the two click listeners, so the
 * views no longer point back at the activity. Binding must therefore happen before the fields are
 * read, and unbind may run only once.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class IndustryDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private IndustryDataActivity target;

  /**
   * Kept so unbind can remove the click listener from the years row. Rows without a listener need
   * no such reference.
   */
  private View rlYearsView;

  private View rlIncomeView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's content view when this runs.
   */
  public IndustryDataActivity_ViewBinding(IndustryDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustryDataActivity_ViewBinding(final IndustryDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", EditText.class);
    // Found as a plain View first, because the same view both fills rlYears and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_years, "field 'rlYears' and method 'onViewClicked'");
    target.rlYears = Utils.castView(view, R.id.rl_years, "field 'rlYears'", RelativeLayout.class);
    rlYearsView = view;
    // DebouncingOnClickListener drops a further click that arrives before its debounce resets, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onViewClicked, passing the tapped view as the argument.
        target.onViewClicked(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onViewClicked'");
    target.rlIncome = Utils.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", EditText.class);
    target.rlProfit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'rlProfit'", RelativeLayout.class);
    target.tvYearPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_year_people_num, "field 'tvYearPeopleNum'", EditText.class);
    target.rlYearPeopleNum = Utils.findRequiredViewAsType(source, R.id.rl_year_people_num, "field 'rlYearPeopleNum'", RelativeLayout.class);
    // These rows bind as TextView rather than EditText. The class given must match both the
    // field's declared type and the layout's widget, or the lookup throws.
    target.tvPerIncome = Utils.findRequiredViewAsType(source, R.id.tv_per_income, "field 'tvPerIncome'", TextView.class);
    target.rlPerIncome = Utils.findRequiredViewAsType(source, R.id.rl_per_income, "field 'rlPerIncome'", RelativeLayout.class);
    target.tvPerProfit = Utils.findRequiredViewAsType(source, R.id.tv_per_profit, "field 'tvPerProfit'", TextView.class);
    target.rlPerProfit = Utils.findRequiredViewAsType(source, R.id.rl_per_profit, "field 'rlPerProfit'", RelativeLayout.class);
    target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", EditText.class);
    target.rlGrossProfit = Utils.findRequiredViewAsType(source, R.id.rl_gross_profit, "field 'rlGrossProfit'", RelativeLayout.class);
    target.tvPayCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_total, "field 'tvPayCostTotal'", EditText.class);
    target.rlPayCostTotal = Utils.findRequiredViewAsType(source, R.id.rl_pay_cost_total, "field 'rlPayCostTotal'", RelativeLayout.class);
    target.tvPayCostGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_gross_profit, "field 'tvPayCostGrossProfit'", TextView.class);
    target.rlPayCostGrossProfit = Utils.findRequiredViewAsType(source, R.id.rl_pay_cost_gross_profit, "field 'rlPayCostGrossProfit'", RelativeLayout.class);
    target.tvPayCostSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost_sales_volume, "field 'tvPayCostSalesVolume'", TextView.class);
    target.rlPayCostSalesVolume = Utils.findRequiredViewAsType(source, R.id.rl_pay_cost_sales_volume, "field 'rlPayCostSalesVolume'", RelativeLayout.class);
    target.tvHumanCost = Utils.findRequiredViewAsType(source, R.id.tv_human_cost, "field 'tvHumanCost'", TextView.class);
    target.rlHumanCost = Utils.findRequiredViewAsType(source, R.id.rl_human_cost, "field 'rlHumanCost'", RelativeLayout.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rl_source, "field 'rlSource'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndustryDataActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object stays alive.
    target.tvName = null;
    target.rlCompanyName = null;
    target.tvYears = null;
    target.rlYears = null;
    target.tvIncome = null;
    target.rlIncome = null;
    target.tvProfit = null;
    target.rlProfit = null;
    target.tvYearPeopleNum = null;
    target.rlYearPeopleNum = null;
    target.tvPerIncome = null;
    target.rlPerIncome = null;
    target.tvPerProfit = null;
    target.rlPerProfit = null;
    target.tvGrossProfit = null;
    target.rlGrossProfit = null;
    target.tvPayCostTotal = null;
    target.rlPayCostTotal = null;
    target.tvPayCostGrossProfit = null;
    target.rlPayCostGrossProfit = null;
    target.tvPayCostSalesVolume = null;
    target.rlPayCostSalesVolume = null;
    target.tvHumanCost = null;
    target.rlHumanCost = null;
    target.tvSource = null;
    target.rlSource = null;

    // The anonymous listeners capture target, so they are removed from their views before the
    // references are dropped.
    rlYearsView.setOnClickListener(null);
    rlYearsView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
  }
}

/*
 * Binds the views of DashboardFragment2's layout to its fields and sends taps on eleven of those
 * views to its onViewClicked method, in ButterKnife's binder form. The constructor does every
 * lookup at once, and unbind undoes it by nulling the fragment's fields and removing each click
 * listener. The object goes through a single bind-then-unbind cycle, because after unbind the
 * target is gone and a second unbind throws.
 */
package com.syrozo.coe.ui.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.syrozo.coe.R;

public class DashboardFragment2_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null afterwards marks the binding as cleared, and
   * unbind checks for that.
   */
  private DashboardFragment2 target;

  /**
   * The clickable views are also kept here because unbind nulls the fragment's fields first and
   * still needs these views to remove their listeners.
   */
  private View renxiaoDetailView;
  private View renliDetailView;
  private View xiangmuDetailView;
  private View zhenduanDetailView;
  private View pandianDetailView;
  private View xuexiDetailView;
  private View hrScoreView;
  private View ygzsDetailView;
  private View rulesView;
  private View editRexiaoView;
  private View editReliView;

  /**
   * Must run after source holds the inflated layout. Each required lookup throws if its id is
   * missing or its view has another type, and the quoted text names the field, and the method
   * where there is one, in that error.
   */
  public DashboardFragment2_ViewBinding(final DashboardFragment2 target, View source) {
    this.target = target;

    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.ivHeadAction = Utils.findRequiredViewAsType(source, R.id.iv_head_action, "field 'ivHeadAction'", ImageView.class);
    // Reused for each clickable view: it is fetched untyped, cast into the typed field, saved for
    // unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_renxiao_detail, "field 'tvRenxiaoDetail' and method 'onViewClicked'");
    target.tvRenxiaoDetail = Utils.castView(view, R.id.tv_renxiao_detail, "field 'tvRenxiaoDetail'", TextView.class);
    renxiaoDetailView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap reaches onViewClicked once. The tapped view is passed through so
    // onViewClicked can tell which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain container with no listener, so no reference is saved for unbind.
    target.llRenxiao = Utils.findRequiredViewAsType(source, R.id.ll_renxiao, "field 'llRenxiao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_renli_detail, "field 'tvRenliDetail' and method 'onViewClicked'");
    target.tvRenliDetail = Utils.castView(view, R.id.tv_renli_detail, "field 'tvRenliDetail'", TextView.class);
    renliDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRenli = Utils.findRequiredViewAsType(source, R.id.ll_renli, "field 'llRenli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiangmu_detail, "field 'tvXiangmuDetail' and method 'onViewClicked'");
    target.tvXiangmuDetail = Utils.castView(view, R.id.tv_xiangmu_detail, "field 'tvXiangmuDetail'", TextView.class);
    xiangmuDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lists are only looked up and typed here. Nothing in this class sets their adapters
    // or layout managers.
    target.lvXiangmu = Utils.findRequiredViewAsType(source, R.id.lv_xiangmu, "field 'lvXiangmu'", RecyclerView.class);
    target.lvUnXiangmu = Utils.findRequiredViewAsType(source, R.id.lv_un_xiangmu, "field 'lvUnXiangmu'", RecyclerView.class);
    target.llXiangmu = Utils.findRequiredViewAsType(source, R.id.ll_xiangmu, "field 'llXiangmu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zhenduan_detail, "field 'tvZhenduanDetail' and method 'onViewClicked'");
    target.tvZhenduanDetail = Utils.castView(view, R.id.tv_zhenduan_detail, "field 'tvZhenduanDetail'", TextView.class);
    zhenduanDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhenduan = Utils.findRequiredViewAsType(source, R.id.ll_zhenduan, "field 'llZhenduan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pandian_detail, "field 'tvPandianDetail' and method 'onViewClicked'");
    target.tvPandianDetail = Utils.castView(view, R.id.tv_pandian_detail, "field 'tvPandianDetail'", TextView.class);
    pandianDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvPandian = Utils.findRequiredViewAsType(source, R.id.lv_pandian, "field 'lvPandian'", RecyclerView.class);
    target.llPandian = Utils.findRequiredViewAsType(source, R.id.ll_pandian, "field 'llPandian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xuexi_detail, "field 'tvXuexiDetail' and method 'onViewClicked'");
    target.tvXuexiDetail = Utils.castView(view, R.id.tv_xuexi_detail, "field 'tvXuexiDetail'", TextView.class);
    xuexiDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXuexi = Utils.findRequiredViewAsType(source, R.id.ll_xuexi, "field 'llXuexi'", LinearLayout.class);
    // These header views use other ids than the three at the top, so both sets of ids must exist
    // in the layout.
    target.tvHeadTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_head_title2, "field 'tvHeadTitle2'", TextView.class);
    target.tvHeadAction = Utils.findRequiredViewAsType(source, R.id.tv_head_action, "field 'tvHeadAction'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hr_score, "field 'tvHrScore' and method 'onViewClicked'");
    target.tvHrScore = Utils.castView(view, R.id.tv_hr_score, "field 'tvHrScore'", TextView.class);
    hrScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with every typed lookup, binding fails if the view under this id is not of the declared
    // class. That covers the refresh layout and the chart types from the charting library.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.barChartCompany = Utils.findRequiredViewAsType(source, R.id.bar_chart_company, "field 'barChartCompany'", BarChart.class);
    target.tvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'tvAddNumber'", TextView.class);
    target.tvLearnNumber = Utils.findRequiredViewAsType(source, R.id.tv_learn_number, "field 'tvLearnNumber'", TextView.class);
    target.tvCompare = Utils.findRequiredViewAsType(source, R.id.tv_compare, "field 'tvCompare'", TextView.class);
    target.tvComTag = Utils.findRequiredViewAsType(source, R.id.tv_com_tag, "field 'tvComTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ygzs_detail, "field 'tvYgzsDetail' and method 'onViewClicked'");
    target.tvYgzsDetail = Utils.castView(view, R.id.tv_ygzs_detail, "field 'tvYgzsDetail'", TextView.class);
    ygzsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYgzs = Utils.findRequiredViewAsType(source, R.id.tv_ygzs, "field 'tvYgzs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.combineChartRenLi = Utils.findRequiredViewAsType(source, R.id.combineChartRenLi, "field 'combineChartRenLi'", CombinedChart.class);
    target.combineChartRenXiao = Utils.findRequiredViewAsType(source, R.id.combineChartRenXiao, "field 'combineChartRenXiao'", CombinedChart.class);
    // The arrow views are bound as plain View, so no type check is made for them.
    target.mArrowView = Utils.findRequiredView(source, R.id.arrow, "field 'mArrowView'");
    target.mArrowView2 = Utils.findRequiredView(source, R.id.arrow2, "field 'mArrowView2'");
    target.mArrowView3 = Utils.findRequiredView(source, R.id.arrow3, "field 'mArrowView3'");
    view = Utils.findRequiredView(source, R.id.tv_edit_rexiao, "field 'tvEditRexiao' and method 'onViewClicked'");
    target.tvEditRexiao = Utils.castView(view, R.id.tv_edit_rexiao, "field 'tvEditRexiao'", TextView.class);
    editRexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view. All eleven saved views share the single target method
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_edit_reli, "field 'tvEditReli' and method 'onViewClicked'");
    target.tvEditReli = Utils.castView(view, R.id.tv_edit_reli, "field 'tvEditReli'", TextView.class);
    editReliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once per binding, because a second call throws.
   */
  @Override
  public void unbind() {
    DashboardFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeat call hit the exception above.
    this.target = null;

    // Nulls every bound field so the fragment keeps no reference to the views of this layout.
    target.ivHeadBack = null;
    target.tvHeadTitle = null;
    target.ivHeadAction = null;
    target.tvRenxiaoDetail = null;
    target.llRenxiao = null;
    target.tvRenliDetail = null;
    target.llRenli = null;
    target.tvXiangmuDetail = null;
    target.lvXiangmu = null;
    target.lvUnXiangmu = null;
    target.llXiangmu = null;
    target.tvZhenduanDetail = null;
    target.llZhenduan = null;
    target.tvPandianDetail = null;
    target.lvPandian = null;
    target.llPandian = null;
    target.tvXuexiDetail = null;
    target.llXuexi = null;
    target.tvHeadTitle2 = null;
    target.tvHeadAction = null;
    target.headLayout = null;
    target.tvHrScore = null;
    target.swipeLayout = null;
    target.radarChart = null;
    target.barChartCompany = null;
    target.tvAddNumber = null;
    target.tvLearnNumber = null;
    target.tvCompare = null;
    target.tvComTag = null;
    target.tvYgzsDetail = null;
    target.tvYgzs = null;
    target.tvRules = null;
    target.combineChartRenLi = null;
    target.combineChartRenXiao = null;
    target.mArrowView = null;
    target.mArrowView2 = null;
    target.mArrowView3 = null;
    target.tvEditRexiao = null;
    target.tvEditReli = null;

    // Listeners must be removed through the saved views, because the fragment's fields are already
    // null and each anonymous listener still holds the fragment.
    renxiaoDetailView.setOnClickListener(null);
    renxiaoDetailView = null;
    renliDetailView.setOnClickListener(null);
    renliDetailView = null;
    xiangmuDetailView.setOnClickListener(null);
    xiangmuDetailView = null;
    zhenduanDetailView.setOnClickListener(null);
    zhenduanDetailView = null;
    pandianDetailView.setOnClickListener(null);
    pandianDetailView = null;
    xuexiDetailView.setOnClickListener(null);
    xuexiDetailView = null;
    hrScoreView.setOnClickListener(null);
    hrScoreView = null;
    ygzsDetailView.setOnClickListener(null);
    ygzsDetailView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    editRexiaoView.setOnClickListener(null);
    editRexiaoView = null;
    editReliView.setOnClickListener(null);
    editReliView = null;
  }
}

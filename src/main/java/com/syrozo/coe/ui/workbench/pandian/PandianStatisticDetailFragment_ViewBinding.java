/*
 * Binds the two header TextViews of PandianStatisticDetailFragment on top of the base refresh
 * fragment's bindings, and sends taps on tv_top_dept to its onViewClicked.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovel.foundation.activity.BaseRefreshFragment_ViewBinding;
import com.syrozo.coe.R;

public class PandianStatisticDetailFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private PandianStatisticDetailFragment target;

  private View tvTopDeptView;

  public PandianStatisticDetailFragment_ViewBinding(final PandianStatisticDetailFragment target,
      View source) {
    // The base class binds its own views first, so the fields it sets are in place before this
    // constructor runs.
    super(target, source);

    this.target = target;

    View view;
    target.tvTopCount = Utils.findRequiredViewAsType(source, R.id.tv_top_count, "field 'tvTopCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_dept, "field 'tvTopDept' and method 'onViewClicked'");
    target.tvTopDept = Utils.castView(view, R.id.tv_top_dept, "field 'tvTopDept'", TextView.class);
    tvTopDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PandianStatisticDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopCount = null;
    target.tvTopDept = null;

    tvTopDeptView.setOnClickListener(null);
    tvTopDeptView = null;

    // This class clears its own field and listener before the base class releases its bindings;
    // calling unbind twice throws.
    super.unbind();
  }
}

/*
 * Binds GlzrgpppjDetailActivity's views. The two-argument constructor looks up each required view
 * by resource id under the given root and stores it, cast to its widget type, into the matching
 * activity field. unbind() drops every one of those references again. The one-argument constructor
 * uses the activity window's decor view as the root, so it can only run once the content view
 * exists.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class GlzrgpppjDetailActivity_ViewBinding implements Unbinder {
  private GlzrgpppjDetailActivity target;

  public GlzrgpppjDetailActivity_ViewBinding(GlzrgpppjDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field if the id is absent or the view has another
   * type, so the layout must contain all twelve views.
   */
  public GlzrgpppjDetailActivity_ViewBinding(GlzrgpppjDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRgpp = Utils.findRequiredViewAsType(source, R.id.tv_rgpp, "field 'tvRgpp'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'tvScore4'", TextView.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score_5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score_6, "field 'tvScore6'", TextView.class);
    target.tvScore7 = Utils.findRequiredViewAsType(source, R.id.tv_score_7, "field 'tvScore7'", TextView.class);
    target.llEq = Utils.findRequiredViewAsType(source, R.id.ll_eq, "field 'llEq'", LinearLayout.class);
    target.tvGoalTitle = Utils.findRequiredViewAsType(source, R.id.tv_goal_title, "field 'tvGoalTitle'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
  }

  @Override
  public void unbind() {
    GlzrgpppjDetailActivity target = this.target;
    // Clearing the target first makes a second unbind() throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRgpp = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.tvScore7 = null;
    target.llEq = null;
    target.tvGoalTitle = null;
    target.tvGoal = null;
  }
}

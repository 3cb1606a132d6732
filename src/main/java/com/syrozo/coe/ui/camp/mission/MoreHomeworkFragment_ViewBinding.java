/*
 * Connects MoreHomeworkFragment to its layout: the constructor looks up the list, refresh layout,
 * radio group and both radio buttons by id and stores them in the fragment's fields. It also
 * routes check changes on both buttons to the fragment's OnCheckedChangeListener method. unbind
 * reverses this by clearing the fields and listeners before calling the base unbind.
 */
package com.syrozo.coe.ui.camp.mission;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welvovel.foundation.activity.BaseRefreshFragment_ViewBinding;
import com.syrozo.coe.R;

public class MoreHomeworkFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private MoreHomeworkFragment target;

  private View rbTimeView;
  private View rbScoreView;

  @UiThread
  public MoreHomeworkFragment_ViewBinding(final MoreHomeworkFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout must contain all five views.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    View viewrbTime = Utils.findRequiredView(source, R.id.rb_time, "field 'rbTime' and method 'OnCheckedChangeListener'");
    target.rbTime = Utils.castView(viewrbTime, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    // The raw view is kept so unbind can detach its listener later.
    rbTimeView = viewrbTime;
    ((CompoundButton) viewrbTime).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    View viewrbScore = Utils.findRequiredView(source, R.id.rb_score, "field 'rbScore' and method 'OnCheckedChangeListener'");
    target.rbScore = Utils.castView(viewrbScore, R.id.rb_score, "field 'rbScore'", RadioButton.class);
    rbScoreView = viewrbScore;
    ((CompoundButton) viewrbScore).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MoreHomeworkFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.swipeLayout = null;
    target.rg = null;
    target.rbTime = null;
    target.rbScore = null;

    ((CompoundButton) rbTimeView).setOnCheckedChangeListener(null);
    rbTimeView = null;
    ((CompoundButton) rbScoreView).setOnCheckedChangeListener(null);
    rbScoreView = null;

    super.unbind();
  }
}

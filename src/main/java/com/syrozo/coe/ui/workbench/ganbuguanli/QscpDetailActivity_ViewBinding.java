package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

/**
 * Looks up the QscpDetailActivity views by id, stores them in the activity's fields, and sets
 * those fields back to null on unbind. Each instance is tied to one activity, and unbind can run
 * only once.
 */
public class QscpDetailActivity_ViewBinding implements Unbinder {
  private QscpDetailActivity target;

  public QscpDetailActivity_ViewBinding(QscpDetailActivity target) {
    // The activity's decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public QscpDetailActivity_ViewBinding(QscpDetailActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to be a TextView; the quoted field name appears in
    // the error raised when either check fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvGwppd = Utils.findRequiredViewAsType(source, R.id.tv_gwppd, "field 'tvGwppd'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'tvScore4'", TextView.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score_5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score_6, "field 'tvScore6'", TextView.class);
  }

  @Override
  public void unbind() {
    QscpDetailActivity target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds these views after unbind.
    target.tvName = null;
    target.tvScore = null;
    target.tvGwppd = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
  }
}

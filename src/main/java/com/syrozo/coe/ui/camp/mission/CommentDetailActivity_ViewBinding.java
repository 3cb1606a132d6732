/*
 * Binds the comment-detail screen's views into the fields of a CommentDetailActivity and clears
 * them again in unbind. Each field is looked up by id under a root view and checked against the
 * field's type. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content view must already be set. unbind works once per binding.
 */
package com.syrozo.coe.ui.camp.mission;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;
import com.syrozo.coe.widget.ShowAllTextView;
import com.syrozo.coe.widget.StarBar;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // The decor view holds the whole window, so every id set by setContentView can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong class makes the lookup fail at once, and the message
    // names the field it was meant for.
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ShowAllTextView.class);
    target.comHeadPortrait = Utils.findRequiredViewAsType(source, R.id.com_head_portrait, "field 'comHeadPortrait'", ImageView.class);
    target.comName = Utils.findRequiredViewAsType(source, R.id.com_name, "field 'comName'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.evaluateStarBar = Utils.findRequiredViewAsType(source, R.id.evaluate_starBar, "field 'evaluateStarBar'", StarBar.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.comText = Utils.findRequiredViewAsType(source, R.id.com_text, "field 'comText'", TextView.class);
    target.comDate = Utils.findRequiredViewAsType(source, R.id.com_date, "field 'comDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind call throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a later call sees null and throws.
    this.target = null;

    // Clearing every bound field lets the activity stop holding its views once the screen is torn
    // down.
    target.tvCommentContent = null;
    target.comHeadPortrait = null;
    target.comName = null;
    target.tvWork = null;
    target.evaluateStarBar = null;
    target.rlTop = null;
    target.comText = null;
    target.comDate = null;
  }
}

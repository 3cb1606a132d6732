/*
 * Connects ExternalLecturerFragment's view fields to the views of its layout: the constructor
 * looks up each id in the given source view and stores it in the matching field, and unbind later
 * sets those same fields to null. Each lookup is required and typed, so the layout must hold every
 * listed id with a view of the stated class. The constructor must run before the fragment reads
 * any of these fields, and unbind works only once per binding.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ExternalLecturerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ExternalLecturerFragment target;

  /**
   * Assigns all twenty fields in one pass; the quoted field description in each lookup is what the
   * error names when an id is missing or holds a view of another class.
   */
  public ExternalLecturerFragment_ViewBinding(ExternalLecturerFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvZlxm = Utils.findRequiredViewAsType(source, R.id.tv_zlxm, "field 'tvZlxm'", TextView.class);
    target.tvZlsjh = Utils.findRequiredViewAsType(source, R.id.tv_zlsjh, "field 'tvZlsjh'", TextView.class);
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_gsmc, "field 'tvGsmc'", TextView.class);
    target.tvKclx = Utils.findRequiredViewAsType(source, R.id.tv_kclx, "field 'tvKclx'", TextView.class);
    target.tvZjkc = Utils.findRequiredViewAsType(source, R.id.tv_zjkc, "field 'tvZjkc'", TextView.class);
    target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
    target.tvKcdg = Utils.findRequiredViewAsType(source, R.id.tv_kcdg, "field 'tvKcdg'", TextView.class);
    target.tvJsjj = Utils.findRequiredViewAsType(source, R.id.tv_jsjj, "field 'tvJsjj'", TextView.class);
    target.tvSkjl = Utils.findRequiredViewAsType(source, R.id.tv_skjl, "field 'tvSkjl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExternalLecturerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields read null, which is why getData's doFinally checks
    // swipeLayout before using it.
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.recyclerViewTitle = null;
    target.tvSjh = null;
    target.tvZlxm = null;
    target.tvZlsjh = null;
    target.tvGsmc = null;
    target.tvKclx = null;
    target.tvZjkc = null;
    target.tvKc = null;
    target.tvKcdg = null;
    target.tvJsjj = null;
    target.tvSkjl = null;
    target.recyclerView = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
    target.swipeLayout = null;
  }
}

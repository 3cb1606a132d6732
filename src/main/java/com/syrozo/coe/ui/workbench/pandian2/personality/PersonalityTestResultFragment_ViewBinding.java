/*
 * Binds the views of a personality test result layout into the matching fields of its fragment,
 * and later clears them. The constructor looks up each view by resource id under the given root
 * view and assigns it to the target's field. unbind nulls the same fields and drops the target.
 * The constructor runs once after the layout is inflated, and unbind may run at most once after
 * that, because a second call throws.
 */
package com.syrozo.coe.ui.workbench.pandian2.personality;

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
import com.syrozo.coe.widget.WaveProgressView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind when the fragment's
 * views go away, releasing every bound view reference.
 */
public class PersonalityTestResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and null afterwards,
   * which marks the bindings as cleared.
   */
  private PersonalityTestResultFragment target;

  /**
   * source must be the root of an inflated layout that contains every id below. Each lookup throws
   * if its view is absent or of another type, so a layout missing even one of these ids fails here
   * rather than later with a null field.
   */
  public PersonalityTestResultFragment_ViewBinding(PersonalityTestResultFragment target,
      View source) {
    this.target = target;

    // The quoted field text only appears in the exception message, naming the field that could not
    // be bound.
    target.tvXzbm = Utils.findRequiredViewAsType(source, R.id.tv_xzbm, "field 'tvXzbm'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvRgcpNum = Utils.findRequiredViewAsType(source, R.id.tv_rgcp_num, "field 'tvRgcpNum'", TextView.class);
    target.rlRgcpTag = Utils.findRequiredViewAsType(source, R.id.rl_rgcp_tag, "field 'rlRgcpTag'", RelativeLayout.class);
    // The four wave, progress-text and text triples, numbered 01 to 04, are bound the same way as
    // parallel groups, each from its own numbered id.
    target.wave01 = Utils.findRequiredViewAsType(source, R.id.wave_01, "field 'wave01'", WaveProgressView.class);
    target.textProgress01 = Utils.findRequiredViewAsType(source, R.id.text_progress_01, "field 'textProgress01'", TextView.class);
    target.tvText01 = Utils.findRequiredViewAsType(source, R.id.tv_text_01, "field 'tvText01'", TextView.class);
    target.wave02 = Utils.findRequiredViewAsType(source, R.id.wave_02, "field 'wave02'", WaveProgressView.class);
    target.textProgress02 = Utils.findRequiredViewAsType(source, R.id.text_progress_02, "field 'textProgress02'", TextView.class);
    target.tvText02 = Utils.findRequiredViewAsType(source, R.id.tv_text_02, "field 'tvText02'", TextView.class);
    target.wave03 = Utils.findRequiredViewAsType(source, R.id.wave_03, "field 'wave03'", WaveProgressView.class);
    target.textProgress03 = Utils.findRequiredViewAsType(source, R.id.text_progress_03, "field 'textProgress03'", TextView.class);
    target.tvText03 = Utils.findRequiredViewAsType(source, R.id.tv_text_03, "field 'tvText03'", TextView.class);
    target.wave04 = Utils.findRequiredViewAsType(source, R.id.wave_04, "field 'wave04'", WaveProgressView.class);
    target.textProgress04 = Utils.findRequiredViewAsType(source, R.id.text_progress_04, "field 'textProgress04'", TextView.class);
    target.tvText04 = Utils.findRequiredViewAsType(source, R.id.tv_text_04, "field 'tvText04'", TextView.class);
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.recyclerViewTitle2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_title_2, "field 'recyclerViewTitle2'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvGwppd = Utils.findRequiredViewAsType(source, R.id.tv_gwppd, "field 'tvGwppd'", TextView.class);
    target.tvCpbg = Utils.findRequiredViewAsType(source, R.id.tv_cpbg, "field 'tvCpbg'", TextView.class);
    // The nine score views are bound one per id, from tv_score_1 through tv_score_9. A tenth would
    // need a layout id plus a line here and a matching line in unbind.
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'tvScore3'", TextView.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'tvScore4'", TextView.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score_5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score_6, "field 'tvScore6'", TextView.class);
    target.tvScore7 = Utils.findRequiredViewAsType(source, R.id.tv_score_7, "field 'tvScore7'", TextView.class);
    target.tvScore8 = Utils.findRequiredViewAsType(source, R.id.tv_score_8, "field 'tvScore8'", TextView.class);
    target.tvScore9 = Utils.findRequiredViewAsType(source, R.id.tv_score_9, "field 'tvScore9'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.rlBottomLastNext = Utils.findRequiredViewAsType(source, R.id.rl_bottom_last_next, "field 'rlBottomLastNext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the view fields below can still
    // be nulled through it.
    PersonalityTestResultFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment keeps no
    // references to views of a torn-down layout. Any field added to the constructor needs a
    // matching line here.
    target.tvXzbm = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.tvRgcpNum = null;
    target.rlRgcpTag = null;
    target.wave01 = null;
    target.textProgress01 = null;
    target.tvText01 = null;
    target.wave02 = null;
    target.textProgress02 = null;
    target.tvText02 = null;
    target.wave03 = null;
    target.textProgress03 = null;
    target.tvText03 = null;
    target.wave04 = null;
    target.textProgress04 = null;
    target.tvText04 = null;
    target.recyclerViewTitle = null;
    target.recyclerViewTitle2 = null;
    target.tvType = null;
    target.tvGwppd = null;
    target.tvCpbg = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.tvScore7 = null;
    target.tvScore8 = null;
    target.tvScore9 = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvLast = null;
    target.tvNum = null;
    target.tvNext = null;
    target.rlBottomLastNext = null;
  }
}

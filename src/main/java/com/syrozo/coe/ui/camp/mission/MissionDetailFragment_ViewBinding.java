/*
 * Binds the views of a MissionDetailFragment from the root view it is given, and clears them in
 * unbind. Each lookup is made by id and checked against the declared field type. A missing view or
 * one of the wrong class fails at once with the field's name. Fragments pass their own root view,
 * so there is no decor-view constructor here. unbind may be called only once per binding.
 */
package com.syrozo.coe.ui.camp.mission;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class MissionDetailFragment_ViewBinding implements Unbinder {
  private MissionDetailFragment target;

  @UiThread
  public MissionDetailFragment_ViewBinding(MissionDetailFragment target, View source) {
    this.target = target;

    // Every view the fragment reads in initPage is assigned here, so binding must happen before
    // initPage runs.
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.llVideoContainer = Utils.findRequiredViewAsType(source, R.id.ll_video_container, "field 'llVideoContainer'", RecyclerView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llDocumentContainer = Utils.findRequiredViewAsType(source, R.id.ll_document_container, "field 'llDocumentContainer'", RecyclerView.class);
    target.llDocument = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'llDocument'", LinearLayout.class);
    target.llHomeworkContainer = Utils.findRequiredViewAsType(source, R.id.ll_homework_container, "field 'llHomeworkContainer'", RecyclerView.class);
    target.llHomework = Utils.findRequiredViewAsType(source, R.id.ll_homework, "field 'llHomework'", LinearLayout.class);
    target.llModelContainer = Utils.findRequiredViewAsType(source, R.id.ll_model_container, "field 'llModelContainer'", RecyclerView.class);
    target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    target.llLinkContainer = Utils.findRequiredViewAsType(source, R.id.ll_link_container, "field 'llLinkContainer'", RecyclerView.class);
    target.llLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'llLink'", LinearLayout.class);
    // These fields are typed as plain View, so they are looked up without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewPoint = Utils.findRequiredViewAsType(source, R.id.view_point, "field 'viewPoint'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.recyclerViewSub = Utils.findRequiredViewAsType(source, R.id.recyclerView_sub, "field 'recyclerViewSub'", RecyclerView.class);
    target.rlTimes = Utils.findRequiredViewAsType(source, R.id.rl_times, "field 'rlTimes'", RelativeLayout.class);
    target.lineLink = Utils.findRequiredView(source, R.id.line_link, "field 'lineLink'");
    target.recyclerViewHomework = Utils.findRequiredViewAsType(source, R.id.recyclerView_homework, "field 'recyclerViewHomework'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call see null.
    this.target = null;

    // Nulling each field lets the fragment stop holding its views once its view is torn down.
    target.tvTaskTime = null;
    target.llVideoContainer = null;
    target.llVideo = null;
    target.llDocumentContainer = null;
    target.llDocument = null;
    target.llHomeworkContainer = null;
    target.llHomework = null;
    target.llModelContainer = null;
    target.llModel = null;
    target.llLinkContainer = null;
    target.llLink = null;
    target.viewLine = null;
    target.viewPoint = null;
    target.tvTask = null;
    target.llTask = null;
    target.tvSend = null;
    target.llSend = null;
    target.tvComment = null;
    target.recyclerViewSub = null;
    target.rlTimes = null;
    target.lineLink = null;
    target.recyclerViewHomework = null;
  }
}

/*
 * Finds the activity's video container and title views in a given root view and assigns them to
 * its fields, and clears them again on unbind.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.coe.R;

public class ResourceVideoActivity_ViewBinding implements Unbinder {
  private ResourceVideoActivity target;

  public ResourceVideoActivity_ViewBinding(ResourceVideoActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceVideoActivity_ViewBinding(ResourceVideoActivity target, View source) {
    this.target = target;

    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceVideoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVideo = null;
    target.tvVideoName = null;
  }
}

/*
 * Wraps an inflated item_recyclerview layout whose inner RecyclerView lists the given adapter's
 * rows vertically; getItemView returns the root view for the caller to place.
 */
package com.syrozo.coe.ui.workbench.jixiao.talentPortrait;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.coe.R;

public class CorePostSetItemView {
  View item;
  RecyclerView recyclerView;
  private Context context;

  public CorePostSetItemView(BaseQuickAdapter adapter, Context context) {
    this.context = context;
    // Inflated with no parent, so the root's layout_ attributes are not turned into layout params;
    // the container it is added to supplies them.
    item = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, null);
    recyclerView = item.findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);

  }

  public View getItemView() {
    return item;
  }
}

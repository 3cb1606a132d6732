/*
 * Renders a mixed list of great homework entries, where each item's view type picks one of four
 * layouts registered in the constructor. Types 1 and 3 show a text value as a label or a title,
 * and type 2 shows a homework name with a clickable watch view. Type 4 holds a nested list driven
 * by another instance of this same adapter. The adapter starts with no data, so items must be
 * supplied later by the caller.
 */
package com.syrozo.coe.ui.camp.homework;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseGreatHomework;
import com.welvovel.foundation.bean.HryMultiItem;
import com.syrozo.coe.R;

public class HomeworkDetailGoodAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<ResponseGreatHomework.GreatHomework>, BaseViewHolder> {

    /**
     * Holds the nested adapter made by the most recent type-4 bind.
     */
    private HomeworkDetailGoodAdapter adapter;

    public HomeworkDetailGoodAdapter() {
        // Passing null starts the adapter empty; rows appear only after data is set.
        super(null);
        addItemType(2, R.layout.item_homework_good);
        addItemType(3, R.layout.item_homework_good_label);
        addItemType(4, R.layout.item_recyclerview);
        addItemType(1, R.layout.item_homework_detail_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HryMultiItem<ResponseGreatHomework.GreatHomework> item) {
        // The holder's view type equals the key given to addItemType, so each case matches the
        // layout registered for it.
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                helper.setText(R.id.tv_label, item.getValue());
                break;
            case 2:
                helper.setText(R.id.tv_homework_name, item.getData().homeworkName);
                // Registers the watch view for child clicks so the caller's listener receives the
                // row position.
                helper.addOnClickListener(R.id.tv_homework_watch);
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getValue());
                break;
            case 4:
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Each bind of a type-4 row creates a new nested adapter with no data and
                // overwrites the field.
                adapter = new HomeworkDetailGoodAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        view.getId();
                    }
                });
                break;
        }
    }

}

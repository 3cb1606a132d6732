/*
 * Adapts a multi-type list of the user's camp homework, choosing each row's layout by its view
 * type: 1 is a text label, 2 is one homework entry and 4 holds a nested list. Every item is an
 * HryMultiItem wrapping an HryMyHomework.HomeworkList; convert takes the label text from getValue
 * and the entry fields from getData. An entry shows its score, commit time and a submitted status
 * when del is 0, and placeholder dashes with a not-submitted status otherwise, followed by a
 * committed/total count such as "3" and "/10".
 */
package com.syrozo.coe.ui.camp.homework;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryMultiItem;
import com.welvovel.foundation.bean.HryMyHomework;
import com.syrozo.coe.R;

public class MyCampHomeworkListAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<HryMyHomework.HomeworkList>, BaseViewHolder> {
    /**
     * Holds the nested adapter created by the latest bind of a type-4 row.
     */
    private MyCampHomeworkListAdapter adapter;

    public MyCampHomeworkListAdapter() {
        // Starts with no data; the three view types and their layouts are registered below.
        super(null);
        addItemType(1, R.layout.item_homework_detail_label);
        addItemType(2, R.layout.item_homework_mine);
        addItemType(4, R.layout.item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<HryMyHomework.HomeworkList> item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_label, item.getValue());
                break;
            case 2:
                HryMyHomework.HomeworkList data = item.getData();
                // The status colour follows the same del test, gray for submitted and juce
                // otherwise; listeners on the three children send their taps to the adapter's
                // item-child listener.
                helper.setText(R.id.tv_name, data.homeworkContent)
                        .setVisible(R.id.tv_good, data.homeworkIsGreat == 1)
                        .setText(R.id.tv_score, data.del == 0 ? "得分:" + data.campHomeworkScore : "得分:--")
                        .setText(R.id.tv_time, data.del == 0 ? "提交时间:" + data.homeworkCommitTime : "提交时间:----")
                        .setText(R.id.tv_status, data.del == 0 ? "已提交" : "未提交")
                        .setTextColor(R.id.tv_status, data.del == 0 ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.juce))
                        .setText(R.id.tv_detail_send, String.valueOf(data.commitHomework))
                        .setText(R.id.tv_detail_total, "/" + data.total)
                        .addOnClickListener(R.id.tv_detail_watch)
                        .addOnClickListener(R.id.rl_comment)
                        .addOnClickListener(R.id.rl_submit_record);
                break;
            case 4:
                // Each bind of a type-4 row gives its RecyclerView a new, empty adapter of this
                // same class and stores it in the field.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter = new MyCampHomeworkListAdapter());
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Casts the tapped item back to its wrapper type to reach that row's
                        // homework data.
                        HryMyHomework.HomeworkList data1 = ((HryMultiItem<HryMyHomework.HomeworkList>) adapter.getItem(position)).getData();
                        switch (view.getId()) {
                            case R.id.tv_detail_watch:
                                break;
                            case R.id.rl_comment:
                                int isComments =data1.isComments;
                                break;
                            case R.id.rl_submit_record:
                                int del =data1.del;
                                break;
                        }
                    }
                });
                break;
        }
    }
}

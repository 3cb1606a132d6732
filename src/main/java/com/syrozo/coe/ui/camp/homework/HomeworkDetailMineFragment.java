/*
 * Lists the user's homework for one camp as a paged, refreshable list with a header of counts.
 * `getInstance` stores the camp id and a page type; `initAdapter` picks the header layout from
 * that type. `getData` requests a page through a header-aware observer keyed `KEY_HOME_MINE`, and
 * `dealHeader` casts the header payload to fill the counters. `convertData` flattens tasks and
 * child tasks into title rows and labelled homework rows, whose taps open the coach comment or the
 * commit record.
 */
package com.syrozo.coe.ui.camp.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseMultiRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseHomeworkMine;
import com.welvovel.foundation.bean.HryMultiItem;
import com.welvovel.foundation.bean.HryMyHomework;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailMineFragment extends BaseMultiRefreshFragment<HryMyHomework, HryMyHomework.HomeworkList> {

    /**
     * These point into the inflated header. `tv_good` is assigned only for `TYPE_CLASS`, and none
     * of them are assigned when `mPageType` matches neither type.
     */
    TextView tv_total;
    TextView tv_complete;
    TextView tv_good;


    public static final int TYPE_CLASS = 0;
    public static final int TYPE_USER = 1;
    int mPageType;
    int campId;

    public static HomeworkDetailMineFragment getInstance(int campId, int pagetype) {
        HomeworkDetailMineFragment fragment = new HomeworkDetailMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", campId);
        bundle.putInt("type", pagetype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("id");
        mPageType = getArguments().getInt("type");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MyCampHomeworkListAdapter();
        View header = null;
        // The class header shows total, complete and good counts; the user header shows only total
        // and complete. Any other type adds no header.
        if (mPageType == TYPE_CLASS) {
            // The header is inflated without a parent because the adapter attaches it through
            // `addHeaderView`.
            header = LayoutInflater.from(mContext).inflate(R.layout.item_header_homework_detail_mine, null, false);
            tv_total = header.findViewById(R.id.tv_total);
            tv_complete = header.findViewById(R.id.tv_complete);
            tv_good = header.findViewById(R.id.tv_good);
        } else if (mPageType == TYPE_USER) {
            header = LayoutInflater.from(mContext).inflate(R.layout.item_header_mycamp_homework, null, false);
            tv_total = header.findViewById(R.id.tv_total);
            tv_complete = header.findViewById(R.id.tv_complete);
        }
        if (header != null) {
            adapter.addHeaderView(header);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter's rows being `HryMultiItem<HomeworkList>`. The
                // data is read before the view id is checked, so it happens for every child click.
                HryMultiItem<HryMyHomework.HomeworkList> item =
                        (HryMultiItem<HryMyHomework.HomeworkList>) adapter.getItem(position);
                HryMyHomework.HomeworkList data = item.getData();
                if (view.getId() == R.id.tv_detail_watch) {

                } else if (view.getId() == R.id.rl_comment) {
                    // Only `isComments == 1` opens the comment page, which receives the whole row
                    // object. Any other value shows a toast instead.
                    if (data.isComments == 1) {
                        //评论内容显示
                        Intent intent = ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_COACH_COMMENT, data);
                        startActivity(intent);
                    } else {
                        ToastManager.show("暂未评论");
                    }

                } else if (view.getId() == R.id.rl_submit_record) {
                    // `homeworkContent` passed here is the "作业N" label written in `convertData`,
                    // not the server's value.
                    if (data.del == 0) {
                        //提交记录
                        Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, data.homeworkId, data.homeworkContent);
                        startActivity(intent);
                    } else {
                        ToastManager.show("暂无提交记录");
                    }

                }
            }
        });
    }

    @Override
    public void getData() {
        // The request is bound until `DESTROY`, as in the other fragments. The observer is keyed
        // so that the header part of the response reaches `dealHeader`.
        ApiReporsitory.getInstance().selectMyHomeworkCommitList(page, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(HttpListResultWithHeader.KEY_HOME_MINE));
    }

    @Override
    public void dealHeader(HttpResult<? extends HttpListResultWithHeader<HryMyHomework>> t) {
        // The cast assumes the header payload is a `ResponseHomeworkMine`. `tv_good` is written
        // only for `TYPE_CLASS`, the one header that has that view.
        ResponseHomeworkMine data = (ResponseHomeworkMine) t.data;
        tv_total.setText(String.valueOf(data.countHomework));
        tv_complete.setText(String.valueOf(data.commitHomework));
        if (mPageType == TYPE_CLASS) {
            tv_good.setText(String.valueOf(data.greatHomework));
        }
    }

    @Override
    public List<HryMultiItem<HryMyHomework.HomeworkList>> convertData(List<HryMyHomework> data) {
        if (data == null) {
            return null;
        }
        // item types: 1 = task title, 2 = homework content
        List<HryMultiItem<HryMyHomework.HomeworkList>> items = new ArrayList<>();
        // Example: a task with two homeworks and one child holding one homework. This yields
        // "任务1", then 作业1 and 作业2 (both with position 1), then the child's `taskSortName`, then
        // 作业1 with position 1.
        for (int i = 0; i < data.size(); i++) {
            items.add(new HryMultiItem<>(1, 1, "任务" + (i + 1)));
            List<HryMyHomework.HomeworkList> homeworkList = data.get(i).homeworkList;
            List<HryMyHomework.ChildList> childList = data.get(i).childList;
            if (homeworkList != null && homeworkList.size() > 0) {
                for (int j = 0; j < homeworkList.size(); j++) {
                    // This overwrites fields on the response objects themselves, so the rows share
                    // those objects with `data`.
                    homeworkList.get(j).homeworkContent = "作业" + (j + 1);
                    // `position` records the 1-based index of the parent task in `data`.
                    homeworkList.get(j).position = i + 1;
                    items.add(new HryMultiItem<>(2, homeworkList.get(j)));
                }
            }
            if(childList != null && childList.size() > 0){
                for (int j = 0; j < childList.size(); j++) {
                    items.add(new HryMultiItem<>(1, 1, childList.get(j).taskSortName));
                    List<HryMyHomework.HomeworkList> childHomeworkList = childList.get(j).homeworkList;
                    if(childHomeworkList != null && childHomeworkList.size() > 0){
                        for (int k = 0; k < childHomeworkList.size(); k++) {
                            childHomeworkList.get(k).homeworkContent = "作业" + (k + 1);
                            // For child homework, `position` is the child's 1-based index within
                            // `childList`, not the parent task's index.
                            childHomeworkList.get(k).position = j + 1;
                            items.add(new HryMultiItem<>(2, childHomeworkList.get(k)));
                        }
                    }

                }
            }
        }
        return items;
    }
}

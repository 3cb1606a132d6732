/*
 * Builds a paged, scrolling list of one camp's excellent homework. `getInstance` stores the camp
 * id in the arguments, and `onCreate` copies it into `campId`. `getData` then requests the current
 * `page` for that camp. `convertData` flattens the nested response into typed rows of task titles,
 * per-homework subtitles and homework entries. Tapping the watch view on a homework row opens that
 * entry's `homeworkUrl` through a file-browse intent.
 */
package com.syrozo.coe.ui.camp.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseMultiRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseGreatHomework;
import com.welvovel.foundation.bean.HryMultiItem;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailGoodFragment extends BaseMultiRefreshFragment<ResponseGreatHomework, ResponseGreatHomework.GreatHomework> {

    /**
     * Set only in `onCreate` from the arguments. `getData` sends it with each request, so requests
     * made before `onCreate` would carry 0.
     */
    int campId;

    public static HomeworkDetailGoodFragment getInstance(int campId) {
        HomeworkDetailGoodFragment fragment = new HomeworkDetailGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments()` is non-null only when the fragment was built through `getInstance`. A
        // missing key reads as 0 through the Bundle default.
        campId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkDetailGoodAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_homework_watch) {
                    // Reads the row through this fragment's adapter field, not the listener
                    // parameter. Only type-2 rows carry a GreatHomework, so tv_homework_watch is
                    // expected to be clicked on one of those.
                    ResponseGreatHomework.GreatHomework data = HomeworkDetailGoodFragment.this.adapter.getItem(position).getData();
                    // The intent is built from the row's `homeworkUrl` alone, and `mContext`
                    // starts it.
                    Intent intent = ActivityUtil.getFileBrowIntent(mContext, data.homeworkUrl);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getData() {
        // `bindUntilEvent(FragmentEvent.DESTROY)` ends the subscription when the fragment is
        // destroyed, so a late response is not delivered to the observer after that.
        ApiReporsitory.getInstance().selectGreatHomeworkList(page, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }


    @Override
    public List<HryMultiItem<ResponseGreatHomework.GreatHomework>> convertData(List<ResponseGreatHomework> data) {
        // Null input is passed on as null rather than as an empty list.
        if (data == null) {
            return null;
        }
        // item types: 1 = task title, 3 = homework sub title, 2 = homework content
        List<HryMultiItem<ResponseGreatHomework.GreatHomework>> items = new ArrayList<>();
        // Example: one element with two `taskGreatHomeworkList` entries holding 3 and 0 great
        // homeworks, plus one child with a single list of 1. This gives "任务1", "作业1:…", three
        // type-2 rows, "作业2:…", the child's `taskSortName`, "作业1:…", and one type-2 row.
        for (int i = 0; i < data.size(); i++) {
            List<ResponseGreatHomework.GreatHomeworkList> taskGreatHomeworkList = data.get(i).taskGreatHomeworkList;
            List<ResponseGreatHomework.ChildList> childList = data.get(i).childList;
            // The task number comes from the element's index in `data`. Title rows pass 1 as the
            // second argument and carry only the text, with no GreatHomework.
            items.add(new HryMultiItem<>(1, 1, "任务" + (i + 1)));
            if (taskGreatHomeworkList != null && taskGreatHomeworkList.size() > 0) {
                for (int j = 0; j < taskGreatHomeworkList.size(); j++) {
                    ResponseGreatHomework.GreatHomeworkList greatHomeworkList = taskGreatHomeworkList.get(j);
                    // `j` restarts for each task, so homework numbering begins at 1 again under
                    // every task title.
                    items.add(new HryMultiItem<>(3, 1, "作业" + (j + 1) + ":优秀作业展示"));
                    List<ResponseGreatHomework.GreatHomework> greatList = greatHomeworkList.greatList;
                    if (greatList != null && greatList.size() > 0) {
                        for (int k = 0; k < greatList.size(); k++) {
                            items.add(new HryMultiItem<>(2, greatList.get(k)));
                        }
                    }
                }
            }
            if (childList != null && childList.size() > 0) {
                for (int r = 0; r < childList.size(); r++) {
                    // Child tasks reuse type 1 with the server-provided `taskSortName`, so they
                    // look like task headers but have no generated number.
                    items.add(new HryMultiItem<>(1, 1, childList.get(r).taskSortName));
                    List<ResponseGreatHomework.GreatHomeworkList> childTaskGreatHomeworkList = childList.get(r).taskGreatHomeworkList;
                    if (childTaskGreatHomeworkList != null && childTaskGreatHomeworkList.size() > 0) {
                        for (int j = 0; j < childTaskGreatHomeworkList.size(); j++) {
                            ResponseGreatHomework.GreatHomeworkList greatHomeworkList = childTaskGreatHomeworkList.get(j);
                            // Child homework numbering also restarts at 1 for each child.
                            items.add(new HryMultiItem<>(3, 1, "作业" + (j + 1) + ":优秀作业展示"));
                            List<ResponseGreatHomework.GreatHomework> greatList = greatHomeworkList.greatList;
                            if (greatList != null && greatList.size() > 0) {
                                for (int k = 0; k < greatList.size(); k++) {
                                    items.add(new HryMultiItem<>(2, greatList.get(k)));
                                }
                            }
                        }
                    }
                }
            }
        }
        return items;
    }
}

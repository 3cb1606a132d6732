/*
 * Shows a course tree passed in the "courseData" extra, lets the user tick at most COUNT courses,
 * and returns the chosen course's id, label and type as the activity result. main sets up the list
 * and converts the top-level courses into expandable entries through getExpandListData and digui.
 * Clicking a row's cb child adds or removes that course's id in mCourses. onViewClicked refuses to
 * finish while nothing is ticked and otherwise sends back mBean, the course most recently added.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.response.CourseChooseList;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.CourseChoosedapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseActivity extends AbsActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;
    private CourseChoosedapter mAdapter;
    /**
     * Ids of ticked courses; the same list is handed to the adapter's constructor.
     */
    private List<Integer> mCourses;
    /**
     * Selection cap; with 1, ticking a second course is refused with a toast until the first is
     * unticked.
     */
    private int COUNT = 1;
    private List<CourseChooseList> courseData;
    /**
     * Course returned on confirm; it is set only when an id is added and is not cleared when that
     * id is removed.
     */
    CourseChooseList mBean;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择课程");
        courseData = (List<CourseChooseList>) getIntent().getSerializableExtra("courseData");
        if (mCourses == null) {
            mCourses = new ArrayList<>();
        }
        rlv.setLayoutManager(new LinearLayoutManager(mContext));

        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 2 px above every row, leaving a thin gap between items.
                outRect.top = 2;
            }
        });
        mAdapter = new CourseChoosedapter(null, mCourses);
        rlv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb) {
                    CourseChooseList item = (CourseChooseList) adapter.getItem(position);
                    // A click on a ticked course unticks it; an unticked course is added only
                    // while the selection is below the cap.
                    if (mCourses.contains(item.id)) {
                        mCourses.remove(item.id);
                    } else {
                        if (mCourses.size() >= COUNT) {
                            ToastManager.show("最多选" + COUNT + "个课程");
                        } else {
                            mCourses.add(item.id);
                            // remember only the course that was actually selected
                            mBean = item;
                        }
                    }
                    // Full refresh so every row's cb reflects the current mCourses.
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        // Data is loaded after the click listener is set, as expandable roots built from the
        // intent's list.
        mAdapter.setNewData(getExpandListData(courseData));
    }

    /**
     * Only the top-level courses go into the returned list; nested ones are reached through the
     * sub-items that digui attaches, each marked with its depth.
     */
    private List<MultiItemEntity> getExpandListData(List<CourseChooseList> mData) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            digui(mData.get(i), 0);
            list.add(mData.get(i));
        }
        return list;
    }

    /**
     * Recursively sets cengji to depth: children of a top-level course get 1 and their children
     * get 2. A null or empty children list ends the recursion.
     */
    private void digui(CourseChooseList mData, int index) {
        if (mData.children == null) return;
        int dept_cengji = index + 1;
        for (int i = 0; i < mData.children.size(); i++) {
            CourseChooseList classBean = mData.children.get(i);
            classBean.cengji = dept_cengji;
            // Each child is attached before its own children are processed, so a subtree is built
            // top-down.
            mData.addSubItem(classBean);
            digui(classBean, dept_cengji);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // An empty selection shows a toast and keeps the screen open.
        if (mCourses.size() == 0) {
            ToastManager.show("请先选择课程");
            return;
        }

        // The extras come from mBean rather than from mCourses, so they describe the last course
        // added.
        Intent intent = new Intent();
        intent.putExtra("mCourseId", mBean.id);
        intent.putExtra("mCourseName", mBean.label);
        intent.putExtra("mCourseType", mBean.courseType);
        setResult(RESULT_OK, intent);
        finish();
    }
}

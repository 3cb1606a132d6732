/*
 * Lets the user pick departments from the department tree and hands the pick back to the caller.
 * Preselected ids and an optional cap arrive as extras. The tree is fetched once, linked into
 * expandable parent and child rows, and shown with only the root opened. Each name tap toggles an
 * id in a list the adapter also reads, refusing additions beyond the cap and updating the counter
 * on the button, which finishes with either the id list or a single bean depending on the cap.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门
 */
public class DepartmentChooseGroupActivity extends AbsActivity {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;
    DepartmentChooseDeptAdapter mAdapter;
    /**
     * The same list object the adapter reads, so changes here show after a refresh.
     */
    private List<String> mDepts;
    /**
     * COUNT is both the selection cap and the result mode: 3 (the default) returns an "ids" list,
     * and any other value returns the bean last selected, or null if none was or it was deselected.
     */
    private int COUNT = 3;
    DepartmentBean mBean;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择所属部门");
        mDepts = getIntent().getStringArrayListExtra("ids");
        COUNT = getIntent().getIntExtra("count", 3);
        // A missing "ids" extra yields null, so the selection starts as an empty list.
        if (mDepts == null) mDepts = new ArrayList<>();
        // Counter label; for example, two preselected ids under the default cap show 选择(2/3).
        btnAdd.setText("选择(" + mDepts.size() + "/" + COUNT + ")");
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });
        // Starts with no rows; the data arrives in getDept.
        mAdapter = new DepartmentChooseDeptAdapter(null, mDepts);
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a selected id removes it; otherwise the id is added unless the cap is
                // already reached. For example, with cap 3 and three ids selected, a fourth tap
                // shows the toast and the counter stays at 3/3.
                DepartmentBean item = (DepartmentBean) adapter.getItem(position);
                if (mDepts.contains(item.deptId)) {
                    mDepts.remove(item.deptId);
                    if (mBean == item) mBean = null;
                } else {
                    if (mDepts.size() >= COUNT) {
                        ToastManager.show("最多选" + COUNT + "个部门");
                    } else {
                        mDepts.add(item.deptId);
                        // Holds the last selected item; deselecting it clears it.
                        mBean = item;
                    }
                }
                // Full refresh so that every row's check mark matches mDepts.
                mAdapter.notifyDataSetChanged();
                btnAdd.setText("选择(" + mDepts.size() + "/" + COUNT + ")");
            }
        });
        getDept();
    }

    private void getDept() {
        ApiReporsitory.getInstance()
                .officeDeptTree("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentBean>> result) {
                        // Null or empty data leaves the list blank.
                        if (result.data == null || result.data.isEmpty()) return;
                        // Only the first element is used as the root; expand(0) then opens it to
                        // show its direct children.
                        mAdapter.setNewData(getExpandListData(result.data.get(0)));
                        mAdapter.expand(0);
                    }
                });
    }

    /**
     * Returns a one-element list holding the root after its whole subtree has been linked as
     * sub-items.
     */
    private List<MultiItemEntity> getExpandListData(DepartmentBean mData) {
        List<MultiItemEntity> list = new ArrayList<>();
        digui(mData);
        list.add(mData);
        return list;
    }

    /**
     * Recursively registers each child as a sub-item of its parent so the adapter can expand every
     * level; every node must have a non-null children list.
     */
    private void digui(DepartmentBean bean) {
        for (int i = 0; i < bean.children.size(); i++) {
            DepartmentBean departmentBean = bean.children.get(i);
            bean.addSubItem(departmentBean);
            digui(departmentBean);
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        Intent i = new Intent();
        // RESULT_OK is set even when nothing is selected, and the ids go back as a new ArrayList
        // built from the current selection.
        if (COUNT == 3)
            i.putStringArrayListExtra("ids", new ArrayList<>(mDepts));
        else
            i.putExtra("bean", mBean);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_choose_group;
    }
}

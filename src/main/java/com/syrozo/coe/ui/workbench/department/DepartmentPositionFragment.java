/*
 * Loads the position tree with an empty filter and shows its root positions collapsed, with each
 * node's children attached recursively as expandable sub-items. Two buttons open the add-position
 * and add-type screens. Each passes the adapter's current checkPosBean, which is null until a row
 * has been tapped. refresh reloads the tree.
 */
package com.syrozo.coe.ui.workbench.department;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.addposition.DepartmentAddPosActivity;
import com.syrozo.coe.ui.workbench.department.addposition.DepartmentAddPosTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位页面
 */

public class DepartmentPositionFragment extends AbsFragment {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.btn_add_pos)
    Button btnAddPos;
    @BindView(R.id.btn_add_type)
    Button btnAddType;

    /**
     * Built with the one-argument constructor, so it uses employee mode 0 and starts out of edit
     * mode.
     */
    DepartmentAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_2;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepartmentAdapter(null);
        listview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request is tied to the fragment lifecycle through bindToLifecycle.
        ApiReporsitory.getInstance().postTree("").compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<DepartmentPosBean>>>() {
            @Override
            public void onNext(HttpResult<List<DepartmentPosBean>> listHttpResult) {
                // A null result keeps the current list shown. The group fragment instead clears
                // its list.
                if (listHttpResult.data == null) {
                    return;
                }
                // Unlike the department page, no root is expanded, so only the top-level positions
                // appear at first.
                mAdapter.setNewData(getExpandListData(listHttpResult.data));
            }
        });
    }

    /**
     * Every root in the response becomes one top-level row, with its whole subtree attached
     * beneath it.
     */
    private List<MultiItemEntity> getExpandListData(List<DepartmentPosBean> result) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            DepartmentPosBean parent = result.get(i);
            digui(parent);
            list.add(parent);
        }
        return list;
    }

    private void digui(DepartmentPosBean parent) {
        for (int i = 0; i < parent.children.size(); i++) {
            DepartmentPosBean child = parent.children.get(i);
            parent.addSubItem(child);
            digui(child);
        }
    }

    @OnClick({R.id.btn_add_pos, R.id.btn_add_type})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_add_pos:
                intent = new Intent(mContext, DepartmentAddPosActivity.class);
                // Passes the selected position, or null when nothing has been tapped.
                intent.putExtra("bean", mAdapter.checkPosBean);
                startActivity(intent);
                break;
            case R.id.btn_add_type:
                intent = new Intent(mContext, DepartmentAddPosTypeActivity.class);
                intent.putExtra("bean", mAdapter.checkPosBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Fetches the full tree again and replaces the list.
        initData();
    }
}

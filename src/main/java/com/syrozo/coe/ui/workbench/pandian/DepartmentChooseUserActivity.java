/*
 * Lets the user pick people from a department tree and returns the picks to the caller. The
 * caller's current picks arrive in the "list" extra, and that same list object is shared with the
 * adapter, so toggling a user row updates both the count on the button and the row's check box.
 * The tree is loaded once from officeDeptTree and attached as expandable sub-items by digui. The
 * add button returns the list with RESULT_OK under the same "list" key.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentChooseUserActivity extends AbsActivity {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;

    DepartmentChooseUserAdapter mAdapter;
    private List<DepartmentUserBean> mUser;
    /**
     * When the "change" extra is false, every user-row click shows a toast and leaves the
     * selection untouched.
     */
    private boolean canChange = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_choose_group;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mUser = (List<DepartmentUserBean>) getIntent().getSerializableExtra("list");
        canChange = getIntent().getBooleanExtra("change", true);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setHeadTitle("选择人员");
        } else {
            setHeadTitle(title);
        }
        // A missing extra becomes an empty list, so the count and the contains checks work from
        // the start.
        if (mUser == null) {
            mUser = new ArrayList<>();
        }
        btnAdd.setText("选择(" + mUser.size() + ")人");
        rlv.setLayoutManager(new LinearLayoutManager(mContext));

        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 2 px gap above every row.
                outRect.top = 2;
            }
        });

        // Starts with no rows; they arrive when getDept's response calls setNewData.
        mAdapter = new DepartmentChooseUserAdapter(null, mUser);

        rlv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!canChange) {
                    ToastManager.show("测评类型为自评，评审人不可更改");
                    return;
                }
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                if (entity.getItemType() == DepartmentBean.TYPE_USER) {//更改选择user
                    DepartmentUserBean data = (DepartmentUserBean) adapter.getItem(position);
                    // Membership follows DepartmentUserBean's equals, so a second tap on the same
                    // user removes it. A full redraw follows because the adapter reads each row's
                    // check state from mUser when it binds.
                    if (mUser.contains(data)) {
                        mUser.remove(data);
                    } else {
                        mUser.add(data);
                    }
                    mAdapter.notifyDataSetChanged();
                    btnAdd.setText("选择(" + mUser.size() + ")人");
                }


            }
        });


        getDept();
    }

    private void getDept() {
        ApiReporsitory.getInstance().officeDeptTree("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentBean>> departments) {
                        // A null or empty response leaves the list as it was. Otherwise only the
                        // first root department is shown.
                        if (departments.data == null || departments.data.isEmpty()) return;
                        mAdapter.setNewData(getExpandListData(departments.data.get(0)));
                        // Opens the root so its direct sub-items are visible at once.
                        mAdapter.expand(0);
                    }
                });
    }

    /**
     * The returned list holds only the root. Its descendants are reached through the sub-items
     * that digui attaches and appear when a branch is expanded.
     */
    private List<MultiItemEntity> getExpandListData(DepartmentBean mData) {
        List<MultiItemEntity> entities = new ArrayList<>();
        digui(mData);
        entities.add(mData);
        return entities;
    }

    /**
     * 遍历获取二级菜单
     *
     * @param departmentBean
     */
    private void digui(DepartmentBean departmentBean) {
        // Depth-first: each child department is filled in completely before the next one, and a
        // department's users are attached after its sub-departments, so sub-departments list
        // before people. Both children and userList must be non-null on every node.
        for (int i = 0; i < departmentBean.children.size(); i++) {
            DepartmentBean childBean = departmentBean.children.get(i);
            departmentBean.addSubItem(childBean);
            digui(childBean);
        }
        for (int j = 0; j < departmentBean.userList.size(); j++) {
            departmentBean.addSubItem(departmentBean.userList.get(j));
        }
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        Intent data = new Intent();
        data.putExtra("list", (Serializable) mUser);
        setResult(RESULT_OK, data);
        finish();
    }
}

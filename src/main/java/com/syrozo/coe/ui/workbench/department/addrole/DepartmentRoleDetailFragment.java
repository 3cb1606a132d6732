/*
 * Shows one role: its name, the module names it grants and the users assigned to it. initData
 * loads both lists from roleInfo by roleId. Removing one user, or returning from the user picker
 * with a new list, sends the full remaining id list through roleUpdateUser. A successful update
 * calls refresh, which reloads from the server. mUsers holds the membership shared by loading,
 * picking and saving.
 */
package com.syrozo.coe.ui.workbench.department.addrole;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseRoleDetail;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.adapter.DepartRoleDetailTopAdapter;
import com.syrozo.coe.ui.workbench.adapter.DepartRoleUserAdapter;
import com.syrozo.coe.ui.workbench.pandian.DepartmentChooseUserActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentRoleDetailFragment extends AbsFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rv_permission)
    RecyclerView permissionlistview;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Read from the arguments in main. Its roleId keys every request and its roleName is the
     * heading.
     */
    DepartmentPosBean bean;
    DepartRoleDetailTopAdapter mTopAdapter;

    @BindView(R.id.listview)
    RecyclerView listview;
    DepartRoleUserAdapter mAdapter;
    /**
     * The latest membership, set by the last load or by the picker result. deleteRole builds its
     * request from this list.
     */
    List<DepartmentUserBean> mUsers;

    /**
     * Stores the bean under "bean". main casts it back to DepartmentPosBean, so callers must pass
     * one.
     */
    public static DepartmentRoleDetailFragment getInstance(Serializable bean) {
        DepartmentRoleDetailFragment instance = new DepartmentRoleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);

        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_role_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        bean = (DepartmentPosBean) getArguments().getSerializable("bean");

        tvName.setText(bean.roleName);

        // Flexbox wraps the permission names across lines, with 10 px above and to the right of
        // each.
        permissionlistview.setLayoutManager(new FlexboxLayoutManager(mContext));
        permissionlistview.setAdapter(mTopAdapter = new DepartRoleDetailTopAdapter());
        permissionlistview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 10;
                outRect.right = 10;
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });
        listview.setAdapter(mAdapter = new DepartRoleUserAdapter());
        // Any registered child view of a user row asks for confirmation and then removes that
        // user.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final DepartmentUserBean user = (DepartmentUserBean) adapter.getItem(position);
                deleteUser(user);
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();

        // Null data keeps both lists as they are. Otherwise the module names and users are
        // replaced, and mUsers now refers to the loaded list.
        ApiReporsitory.getInstance().roleInfo(bean.roleId).compose(bindToLifecycle()).subscribe(new AbsFragment.CommonObserver<HttpResult<ResponseRoleDetail>>() {
            @Override
            public void onNext(HttpResult<ResponseRoleDetail> responseRoleDetailHttpResult) {
                if (responseRoleDetailHttpResult.data == null) {
                    return;
                }
                mTopAdapter.setNewData(responseRoleDetailHttpResult.data.moduleNames);
                mUsers = responseRoleDetailHttpResult.data.userList;
                mAdapter.setNewData(mUsers);


            }
        });
    }

    @OnClick({R.id.tv_edit, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(mContext, DepartmentRoleSetActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.btn_add:
                // The picker gets the current members and "change" set to true. Request code 4
                // must match the check in onActivityResult.
                intent = new Intent(mContext, DepartmentChooseUserActivity.class);
                intent.putExtra("list", (Serializable) mUsers);
                intent.putExtra("change", true);
                startActivityForResult(intent, 4);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list replaces mUsers and is shown at once. deleteRole(null) then saves it
        // whole without removing anyone, so the "修改成功" toast follows.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            mUsers = (List<DepartmentUserBean>) data.getSerializableExtra("list");
            mAdapter.setNewData(mUsers);
            deleteRole(null);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // refresh reloads from the server, so after each save the screen shows what the server
        // holds.
        initData();
    }

    private void deleteUser(final DepartmentUserBean user) {
        showConfirmDialog("", "确定要删除 " + user.name + " 吗？", "确定", new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                deleteRole(user);
            }
        }, "取消", new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        });
    }

    private void deleteRole(final DepartmentUserBean user) {

        // Works on a copy, so mUsers is only replaced once the reload arrives. remove matches by
        // equals and is skipped when the user is null or absent.
        List<DepartmentUserBean> users = new ArrayList<>(mUsers);
        if (user != null && users.contains(user)) {
            users.remove(user);
        }
        // Every id is followed by a comma. For example, members with ids 7 and 9 minus 9 send
        // "7,", and an empty list sends "".
        String userids = "";
        for (int i = 0; i < users.size(); i++) {
            userids += users.get(i).userId + ",";
        }

        ApiReporsitory.getInstance().roleUpdateUser(bean.roleId, userids).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The toast depends on whether a single user was removed or the whole list
                        // was saved.
                        if (user != null) {
                            ToastManager.show("删除成功！");
                        } else {
                            ToastManager.show("修改成功！");
                        }
                        refresh();
                    }
                });
    }

}

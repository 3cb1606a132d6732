/*
 * Shows the company's role tree as an expandable list and lets the user add role groups, add roles
 * under a chosen group, rename or delete the selected entry, all through ApiReporsitory calls.
 * main() sets up the list, and initData() fetches the tree, links each node to its children and
 * hands the top-level nodes to DepartmentAdapter. Each successful write calls refresh(), which
 * re-runs initData() so the list always reloads from the server. Edit and delete work on the
 * adapter's checkPosBean, while adding a role uses mCachePos, the group picked in the overlay
 * panel.
 */
package com.syrozo.coe.ui.workbench.department;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.adddept.EnterDeptDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class DepartmentRoleFragment extends AbsFragment {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_bottom_normal)
    ViewGroup llBottomNormal;
    @BindView(R.id.ll_bottom_edit)
    ViewGroup llBottomEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.btn_add_type)
    Button btnAddType;
    @BindView(R.id.btn_add_pos)
    Button btnAddPos;
    @BindView(R.id.dialog_view)
    ViewGroup dialogView;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.et_role)
    EditText etRole;

    /**
     * Holds the tree and, in edit mode, the selected entry (checkPosBean) that rename and delete
     * act on.
     */
    DepartmentAdapter mAdapter;
    /**
     * Toggled by tv_edit; refreshAction() and the adapter must both be told after each change so
     * the bottom bars and list rows stay in step.
     */
    boolean editMode = false;

    /**
     * Top-level role groups from the last non-null fetch; the picker shows this list and indexes
     * into it, and it stays null until the first response arrives.
     */
    private List<DepartmentPosBean> mDatas;
    private OptionsPickerView pvRoleGroupOptions;
    /**
     * Group chosen in the picker; it is kept across adds and refreshes until another group is
     * picked.
     */
    private DepartmentPosBean mCachePos;

    /**
     * Packs page and check into the arguments bundle so they survive fragment re-creation.
     */
    public static DepartmentRoleFragment getInstance(int page, boolean check) {
        DepartmentRoleFragment fragment = new DepartmentRoleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putBoolean("check", check);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_2;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        rlTop.setVisibility(View.VISIBLE);

        tvName.setText(AppConfig.getInstance().getCompanyName());

        btnAddType.setText("添加角色组");
        btnAddPos.setText("添加角色");

        // The decoration sets a 2-pixel top offset on every row, giving a thin gap between list
        // items.
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });

        // The adapter starts with no data; initData() fills it once the role tree arrives.
        mAdapter = new DepartmentAdapter(null);

        listview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // Fetches the tree with an empty argument; bindToLifecycle disposes the request if the
        // fragment ends first. A response with null data is ignored, so the list and mDatas keep
        // their previous contents.
        ApiReporsitory.getInstance()
                .roleTree("")
                .compose(this.<HttpResult<List<DepartmentPosBean>>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DepartmentPosBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentPosBean>> listHttpResult) {
                        if (listHttpResult.data == null) return;
                        mDatas = listHttpResult.data;
                        mAdapter.setNewData(getExpandListData(listHttpResult.data));
                    }
                });
    }


    /**
     * Returns only the top-level nodes, after digui has attached each descendant to its parent so
     * the adapter can expand them level by level.
     */
    private List<MultiItemEntity> getExpandListData(List<DepartmentPosBean> result) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            DepartmentPosBean level0Item = result.get(i);
            digui(level0Item);
            list.add(level0Item);
        }
        return list;
    }

    /**
     * Depth-first walk that registers each child as a sub-item of its parent, then recurses into
     * it. Example: group A with roles B and C, where B has D, gives A the sub-items B and C and
     * gives B the sub-item D.
     */
    private void digui(DepartmentPosBean level0Item) {
        for (int j = 0; j < level0Item.children.size(); j++) {
            DepartmentPosBean posItem = level0Item.children.get(j);
            level0Item.addSubItem(posItem);
            digui(posItem);
        }
    }


    @OnClick({R.id.tv_edit, R.id.btn_add_type, R.id.btn_delete, R.id.tv_cancel, R.id.tv_enter, R.id.btn_add_pos, R.id.btn_edit, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips edit mode, swaps the bottom button bars and tells the adapter to show or hide
            // its selection state.
            case R.id.tv_edit:
                editMode = !editMode;
                refreshAction();
                mAdapter.setEditMode(editMode);
                break;
            case R.id.btn_add_type:
                addRoleType();
                break;
            case R.id.btn_add_pos:
                // Opens the inline add-role panel; tv_cancel hides it again, and tv_enter submits
                // it through addRole().
                dialogView.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delete:
                // Delete and edit both need an entry selected in the adapter, so without one a
                // toast is shown and nothing else happens.
                if(mAdapter.checkPosBean==null){
                    ToastManager.show("请先选择删除对象");
                    return;
                }
                deleteRole();
                break;
            case R.id.btn_edit:
                if(mAdapter.checkPosBean==null){
                    ToastManager.show("请先选择编辑对象");
                    return;
                }
                updateRole();
                break;
            case R.id.tv_cancel:
                dialogView.setVisibility(View.GONE);
                break;
            case R.id.tv_enter:
                addRole();
                break;
            case R.id.tv_choose:
                showRoleGroupPicker();
                break;
        }
    }




    /**
     * Edit mode shows the edit bar and relabels tv_edit as cancel; normal mode shows the normal
     * bar again.
     */
    private void refreshAction() {
        if (editMode) {
            tvEdit.setText("取消");
            llBottomEdit.setVisibility(View.VISIBLE);
            llBottomNormal.setVisibility(View.GONE);
        } else {
            tvEdit.setText("编辑");
            llBottomEdit.setVisibility(View.GONE);
            llBottomNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        initData();
    }

    /**
     * Asks for a group name in EnterDeptDialog; an empty entry is dropped without a request.
     */
    private void addRoleType() {
        EnterDeptDialog dialog = new EnterDeptDialog("请输入角色组名称");
        dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
            @Override
            public void onClick(int viewId, Object obj) {
                String string = (String) obj;
                if(!TextUtils.isEmpty(string)){
                    addRoleType(string);
                }
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), "EnterDeptDialog");
        }
    }

    /**
     * Creates a top-level group with parent id "0" and flags 0,0, while addRole() passes the
     * picked group's roleId and 1,1. bindUntilEvent(DESTROY) drops the callback once the fragment
     * is destroyed.
     */
    private void addRoleType(String roleName) {
        ApiReporsitory.getInstance()
                .insertRole("0",roleName,0,0)
                .compose(this.<HttpResult<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("添加成功！");
                        refresh();
                    }
                });
    }

    private void deleteRole() {
        // The confirm button reads checkPosBean when it is tapped, not when the dialog opens, so
        // it deletes whatever is selected at that moment.
        showConfirmDialog("", "确定要删除 " + mAdapter.checkPosBean.roleName + " 吗？", "确定", new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                deleteRole(mAdapter.checkPosBean.roleId);
            }
        }, "取消", new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        });
    }

    private void deleteRole(String roleId) {
        ApiReporsitory.getInstance()
                .deleteRole(roleId)
                .compose(this.<HttpResult<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("删除成功！");
                        refresh();
                    }
                });
    }

    /**
     * Pre-fills the dialog with the selected entry's current name; a non-empty result renames the
     * entry that is selected when the dialog is confirmed.
     */
    private void updateRole() {
        EnterDeptDialog dialog = new EnterDeptDialog("请输入角色名称");
        dialog.setInitText(mAdapter.checkPosBean.roleName);
        dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
            @Override
            public void onClick(int viewId, Object obj) {
                String string = (String) obj;
                if(!TextUtils.isEmpty(string)){
                    updateRole(mAdapter.checkPosBean.roleId,string);
                }
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), "EnterDeptDialog");
        }
    }

    private void updateRole(String roleId, String roleName) {
        ApiReporsitory.getInstance()
                .updateRole(roleId,roleName)
                .compose(this.<HttpResult<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("修改成功！");
                        refresh();
                    }
                });
    }

    /**
     * Checks the group first and then the name, with a toast for each missing value.
     */
    private void addRole() {
        if(mCachePos==null){
            ToastManager.show("请选择角色组");
            return;
        }
        if (TextUtils.isEmpty(etRole.getText().toString())) {
            ToastManager.show("请输入角色名称");
            return;
        }
        // The entered text stays in etRole after success, and the panel is hidden only in
        // onComplete. Because onComplete does not follow onError, the panel stays open when the
        // request fails.
        ApiReporsitory.getInstance()
                .insertRole(mCachePos.roleId, etRole.getText().toString(), 1, 1)
                .compose(this.<HttpResult<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("添加成功！");
                        refresh();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dialogView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Does nothing until the first fetch has filled mDatas. The picker is rebuilt on each call and
     * lists only the top-level groups, so options1 indexes mDatas directly. Example: picking the
     * third row sets mCachePos to mDatas.get(2).
     */
    private void showRoleGroupPicker() {
        if (mDatas == null) return;
        ArrayList<DepartmentPosBean> list = new ArrayList<>();
        list.addAll(mDatas);
        pvRoleGroupOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mCachePos = mDatas.get(options1);
                tvChoose.setText(mCachePos.roleName);
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.btnCancel);
                final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                // The custom layout supplies its own buttons: cancel only dismisses, while submit
                // calls returnData(), which fires the select listener above, and then dismisses.
                tvCancel.setOnClickListener(view -> pvRoleGroupOptions.dismiss());
                tvSubmit.setOnClickListener(view -> {
                    pvRoleGroupOptions.returnData();
                    pvRoleGroupOptions.dismiss();
                });
            }
        }).build();
        pvRoleGroupOptions.setPicker(list);
        pvRoleGroupOptions.show();
    }

}

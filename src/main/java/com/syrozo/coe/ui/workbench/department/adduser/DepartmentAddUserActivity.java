/*
 * Builds the add-or-edit member screen. It fetches the department tree and the post tree, and in
 * edit mode it also loads the member's name, phone and comma-joined department and post ids. It
 * resolves the chosen ids against those trees into chips shown in three four-column grids. Each
 * response sets a ready flag, and resolution from member data runs only once the member data and
 * the matching tree have both arrived, in whichever order. The chooser screens replace the id
 * lists through activity results, and saving validates the form, then sends an insert or an
 * update.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepartmentAddUserActivity extends AbsActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.tv_postype)
    TextView tvPostype;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.rv_dept)
    RecyclerView rvDept;
    @BindView(R.id.rv_postype)
    RecyclerView rvPostype;
    @BindView(R.id.rv_pos)
    RecyclerView rvPos;
    /**
     * The adapters read the three current* lists directly, so those lists are cleared and refilled
     * in place and never reassigned.
     */
    private DepartmentGroupItemAdapter mGroupAdapter;
    private DepartmentRoleItemAdapter mPositionAdapter;
    private DepartmentRoleItemAdapter mPositionTypeAdapter;
    /**
     * Root of the department tree, taken as the first element of the tree response; it stays null
     * until that response arrives with at least one element.
     */
    private DepartmentBean mData = null;
    /**
     * Top-level entries of the post tree; null until the response arrives, and still null if that
     * response carries no data.
     */
    private List<DepartmentPosBean> mDepartmentPosBean;
    /**
     * Selected ids as strings; replaced as a whole by member data and by chooser results, and
     * shrunk in place when a chip is removed.
     */
    private List<String> mDeptIds = new ArrayList<>();
    private List<String> mRoleIds = new ArrayList<>();
    private List<DepartmentBean> currentDeptList = new ArrayList<>();
    private List<DepartmentPosBean> currentRoleTypeList = new ArrayList<>();
    private List<DepartmentPosBean> currentRoleList = new ArrayList<>();
    private ItemDec itemDec;
    /**
     * Non-empty only in edit mode; it triggers getUserInfo on start and makes save call
     * updateWorker instead of insertWorker.
     */
    private String mUserId;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("添加/编辑成员");
        //是否是修改
        DepartmentUserBean serializableExtra = (DepartmentUserBean) getIntent().getSerializableExtra("bean");
        // The optional "bean" extra carries the member being edited; without it the screen stays
        // in add mode.
        if (serializableExtra != null) {
            mUserId = serializableExtra.userId;
        }
        // One stateless decoration instance is shared by all three grids.
        itemDec = new ItemDec();
        rvDept.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPostype.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPos.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvDept.addItemDecoration(itemDec);
        rvPostype.addItemDecoration(itemDec);
        rvPos.addItemDecoration(itemDec);
        mGroupAdapter = new DepartmentGroupItemAdapter(R.layout.item_dept_little_card_delete, currentDeptList);
        mPositionTypeAdapter = new DepartmentRoleItemAdapter(R.layout.item_dept_little_card_delete, currentRoleTypeList, false);
        mPositionAdapter = new DepartmentRoleItemAdapter(R.layout.item_dept_little_card_delete, currentRoleList, true);
        mGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentBean item = (DepartmentBean) adapter.getItem(position);
                // Department chips are removed from both the id list and the shown list directly,
                // without searching the tree again.
                mDeptIds.remove(item.deptId);
                currentDeptList.remove(item);
                mGroupAdapter.notifyDataSetChanged();
            }
        });
        mPositionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentPosBean item = (DepartmentPosBean) adapter.getItem(position);
                // Post chips go through findRoles instead, so a type chip disappears once no
                // selected post remains beneath it.
                mRoleIds.remove(item.postId);
                findRoles();
            }
        });
        rvDept.setAdapter(mGroupAdapter);
        rvPostype.setAdapter(mPositionTypeAdapter);
        rvPos.setAdapter(mPositionAdapter);
        // Both trees load on every start; in add mode userInfoReady never becomes true, so chips
        // first appear only after a chooser returns.
        getDept();
        getPos();
        if (!TextUtils.isEmpty(mUserId)) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        ApiReporsitory.getInstance().deptUserInfo(mUserId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<DepartmentUserBean>>() {
                    @Override
                    public void onNext(HttpResult<DepartmentUserBean> result) {
                        // With no data, no ready flag is set and neither list is resolved.
                        if (result.data == null) return;
                        etName.setText(result.data.name);
                        etPhone.setText(result.data.mobile);
                        if (!TextUtils.isEmpty(result.data.deptIds)) {
                            // Comma lists become lists, e.g. "3,7" gives ["3","7"]; wrapping
                            // Arrays.asList in an ArrayList makes it resizable, so chip removal
                            // can call remove without an UnsupportedOperationException.
                            mDeptIds = new ArrayList<>(Arrays.asList(result.data.deptIds.split(",")));
                        }
                        if (!TextUtils.isEmpty(result.data.roleIds)) {
                            mRoleIds = new ArrayList<>(Arrays.asList(result.data.roleIds.split(",")));
                        }
                        // Set before both init calls so each one proceeds if its tree has already
                        // loaded.
                        userInfoReady = true;
                        initDept();
                        initRole();
                    }
                });
    }

    /**
     * Ready flags: initDept needs the first two, initRole needs the first and third.
     */
    private boolean userInfoReady = false;
    private boolean deptInfoReady = false;
    private boolean roleInfoReady = false;

    private void getDept() {
        ApiReporsitory.getInstance()
                .officeDeptTree("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentBean>> result) {
                        // A null or empty tree leaves deptInfoReady false, so department chips
                        // never resolve from the member data.
                        if (result.data == null || result.data.isEmpty()) return;
                        mData = result.data.get(0);
                        deptInfoReady = true;
                        initDept();
                    }
                });
    }

    private void getPos() {
        ApiReporsitory.getInstance()
                .postTree("")
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DepartmentPosBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentPosBean>> listHttpResult) {
                        // A null data list is stored as is; findRoles then skips the walk and only
                        // clears the post grids.
                        mDepartmentPosBean = listHttpResult.data;
                        roleInfoReady = true;
                        initRole();
                    }
                });
    }

    /**
     * Gate for the member-data path only; chooser results call findDepts directly.
     */
    private void initDept() {
        if (userInfoReady && deptInfoReady)
            findDepts();
    }

    /**
     * Rebuilds the department chips in selection order; ids not found in the tree, or every id
     * while the tree is still unloaded, are dropped without notice.
     */
    private void findDepts() {
        currentDeptList.clear();
        if (mDeptIds.size() > 0 && mData != null) {
            for (String s : mDeptIds) {
                DepartmentBean digui = digui(s, mData);
                if (digui != null)
                    currentDeptList.add(digui);
            }
        }
        mGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Depth-first search that returns the first node whose deptId equals deptid, or null. For
     * example, with root 1 having children 2 (which has child 5) and 3, searching for 5 checks 1,
     * then 2, recurses into 2 and returns 5 before reaching 3. Every node must have a non-null
     * children list.
     */
    private DepartmentBean digui(String deptid, DepartmentBean bean) {
        if (bean.deptId.equals(deptid)) return bean;
        for (int i = 0; i < bean.children.size(); i++) {
            DepartmentBean departmentBean = bean.children.get(i);
            if (departmentBean.deptId.equals(deptid)) {
                return departmentBean;
            }
            DepartmentBean digui = digui(deptid, departmentBean);
            if (digui != null) return digui;
        }
        return null;
    }

    /**
     * Gate for the member-data path; chooser results and post chip removal call findRoles
     * directly.
     */
    private void initRole() {
        if (userInfoReady && roleInfoReady) {
            findRoles();
        }
    }

    /**
     * Rebuilds both post grids from scratch by walking every top-level entry; a top-level entry
     * can only ever appear as a type, never as a post.
     */
    private void findRoles() {
        currentRoleList.clear();
        currentRoleTypeList.clear();
        if (mDepartmentPosBean != null) {
            for (int i = 0; i < mDepartmentPosBean.size(); i++) {
                DepartmentPosBean departmentPosBean = mDepartmentPosBean.get(i);
                digui(departmentPosBean);
            }
        }
        mPositionTypeAdapter.notifyDataSetChanged();
        mPositionAdapter.notifyDataSetChanged();
    }

    /**
     * Adds each descendant with postType 1 whose postId is selected to the post list, and its
     * direct parent once to the type list. For example, type A with posts p1 and p2 and selected
     * ids [p1] yields posts [p1] and types [A]. Recursion continues under every child, matched or
     * not, so selected posts at any depth are found.
     */
    private void digui(DepartmentPosBean bean) {
        for (int i = 0; i < bean.children.size(); i++) {
            DepartmentPosBean departmentBean = bean.children.get(i);
            if (departmentBean.postType == 1
                    && mRoleIds.contains(departmentBean.postId)) {
                currentRoleList.add(departmentBean);
                if (!currentRoleTypeList.contains(bean))
                    currentRoleTypeList.add(bean);
            }
            digui(departmentBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_add_user;
    }

    /**
     * Adds 10 pixels of space to the left, right and bottom of each chip; the top keeps the
     * superclass value.
     */
    private class ItemDec extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = 10;
            outRect.right = 10;
            outRect.bottom = 10;
        }
    }


    @OnClick({R.id.tv_dept, R.id.tv_pos, R.id.tv_postype, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dept:
                // Request codes 1 here and 2 below are the codes onActivityResult checks.
                Intent intent = new Intent(mContext, DepartmentChooseGroupActivity.class);
                // Current ids are sent only when there are some; the department chooser treats a
                // missing extra as an empty selection. No count extra is sent, so that chooser
                // uses its default cap of 3 and returns an ids list.
                if (mDeptIds.size() > 0) {
                    intent.putStringArrayListExtra("ids", new ArrayList<>(mDeptIds));
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_pos:
                Intent intent2 = new Intent(mContext, DepartmentChooseRolesActivity.class);
                if (mRoleIds.size() > 0) {
                    intent2.putStringArrayListExtra("ids", new ArrayList<>(mRoleIds));
                }
                startActivityForResult(intent2, 2);
                break;
            case R.id.btn_save:
                add();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out, keep the previous selection.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The returned list replaces the selection, and the chips are resolved again against
            // the loaded tree, bypassing the ready gates.
            mDeptIds = data.getStringArrayListExtra("ids");
            findDepts();
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mRoleIds = data.getStringArrayListExtra("ids");
            findRoles();
        }
    }

    /**
     * Validation runs in the order name, phone, departments, posts; the first failure shows a
     * toast and stops.
     */
    private void add() {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastManager.show("请输入成员名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastManager.show("请输入成员手机号");
            return;
        }
        if (mDeptIds.size() <= 0) {
            ToastManager.show("请选择部门信息");
            return;
        }
        if (mRoleIds.size() <= 0) {
            ToastManager.show("请选择岗位信息");
            return;
        }
        // Ids are sent comma-joined, the inverse of the split in getUserInfo: ["3","7"] becomes
        // "3,7". An empty mUserId means insert; otherwise the same fields plus the id are sent as
        // an update.
        if (TextUtils.isEmpty(mUserId))
            ApiReporsitory.getInstance()
                    .insertWorker(String.join(",", mDeptIds), phone, name, String.join(",", mRoleIds))
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> objectHttpResult) {
                            // Both branches end the same way: toast, close the screen, then post
                            // MessageEvent(16) on the default EventBus.
                            ToastManager.show("添加成功！");
                            finish();
                            EventBus.getDefault().post(new MessageEvent(16));
                        }
                    });
        else
            ApiReporsitory.getInstance()
                    .updateWorker(mUserId, String.join(",", mDeptIds), phone, name, String.join(",", mRoleIds))
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<Object>>() {
                        @Override
                        public void onNext(HttpResult<Object> objectHttpResult) {
                            ToastManager.show("更新成功！");
                            finish();
                            EventBus.getDefault().post(new MessageEvent(16));
                        }
                    });
    }
}

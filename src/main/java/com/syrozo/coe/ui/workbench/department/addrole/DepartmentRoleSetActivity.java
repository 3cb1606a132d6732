/*
 * Lets the user edit which modules and menus a role may use, for the role passed in the "bean"
 * intent extra. main() asks the server for the role's module tree and, once it arrives, builds one
 * tab page per top-level module. The header action then walks the same mDatas tree: module ids
 * come from top-level nodes and menu ids from their descendants. If either list is empty a toast
 * is shown; otherwise both lists go to the server in an update request.
 */
package com.syrozo.coe.ui.workbench.department.addrole;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class DepartmentRoleSetActivity extends AbsActivity {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private CommonTabAdapter mAdapter;
    private List<DepartmentRoleSetItemFragment> list = new ArrayList<>();

    /**
     * Top-level modules from the server. It is null until the first response arrives and is read
     * again at save time to collect the selected ids.
     */
    private List<FuctionModel> mDatas;
    String[] title;

    DepartmentPosBean bean;

    @Override
    protected void main(Bundle savedInstanceState) {
        bean = (DepartmentPosBean) getIntent().getSerializableExtra("bean");
        setHeadTitle(bean.roleName);
        setHeadRightText("保存");

        // The pager is only built inside this callback, so until the response arrives the screen
        // has no pages.
        ApiReporsitory.getInstance().getCurrentOfficeModuleTree(bean.roleId).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<FuctionModel>>>() {
            @Override
            public void onNext(HttpResult<List<FuctionModel>> listHttpResult) {
                mDatas = listHttpResult.data;
                // A null payload leaves the pager without an adapter; a later save then finds both
                // id strings empty and stops at the toast.
                if (mDatas == null)
                    return;

                title = new String[mDatas.size()];
                for (int i = 0; i < mDatas.size(); i++) {
                    title[i] = mDatas.get(i).moduleName;
                    DepartmentRoleSetItemFragment fragment = DepartmentRoleSetItemFragment.getInstance(mDatas.get(i));
                    list.add(fragment);
                }
                mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
                viewpager.setAdapter(mAdapter);
                // The limit equals the page count, so every page stays alive rather than being
                // destroyed when the user swipes away from it.
                viewpager.setOffscreenPageLimit(list.size());
                tab.setTabMode(TabLayout.MODE_AUTO);
                tab.setupWithViewPager(viewpager);
            }
        });

    }

    /**
     * Each id is followed by a comma, so two selected modules 3 and 7 give "3,7,".
     */
    String moduleIds = "",roleMenuIds="";
    @Override
    public void onActionClick() {
        super.onActionClick();
        // Both strings are cleared first, so a second press of the action does not append to the
        // ids from the previous press.
        moduleIds = "";
        roleMenuIds="";
        getModuleIds();
        getRoleIds();
        Log.e("Department", "module:" + moduleIds+"---menu:"+roleMenuIds);
        // The server call happens only when both strings hold at least one id.
        if (TextUtils.isEmpty(moduleIds)||TextUtils.isEmpty(roleMenuIds)) {
            ToastManager.show("请设置权限");
            return;
        }

        updateRole();
    }

    private void updateRole() {
        // The request is disposed when the activity is destroyed; on success it shows a toast and
        // closes the screen.
        ApiReporsitory.getInstance().updateRole(bean.roleId,moduleIds,roleMenuIds).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<Object>>() {
            @Override
            public void onNext(HttpResult<Object>  result) {
                ToastManager.show("修改成功！");
                finish();
            }
        });

    }

    private void getModuleIds() {
        if (mDatas == null)
            return;
        for (int i = 0; i < mDatas.size(); i++) {
            FuctionModel fuctionModel = mDatas.get(i);
            // Only top-level modules whose checkid is set contribute, that is, modules with one or
            // more selected entries below them.
            if (fuctionModel.checkid)
                moduleIds = moduleIds + fuctionModel.moduleId + ",";
        }
    }

    private void getRoleIds(){
        if (mDatas == null)
            return;
        for (int i = 0; i < mDatas.size(); i++) {
            FuctionModel parent = mDatas.get(i);
            resetCheckStatus( parent);
        }
    }

    /**
     * Walks depth-first from the children of the given node, not the node itself, so top-level
     * modules never add a menuId. A descendant is added if it is fully checked or has a checked
     * entry somewhere below it.
     */
    private void resetCheckStatus(FuctionModel bean) {
        if (bean.children != null && bean.children.size() > 0) {
            for (int i = 0; i < bean.children.size(); i++) {
                FuctionModel value = bean.children.get(i);

                if (value.checkid|| value.checked)
                    roleMenuIds = roleMenuIds + value.menuId + ",";

                resetCheckStatus(value);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_set;
    }
}

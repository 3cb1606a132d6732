/*
 * Lets the user pick up to three posts from a post tree loaded from the server, then returns the
 * chosen post ids to the calling screen. main reads any preselected ids from the "ids" extra, sets
 * up the list and its tap handler, and then requests the tree. getExpandListData and digui
 * register each bean's children as sub-items so the adapter can expand them. The same mRoles list
 * is passed to the adapter, changed on each tap, and copied into the result intent when the button
 * is pressed.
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
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class DepartmentChooseRolesActivity extends AbsActivity {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Ids of the selected posts. The tap handler refuses to add an id once the list holds three.
     */
    private List<String> mRoles;

    DepartmentChooseRoleAdapter mAdapter;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择所属岗位");
        // If the "ids" extra is missing, null is replaced by an empty list so that size() and
        // contains() below are safe.
        mRoles= getIntent().getStringArrayListExtra("ids");
        if (mRoles==null){
            mRoles=new ArrayList<>();
        }
        // Counter label, shown before any tap; for example, two preselected ids give "选择(2/3)".
        btnAdd.setText("选择(" + mRoles.size() + "/3)");
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 2-pixel gap above every row.
                outRect.top = 2;
            }
        });
        // The adapter starts with no rows and is filled when the post tree response arrives.
        mAdapter = new DepartmentChooseRoleAdapter(null,mRoles);
        rlv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentPosBean item=(DepartmentPosBean)adapter.getItem(position);
                // Taps toggle selection. A selected id is always removed, even at the limit. An
                // unselected id is added only while fewer than three are held; otherwise a toast
                // is shown and nothing changes. For example, with three ids held, tapping a new
                // post only shows the toast, while tapping a held one drops the count to two.
                if (mRoles.contains(item.postId)){
                    mRoles.remove(item.postId);
                }else if (mRoles.size()>=3){
                    ToastManager.show("最多选三个岗位");
                }else {
                    mRoles.add(item.postId);
                }
                // Full refresh, so every visible row redraws against the updated list.
                mAdapter.notifyDataSetChanged();
                btnAdd.setText("选择(" + mRoles.size() + "/3)");
            }
        });
        getPostTree();

    }

    private void getPostTree() {
        ApiReporsitory.getInstance()
                .postTree("")
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DepartmentPosBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentPosBean>> listHttpResult) {
                        // A response without data leaves the list empty.
                        if (listHttpResult.data==null){
                            return;
                        }
                        mAdapter.setNewData(getExpandListData(listHttpResult.data));
                    }
                });
    }

    /**
     * Keeps only the top-level beans in the returned list. Deeper levels are reached only through
     * the sub-items that digui attaches.
     */
    private List<DepartmentPosBean> getExpandListData(List<DepartmentPosBean> result) {
        List<DepartmentPosBean> list = new ArrayList<>();
        for (int i=0;i<result.size();++i) {
            DepartmentPosBean bean=result.get(i);
            digui(bean);
            list.add(bean);
        }
        return list;
    }

    /**
     * Depth first: each child is attached as a sub-item of its parent, then its own children are
     * handled. Every bean's children list must be non-null.
     */
    private void digui(DepartmentPosBean bean) {
        for (int i=0;i<bean.children.size();++i) {
            DepartmentPosBean bean2=bean.children.get(i);
            bean.addSubItem(bean2);
            digui(bean2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_choose_group;
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        Intent i = new Intent();
        // Returns a copy of the selection under the same "ids" key used for input.
        i.putStringArrayListExtra("ids", new ArrayList<>(mRoles));
        setResult(RESULT_OK, i);
        finish();
    }
}

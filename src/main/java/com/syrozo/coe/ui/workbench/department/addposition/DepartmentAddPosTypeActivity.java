/*
 * Shows one level of a position-category tree and lets the user move through it and add, rename or
 * delete entries. Each load fetches the whole tree into mData's children; findPost then finds the
 * current node by id and lists only its children whose postType is 0. Tapping a row moves down a
 * level and tv_parent moves up through parentId. mCurrentPost is the shared state: it picks the
 * node shown, the parent of new entries and where each reload reopens. Every successful add,
 * rename or delete reloads the tree, shows a toast and posts MessageEvent(15) on EventBus.
 */
package com.syrozo.coe.ui.workbench.department.addposition;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.adddept.EnterDeptDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加岗位类型
 */
public class DepartmentAddPosTypeActivity extends AbsActivity {

    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_parent)
    TextView tvParent;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.rv_dept)
    RecyclerView rvDept;

    /**
     * Node whose children are on screen. findPost replaces it, and getPostTree reopens it after
     * each reload, so the user stays on the same level after an edit.
     */
    private DepartmentPosBean mCurrentPost;
    /**
     * Root holder for the fetched tree. Its children list is cleared and refilled on every load,
     * and each search by digui starts here.
     */
    private DepartmentPosBean mData = new DepartmentPosBean(null, null);

    private DepartmentPosTypeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_add_position_type;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("添加岗位类别");
        btnAdd.setText("添加岗位类别");
        // May be null when no "bean" extra is passed. getPostTree then opens at the node with
        // postId "0".
        mCurrentPost = (DepartmentPosBean) getIntent().getSerializableExtra("bean");
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(mAdapter = new DepartmentPosTypeAdapter());
        // Puts a 2 px gap above every row.
        rvDept.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });
        // The two child views handled here are the ones DepartmentPosTypeAdapter.convert
        // registers, iv_edit and tv_delete. bean is the tapped row, not mCurrentPost.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final DepartmentPosBean bean = (DepartmentPosBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_edit:
                        // The rename dialog opens filled with the current name. Blank input is
                        // dropped, so an empty string never reaches updatePost.
                        EnterDeptDialog dialog = new EnterDeptDialog("请输入岗位类别名称");
                        dialog.setInitText(bean.postName);
                        dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
                            @Override
                            public void onClick(int id, Object value) {
                                String text = (String) value;
                                if (!TextUtils.isEmpty(text)) {
                                    updatePost(bean.postId, text);
                                }
                            }
                        });
                        if (!dialog.isAdded()) {
                            dialog.show(getSupportFragmentManager(), "EnterDeptDialog");
                        }
                        break;
                    case R.id.tv_delete:
                        // The confirm callback runs later, so it captures the row's id here.
                        // Cancel does nothing.
                        final String id = bean.postId;
                        showConfirmDialog("", "确定要删除 " + bean.postName + " 吗？", "确定", new ConfirmDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                deletePost(id);
                            }
                        }, "取消", new ConfirmDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {

                            }
                        });
                        break;
                }
            }
        });
        // Tapping a row moves into that node and lists its children.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentPosBean bean = (DepartmentPosBean) adapter.getItem(position);
                findPost(bean.postId);
            }
        });
        getPostTree();
    }

    private void getPostTree() {
        // The whole tree comes back in one response and replaces the old children wholesale, not
        // merged. The view is then rebuilt from mCurrentPost's id.
        ApiReporsitory.getInstance().postTree("").compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<DepartmentPosBean>>>() {
            @Override
            public void onNext(HttpResult<List<DepartmentPosBean>> listHttpResult) {
                // With no data, the old tree, title and list stay as they are.
                if (listHttpResult.data == null) {
                    return;
                }
                mData.children.clear();
                mData.children.addAll(listHttpResult.data);
                // Before any node is set, the view opens at "0", which onViewClicked treats as the
                // top level.
                if (mCurrentPost == null) {
                    findPost("0");
                } else {
                    findPost(mCurrentPost.postId);
                }
            }
        });
    }

    /**
     * If postId is not in the tree, the current node, title and list stay unchanged.
     */
    private void findPost(String postId) {
        DepartmentPosBean bean = digui(postId, mData);
        if (bean != null) {
            mCurrentPost = bean;
            tvDept.setText(mCurrentPost.postName);

            mAdapter.setNewData(dealMultiData(mCurrentPost.children));
        }
    }

    /**
     * Depth-first search from bean that returns the first node whose postId equals the given
     * one, or null. Every visited node needs a non-null postId and children list.
     */
    private DepartmentPosBean digui(String postId, DepartmentPosBean bean) {
        if (bean.postId.equals(postId)) {
            return bean;
        }
        for (int i = 0; i < bean.children.size(); i++) {
            DepartmentPosBean bean1 = bean.children.get(i);
            if (bean1.postId.equals(postId)) {
                return bean1;
            }
            DepartmentPosBean bean2 = digui(postId, bean1);
            if (bean2 != null) {
                return bean2;
            }
        }
        return null;
    }

    /**
     * Keeps only the children whose postType is 0, in order. For example, children with types 0,
     * 1, 0 give a list of the first and third; other types never appear.
     */
    private List<DepartmentPosBean> dealMultiData(List<DepartmentPosBean> data) {
        List<DepartmentPosBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).postType == 0) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    private void addPost(String name) {
        // The new entry goes under the current node, one level deeper (postLevel 2 gives 3).
        // Nothing is sent until mCurrentPost is set, either by a finished load or by the
        // "bean" extra.
        if (mCurrentPost == null) {
            return;
        }
        ApiReporsitory.getInstance().insertPost(mCurrentPost.postId, name, 0, mCurrentPost.postLevel + 1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // On success it reloads the tree, so the new entry shows under the current
                        // node. It then sends MessageEvent(15) to EventBus subscribers. updatePost
                        // and deletePost end the same way.
                        getPostTree();
                        ToastManager.show("添加成功！");
                        EventBus.getDefault().post(new MessageEvent(15));
                    }
                });
    }

    private void updatePost(String postId, String name) {
        ApiReporsitory.getInstance().updatePost(postId, name).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        getPostTree();
                        ToastManager.show("修改成功！");
                        EventBus.getDefault().post(new MessageEvent(15));
                    }
                });
    }

    private void deletePost(String postId) {
        ApiReporsitory.getInstance().deletePost(postId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        getPostTree();
                        ToastManager.show("删除成功！");
                        EventBus.getDefault().post(new MessageEvent(15));
                    }
                });
    }

    @OnClick({R.id.tv_parent, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Moving up does nothing until a node is current. At postId "0" it only shows a toast.
            // Otherwise it jumps to parentId, and if that id is not in the tree findPost leaves
            // the screen unchanged.
            case R.id.tv_parent:
                if (mCurrentPost == null) {
                    break;
                }
                if (mCurrentPost.postId.equals("0")) {
                    ToastManager.show("已是顶级");
                } else {
                    findPost(mCurrentPost.parentId);
                }
                break;
            case R.id.btn_add:
                // The add dialog starts empty. Blank input is dropped, and addPost itself does
                // nothing while mCurrentPost is null.
                EnterDeptDialog dialog = new EnterDeptDialog("请输入岗位类别名称");
                dialog.setOnChildClickListener(new AbsDialogFragment.OnChildViewClickListener() {
                    @Override
                    public void onClick(int id, Object value) {
                        String text = (String) value;
                        if (!TextUtils.isEmpty(text)) {
                            addPost(text);
                        }
                    }
                });
                if (!dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), "EnterDeptDialog");
                }
                break;
        }
    }

}

/*
 * Lets the user tick one department from a server-loaded organisation tree and returns it. The
 * tree from getDeptTree becomes expandable rows at every depth, and the adapter gets the shared
 * selection list plus the select_gen extra. The bottom button returns the chosen department's id,
 * name and organizationStructuresId. The header reset action returns -1, and when the gongsiji
 * extra is 1, a second header action returns -2 for company level.
 */
package com.syrozo.coe.ui.dashboard;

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
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DeptTreeBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.DeptChoosedapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectDeptActivity extends AbsActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Cap on ticked departments. At 1, a new tick needs the old one cleared first.
     */
    private int COUNT = 1;
    private DeptChoosedapter mAdapter;
    private List<Integer> mDepts;
    DeptTreeBean mBean;
    /**
     * Taken from the select_gen extra, -1 when absent, and only passed on to the adapter here.
     */
    private int selectGen;
    private int gongsiji;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择部门");
        setHeadRightText("重置");
        selectGen = getIntent().getIntExtra("select_gen", -1);
        gongsiji = getIntent().getIntExtra("gongsiji", -1);
        // The second header action is shown only for gongsiji 1, so actionClick2 is reachable only
        // then.
        if (gongsiji == 1) {
            setHeadRightText2("公司级");
        }
        if (mDepts == null) {
            mDepts = new ArrayList<>();
        }
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });
        // The adapter starts empty and shares mDepts with the click handler, so that list is
        // changed in place and never replaced.
        rlv.setAdapter(mAdapter = new DeptChoosedapter(null, mDepts, selectGen));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb:
                        DeptTreeBean item = (DeptTreeBean) adapter.getItem(position);
                        // Selection is keyed by organizationFormatId. Unticking still stores the
                        // item in mBean, and ticking adds it only while below COUNT. For example,
                        // with dept 3 ticked, tapping dept 9 shows a toast and keeps 3.
                        if (mDepts.contains(item.organizationFormatId)) {
                            mDepts.remove(item.organizationFormatId);
                            mBean = item;
                        } else {
                            if (mDepts.size() >= COUNT) {
                                ToastManager.show("最多选" + COUNT + "个部门");
                            } else {
                                mDepts.add(item.organizationFormatId);
                                mBean = item;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        getDept();
    }

    private void getDept() {
        ApiReporsitory.getInstance().getDeptTree()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<DeptTreeBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DeptTreeBean>> result) {
                        if (result.data == null) return;
                        List<MultiItemEntity> list = getExpandListData(result.data);
                        mAdapter.setNewData(list);
                    }
                });
    }

    /**
     * Roots get isGen 1, and only they go into the returned list. After digui runs, the deeper
     * levels hang under them as sub-items.
     */
    private List<MultiItemEntity> getExpandListData(List<DeptTreeBean> mData) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            digui(mData.get(i), 0);
            mData.get(i).isGen = 1;
            list.add(mData.get(i));
        }
        return list;
    }

    /**
     * Walks the whole tree depth-first: every child becomes a sub-item of its parent, with cengji
     * one more than the parent's level. For root A with child B and grandchild C, B gets 1 and C
     * gets 2. Every children list must be non-null, since its size is read without a check.
     */
    private void digui(DeptTreeBean level0, int position) {
        int i = position + 1;
        for (int j = 0; j < level0.children.size(); j++) {
            DeptTreeBean child = level0.children.get(j);
            child.cengji = (i);
            level0.addSubItem(child);
            digui(child, i);
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Guards against reading mBean before any tap has set it.
        if (mDepts.size() == 0) {
            ToastManager.show("请先选择部门");
            return;
        }
        Intent intent = new Intent();
        // All three extras come from mBean, the last item tapped.
        intent.putExtra("mDeptId", mBean.organizationFormatId);
        intent.putExtra("mDeptName", mBean.organizationFormatName);
        intent.putExtra("mOrganizationStructuresId", mBean.organizationStructuresId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void actionClick(View view) {
        super.actionClick(view);
        Intent intent = new Intent();
        // An mDeptId of -1 marks a reset.
        intent.putExtra("mDeptId", -1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void actionClick2(View view) {
        super.actionClick2(view);
        Intent intent = new Intent();
        // An mDeptId of -2 marks the company-level choice, distinct from any department and from
        // the -1 reset.
        intent.putExtra("mDeptId", -2);
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Lets the user tick one area from a server-loaded area tree and returns it. The roots come from
 * baseDataAreaList and are shown with their direct children as expandable sub-items. mAreaIds
 * holds the ticked ids, capped at COUNT, and mBean holds the item last ticked or unticked. The
 * bottom button returns that item's id and area, while the header action returns -1 as a reset.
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
import com.welvovel.foundation.bean.AreaTreeBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.AreaChooseAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends AbsActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Maximum number of ticked areas. With a value of 1, a second tick is refused until the first
     * is cleared.
     */
    private int COUNT = 1;
    private AreaChooseAdapter mAdapter;
    private List<Integer> mAreaIds;
    AreaTreeBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择区域");
        setHeadRightText("重置");
        if (mAreaIds == null) {
            mAreaIds = new ArrayList<>();
        }
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });
        // The adapter receives the same mAreaIds object that the click handler mutates, so the
        // list is created before this line and changed in place rather than replaced.
        rlv.setAdapter(mAdapter = new AreaChooseAdapter(null, mAreaIds));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb:
                        AreaTreeBean item = (AreaTreeBean) adapter.getItem(position);
                        // Tapping a ticked area unticks it but still records it in mBean. Tapping
                        // an unticked area adds it only while fewer than COUNT are ticked. With
                        // COUNT 1 and area 5 ticked, tapping area 7 shows a toast and leaves the
                        // selection as 5.
                        if (mAreaIds.contains(item.id)) {
                            mAreaIds.remove(item.id);
                            mBean = item;
                        } else {
                            if (mAreaIds.size() >= COUNT) {
                                ToastManager.show("最多选" + COUNT + "个区域");
                            } else {
                                mAreaIds.add(item.id);
                                mBean = item;
                            }
                        }
                        // The rows are redrawn after every tap, including refused ones.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        getAreaList();
    }

    private void getAreaList() {
        ApiReporsitory.getInstance().baseDataAreaList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<AreaTreeBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<AreaTreeBean>> result) {
                        if (result.data == null) return;
                        List<MultiItemEntity> list = getExpandListData(result.data);
                        mAdapter.setNewData(list);
                    }
                });
    }

    private List<MultiItemEntity> getExpandListData(List<AreaTreeBean> mData) {

        // Each root is expanded with digui, marked with isGen 1 and added. Only the roots go into
        // the returned list; their children are reachable as sub-items.
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            digui(mData.get(i), 0);
            mData.get(i).isGen=1;
            list.add(mData.get(i));
        }

        return list;
    }

    /**
     * Attaches each entry of level0.list as a sub-item of level0, copying address into area and
     * setting cengji to position + 1; level0.list must not be null. The method recurses only when
     * that level is 0, so from the call with position 0 the children get cengji 1 and their own
     * lists are not walked.
     */
    private void digui(AreaTreeBean level0, int position) {
        int i = position + 1;
        for (int j = 0; j < level0.list.size(); j++) {
            AreaTreeBean child = level0.list.get(j);
            child.area = child.address;
            child.cengji = (i);
            level0.addSubItem(child);
            if (i == 0) {
                digui(child, i);
            }
        }
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // The empty check keeps mBean from being read before any tap has set it.
        if (mAreaIds.size() == 0) {
            ToastManager.show("请先选择区域");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("mId", mBean.id);
        intent.putExtra("mName", mBean.area);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void actionClick(View view) {
        super.actionClick(view);
        Intent intent = new Intent();
        // An mId of -1 with no name marks a reset, distinct from any chosen area.
        intent.putExtra("mId", -1);
        setResult(RESULT_OK, intent);
        finish();
    }
}

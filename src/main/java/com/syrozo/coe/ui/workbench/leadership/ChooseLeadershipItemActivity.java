/*
 * Shows a two-level checklist of leadership items received in the "list" extra, lets the user tick
 * whole groups or single children, and hands the edited list back as the result. main links each
 * group's children as sub items, gives mItems to ChooseLeadershipItemAdapter, and updates the
 * button's count after every tap through getSize. A "change" extra of false makes the screen
 * read-only: taps only show a toast and the button closes without a result. Before returning,
 * resetData removes rows that have no children list.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.LeadershipLevelBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseLeadershipItemActivity extends AbsActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn_add)
    Button btnAdd;
    ChooseLeadershipItemAdapter mAdapter;
    private List<LeadershipLevelBean> mItems;
    private boolean canChange=true;
    @Override
    protected void main(Bundle savedInstanceState) {
        // An absent extra gives null here, which is replaced below by an empty list so the rest of
        // main and getSize can iterate without null checks.
        mItems = (List<LeadershipLevelBean>) getIntent().getSerializableExtra("list");
        // Defaults to true, so callers that omit the extra get an editable screen.
        canChange=getIntent().getBooleanExtra("change",true);
        String title=getIntent().getStringExtra("title");
        if(TextUtils.isEmpty(title)){
            setHeadTitle("选择人员");
        }else {
            setHeadTitle(title);
        }
        if (mItems == null) {
            mItems = new ArrayList<>();
        }


        // Each group's children are registered as sub items so the adapter can expand and collapse
        // them; rows without a children list are left alone.
        for (int i = 0; i < mItems.size(); i++) {
            LeadershipLevelBean bean = mItems.get(i);
            if (bean != null && bean.children != null) {
                for (int j = 0; j < bean.children.size(); j++) {
                    bean.addSubItem(bean.children.get(j));
                }
            }
        }
        // Shows how many children are already ticked in the incoming list, e.g. groups with 1 of 3
        // and 2 of 2 ticked give 选择(3)项.
        btnAdd.setText("选择(" + getSize() + ")项");
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Two raw pixels, not dp, of gap above every row.
                outRect.top = 2;
            }
        });
        mAdapter = new ChooseLeadershipItemAdapter(mItems);
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In read-only mode nothing changes, so the count on the button stays as it was.
                if(!canChange){
                    ToastManager.show("测评类型为自评，评审维度不可更改");
                    return;
                }
                LeadershipLevelBean item = (LeadershipLevelBean) adapter.getItem(position);
                final int itemType = item.getItemType();
                // Tapping a group gives all of its children the group's new state. The adapter
                // draws the group box from its children (ticked when all are), so the new state
                // is read from them too. A type 0 row always has a non-empty children list.
                if (itemType == 0) {
                    if (item.allChildrenChecked()) {
                        item.checked = 0;
                        for (int i = 0; i < item.children.size(); i++) {
                            item.children.get(i).checked = 0;
                        }
                    } else {
                        item.checked = 1;
                        for (int i = 0; i < item.children.size(); i++) {
                            item.children.get(i).checked = 1;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A child row simply flips between 1 and 0; its group's box follows on redraw
                    // because the adapter derives that box from allChildrenChecked.
                    item.checked = item.checked == 1 ? 0 : 1;
                    mAdapter.notifyDataSetChanged();
                }
                // Recounted after every tap, since the group branch can change several children at
                // once.
                btnAdd.setText("选择(" + getSize() + ")项");
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_choose_group;
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Only editable mode returns data; read-only mode finishes without setResult, so the
        // caller gets RESULT_CANCELED and no intent.
        if(canChange){
            resetData();
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) mItems);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            finish();
        }

    }

    /**
     * Drops every row whose children list is null, so the returned list keeps only rows that carry
     * one. mItems is also the adapter's data, hence the redraw.
     */
    private void resetData(){
        Iterator<LeadershipLevelBean> it = mItems.iterator();
        while (it.hasNext()){
            LeadershipLevelBean x = it.next();
            if (x.children == null) {
                it.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Counts ticked child rows only; a group's own checked flag is never counted, so a fully
     * ticked group of 3 adds 3, not 4.
     */
    private int getSize() {
        if (mItems == null) {
            return 0;
        }
        int size = 0;
        for (int i = 0; i < mItems.size(); i++) {
            LeadershipLevelBean bean = mItems.get(i);
            if (bean != null && bean.children != null) {
                for (int j = 0; j < bean.children.size(); j++) {
                    if (bean.children.get(j).checked == 1) {
                        size += 1;
                    }
                }
            }
        }
        return size;
    }
}

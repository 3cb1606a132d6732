/*
 * Lets the user pick one industry from a tree loaded from the server and send it back to the
 * calling screen. main sets up the list and the checkbox handler, then getIndustry fetches the
 * tree, and getExpandListData with digui turns it into expandable adapter items. Checkbox taps add
 * or remove ids in mIndustryIds, the same list object handed to the adapter. The add button
 * returns the last added bean's id and name, while actionClick returns an id of -1.
 */
package com.syrozo.coe.ui.dashboard;

import android.app.Activity;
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
import com.welvovel.foundation.bean.IndustryTreeBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.IndustryChooseAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectIndustryActivity extends AbsActivity {


    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private IndustryChooseAdapter mAdapter;
    IndustryTreeBean mBean;
    /**
     * Ids currently checked. The adapter receives this list object in main, so changes here show
     * after notifyDataSetChanged.
     */
    private List<Integer> mIndustryIds;

    /**
     * Upper limit on checked ids. With 1 the screen is single-choice, and a new pick is refused
     * until the current one is unchecked.
     */
    private int COUNT = 1;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择行业");
        setHeadRightText("重置");

        // Must exist before the adapter is built below, because the adapter is given this list.
        if (mIndustryIds == null) {
            mIndustryIds = new ArrayList<>();
        }
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 2-pixel gap above each row, which works as a divider.
                outRect.top=2;
            }

        });
        // Starts with no data. Rows arrive later through setNewData in getIndustry.
        mAdapter = new IndustryChooseAdapter(null,mIndustryIds);
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox child view toggles selection. Other child clicks on a row are
                // ignored here.
                if (view.getId()==R.id.cb){
                    IndustryTreeBean bean = (IndustryTreeBean) adapter.getItem(position);
                    if (mIndustryIds.contains(bean.id)){
                        mIndustryIds.remove(bean.id);
                    }else if (mIndustryIds.size()>=COUNT){
                        ToastManager.show("最多选"+ COUNT+"个行业");
                    }else {
                        mIndustryIds.add(bean.id);
                        // mBean is kept only when an id is added and is not cleared when it is
                        // removed. onViewClicked checks that mIndustryIds is not empty before reading
                        // it.
                        mBean=bean;
                    }
                    // Redraws every row so all checkboxes follow the current contents of mIndustryIds.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // The fetch starts after the adapter and listener exist, so the response can be shown at
        // once.
        getIndustry();
    }

    private void getIndustry(){
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not reach a destroyed screen.
        ApiReporsitory.getInstance().getIndustryTree().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<IndustryTreeBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<IndustryTreeBean>> message) {
                        // A response without data leaves the list empty.
                        if (message.data == null){
                            return;
                        }

                        mAdapter.setNewData(getExpandListData(message.data));
                    }

                });

    }

    /**
     * Each top-level bean is marked with isGen 1 and kept in server order. Descendants are not put
     * in the returned list; they are attached as sub-items for the adapter to expand.
     */
    private List<MultiItemEntity> getExpandListData(List<IndustryTreeBean> mData){
        List<MultiItemEntity> list=new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            IndustryTreeBean bean = mData.get(i);

            digui(bean,0);
            bean.isGen=1;
            list.add(bean);
        }
        return  list;
    }

    /**
     * Walks the subtree depth-first, setting cengji on each descendant and adding each child as a
     * sub-item of its parent. Example: root R with child C and grandchild G gives C.cengji 1 and
     * G.cengji 2. Expects children to be a non-null list at every level.
     */
    private void digui(IndustryTreeBean bean,int cengji){
        cengji++;

        for (int j = 0; j < bean.children.size(); j++) {
            IndustryTreeBean mBean1 = bean.children.get(j);
            mBean1.cengji=cengji;
            bean.addSubItem(mBean1);
            digui(mBean1,cengji);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }



    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Blocks returning when nothing is checked.
        if (mIndustryIds.size()==0){
            ToastManager.show("请先选择行业");
            return;
        }
        Intent intent = new Intent();
        // The result carries the id and name under the keys mId and mName.
        intent.putExtra("mId",mBean.id);
        intent.putExtra("mName",mBean.name);
        setResult(Activity.RESULT_OK,intent);
        finish();

    }

    @Override
    public void actionClick(View view) {
        super.actionClick(view);
        Intent intent = new Intent();
        intent.putExtra("mId",-1);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}

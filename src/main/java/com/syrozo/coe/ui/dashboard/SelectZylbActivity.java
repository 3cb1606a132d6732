/*
 * Lets the user pick one professional category, named Zylb in the code, from a server tree and
 * send it back to the caller. main builds the list and the checkbox handler, then getZylb loads
 * the tree, and getExpandListData with digui turns it into expandable adapter items. Checkbox taps
 * add or remove postId strings in mPostIds, the list object also given to the adapter. The add
 * button returns the last added bean's postId and postName, while actionClick returns "-1".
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
import com.welvovel.foundation.bean.ZylbTreeBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.ZylbChooseAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectZylbActivity extends AbsActivity {

    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private ZylbChooseAdapter mAdapter;
    ZylbTreeBean mBean;
    /**
     * Checked postId strings. contains and remove compare by equals, so a postId already in the
     * list counts as checked.
     */
    private List<String> mPostIds;

    /**
     * Maximum number of checked categories. With 1 the screen allows a single choice.
     */
    private int COUNT = 1;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择专业类别");
        setHeadRightText("重置");

        // Created before the adapter below receives it.
        if (mPostIds == null) {
            mPostIds = new ArrayList<>();
        }
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A 2-pixel top offset per row acts as a divider line.
                outRect.top=2;
            }

        });
        // Empty at first. getZylb fills it through setNewData.
        mAdapter = new ZylbChooseAdapter(null,mPostIds);
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the checkbox child change the selection.
                if (view.getId()==R.id.cb){
                    ZylbTreeBean bean = (ZylbTreeBean) adapter.getItem(position);
                    if (mPostIds.contains(bean.postId)){
                        mPostIds.remove(bean.postId);
                    }else if (mPostIds.size()>=COUNT){
                        ToastManager.show("最多选"+ COUNT+"个专业类别");
                    }else {
                        mPostIds.add(bean.postId);
                        // mBean is set only on add and is left unchanged on remove. onViewClicked
                        // checks that mPostIds is not empty before reading it.
                        mBean=bean;
                    }
                    // Redraws every row so the checkboxes follow mPostIds.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Loading starts only after the adapter and listener are ready to receive the data.
        getZylb();
    }

    private void getZylb(){
        // Bound to the DESTROY event, so the response is dropped once the activity is gone.
        ApiReporsitory.getInstance().salaryDesignPostTree().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ZylbTreeBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ZylbTreeBean>> message) {
                        // With no data the list stays empty.
                        if (message.data == null){
                            return;
                        }
                        List<MultiItemEntity> expandListData = getExpandListData(message.data);
                        mAdapter.setNewData(expandListData);
                    }

                });

    }

    /**
     * Top-level beans get isGen 1 and form the returned list in server order. Their children are
     * attached as sub-items for the adapter to expand.
     */
    private List<MultiItemEntity> getExpandListData(List<ZylbTreeBean> mData){
        List<MultiItemEntity> list=new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            ZylbTreeBean bean = mData.get(i);

            digui(bean,0);
            bean.isGen=1;
            list.add(bean);
        }
        return  list;
    }

    /**
     * Sets cengji on each direct child of bean to the passed depth plus one and adds that child as
     * a sub-item. For a top-level bean called with 0, each child gets cengji 1. Expects children
     * to be a non-null list.
     */
    private void digui(ZylbTreeBean bean,int cengji){
        cengji++;

        for (int j = 0; j < bean.children.size(); j++) {
            ZylbTreeBean mBean1 = bean.children.get(j);
            mBean1.cengji=cengji;
            bean.addSubItem(mBean1);
            if (cengji==0){
                digui(mBean1,cengji);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dept;
    }



    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Stops here when nothing is checked.
        if (mPostIds.size()==0){
            ToastManager.show("请先选择专业类别");
            return;
        }
        Intent intent = new Intent();
        // mId carries the postId string and mName the postName.
        intent.putExtra("mId",mBean.postId);
        intent.putExtra("mName",mBean.postName);
        setResult(Activity.RESULT_OK,intent);
        finish();

    }

    @Override
    public void actionClick(View view) {
        super.actionClick(view);
        Intent intent = new Intent();
        intent.putExtra("mId","-1");
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}

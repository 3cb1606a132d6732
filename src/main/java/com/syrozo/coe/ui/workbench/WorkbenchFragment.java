/*
 * Shows the workbench screen: a vertical list of menu sections taken from the FuctionModel that
 * getInstantce passes in. After the list is set up, main asks the server whether the HR evaluation
 * has been taken and hands the flag to the adapter, which the diagnose tile reads when tapped. The
 * request is bound to the fragment's destroy event.
 */
package com.syrozo.coe.ui.workbench;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.adapter.WorkbenchTotalAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class WorkbenchFragment extends AbsFragment {
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WorkbenchTotalAdapter adapter;
    private FuctionModel mModel;

    /**
     * Packs the model into the arguments under "model"; main reads it back from there, so the
     * fragment must be created through this method.
     */
    public static WorkbenchFragment getInstantce(FuctionModel model) {

        WorkbenchFragment fragment = new WorkbenchFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mModel = (FuctionModel) getArguments().getSerializable("model");
        ivHeadBack.setVisibility(View.GONE);
        tvHeadTitle.setText("工作台");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mModel.children supplies one row per section, and each row builds its own tile grid.
        adapter = new WorkbenchTotalAdapter(R.layout.item_workbench_total, mModel.children);
        // The only child view the section adapter registers is the remark text, so tapping any
        // section's remark opens the same statistic detail page whatever the position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_PANDIAN_STATISTIC_DETAIL));
            }
        });
        recyclerView.setAdapter(adapter);
        checkHrEvaluation();
    }


    /**
     * 检测是否已测试
     */
    private void checkHrEvaluation() {
        ApiReporsitory.getInstance().checkHrEvaluation()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<TestCommonBean> result) {
                        // Null data leaves the adapter at its initial -1, in which case the
                        // diagnose tile does nothing when tapped.
                        if (result.data == null) {
                            return;
                        }
                        setUI(result.data);
                    }
                });
    }

    private void setUI(TestCommonBean detailBean) {
        adapter.setCheck(detailBean.isEvaluation);
    }

    @Override
    protected void initData() {
        super.initData();

    }
}

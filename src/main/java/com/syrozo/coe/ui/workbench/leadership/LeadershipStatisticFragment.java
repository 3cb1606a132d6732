/*
 * Lists leadership assessments page by page, filtered by a status chosen in a bottom picker. It
 * shows done/total counts from the response header and lets the user remind assessors who have not
 * finished. getData requests the current page and status, and dealHeader fills the count line.
 * Choosing a status, or getting an OK result back from the department picker, calls pull2refresh.
 * The status field is shared between the picker callback and getData, so it has to be set before
 * the refresh starts.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePandianStatistic;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.workbench.department.adduser.DepartmentChooseGroupActivity;
import com.syrozo.coe.ui.workbench.pandian.PandianStatisticAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 测评进度
 */
public class LeadershipStatisticFragment extends BaseRefreshFragment<PandianBean> {

    @BindView(R.id.tv_top_count)
    TextView tvTopCount;
    @BindView(R.id.tv_top_dept)
    TextView tvTopDept;
    @BindView(R.id.tv_top_status)
    TextView tvTopStatus;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * -1 means no filter. Any other value is the picker index, e.g. 已逾期 at index 4 sends 4.
     */
    private int status = -1;
    private OptionsPickerView pvStatus;
    /**
     * Order matters: apart from index 0, an option's index is the status code sent with the
     * request.
     */
    ArrayList<String> statusList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pandian_statistic;
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 15 raw pixels on the left, right and top of every card.
                outRect.left = 15;
                outRect.right = 15;
                outRect.top = 15;
            }
        });
        statusList.add("全部");
        statusList.add("已完成");
        statusList.add("未开始");
        statusList.add("进行中");
        statusList.add("已逾期");
        // The department filter is hidden on this page; initAdapter hides it again.
        tvTopDept.setVisibility(View.GONE);
    }

    @Override
    public void initAdapter() {
        // The inner listener handles taps on assessor rows inside a card. A remind request goes
        // out only while completeCount differs from reviewCount, and the two are compared with
        // equals rather than ==.
        adapter = new PandianStatisticAdapter(PandianStatisticAdapter.PAGE_LINGDAO, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PandianBean.Assessor bean = (PandianBean.Assessor) adapter.getItem(position);
                if (!bean.completeCount.equals(bean.reviewCount)) {
                    remind(bean);
                }
            }
        });
        // The outer listener is for the card itself: btn_xiugai opens the change page with the
        // whole bean, and iv_close flips showList and redraws every row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            PandianBean bean = (PandianBean) adapter1.getItem(position);
            if (view.getId() == R.id.btn_xiugai) {
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_PANDIAN_LEADER_CHANGE, bean));
            } else if (view.getId() == R.id.iv_close) {
                bean.showList = !bean.showList;
                adapter1.notifyDataSetChanged();
            }
        });
        tvTopDept.setVisibility(View.GONE);
    }

    @Override
    public void getData() {
        // page comes from the base class and status from the picker. The observer is told to read
        // pagination under KEY_PAGINATION.
        ApiReporsitory.getInstance()
                .leadershipList(page, status)
                .compose(bindToLifecycle())
                .subscribe(new CommonRefreshObserverWithHeader(HttpListResultWithHeader.KEY_PAGINATION));
    }

    @Override
    public void dealHeader(HttpResult<? extends HttpListResultWithHeader<PandianBean>> result) {
        super.dealHeader(result);
        // Expects this endpoint's data to be a ResponsePandianStatistic, since any other type
        // throws ClassCastException. Shows reviewed over total, e.g. 数量:3/10.
        ResponsePandianStatistic data = (ResponsePandianStatistic) result.data;
        tvTopCount.setText("数量:" + data.reviewCount + "/" + data.totalCount);
    }

    private void remind(PandianBean.Assessor assessor) {
        // Sends the assessor's four identifiers to the push endpoint. Only a successful reply
        // shows a toast; errors are left to CommonObserver.
        ApiReporsitory.getInstance()
                .leadershipPushMsg(assessor.openId, assessor.mobile, assessor.reviewId, assessor.reviewUserId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("提醒成功！");
                    }
                });
    }

    @OnClick({R.id.tv_top_dept, R.id.tv_top_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_dept:
                // Request code 1 is matched in onActivityResult, and count 1 is passed to the
                // picker activity.
                Intent intent1 = new Intent(mContext, DepartmentChooseGroupActivity.class);
                intent1.putExtra("count", 1);
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_top_status:
                showStatusView();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 reloads the list; the returned intent's data is not read
        // here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            pull2refresh();
        }
    }

    private void showStatusView() {
        // The picker is built once and reused, so the options in statusList must be complete before
        // the first show.
        if (pvStatus == null) {
            pvStatus = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvTopStatus.setText(statusList.get(options1));
                    // Index 0 is 全部 and maps to -1; the other indexes pass through unchanged.
                    if (options1==0){
                        status=-1;
                    }else {
                        status = options1;
                    }
                    pull2refresh();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        TextView btnCancel = v1.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v1.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener((view) -> {
                            pvStatus.dismiss();
                        });
                        btnSubmit.setOnClickListener((view) -> {
                            pvStatus.returnData();
                            pvStatus.dismiss();
                        });
                    })
                    .build();
            // A single-column picker. The button lambdas read pvStatus when clicked, after build
            // has already assigned it.
            pvStatus.setPicker(statusList);//一级选择器
        }
        pvStatus.show();
    }
}

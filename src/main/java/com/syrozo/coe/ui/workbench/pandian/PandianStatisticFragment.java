/*
 * Shows a paged, pull-to-refresh list of review records filtered by department and status, under a
 * header line of reviewed and total counts. getData sends the current department id and status to
 * talentReviewList, and dealHeader fills the header from the same response. The department label
 * opens a chooser whose result replaces the department and reloads. The status label opens a
 * picker whose choice replaces the status and reloads. Row buttons open an edit page, expand or
 * collapse a record, or send an assessor a reminder.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePandianStatistic;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.workbench.department.adduser.DepartmentChooseGroupActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;

public class PandianStatisticFragment extends BaseRefreshFragment<PandianBean> {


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

    private OptionsPickerView pvStatus;

    /**
     * Chosen department; it stays null until the chooser returns one, and while null, requests use
     * id "0" and the header shows the company name.
     */
    private DepartmentBean bean;
    /**
     * Starts at -1, the same value the picker's first entry sets, so the first load matches
     * choosing that entry.
     */
    private int status = -1;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Rows get a 15 px gap on the left, right and top; with no bottom gap, rows are spaced
        // only by the top one.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 15;
                outRect.right = 15;
                outRect.top = 15;
            }
        });

        // Order matters: the picker index picked in showStatusView becomes the status code, so "全部"
        // must stay at index 0 and the other four keep codes 1 to 4.
        statusList.add("全部");
        statusList.add("已完成");
        statusList.add("未开始");
        statusList.add("进行中");
        statusList.add("已逾期");
    }

    @Override
    public void initAdapter() {
        adapter = new PandianStatisticAdapter(PandianStatisticAdapter.PAGE_CAIZHUN, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PandianBean.Assessor bean = (PandianBean.Assessor) adapter.getItem(position);
                // A reminder goes out only while the counts differ, for example 2 complete of 5
                // reviewed; 5 of 5 does nothing.
                if (!bean.completeCount.equals(bean.reviewCount)) {
                    remind(bean);
                }

            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PandianBean bean = (PandianBean) adapter.getItem(position);
            if (view.getId() == R.id.btn_xiugai) {
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_PANDIAN_STATISTIC_CHANGE, bean));
            } else if (view.getId() == R.id.iv_close) {
                // The expanded flag lives on the record itself, and the whole list is redrawn
                // rather than just this row.
                bean.showList = !bean.showList;
                adapter.notifyDataSetChanged();
            }
        });
    }


    ArrayList<String> statusList = new ArrayList<>();

    @Override
    public void getData() {
        String deptId = bean == null ? "0" : bean.deptId;
        ApiReporsitory.getInstance().talentReviewList(page, deptId, status, -1).compose(bindToLifecycle()).subscribe(new CommonRefreshObserverWithHeader(HttpListResultWithHeader.KEY_PAGINATION));
    }

    @Override
    public void dealHeader(HttpResult<? extends HttpListResultWithHeader<PandianBean>> t) {
        super.dealHeader(t);
        // The cast assumes this request's response is a ResponsePandianStatistic. The header reads
        // name:reviewed/total, so 3 of 10 gives "name:3/10", using the company name when no
        // department is chosen.
        ResponsePandianStatistic ret = (ResponsePandianStatistic) t.data;
        if (bean == null) {
            tvTopCount.setText(AppConfig.getInstance().getCompanyName() + ":" + ret.reviewCount + "/" + ret.totalCount);
            tvTopDept.setText("部门筛选");
        } else {
            tvTopCount.setText(bean.deptName + ":" + ret.reviewCount + "/" + ret.totalCount);
            tvTopDept.setText(bean.deptName);
        }
    }

    private void remind(PandianBean.Assessor assessor) {
        // Only success is handled here, with a toast; errors fall to CommonObserver's own
        // handling.
        ApiReporsitory.getInstance().talentReviewPushMsg(assessor.openId, assessor.mobile, assessor.reviewId, assessor.reviewUserId).compose(bindToLifecycle()).subscribe(new AbsFragment.CommonObserver<HttpResult<Object>>() {
            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                ToastManager.show("提醒成功！");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pandian_statistic;
    }


    @OnClick({R.id.tv_top_dept, R.id.tv_top_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_dept:
                Intent intent = new Intent(mContext, DepartmentChooseGroupActivity.class);
                intent.putExtra("count", 1);
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_top_status:
                showStatusView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser leaves the department and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                bean = (DepartmentBean) data.getSerializableExtra("bean");
                pull2refresh();
            }
        }
    }

    private void showStatusView() {
        // The picker is built on the first tap and reused afterwards; setPicker fills it once,
        // after build.
        if (pvStatus == null) {
            pvStatus = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvTopStatus.setText(statusList.get(options1));
                    // Index 0 maps back to -1 and any other index is sent as is, so "进行中" at index
                    // 3 sends status 3.
                    if (options1 == 0) {
                        status = -1;
                    } else {
                        status = options1;
                    }
                    pull2refresh();
                }
            }).setLayoutRes(R.layout.pickerview_options, pickerView -> {
                TextView btnCancel = pickerView.findViewById(R.id.btnCancel);
                TextView btnSubmit = pickerView.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(v -> pvStatus.dismiss());
                // Submit calls returnData, which passes the current selection to onOptionsSelect
                // above, then closes the picker; cancel only closes it.
                btnSubmit.setOnClickListener(v -> {
                    pvStatus.returnData();
                    pvStatus.dismiss();
                });
            }).build();
            pvStatus.setPicker(statusList);
        }
        pvStatus.show();
    }
}

/*
 * Lists the evaluated users of one department, page by page, and lets the user add a review for
 * any of them. getData uses the department chosen through DepartmentChooseGroupActivity, or the
 * whole company when none has been chosen. It shows that name and loads the current page through
 * leaderUserList into the base class's refresh list. Tapping a row's level text opens
 * PandianDialogFragment. Once the input passes its checks, addUserReview is sent, and on success
 * the dialog is closed and the list refreshed.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.PandianUserBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.adduser.DepartmentChooseGroupActivity;

public class PandianStatisticDetailFragment extends BaseRefreshFragment<PandianUserBean> {

    @BindView(R.id.tv_top_count)
    TextView tvTopCount;
    @BindView(R.id.tv_top_dept)
    TextView tvTopDept;

    /**
     * Null until a department comes back from the chooser; after that it is used for every later
     * load and refresh.
     */
    private DepartmentBean bean;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // Each row gets 15 pixels of space on the left, right and top; these are raw pixels, not
        // dp.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 15;
                outRect.right = 15;
                outRect.top = 15;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new PandianStatisticDetailAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_level is the only child view with a click listener, so any child click here
                // opens the review dialog for that row's user.
                PandianUserBean bean = (PandianUserBean) adapter.getItem(position);
                showReviewDialog(bean);
            }
        });
    }

    @Override
    public void getData() {
        // A null bean, an empty id and the id "0" all become "", so they load the same list, while
        // an id such as "12" is passed on as it is.
        String deptId = bean == null || TextUtils.isEmpty(bean.deptId) || bean.deptId.equals("0") ? "" : bean.deptId;
        // With no bean the company name from AppConfig is shown; a chosen bean shows its deptName
        // even when its id was mapped to "".
        String deptName = bean == null ? AppConfig.getInstance().getCompanyName() : bean.deptName;
        tvTopCount.setText(deptName);
        ApiReporsitory.getInstance()
                .leaderUserList(page, deptId)
                .compose(bindToLifecycle())
                .subscribe(new CommonRefreshObserver());
    }

    /**
     * Holds the most recently created dialog so that comment can dismiss it after a successful
     * submit.
     */
    PandianDialogFragment fragment;

    public void showReviewDialog(PandianUserBean bean) {
        fragment = new PandianDialogFragment(bean);
        fragment.setSelectedListener(new PandianDialogFragment.OnSelectedListener() {
            @Override
            public void onSelected(String target, String comment, String score) {
                // Target and comment are required, and score is passed on unchecked. On a missing
                // field the dialog stays open.
                if (TextUtils.isEmpty(target)) {
                    ToastManager.show("请输入未来目标");
                    return;
                } else if (TextUtils.isEmpty(comment)) {
                    ToastManager.show("请输入评价内容");
                    return;
                }
                // bean is the row's user captured by this listener, so the review is sent with
                // that user's id.
                comment(bean.id, target, comment, score);
            }
        });
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "CouponAvailableDialogFragment");
        }
    }

    private void comment(String id, String target, String comment, String score) {
        ApiReporsitory.getInstance()
                .addUserReview(target, comment, score, id)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        ToastManager.show("点评成功！");
                        // dismiss is reached only through onNext, that is, after the server call
                        // has succeeded.
                        if (fragment != null){
                            fragment.dismiss();
                        }
                        pull2refresh();
                    }
                });
    }

    @OnClick(R.id.tv_top_dept)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, DepartmentChooseGroupActivity.class);
        intent.putExtra("count", 1);
        // Request code 1 is the code that onActivityResult checks; the chooser is started with
        // count set to 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled choice or any other request code keeps the current department and does not
        // reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            bean = (DepartmentBean) data.getSerializableExtra("bean");
            pull2refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pandian_statistic_detail;
    }
}

/*
 * Shows the evaluations returned by myEvaluation as a list and decides where a tap on each row
 * leads. main sets up the list and starts the request. When a non-null list arrives, initUI builds
 * a new adapter and attaches both click listeners, which read the tapped item's titleCategoryId
 * and isEvaluation. Only rows whose category equals TestCenterActivity.NINE open screens: a done
 * evaluation goes to NineTestResultActivity and an undone one to TestCenterActivity, and the child
 * buttons can also open the manage page or LaunchTestActivity. Every other category only shows a
 * toast.
 */
package com.syrozo.coe.ui.workbench;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.TestListBean;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.NineTestResultActivity;
import com.syrozo.coe.ui.workbench.adapter.TestManageListAdapter;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public class CareerTestListActivity extends AbsActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int isEvaluation; //是否做过 评测      0：未做   1：已做题

    @Override
    protected int getLayoutId() {
        return R.layout.activity_career_test_list;
    }

    /**
     * Item spacing in pixels, read from a dimension in main before the decoration that uses it is
     * added; it stays 0 until then.
     */
    int dp10 = 0;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("测评");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Every item gets dp10 on its left, right and top and nothing at the bottom, so
        // neighbouring items are one dp10 apart and the last item has no gap below it.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
        getData();
    }

    private void getData() {
        // The subscription is bound to DESTROY, so a response that arrives after the activity is
        // destroyed is not delivered; a null data field leaves the list with no adapter, so
        // nothing is shown.
        ApiReporsitory.getInstance().myEvaluation()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<TestListBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<TestListBean>> result) {
                        if (result.data == null) {
                            return;
                        }
                        initUI(result.data);
                    }
                });
    }

    private void initUI(List<TestListBean> data) {
        TestManageListAdapter testManageListAdapter = new TestManageListAdapter(R.layout.item_company_test, data);
        recyclerView.setAdapter(testManageListAdapter);

        testManageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The comparison calls equals on titleCategoryId, so each item needs a non-null
                // id; isEvaluation is compared with the string "1", so any other value, such as
                // "0", opens the test instead of the result.
                if (testManageListAdapter.getItem(position).titleCategoryId.equals(TestCenterActivity.NINE)) {
                    if (testManageListAdapter.getItem(position).isEvaluation.equals("1")) {
                        Intent intent1 = new Intent(mContext, NineTestResultActivity.class);
                        // The result screen is keyed by the logged-in user's id from AppConfig,
                        // not by anything on the tapped item.
                        intent1.putExtra("userId", AppConfig.getInstance().getUid());
                        startActivity(intent1);


                    } else {
                        Intent intent = new Intent(mContext, TestCenterActivity.class);
                        intent.putExtra("titleCategoryId", testManageListAdapter.getItem(position).titleCategoryId);
                        intent.putExtra("title", testManageListAdapter.getItem(position).title);
                        startActivity(intent);
                    }

                } else {
                    ToastManager.show("敬请期待");
                }
            }
        });

        // Child views are told apart by id: tv_my_test repeats the row-tap routing, tv_test_manage
        // opens the container page PAGE_NINE_TEST_MANAGE, and tv_company_test opens
        // LaunchTestActivity with only the category id and no title.
        testManageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_test_manage:
                    if (testManageListAdapter.getItem(position).titleCategoryId.equals(TestCenterActivity.NINE)) {
                        startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_NINE_TEST_MANAGE));
                    } else {
                        ToastManager.show("敬请期待");
                    }
                    break;
                case R.id.tv_company_test:
                    if (testManageListAdapter.getItem(position).titleCategoryId.equals(TestCenterActivity.NINE)) {
                        Intent intent = new Intent(this, LaunchTestActivity.class);
                        intent.putExtra("titleCategoryId", testManageListAdapter.getItem(position).titleCategoryId);
                        startActivity(intent);
                    } else {
                        ToastManager.show("敬请期待");
                    }
                    break;

                case R.id.tv_my_test:
                    if (testManageListAdapter.getItem(position).titleCategoryId.equals(TestCenterActivity.NINE)) {
                        if (testManageListAdapter.getItem(position).isEvaluation.equals("1")) {
                            Intent intent1 = new Intent(mContext, NineTestResultActivity.class);
                            intent1.putExtra("userId", AppConfig.getInstance().getUid());
                            startActivity(intent1);


                        } else {
                            Intent intent = new Intent(mContext, TestCenterActivity.class);
                            intent.putExtra("titleCategoryId", testManageListAdapter.getItem(position).titleCategoryId);
                            intent.putExtra("title", testManageListAdapter.getItem(position).title);
                            startActivity(intent);
                        }

                    } else {
                        ToastManager.show("敬请期待");
                    }
                    break;

            }
        });
    }
}

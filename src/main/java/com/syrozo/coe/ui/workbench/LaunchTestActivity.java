/*
 * Shows details of one evaluation category and lets the user launch it. main reads titleCategoryId
 * from the intent and asks beforeInitiateEvaluation for a summary, which initUi writes into the
 * text views. Tapping tv_test sends InitiateEvaluation for the same id. On a non-null reply it
 * stores the result in launchData and opens TestInviteDialogFragment with it.
 */
package com.syrozo.coe.ui.workbench;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class LaunchTestActivity extends AbsActivity {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_test_num)
    TextView tvTestNum;
    @BindView(R.id.tv_test)
    TextView tvTest;

    /**
     * Set once from the launching intent's "titleCategoryId" extra and used by both requests; it
     * is null if the extra was not supplied.
     */
    private String titleCategoryId;
    private TestCommonBean mData;
    /**
     * Holds the InitiateEvaluation response, kept apart from mData, which holds the summary shown
     * on screen.
     */
    private TestCommonBean launchData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_test;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("发起测评");
        titleCategoryId = getIntent().getStringExtra("titleCategoryId");
        getData();
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .beforeInitiateEvaluation(titleCategoryId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<TestCommonBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        mData = result.data;
                        initUi();
                    }
                });
    }

    private void initUi() {
        tvTitle.setText(mData.title);
        tvIntro.setText(mData.content);
        // Each line is prefixed with a dot; for example, a problemCount of 20 reads "·20道精选题".
        tvCount.setText("·" + mData.problemCount + "道精选题");
        tvTime.setText("·" + mData.times);
        tvTestNum.setText("·" + mData.evaluationCount);

    }

    @OnClick({R.id.tv_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_test:
                // Each tap sends a new request; a null data field means no dialog is shown.
                ApiReporsitory.getInstance()
                        .InitiateEvaluation(titleCategoryId)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
                            @Override
                            public void onNext(HttpResult<TestCommonBean> result) {
                                if (result.data == null) {
                                    return;
                                }
                                launchData = result.data;
                                showDialogFragment();
                            }
                        });
                break;
        }

    }

    private void showDialogFragment() {
        TestInviteDialogFragment fragment = new TestInviteDialogFragment();
        Bundle bundle = new Bundle();
        // The "bean" argument is added only when launchData is set; the caller sets it just before
        // this call, so the dialog receives the launch response.
        if (launchData!=null){
            bundle.putSerializable("bean", launchData);
        }
        fragment.setArguments(bundle);
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), "TestInviteDialogFragment");
        }
    }

}

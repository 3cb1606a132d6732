/*
 * Shows a launch page for the nine-type test. When the fragment initialises, it requests a summary
 * with an empty argument and fills the text views. Tapping the test button calls a second
 * endpoint, and the bean it returns is passed to an invite dialog. Both requests are disposed when
 * the fragment is destroyed.
 */
package com.syrozo.coe.ui.workbench.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.TestInviteDialogFragment;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class TestNineLaunchFragment extends AbsFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_test_num)
    TextView tvTestNum;
    @BindView(R.id.tv_test)
    TextView tvTest;

    private TestCommonBean mData;
    /**
     * Holds the response of the launch request, which becomes the dialog's argument.
     */
    private TestCommonBean launchData;

    /**
     * Nothing happens here; loading starts from initData.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_test;
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        // bindUntilEvent(DESTROY) drops the callback once the fragment is destroyed, so the view
        // updates in initUi cannot run after that.
        ApiReporsitory.getInstance().beforeInitiateEvaluation("")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<TestCommonBean> result) {
                        // A response without data leaves the views as the layout defines them.
                        if (result.data == null) return;
                        mData = result.data;
                        initUi();
                    }
                });
    }

    private void initUi() {
        tvTitle.setText(mData.title);
        tvIntro.setText(mData.content);
        // Each line starts with a middle dot, e.g. a problemCount of 36 shows as "·36道精选题".
        tvCount.setText("·" + mData.problemCount + "道精选题");
        tvTime.setText("·" + mData.times);
        tvTestNum.setText("·" + mData.evaluationCount);

    }

    @OnClick(R.id.tv_test)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_test) {
            ApiReporsitory.getInstance().InitiateEvaluation("")
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
                        @Override
                        public void onNext(HttpResult<TestCommonBean> result) {
                            // Without data no dialog is shown.
                            if (result.data == null) return;
                            launchData = result.data;
                            showDialogFragment();
                        }
                    });
        }
    }

    private void showDialogFragment() {
        // Each successful tap builds a new dialog instance and shows it under the same tag.
        TestInviteDialogFragment fragment = new TestInviteDialogFragment();
        Bundle bundle = new Bundle();
        if (launchData != null) {
            // The bean goes under "bean" as a Serializable; when there is no bean, the dialog gets
            // an empty Bundle.
            bundle.putSerializable("bean", launchData);
        }
        fragment.setArguments(bundle);
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "TestInviteDialogFragment");
        }
    }
}

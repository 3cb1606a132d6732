/*
 * Runs a questionnaire screen. The title and a category id come from the launching intent, and the
 * id picks three things: which question set is fetched, which instructions page the head's right
 * action opens, and which endpoint receives the answers. The fetched list is handed to a
 * QuestionCardContainer. When the container reports submission, dealResults totals the answers per
 * numberKey and posts the map. On success the category's result screen opens and this screen
 * finishes. Both the head back icon and the system back key ask for confirmation before leaving
 * without submitting.
 */
package com.syrozo.coe.ui.workbench;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.QuestionBean;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.L;
import com.welvovel.foundation.widget.question.QuestionCardContainer;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.NineTestResultActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 测试中心，包含，九型人格测试,专业层次测试
 */
public class TestCenterActivity extends AbsActivity {

    /**
     * Category id taken from the intent; every later branch (instructions page, group label,
     * submit endpoint) compares it with NINE or DIAGNOSE.
     */
    private String mTitleCategoryId;
    /**
     * Assigned only when the question request succeeds; the same bean list is given to the
     * container and later read back in dealResults for each bean's answer.
     */
    private List<QuestionBean> mDatas;
    private String mTitle = "测评";


    /**
     * These must stay compile-time constants because dealResults uses them as String switch case
     * labels.
     */
    public static final String NINE = "2";//九型 测试中心接口
    public static final String DIAGNOSE = "5";//专业层次诊断

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_center_layout;
    }

    public static final int QING = 3;
    public static final int ZHUAN = 4;

    @Override
    protected void main(Bundle savedInstanceState) {
        // The extra may be absent; the head title then falls back to the default text below.
        mTitle = getIntent().getStringExtra("title");
        /**
         * 传入2 九型测试      传入5 专业层次测试
         */
        mTitleCategoryId = getIntent().getStringExtra("titleCategoryId");

        setHeadTitle(!TextUtils.isEmpty(mTitle) ? mTitle : "测评");
        setHeadRightText("测评须知");


        question_container = findViewById(R.id.question_container);
        tv_group = findViewById(R.id.tv_group);
        // The container calls onCurrentCard as cards come up and onSubmit when the user submits,
        // which starts the totaling.
        question_container.setOnEventListener(new QuestionCardContainer.OnEventListener() {

            @Override
            public void onSubmit() {
                dealResults();
            }

            @Override
            public void onCurrentCard(QuestionBean data) {
                // Only diagnosis questions show the group label; for example remark "A" is shown
                // as "[ A ]". Other categories leave tv_group as the layout defines it.
                if (data.titleCategoryId.equals(DIAGNOSE)) {
                    tv_group.setVisibility(View.VISIBLE);
                    tv_group.setText("[ " + data.remark + " ]");
                }
            }
        });

        // The request is asynchronous; bindToLifecycle ties the subscription to this activity's
        // lifecycle, so the list is not delivered to views after the screen is gone.
        ApiReporsitory.getInstance().selectEvaluationProblem(mTitleCategoryId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<QuestionBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<QuestionBean>> listHttpResult) {
                        mDatas = listHttpResult.data;
                        question_container.setData(mDatas);
                    }
                });
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // For an id other than NINE or DIAGNOSE the url stays empty, yet the web screen is still
        // started with it.
        String url = "";
        if (mTitleCategoryId.equals(NINE)) {
            url = "http://quiz.example/mobile/personalityTest.html";
        } else if (mTitleCategoryId.equals(DIAGNOSE)) {
            url = "https://quiz.example/mobile/proLevel_.html#/";
        }
        // 测评须知
        startActivity(ActivityUtil.getWebIntent(TestCenterActivity.this, url, "测评须知"));
    }

    QuestionCardContainer question_container;
    TextView tv_group;


    /**
     * Builds one total per numberKey. For example, keys A, A, B with answers 2, 3, 1 give {A=5,
     * B=1}.
     */
    private void dealResults() {
        HashMap<String, Integer> results = new HashMap<>();

        for (int i = 0; i < mDatas.size(); i++) {
            QuestionBean questionBean = mDatas.get(i);
            String numberkey = questionBean.numberKey;
            int answer = questionBean.answer;
            boolean hasKey = false;
            // Keys in the map are unique, so the scan stops at the first match after adding the
            // answer.
            for (String key : results.keySet()) {
                if (key.equals(numberkey)) {
                    hasKey = true;
                    int val = results.get(key);
                    results.put(key, val + answer);
                    break;
                }

            }
            if (!hasKey) {
                results.put(numberkey, answer);
            }

        }
        L.e(results.toString());

        // A String switch compares with equals; an id matching neither case submits nothing and
        // the screen stays open.
        switch (mTitleCategoryId) {
            case NINE:
                nine(results);
                break;
            case DIAGNOSE:
                diagnose(results);
                break;
        }

    }

    private void nine(HashMap<String, Integer> results) {

        ApiReporsitory.getInstance().addCurrencyEvaluation(results, 2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        // The result screen gets the current user id; finish() removes the quiz so
                        // back from the results does not return to it.
                        Intent intent = new Intent(TestCenterActivity.this, NineTestResultActivity.class);
                        intent.putExtra("userId", AppConfig.getInstance().getUid());
                        startActivity(intent);
                        finish();
                    }
                });

    }

    private void diagnose(HashMap<String, Integer> results) {

        ApiReporsitory.getInstance().addMajorLevelResult(results, 2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {

                        // Opened only after the server accepts the totals, and the quiz screen is
                        // finished the same way as for NINE.
                        Intent intent = new Intent(TestCenterActivity.this, ProfessionalLevelResultActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

    }

    @Override
    public void backClick(View v) {
        // Only the head back icon leads to the confirmation; clicks from other views are ignored.
        if (v.getId() == R.id.iv_head_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation is built with two listeners: cancel only dismisses, confirm dismisses and
        // finishes, so answers given so far are dropped.
        showConfirmDialog("确定要退出吗?", "退出将不保留答题记录", "取消", new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, "确定", new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }
}

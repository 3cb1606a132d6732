/*
 * Runs one questionnaire whose category id and title come from the launching Intent. The question
 * list is fetched for that category and handed to QuestionCardContainer, which drives answering
 * and calls back on each card shown and on submit. On submit, answers are summed per numberKey and
 * posted to the endpoint for the category. When that post succeeds, the matching result screen
 * opens and this screen finishes. Leaving early, by the header arrow or the system back key,
 * always goes through a confirmation dialog.
 */
package com.syrozo.coe.ui.workbench.test;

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
import com.syrozo.coe.ui.workbench.ProfessionalLevelResultActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.HashMap;
import java.util.List;

public class TestCenterActivity extends AbsActivity {
    private List<QuestionBean> mDatas;
    /**
     * These two ids are compared as strings against the category id from the Intent and against
     * each question's titleCategoryId.
     */
    public static final String NINE = "2";
    public static final String DIAGNOSE= "5";
    public static final int QING= 3;
    public static final int ZHUAN= 4;

    QuestionCardContainer question_container;
    TextView tv_group;
    private String mTitle="测评";
    private String mTitleCategoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_center_layout;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mTitle=getIntent().getStringExtra("title");
        mTitleCategoryId = getIntent().getStringExtra("titleCategoryId");
        setHeadTitle(!TextUtils.isEmpty(mTitle)?mTitle:"测评");
        setHeadRightText("测评须知");
        question_container = findViewById(R.id.question_container);
        tv_group = findViewById(R.id.tv_group);
        question_container.setOnEventListener(new QuestionCardContainer.OnEventListener() {
            @Override
            public void onSubmit() {
                dealResults();
            }

            @Override
            public void onCurrentCard(QuestionBean questionBean) {
                // Only questions from the diagnose category show the group label; once made
                // visible it stays visible for later cards, and its text is replaced with each new
                // diagnose card's remark.
                if(questionBean.titleCategoryId.equals(TestCenterActivity.DIAGNOSE)){
                    tv_group.setVisibility(View.VISIBLE);
                    tv_group.setText("[ "+questionBean.remark+" ]");
                }
            }
        });
        // bindToLifecycle ties the subscription to this activity, so onNext does not run after the
        // activity is destroyed.
        ApiReporsitory.getInstance().selectEvaluationProblem(mTitleCategoryId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<QuestionBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<QuestionBean>> listHttpResult) {
                        // dealResults reads mDatas, so a submit depends on this response having
                        // arrived.
                        mDatas=listHttpResult.data;
                        question_container.setData(mDatas);
                    }
                });
    }
    @Override
    public void onActionClick() {
        // Picks the notes page by category; any category other than the two known ids opens the
        // web screen with an empty URL.
        super.onActionClick();
        // 测评须知页面:九型人格 / 专业级诊断
        startActivity(ActivityUtil.getWebIntent(this, mTitleCategoryId.equals(NINE)?"http://app.example/mobile/personalityTest.html":
                mTitleCategoryId.equals(DIAGNOSE)?"https://app.example/mobile/proLevel_.html#/":"", "测评须知"));
    }

    /**
     * Builds a map from numberKey to the sum of its answers, e.g. keys A, B, A with answers 2, 1,
     * 3 give {A=5, B=1}.
     */
    private void dealResults(){
        final HashMap<String, Integer> map = new HashMap<>();
        for (int i=0;i<mDatas.size();i++){
            QuestionBean questionBean = mDatas.get(i);
            String numberKey=questionBean.numberKey;
            int answer=questionBean.answer;
            boolean hasKey=false;
            // This scan finds an existing key so its running total can be increased; a key seen
            // for the first time is inserted by the branch below.
            for (String keyStr:map.keySet()) {
                if(keyStr.equals(numberKey)){
                    hasKey=true;
                    map.put(keyStr,map.get(keyStr)+answer);
                    break;
                }
            }
            if(!hasKey){
                map.put(numberKey,answer);
            }
        }
        L.e(map.toString());
        // Only the two known categories post results; for any other id the submit does nothing and
        // the screen stays open.
        switch (mTitleCategoryId){
            case NINE:
                //9型人格
                nine(map);
                break;
            case DIAGNOSE:
                //专业级诊断
                diagnose(map);
                break;
        }
    }
    //九型
    private void nine(HashMap<String, Integer> map) {
        // On success the result screen gets the current user id, and finish removes the quiz from
        // the back stack.
        ApiReporsitory.getInstance().addCurrencyEvaluation(map,2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        Intent intent = new Intent(TestCenterActivity.this, NineTestResultActivity.class);
                        intent.putExtra("userId",AppConfig.getInstance().getUid());
                        startActivity(intent);
                        finish();
                    }
                });
    }
    //诊断级
    private void diagnose(HashMap<String, Integer> map) {
        // Same flow as nine, but the result screen is opened without extras.
        ApiReporsitory.getInstance().addMajorLevelResult(map,2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        Intent intent = new Intent(TestCenterActivity.this, ProfessionalLevelResultActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }
    @Override
    public void backClick(View v){
        // Only the header back icon is routed to the confirmation; other views passed here are
        // ignored.
        if(v.getId()==R.id.iv_head_back){
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // Overriding the system back key means every exit asks first: Cancel only closes the
        // dialog, while Confirm closes it and then finishes, dropping the answers given.
        showConfirmDialog("确定要退出吗?",
                "退出将不保留答题记录" , "取消", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                },"确定", new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }
}

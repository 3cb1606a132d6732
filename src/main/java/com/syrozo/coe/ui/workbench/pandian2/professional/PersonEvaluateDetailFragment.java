/*
 * Shows a table of evaluation detail rows for one evaluation id and user, headed by a label row
 * whose score columns come from a separate problem list. getInstance stores the three arguments,
 * and main reads them back and first loads the problems for mLastId. The detail rows are requested
 * by getData only once that list arrives, so the header knows how many score columns to show. Each
 * loaded detail list gets the header row inserted at the front and a new adapter. Pull-to-refresh
 * reruns only the detail request and keeps the problem list already loaded.
 */
package com.syrozo.coe.ui.workbench.pandian2.professional;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.pandian2.adapter.PersonEvaluateDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员评价详细
 */
public class PersonEvaluateDetailFragment extends AbsFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    protected Unbinder unbinder;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private int mId;
    private String mUserId;

    private List<ResponseSkillEvaluation> dataList;
    private List<ResponseSkillEvaluation> problemList;
    private int mLastId;
    /**
     * Cached size of problemList. It stays 0 until the problem list loads, so a header built
     * before that has no score columns and never touches the still-null list.
     */
    private int problemSize;

    /**
     * Arguments go into a Bundle under the keys "id", "userId" and "mLastId". main reads them back
     * with the same keys, so both sides must change together.
     */
    public static PersonEvaluateDetailFragment getInstance(int id, String userId, int mLastId) {

        PersonEvaluateDetailFragment fragment = new PersonEvaluateDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("userId", userId);
        args.putInt("mLastId", mLastId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_evaluate_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mId = getArguments().getInt("id");
        mUserId = getArguments().getString("userId");
        mLastId = getArguments().getInt("mLastId");
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getProblemList();
    }

    private void getProblemList() {
        ApiReporsitory.getInstance().skillEvaluationProblemList(mLastId).compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseSkillEvaluation>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSkillEvaluation>> httpResult) {
                        // Without problem data the detail request is not sent from here, and the
                        // list stays empty until a pull-to-refresh.
                        if (httpResult.data != null) {
                            problemList = httpResult.data;
                            problemSize = problemList.size();
                            getData();
                        }
                    }
                });
    }


    /**
     * 列表
     */
    private void getData() {
        ApiReporsitory.getInstance().skillEvaluationDetailList(mId, mUserId).compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseSkillEvaluation>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSkillEvaluation>> httpResult) {
                        if (null != httpResult.data) {
                            dataList = httpResult.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {

        // The header record's text fields hold column labels, and its scoreList holds the problem
        // titles in server order. For three problems the header carries three titles, and the
        // table has one more row than the server returned.
        ResponseSkillEvaluation title = new ResponseSkillEvaluation();
        title.name = "姓名";
        title.deptName = "部门";
        title.postName = "岗位";
        title.avgScore = "综合得分";
        title.assessUser = "评审人";
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < problemSize; i++) {
            list.add(problemList.get(i).title);
        }
        title.scoreList = list;
        // Inserts into the list just received, so each load adds exactly one header to fresh data.
        dataList.add(0, title);

        // A new adapter is set on every load rather than updating an existing one.
        PersonEvaluateDetailAdapter personEvaluateDetailAdapter = new PersonEvaluateDetailAdapter(R.layout.item_person_evaluate_detail, dataList);
        recyclerView.setAdapter(personEvaluateDetailAdapter);
    }


    public void refreshData() {
        super.refresh();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

}

/*
 * Shows a searchable list of skill evaluations fetched from the server, and each row can open a
 * detail page. The first load comes from initData. Later loads come from the keyboard search
 * action, the search button, the clear icon or a pull-to-refresh, and all of them go through
 * getData, which sends the keyword held in mSearchName. Each successful response replaces dataList
 * and hands it to initUi, which creates the adapter once and afterwards only swaps its data. The
 * clear icon is visible only while the search box holds text.
 */
package com.syrozo.coe.ui.workbench.pandian2.professional;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.workbench.pandian2.adapter.EvaluateResultAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class EvaluateResultFragment extends AbsFragment {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Search keyword sent with every list request. It starts empty, so the first load asks for the
     * unfiltered list, and it changes only when a search is submitted or cleared, not while
     * typing.
     */
    private String mSearchName = "";

    /**
     * Created on the first successful load and reused afterwards, so the RecyclerView keeps a
     * single adapter across searches and refreshes.
     */
    private EvaluateResultAdapter evaluateResultAdapter;
    private List<ResponseSkillEvaluation> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate_result;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; no request is sent here.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getSearch();
    }

    /**
     * 搜索
     */
    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows or hides the clear icon from the box's current length, so typing never
                // triggers a request; searching waits for an explicit action.
                if (charSequence.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action submits the text; returning false for other
                // actions lets the editor handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    getData();
                    return true;
                }
                return false;
            }

        });
        tvSearch.setOnClickListener((view) -> {
            mSearchName = etSearch.getText().toString().trim();
            getData();
        });
        ivClose.setOnClickListener((view) -> {
            // Clears both the stored keyword and the box before reloading, so the request asks for
            // the unfiltered list; emptying the box also hides this icon through the text watcher.
            mSearchName = "";
            etSearch.setText("");
            getData();
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Initial load for this page, sent with the empty starting keyword.
        getData();
    }

    /**
     * 列表
     */
    private void getData() {
        // Binding to the lifecycle ends the request when the fragment goes away. The loading
        // dialog opens on subscribe, and doFinally closes it and stops the refresh spinner whether
        // the call succeeds, fails or is disposed.
        ApiReporsitory.getInstance().skillEvaluationList(mSearchName).compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The bound view field may already be null if the request ends after the view
                    // bindings were cleared.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseSkillEvaluation>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSkillEvaluation>> httpResult) {
                        // A response without data leaves the list currently on screen unchanged.
                        if (null != httpResult.data) {
                            dataList = httpResult.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        if (evaluateResultAdapter == null) {
            evaluateResultAdapter = new EvaluateResultAdapter(R.layout.item_evaluate_result, dataList);
            recyclerView.setAdapter(evaluateResultAdapter);
        } else {
            evaluateResultAdapter.setNewData(dataList);
        }
        // Only the detail button inside a row reacts. Its record id is passed to the shared
        // container activity to open the skill evaluation detail page.
        evaluateResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_detail) {
                Integer id = evaluateResultAdapter.getItem(position).id;
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_SKILL_EVALUATE_DETAIL, id));
            }
        });
    }

    /**
     * Pull-to-refresh reloads with the keyword last submitted, not with any unsubmitted text still
     * in the box.
     */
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

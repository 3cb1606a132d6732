/*
 * Shows a paged list of salary grade records, filtered by a category id chosen in a separate
 * screen, with two tabs that switch which pair of grade headers is visible. The handlers share the
 * page position (currentPage, totalPages), the filter mId and the tab index mCurrentPosition.
 * Every load goes through getData, and every redraw goes through initUi, which rebuilds the
 * adapter and applies the tab again. A swipe refresh or a new filter restarts at page 1, while the
 * previous and next buttons ask for a neighbouring page.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectZylbActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.ProfessionalGradeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfessionalGradeFragment extends AbsFragment implements View.OnClickListener {

    protected Unbinder unbinder;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_ejzj)
    TextView tvEjzj;
    @BindView(R.id.tv_sjgj)
    TextView tvSjgj;
    @BindView(R.id.tv_sjzs)
    TextView tvSjzs;
    @BindView(R.id.tv_wjqw)
    TextView tvWjqw;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_xz)
    TextView tvXz;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The two tab labels; tab 0 reveals the tvEjzj and tvSjgj headers, tab 1 reveals tvSjzs and
     * tvWjqw.
     */
    private String[] title = {"2级-中级/3级-高级", "4级-资深/5级-权威"};
    private LocalTitleAdapter localTitleAdapter;
    private ProfessionalGradeAdapter professionalGradeAdapter;
    private int mCurrentPosition = 0;
    private List<ResponseSalary> salaryList;
    /**
     * Page shown, counted from 1; after each successful load it is overwritten with the page
     * number from the response.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; 0 before the first load or for an empty result, which
     * hides the paging bar and makes both buttons ignore taps.
     */
    private int totalPages;
    /**
     * Category filter sent with each request; "-1" is the value for which the picker label is
     * cleared.
     */
    private String mId = "-1";
    private LevelBean[] levelArray;
    private ArrayList<LevelBean> levelBeans;
    private ResponseSalary[] salaryArray;
    private int showNum = 4;
    private boolean isContinue = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_professional_grade;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the default tab before any click so the highlight matches mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all four headers first and then reveals the pair for the tapped tab, so
            // exactly one pair stays visible.
            hideAll();
            if (position == 0) {
                tvEjzj.setVisibility(View.VISIBLE);
                tvSjgj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvSjzs.setVisibility(View.VISIBLE);
                tvWjqw.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first load succeeds; initUi then applies
            // mCurrentPosition itself, so a tab picked earlier still takes effect.
            if (professionalGradeAdapter != null) {
                professionalGradeAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXz.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectZylbActivity.class);
            // Request code 1 is the value onActivityResult checks for.
            startActivityForResult(intent, 1);
        });
    }

    /**
     * Reads currentPage and mId when the request is built, and clears the dialog and spinner
     * whatever the outcome. On success the page fields come from the response and initUi redraws;
     * on null data nothing changes.
     */
    private void getData() {
        ApiReporsitory.getInstance().salaryDesignList(currentPage, mId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseSalary>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseSalary>> result) {
                        if (result.data != null) {
                            salaryList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {

        // Paging bar states: 0 pages hides it; 1 page greys both buttons; otherwise the first page
        // greys only previous, the last page greys only next, and a middle page leaves both green.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                } else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // E.g. page 2 of 5 shows "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built on every load and receives currentPage; setShowUi must follow so
        // it shows the headers' columns for the selected tab.
        professionalGradeAdapter = new ProfessionalGradeAdapter(R.layout.item_professional_grade, salaryList, currentPage);
        recyclerView.setAdapter(professionalGradeAdapter);
        professionalGradeAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvEjzj.setVisibility(View.GONE);
        tvSjgj.setVisibility(View.GONE);
        tvSjzs.setVisibility(View.GONE);
        tvWjqw.setVisibility(View.GONE);
    }

    /**
     * Calls the base class refresh, then registers a listener that restarts from page 1 on every
     * swipe.
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Ignores the tap on the first page or when there are no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            // getData reads currentPage only while building the request, so the value is shifted
            // for that call and restored at once; the shown page changes only when a response sets
            // currentPage. E.g. on page 2 of 5, previous requests page 1 and currentPage stays 2
            // until the reply arrives, so a failed request leaves it unchanged.
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Ignores the tap on the last page or when there are no pages.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            // Same shift and restore as for previous: on page 2 of 5, next requests page 3.
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 1; mId is replaced, and "-1" clears
        // the label instead of showing a name.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mId = (String) data.getSerializableExtra("mId");
            if (mId.equals("-1")) {
                tvXz.setText("");
            } else {
                String mName = (String) data.getSerializableExtra("mName");
                tvXz.setText(mName);
            }
            // Reloads from the first page with the new filter.
            currentPage = 1;
            getData();

        }
    }
}

/*
 * Shows a paged list of qualification criteria entries, one server page at a time, and opens the
 * files attached to them. main sets up the swipe refresh and the two page buttons, then getData
 * requests page currentPage. On a reply, the page number, page count and records are stored, and
 * initUi rebuilds the pager bar and the list adapter. currentPage and totalPages are the shared
 * state: a swipe resets to page 1, the buttons request the page next to the shown one, and the
 * server's reply decides which page is finally shown.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.QualificationCriteriaAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

/**
 * 方案设计-资质标准
 */
public class QualificationCriteriaFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_last)
    TextView tvLast; //上一页
    @BindView(R.id.tv_num)
    TextView tvNum; //页码
    @BindView(R.id.tv_next)
    TextView tvNext; //下一页
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;

    private int mCurrentPosition = 0;

    private int currentPage = 1;
    /**
     * Page count from the last reply. 0 means there is nothing to page through, which hides the
     * pager bar and makes both buttons return at once.
     */
    private int totalPages;
    /**
     * Records of the page on screen. They are replaced on each successful load and handed to a new
     * adapter.
     */
    private List<ResponseSalary> salaryList;
    private QualificationCriteriaAdapter qualificationCriteriaAdapter;


    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // refreshData only installs the swipe listener; the first load is the getData call below.
        refreshData();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * Loads page currentPage. The loading dialog opens on subscribe and closes in doFinally, so it
     * also closes when the request fails. The swipe spinner is stopped in doFinally as well.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .salaryDesignQualificationsList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseSalary>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseSalary>> result) {
                        // A reply without data leaves the previous page, the counters and the
                        // adapter as they were.
                        if (result.data != null) {
                            salaryList = result.data.records;
                            // The page number is taken from the reply, not from the request, so
                            // the pager shows the page the server actually returned.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initUi() {
        // A gray stroke with the hint colour marks a button that cannot move, and green marks one
        // that can. With 5 pages, page 1 greys only the previous button, page 5 greys only the
        // next one, and pages 2 to 4 keep both green. A single page greys both.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);

            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }else if (currentPage == totalPages){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }

            // Shown as current/total, for example 3/5.
            tvNum.setText(currentPage+"/"+totalPages);
        }



        // A new adapter is built on every load with the page number, instead of updating the old
        // one, so its child click listener is set again each time.
        qualificationCriteriaAdapter = new QualificationCriteriaAdapter(R.layout.item_qualification_criteria, salaryList, currentPage);
        recyclerView.setAdapter(qualificationCriteriaAdapter);
        qualificationCriteriaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps on the xmind child view open the entry's xmind file, and any other child view
            // that reports a click opens its main file. A null or empty URL is ignored, so no
            // activity starts.
            if (view.getId() == R.id.xmind) {
                String xmindFileUrl = qualificationCriteriaAdapter.getItem(position).xmindFileUrl;
                String xmindFileName = qualificationCriteriaAdapter.getItem(position).xmindFileName;
                if (xmindFileUrl != null && !"".equals(xmindFileUrl)){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, xmindFileUrl, xmindFileName,2));
                }
            } else {
                String fileUrl = qualificationCriteriaAdapter.getItem(position).fileUrl;
                String fileName = qualificationCriteriaAdapter.getItem(position).fileName;
                if (fileUrl != null && !"".equals(fileUrl)){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, fileUrl, fileName,2));
                }
            }

        });
    }


    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always goes back to page 1, whatever page was shown.
                currentPage = 1;
                getData();
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) { //上一页
            // These checks keep currentPage within 1..totalPages. A request is sent only when the
            // page really changes. currentPage is moved only while getData builds the request and
            // is put back straight after; onNext then sets it from the response.
            if (currentPage == 1 || totalPages == 0){
                return;
            }
            // Example: on page 3 of 5, the request is built for page 2, and currentPage reads 3
            // again until the reply sets it to 2. If the request fails, the display and
            // currentPage stay on page 3.
            if (currentPage > 1){
                currentPage --;
                getData();
                currentPage ++;
            }
        }else if (v.getId() == R.id.tv_next){//下一页
            if (currentPage == totalPages || totalPages ==0){
                return;
            }
            if (currentPage < totalPages){
                currentPage ++;
                getData();
                currentPage --;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qualification_criteria;
    }
}

/*
 * Shows one page at a time of a list fetched with bishiList, with previous/next buttons,
 * pull-to-refresh and a department filter. main wires the views and starts the first load. Every
 * load goes through getData, whose response overwrites dataList, currentPage and totalPages and
 * then rebuilds the pager bar and the list in initUi. currentPage and mDeptId are the state sent
 * with each request. The refresh listener and the department result in onActivityResult both reset
 * currentPage to 1 before reloading.
 */
package com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank;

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

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.liepin.adapter.WrittenQuestionBankAdapter;

import java.util.List;

public class WrittenQuestionBankFragment extends AbsFragment  implements View.OnClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    /**
     * Records of the last loaded page; each response replaces the whole list, nothing is appended.
     */
    private List<ResponseNiurenCommon> dataList;

    protected Unbinder unbinder;
    private int mCurrentPosition = 0;
    /**
     * 1-based page sent with the request; after each response it holds the server's current value,
     * so it tracks the page on screen rather than the one being asked for.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; it is 0 before the first response or when the server
     * reports no pages, which hides the pager bar and makes both buttons do nothing.
     */
    private int totalPages;
    private WrittenQuestionBankAdapter adapter;
    private int mDeptId = -1;//筛选的部门id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_written_question_bank;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        /**
         * 下拉刷新
         */
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; the initial load is the getData call further down.
        refreshData();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Request code 3 is the one onActivityResult checks for the chosen department.
        tvXzbm.setOnClickListener(v->startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3));//选择部门
    }

    /**
     * Requests page currentPage for department mDeptId; both values are read when the call is
     * made, which onClick relies on. The loading dialog shows on subscribe and is dismissed in
     * doFinally together with the swipe spinner, whether the call succeeds or fails.
     */
    private void getData() {
        ApiReporsitory.getInstance().bishiList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The bound views can be cleared while a request is still running, so
                    // swipeLayout may be null by the time it finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // A response without data leaves the previous records, page counters and
                        // list unchanged.
                        if (result.data!=null){
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }
    /**
     * Styles the pager buttons gray with hint text where no page exists in that direction, and
     * green where one does. Example: totalPages 5 and currentPage 1 gives gray previous, green
     * next and the label 1/5; currentPage 5 swaps the two styles.
     */
    private void initUi(){
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){//当只有一页的时候
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else if (currentPage == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }else if (currentPage == totalPages){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else{
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage+"/"+totalPages);
        }

        // A new adapter is built for every loaded page, receiving currentPage along with the
        // records.
        adapter = new WrittenQuestionBankAdapter(R.layout.item_written_question_bank,dataList,currentPage);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always goes back to the first page but keeps the department
                // filter.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps at either edge, or when there are no pages, send no request.
        if (v.getId() ==R.id.tv_last){
            if (currentPage==1||totalPages==0)
                return;
            if (currentPage>1){
                // Shifts currentPage only while the request is built, then restores it; the shown
                // page changes only when getData writes the response's current value. Example: on
                // page 3 a tap requests page 2, and currentPage stays 3 until the reply arrives.
                currentPage--;
                getData();
                currentPage++;
            }
        }else if (v.getId()==R.id.tv_next){
            if (currentPage==totalPages||totalPages==0)
                return;
            if (currentPage<totalPages){
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK){
            // -1 clears the label; any other id shows the department name passed back under
            // mDeptName.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1)
                tvXzbm.setText("");
            else {
                String stringExtra = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(stringExtra);
            }
            // The reload starts again at page 1, and the response's current value then
            // replaces it.
            currentPage = 1;
            getData();
        }
    }
}

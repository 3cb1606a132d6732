/*
 * Shows a paged list of written-test and evaluation records that can be filtered by department,
 * with three header tabs that choose which columns the header and each row display. main sets up
 * the tabs, the list and the controls and starts the first load. getData fetches page currentPage
 * for mDeptId, and a successful response feeds initUi, which rebuilds the pager bar and a fresh
 * list adapter. Pull-to-refresh, the previous/next buttons and the department picker result each
 * change currentPage or mDeptId and then call getData again. mCurrentPosition carries the chosen
 * tab across reloads.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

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
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.liepin.adapter.WrittenTestEvaluationResultsAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//笔试、评价结果
public class WrittenTestEvaluationResultsFragment extends AbsFragment implements View.OnClickListener{
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_ypgw)
    TextView tvYpgw;
    @BindView(R.id.tv_bsdj)
    TextView tvBsdj;
    @BindView(R.id.tv_bsfs)
    TextView tvBsfs;
    @BindView(R.id.tv_pjjg)
    TextView tvPjjg;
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

    protected Unbinder unbinder;
    /**
     * Records of the last loaded page; each successful response replaces them rather than
     * appending to them.
     */
    private List<ResponseNiurenCommon> dataList;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Index of the selected header tab, 0 to 2; initUi reads it again so a reloaded list keeps the
     * chosen columns.
     */
    private int mCurrentPosition=0;
    /**
     * One-based page number; requests are built from it and onNext overwrites it with the page the
     * server reports.
     */
    private int currentPage=1;
    /**
     * Page count from the last response; 0 hides the pager bar and makes both pager buttons return
     * early.
     */
    private int totalPages;
    private WrittenTestEvaluationResultsAdapter adapter;
    /**
     * Department filter sent with every request; -1 until a department is chosen, and set back to
     * -1 when the picker returns -1.
     */
    private int mDeptId=-1;


    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels, in the same order as the positions tested in the tab click listener.
     */
    private String[] title = {"手机号","部门/应聘岗位","笔试答卷/笔试分数/评价结果"};

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; it does not load data itself.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title,titles);
        // Highlights the starting tab, 0, before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition=position;
            // Hides all six column headers first, so only the headers of the picked tab remain
            // visible.
            hideAll();
            if(position==0){
                tvSjh.setVisibility(View.VISIBLE);
            }else if(position==1){
                tvBm.setVisibility(View.VISIBLE);
                tvYpgw.setVisibility(View.VISIBLE);
            }else if(position==2){
                tvBsdj.setVisibility(View.VISIBLE);
                tvBsfs.setVisibility(View.VISIBLE);
                tvPjjg.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first response reaches initUi, so a tab clicked earlier
            // only changes the header; initUi applies mCurrentPosition to the rows later.
            if(this.adapter!=null)this.adapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // First load is page 1 with no department filter, since the fields start at 1 and -1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // Request code 3 is matched in onActivityResult.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3));

    }

    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvYpgw.setVisibility(View.GONE);
        tvBsdj.setVisibility(View.GONE);
        tvBsfs.setVisibility(View.GONE);
        tvPjjg.setVisibility(View.GONE);
    }

    /**
     * Builds the request from currentPage and mDeptId at call time. The loading dialog appears on
     * subscribe and, together with the refresh spinner, is stopped in doFinally, which runs after
     * both success and error; bindToLifecycle ties the subscription to the fragment's lifecycle.
     */
    private void getData() {
        ApiReporsitory.getInstance().writtenResultsList(currentPage,mDeptId).compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is set to null when the view bindings are cleared, so this check
                    // guards a response that finishes after that.
                    if(swipeLayout!=null)swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // A response without data leaves the list, the page and the pager as they
                        // were.
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage=result.data.current;
                            totalPages=result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Pager buttons are green when they lead somewhere and gray otherwise. For example, with 3
     * pages on page 2 both buttons are green and the counter reads 2/3, while on page 3 only the
     * previous button is green.
     */
    private void initUi() {
        if(totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if(totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else{
                if(currentPage==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage==totalPages){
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
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built on every load and receives the page number along with the
        // records.
        adapter = new WrittenTestEvaluationResultsAdapter(R.layout.item_written_test_evaluation_results,dataList,currentPage);
        recyclerView.setAdapter(adapter);
        // Reapplies the selected tab to the new rows.
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the R.id.bsdj child of a row reacts: it opens that row's fileUrl through the
            // intent from ActivityUtil.getFileBrowIntent.
            if(view.getId()==R.id.bsdj){
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,this.adapter.getItem(position).fileUrl));
            }
        });

    }

    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to page 1 and keeps the current department
                // filter.
                currentPage=1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_last){
            // Returns when already on the first page or when nothing has been loaded yet.
            if(currentPage==1||totalPages==0)return;
            if(currentPage>1){
                // getData reads currentPage while it builds the request, so the step back is
                // undone right after the call; on success, onNext sets the field to the page the
                // response reports. For example, from page 3 the request asks for page 2.
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }
        }else if(v.getId()==R.id.tv_next){
            // Returns when on the last page or when nothing has been loaded yet.
            if(currentPage==totalPages||totalPages==0)return;
            if(currentPage<totalPages){
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_written_test_evaluation_results;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used when the department picker is opened from tvXzbm.
        if(requestCode==3){
            if(resultCode==Activity.RESULT_OK){
                mDeptId = (Integer) data.getSerializableExtra("mDeptId");
                // -1 clears the label; any other id shows the name sent back under mDeptName.
                if(mDeptId==-1){
                    tvXzbm.setText("");
                }else{
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvXzbm.setText(mDeptName);
                }
                // Reloads with the new department from page 1.
                currentPage=1;
                getData();
            }
        }
    }
}

/*
 * Shows a paged list of candidates, filtered by department and post, with a row of tabs that picks
 * which group of columns is visible. Every load goes through getData, which requests the page in
 * currentPage using mDeptId and mPostId. When the response has data, getData stores the list and
 * paging fields and calls initUi, which restyles the pager and installs a new adapter. The tab
 * index in mCurrentPosition is shared by the header views and the adapter, so the same columns
 * stay visible across page loads. Choosing a department comes back through onActivityResult, which
 * also fetches the post list that showPost offers, and each filter change resets to page 1 before
 * reloading.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinDashboard;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.api.response.ResponsePoster;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.liepin.adapter.CandidateListAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CandidateListFragment extends AbsFragment implements View.OnClickListener {

    protected Unbinder unbinder;


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.tv_last)  TextView tvLast;
    @BindView(R.id.tv_next)  TextView tvNext;
    @BindView(R.id.tv_num)  TextView tvNum;
    @BindView(R.id.tv_xzbm)  TextView tvXzbm;
    @BindView(R.id.tv_xzgw)  TextView tvXzgw;

    @BindView(R.id.tv_nypbm)  TextView tvNypbm;
    @BindView(R.id.tv_nypgw)  TextView tvNypgw;

    @BindView(R.id.tv_sex)  TextView tvSex;
    @BindView(R.id.tv_education)  TextView tvEducation;

    @BindView(R.id.tv_zy)  TextView tvZy;
    @BindView(R.id.tv_school)  TextView tvSchool;

    @BindView(R.id.tv_phone)  TextView tvPhone;
    @BindView(R.id.tv_resume)  TextView tvResume;
    @BindView(R.id.tv_msjl)  TextView tvMsjl;


    @BindView(R.id.rl_bottom_last_next)  RelativeLayout rlBottomLastNext;


    private List<ResponseNiurenCommon> dataList;
    private CandidateListAdapter candidateListAdapter;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The order of these four labels fixes the tab indexes 0 to 3, which the tab click handler and
     * setShowUi map to header views and columns.
     */
    private String[] title={"拟应聘部门/拟应聘岗位",
            "性别/学历/专业/学校",
            "手机号/简历",
            "面试记录"};


    /**
     * Index of the selected tab. It starts at 0, so the first column group is shown first, and
     * initUi passes it to each new adapter so the choice survives reloads.
     */
    private int mCurrentPosition=0;
    /**
     * 1-based page to request. After each response it holds the page the server reports, so a
     * pager tap changes it only while getData builds the request.
     */
    private int currentPage=1;
    /**
     * Page count from the last response. A value of 0 hides the pager and makes both pager buttons
     * do nothing.
     */
    private int totalPages;
    /**
     * -1 is the unset value, used at start and restored when the department picker returns -1.
     * Selecting any department also resets mPostId to -1.
     */
    private int mDeptId=-1;
    private int mPostId=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_candidate_list;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener. The first load is started further down by
        // getData().
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter=new LocalTitleAdapter(R.layout.item_local_title,titles);
        // Marks tab 0 as chosen before any tap, matching the start value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition=position;
            // All nine header views are hidden first, so only the group chosen below stays
            // visible. An index outside 0 to 3 would leave them all hidden.
            hideAll();
            if (position==0){
                tvNypbm.setVisibility(View.VISIBLE);
                tvNypgw.setVisibility(View.VISIBLE);
            }else if (position==1){
                tvSex.setVisibility(View.VISIBLE);
                tvEducation.setVisibility(View.VISIBLE);
                tvZy.setVisibility(View.VISIBLE);
                tvSchool.setVisibility(View.VISIBLE);
            }else if (position==2){
                tvPhone.setVisibility(View.VISIBLE);
                tvResume.setVisibility(View.VISIBLE);
            }else if (position==3){
                tvMsjl.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first successful load, so a tab tap before then
            // changes only the header. initUi applies mCurrentPosition later.
            if (candidateListAdapter!=null){
                candidateListAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, SelectDeptActivity.class);
            startActivityForResult(intent,3);
        });
        tvXzgw.setOnClickListener(view -> {
            // postList is null until a post list has loaded and after the department is cleared.
            // After another department is picked, an existing list is cleared (size 0) until the
            // response from getPostData replaces it.
            if (postList==null){
                ToastManager.show("请先选择部门");
            }else if (postList.size()==0){
                ToastManager.show("暂无匹配数据");
            }else {
                showPost();
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // currentPage, mDeptId and mPostId are read when this call builds the request, which lets
        // onClick change currentPage just for this call.
        ApiReporsitory.getInstance()
                .dashboardCandidatesList(currentPage,mDeptId,mPostId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // When result.data is null, the previous list and paging stay as they were.
                        if (result.data!=null){
                            dataList =result.data.records;
                            // The page is taken from the server's current value, not the requested
                            // one, and this is what makes a pager step stick.
                            currentPage=result.data.current;
                            totalPages=result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Gray styling marks a direction with no further page, and green marks one that can be stepped
     * to. With 3 pages, page 1 gets gray previous and green next, page 3 the reverse, and page 2
     * both green, with tvNum reading 2/3.
     */
    private void initUi() {
        // With no pages the pager is hidden, but the adapter below is still replaced.
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if (currentPage==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if (currentPage==totalPages){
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
            }

            tvNum.setText(currentPage+"/"+totalPages);
        }
        // A new adapter is built on every load from the page's records and page number, so
        // setShowUi must be applied again to keep the chosen tab's columns.
        candidateListAdapter=new CandidateListAdapter(R.layout.item_candidate_list,dataList,currentPage);
        recyclerView.setAdapter(candidateListAdapter);
        candidateListAdapter.setShowUi(mCurrentPosition);

        // Only taps on the child view with id jl are handled: the row's fileUrl is opened through
        // the intent from ActivityUtil.getFileBrowIntent.
        candidateListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.jl) {
                ResponseNiurenCommon responseNiurenCommon = candidateListAdapter.getItem(position);
                String fileUrl = responseNiurenCommon.fileUrl;
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, fileUrl));
            }
        });
    }

    private void hideAll() {
        tvNypbm.setVisibility(View.GONE);
        tvNypgw.setVisibility(View.GONE);
        tvSex.setVisibility(View.GONE);
        tvEducation.setVisibility(View.GONE);
        tvZy.setVisibility(View.GONE);
        tvSchool.setVisibility(View.GONE);
        tvPhone.setVisibility(View.GONE);
        tvResume.setVisibility(View.GONE);
        tvMsjl.setVisibility(View.GONE);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        super.refresh();
        // Pulling to refresh reloads from page 1 and keeps the current department and post
        // filters.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons move currentPage only for the getData call and then restore it, so the
        // stored page changes only when a response sets it. Example: on page 2 of 5, tapping
        // tv_next requests page 3 and sets currentPage back to 2, and the response then sets it to
        // 3.
        if (v.getId()==R.id.tv_last){
            // At the first page, or when there are no pages, tv_last does nothing.
            if (currentPage==1||totalPages==0){
                return;
            }
            if (currentPage>1){
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }

        }else if (v.getId()==R.id.tv_next){
            // At the last page, or when there are no pages, tv_next does nothing.
            if (currentPage==totalPages||totalPages==0){
                return;
            }
            if (currentPage<totalPages){
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }

        }

    }


    /**
     * Posts of the chosen department, loaded by getPostData. The tvXzgw handler checks it, and
     * showPost's selection indexes into it.
     */
    private List<ResponsePoster> postList;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one used when SelectDeptActivity is started from tvXzbm.
        if (requestCode==3&&resultCode==Activity.RESULT_OK){
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            // -1 clears both filters and their labels. postList goes back to null, so the post
            // button asks for a department again.
            if (mDeptId ==-1){
                tvXzbm.setText("");
                tvXzgw.setText("");
                mOrganizationStructuresId="";
                mPostId=-1;
                if (postList!=null){
                    postList=null;
                }
            }else {
                // For a real department, the org-structure id is stored for the post request, any
                // earlier post choice is cleared, and that department's posts are fetched.
                mOrganizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
                tvXzgw.setText("");
                if (postList!=null){
                    postList.clear();
                }
                mPostId=-1;
                getPostData();
            }
            // Every department change, including clearing it, reloads from page 1.
            currentPage=1;
            getData();

        }
    }
    /**
     * Org-structure id sent with mDeptId to postChooseTree. It is set to an empty string when the
     * department is cleared.
     */
    private String mOrganizationStructuresId;
    private void getPostData() {
        ApiReporsitory.getInstance()
                .postChooseTree(mOrganizationStructuresId, mDeptId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponsePoster>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponsePoster>> listHttpResult) {
                        // A response without data leaves postList as it was.
                        if (listHttpResult.data!=null){
                            postList = listHttpResult.data;
                        }
                    }
                });
    }
    private OptionsPickerView pvOptions;
    private void showPost() {
        // The picker gets a copy of postList in the same order, so the selected index options1
        // picks the same entry from postList.
        List<ResponsePoster> options1Items=new ArrayList<>();
        options1Items.addAll(postList);
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing a post sets its id as the filter, shows its name and reloads from page
                // 1.
                mPostId = postList.get(options1).positionFormatId;
                tvXzgw.setText(postList.get(options1).positionFormatName);
                currentPage=1;
                getData();
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView btnCancel = v.findViewById(R.id.btnCancel);
                final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                // returnData() passes the wheel's current selection to the select listener above
                // before the dialog closes. Cancel only dismisses.
                btnSubmit.setOnClickListener(v12 -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }
        }).build();


        pvOptions.setPicker(options1Items);
        pvOptions.show();

    }
}

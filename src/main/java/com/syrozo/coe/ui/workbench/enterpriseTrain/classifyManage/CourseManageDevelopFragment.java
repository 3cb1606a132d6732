/*
 * Shows the development records of one course as a paged table with tab-like headings that switch
 * which columns are visible. On start it loads the course tree and walks down the first children
 * to a leaf course. That leaf sets the selected course, its type and the heading set, then loads
 * page 1. Choosing another course in SelectCourseActivity returns its id and type through
 * onActivityResult, which resets the tab and the page and reloads. The fields currentPage,
 * shownPage and totalPages drive the previous/next buttons, the "page/total" label and the row
 * numbering in the list adapter.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage;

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
import com.welvovel.foundation.api.response.CourseChooseList;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.SelectCourseActivity;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.CourseManageDevelopAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseManageDevelopFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_jhks)
    TextView tvJhks;
    @BindView(R.id.tv_shrq)
    TextView tvShrq;
    @BindView(R.id.tv_kfr)
    TextView tvKfr;
    @BindView(R.id.tv_kcdg)
    TextView tvKcdg;
    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_skal)
    TextView tvSkal;
    @BindView(R.id.tv_jssc)
    TextView tvJssc;
    @BindView(R.id.tv_xysc)
    TextView tvXysc;

    protected Unbinder unbinder;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles =new ArrayList<>();
    /**
     * Replaced in refreshTitle: course type 2 gets these four headings and any other type gets the
     * last three.
     */
    private String[] title={"计划课时/适合人群","开发人/课程大纲","讲义/授课案例","讲师手册/学员手册"};//课程开发阶段需显示的标题

    /**
     * Index of the selected heading; it picks the visible header columns here and the visible
     * cells in the list adapter.
     */
    private int mCurrentPosition=0;//标题位置

    /**
     * Records of the current page, replaced on each successful load.
     */
    private List<ResponseTrainCommon> dataList;//课程开发列表
    /**
     * The page requested next; the click and refresh handlers change it before calling getData.
     */
    private int currentPage=1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count from the server; 0 means there are no records and hides the paging bar.
     */
    private int totalPages;

    private CourseManageDevelopAdapter adapter;
    
    /**
     * Id sent with each list request; -1 until a course has been chosen or found.
     */
    private int mCourseId=-1;
    /**
     * Course tree passed to the selection screen and walked by digui.
     */
    private List<CourseChooseList> courseData;
    private int selectCourseType=1; //选择的课程类型 2对应四个标题，其它对应三个标题

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_manage_develop;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The refresh listener is set before the course tree loads, so a pull at that point only
        // stops the spinner.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));//创建并设置Layout管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));//创建并设置Layout管理器
        
        // The course tree load leads through digui to the first page load.
        getCourseData();
        
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvSelect.setOnClickListener(view -> {//选择所属课程
            Intent intent=new Intent(mContext,SelectCourseActivity.class);
            intent.putExtra("courseData",(Serializable) courseData);
            // Request code 3 is the one onActivityResult checks.
            startActivityForResult(intent,3);
        });
    }

    /**
     * 根据不同的课程类型刷新标题
     */
    private void refreshTitle() {
        // Type 2 adds the planned-hours and target-group header columns at position 0, which
        // shifts every other heading one place to the right.
        if(selectCourseType==2){
            title=new String[]{"计划课时/适合人群","开发人/课程大纲","讲义/授课案例","讲师手册/学员手册"};
            tvJhks.setVisibility(View.VISIBLE);
            tvShrq.setVisibility(View.VISIBLE);
        }else {
            title=new String[]{"开发人/课程大纲","讲义/授课案例","讲师手册/学员手册"};
            tvJhks.setVisibility(View.GONE);
            tvShrq.setVisibility(View.GONE);

            tvKfr.setVisibility(View.VISIBLE);
            tvKcdg.setVisibility(View.VISIBLE);
        }
        // The adapter is rebuilt, and singleChoose keeps the current heading highlighted.
        titles.clear();
        titles.addAll(Arrays.asList(title));
        localTitleAdapter=new LocalTitleAdapter(R.layout.item_local_title,titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition=position;
            hideAll();

            // The same index means different columns per type: position 1 shows developer and
            // outline for type 2, but lecture notes and cases for any other type.
            if(selectCourseType==2){
                if (mCurrentPosition==0){
                    tvJhks.setVisibility(View.VISIBLE);
                    tvShrq.setVisibility(View.VISIBLE);
                }else if (mCurrentPosition==1){
                    tvKfr.setVisibility(View.VISIBLE);
                    tvKcdg.setVisibility(View.VISIBLE);
                }else if (mCurrentPosition==2){
                    tvJy.setVisibility(View.VISIBLE);
                    tvSkal.setVisibility(View.VISIBLE);
                }else if (mCurrentPosition==3){
                    tvJssc.setVisibility(View.VISIBLE);
                    tvXysc.setVisibility(View.VISIBLE);
                }
            }else {
                if (mCurrentPosition==0){
                    tvKfr.setVisibility(View.VISIBLE);
                    tvKcdg.setVisibility(View.VISIBLE);
                }else if (mCurrentPosition==1){
                    tvJy.setVisibility(View.VISIBLE);
                    tvSkal.setVisibility(View.VISIBLE);
                }else if (mCurrentPosition==2){
                    tvJssc.setVisibility(View.VISIBLE);
                    tvXysc.setVisibility(View.VISIBLE);
                }
            }

            // The list adapter exists only after the first page has loaded, so early heading
            // clicks update just the header.
            if (adapter!=null){
                adapter.setShowUi(mCurrentPosition,selectCourseType);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }


    private void getCourseData(){
        ApiReporsitory.getInstance().courseManagementChooseList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<CourseChooseList>>>() {
                    @Override
                    public void onNext(HttpResult<List<CourseChooseList>> listHttpResult) {
                        // Without data the course stays unset and no page is loaded.
                        if (listHttpResult.data==null) return;
                        courseData = listHttpResult.data;
                        if (courseData.size()>0){
                            digui(courseData.get(0));
                        }
                    }
                });
    }

    /**
     * Descends from the given node into its first child at each level until it reaches a node with
     * no children. That leaf becomes the selected course and triggers the heading rebuild and the
     * first page load. The loop body always reads child 0 and ends after one pass, so later
     * siblings are never visited. A node with a null child list stops the walk with nothing
     * selected.
     */
    private void digui(CourseChooseList courseChooseList){
        if (courseChooseList.children==null) return;
        for (int i=0;i<courseChooseList.children.size();i++){
            CourseChooseList data=courseChooseList.children.get(0);
            if (data.children==null||data.children.size()==0){//说明当前节点是叶子节点,直接展示
                mCourseId=data.id;
                String name=data.name;
                tvSelect.setText(name);

                selectCourseType=data.courseType;
                refreshTitle();
                getData();
                break;
            }else {
                digui(data);
                break;
            }
        }

    }

    private void getData(){
        ApiReporsitory.getInstance().developList(currentPage,mCourseId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view may already be unbound when the request finishes, so the null check
                    // guards the refresh spinner.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        if (result.data!=null){
                            dataList=result.data.records;
                            // The server's page number is kept, and shownPage is updated only here
                            // after a successful load.
                            currentPage=result.data.current;
                            shownPage = currentPage;
                            totalPages=result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi(){
        // With 2 or more pages, a button is grey at its end and green otherwise; for example, page
        // 2 of 5 gets both buttons green and the label "2/5".
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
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

        // A new adapter is built on every load so that it gets this page's records and page
        // number; setShowUi then applies the current heading and course type.
        adapter =new CourseManageDevelopAdapter(R.layout.item_course_develop,dataList,currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition,selectCourseType);

    }

    private void hideAll(){
        tvJhks.setVisibility(View.GONE);
        tvShrq.setVisibility(View.GONE);
        tvKfr.setVisibility(View.GONE);
        tvKcdg.setVisibility(View.GONE);
        tvJy.setVisibility(View.GONE);
        tvSkal.setVisibility(View.GONE);
        tvJssc.setVisibility(View.GONE);
        tvXysc.setVisibility(View.GONE);
    }


    /**
     * Pull to refresh reloads page 1 of the selected course, or just stops the spinner while there
     * is no course tree.
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (courseData==null||courseData.size()==0){//当没有目录数据时，刷新时需要判断
                    swipeLayout.setRefreshing(false);
                }else {
                    currentPage=1;
                    getData();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_last){//上一页
            // A button does nothing at its end of the range or when there are no pages. Otherwise
            // it moves one page and loads it, and the server's page number replaces the local one
            // on success.
            if (currentPage==1) return;
            if (totalPages==0) return;
            if (currentPage>1){
                currentPage-=1;
                getData();
            }
        }else if (view.getId()==R.id.tv_next){//下一页
            if (currentPage==totalPages) return;
            if (totalPages==0) return;
            if (currentPage<totalPages){
                currentPage+=1;
                getData();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The id, type and name come back from SelectCourseActivity as serializable extras and are
        // cast to int and String.
        if (requestCode==3&&resultCode==Activity.RESULT_OK){
            mCourseId=(int) data.getSerializableExtra("mCourseId");
            selectCourseType=(int) data.getSerializableExtra("mCourseType");
            // An id of -1 clears the course name, but the list is still requested with that id.
            if (mCourseId==-1){
                tvSelect.setText("");
            }else {
                String courseName=(String) data.getSerializableExtra("mCourseName");
                tvSelect.setText(courseName);
            }

            // The heading, the page and the header columns are reset before the headings for the
            // new type are rebuilt and page 1 loads.
            mCurrentPosition=0;
            currentPage=1;
            hideAll();
            refreshTitle();
            getData();
        }
    }

}

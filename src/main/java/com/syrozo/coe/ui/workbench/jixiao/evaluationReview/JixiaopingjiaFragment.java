/*
 * Shows a paged list of ResponseJxpj records for one year, filtered by department and by search
 * text, with a row of title chips that switches between a yearly view and four quarterly views.
 * Each filter action updates the shared fields currentYear, mDeptId, mSearchContent or currentPage
 * and then calls getData, which sends those four values to the repository. These actions are the
 * year picker, the department picker result, search, clear, pull-to-refresh and the previous/next
 * buttons. A successful response stores the records and the server's page numbers, and initUi then
 * rebuilds the pager bar and a new list adapter. The chosen chip index is kept in mCurrentPosition
 * so that each new adapter shows the same column set.
 */
package com.syrozo.coe.ui.workbench.jixiao.evaluationReview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseJxpj;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.JxpjAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JixiaopingjiaFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_kpi)
    TextView tvKpi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_disanjidu)
    TextView tvDisanjidu;
    @BindView(R.id.tv_disijidu)
    TextView tvDisijidu;
    @BindView(R.id.tv_niandujihua)
    TextView tvNiandujihua;
    @BindView(R.id.tv_diyijidu)
    TextView tvDiyijidu;
    @BindView(R.id.tv_dierjidu)
    TextView tvDierjidu;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private JxpjAdapter jxpjAdapter;


    private List<ResponseJxpj> jxpjList;

    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles=new ArrayList<>();
    /**
     * Chip labels: index 0 is the yearly view and indexes 1 to 4 are quarters, so a chip position
     * maps directly to this array.
     */
    private String[] title={"年度","第1季度","第2季度","第3季度","第4季度"};
    /**
     * Starts at -1 and is replaced by the value the department picker returns; it goes to every
     * request unchanged.
     */
    private int mDeptId=-1;
    /**
     * Index of the selected title chip, kept so it can be reapplied to each adapter that initUi
     * creates.
     */
    private int mCurrentPosition=0;

    /**
     * One-based page number sent with each request and replaced after each successful response by
     * the server's current page.
     */
    private int currentPage=1;
    private int totalPages;
    private String currentYear;
    private String mSearchContent="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jixiaopingjia;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Installs only the pull-to-refresh listener; the first fetch happens further down, after
        // the year has been set.
        refreshData();

        // The titles must be filled before the adapter is built from them, and chip 0 (yearly) is
        // selected by default.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter=new LocalTitleAdapter(R.layout.item_local_title,titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition=position;
            // Only the yearly chip shows tvKpi; the quarter chips hide it.
            if(position==0){
                tvKpi.setVisibility(View.VISIBLE);
            }else {
                tvKpi.setVisibility(View.GONE);
            }
            // Before the first response arrives there is no list adapter yet, so the choice is
            // only stored and initUi applies it later.
            if(jxpjAdapter!=null){
                jxpjAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // currentYear has to be set before getData, because it is one of the request parameters.
        currentYear=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        getData();

        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3));
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Typing only toggles the clear icon; no request is made until search is triggered.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()==0){
                    ivClose.setVisibility(View.GONE);
                }else{
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's search action and the search button both trim the text and
                // restart from page 1, so results never begin partway through.
                if(i==EditorInfo.IME_ACTION_SEARCH){
                    mSearchContent=etSearch.getText().toString().trim();
                    currentPage=1;
                    getData();
                    return true;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(v->{
            mSearchContent=etSearch.getText().toString().trim();
            currentPage=1;
            getData();
        });

        // Clearing empties the stored filter as well as the field, then reloads page 1 without any
        // search text.
        ivClose.setOnClickListener(v->{
            mSearchContent="";
            etSearch.setText("");
            currentPage=1;
            getData();
        });
    }

    /**
     * 选择年
     */
    TimePickerView pvTime;
    private void selectYear(){
        tvSelectYear.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            // The picker always opens at today's date rather than at the previously chosen year.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear=CommonUtils.getYear(date);
                    currentPage=1;
                    getData();
                }
            }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvCancel = v.findViewById(R.id.btnCancel);
                    TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    // pvTime is a field because these button listeners inside the custom layout
                    // need to reach the built picker. Submit calls returnData, which fires
                    // onTimeSelect, and then closes the picker.
                    tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                    tvSubmit.setOnClickListener(v12 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }
            })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            pvTime.show();
        });
    }



    private void getData(){
        // The current field values are read when the call is made, which the previous/next buttons
        // depend on. The chain is bound to the fragment lifecycle, and the loading dialog covers
        // the request from subscription until it finishes.
        ApiReporsitory.getInstance().summaryReplyKpiTargetProgressList(currentPage,mDeptId,currentYear,mSearchContent)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // doFinally can run after the fragment's views are gone, hence the null check
                    // before stopping the refresh spinner.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseJxpj>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseJxpj>> httpResult) {
                        // A response with null data leaves the list, the page numbers and the UI
                        // as they were.
                        if(httpResult.data!=null){
                            jxpjList=httpResult.data.records;
                            currentPage=httpResult.data.current;
                            totalPages=httpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Redraws the pager bar from currentPage and totalPages, then replaces the list adapter.
     */
    private void initUi(){

        // With zero pages the pager bar is hidden. Gray marks a button that cannot move; green
        // marks one that can.
        if(totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if(totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                // Example: page 1 of 5 has previous gray and next green, page 5 of 5 has the
                // reverse, and page 3 of 5 has both green and shows "3/5".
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
            tvNum.setText(currentPage+"/"+totalPages);
        }

        // A new adapter is built with the current page and given the new records. setShowUi then
        // restores the chosen chip's layout, which a fresh adapter would otherwise not know.
        jxpjAdapter=new JxpjAdapter(currentPage);
        recyclerView.setAdapter(jxpjAdapter);
        jxpjAdapter.setNewData(jxpjList);
        jxpjAdapter.setShowUi(mCurrentPosition);
    }

    private void refreshData(){
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the department picker started from tvXzbm. A returned -1 clears
        // the label; any other id shows the returned name.
        if(requestCode==3&&resultCode==Activity.RESULT_OK){
            mDeptId=(Integer)data.getSerializableExtra("mDeptId");
            if(mDeptId==-1){
                tvXzbm.setText("");
            }else{
                String mDeptName=(String)data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            currentPage=1;
            getData();

        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // These checks keep previous inactive on the first page and when there are no pages,
            // matching the gray styling set in initUi.
            if(currentPage==1){
                return;
            }
            if (totalPages==0){
                return;
            }
            if(currentPage>1){
                // The page is stepped only long enough for getData to read it and is then put
                // back. If the request fails, currentPage still names the page on screen. On
                // success, onNext overwrites it with the server's page.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // On the last page next does nothing, and with zero pages both guards return early.
            if(currentPage==totalPages){
                return;
            }
            if (totalPages==0){
                return;
            }
            if(currentPage<totalPages){
                // Same temporary step as for previous: page 2 of 4 requests page 3 while
                // currentPage returns to 2 until the response replaces it.
                currentPage++;
                getData();
                currentPage--;
            }
        }

    }
}

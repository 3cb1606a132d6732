/*
 * Shows a paged table of test-paper designs, with header tabs that switch which columns are
 * visible and a category filter. main wires up the swipe refresh, the two header tabs, the
 * Last/Next buttons and the category picker, then starts the category request and the first page
 * request. Paging, refreshing and filtering each set currentPage, and possibly mTypeId, before
 * calling getData. getData loads one page, stores its records and page counts, and calls initUi,
 * which restyles the paging bar and builds a fresh TestPaperDesignAdapter. The chosen tab index is
 * kept in mCurrentPosition so that each new adapter shows the same columns as the header.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter.TestPaperDesignAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestPaperDesignFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_sjmc)
    TextView tvSjmc;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_dxrq)
    TextView tvDxrq;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    /**
     * Header adapter over titles; its item click decides which column set both the header and the
     * row adapter show.
     */
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Filled from title in main, so the header has exactly two tabs, at positions 0 and 1.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"试卷名称/状态", "对象人群"};
    /**
     * Records of the last loaded page; each successful load replaces them rather than appending.
     */
    private List<ResponseStudyCommon> dataList;
    private TestPaperDesignAdapter adapter;

    /**
     * Selected header tab, starting at 0; initUi passes it to every new row adapter so the columns
     * stay the same after paging.
     */
    private int mCurrentPosition = 0;

    private OptionsPickerView pvOptions;
    /**
     * Null until getCategoryData succeeds; after that, index 0 is the added entry with id -1, so
     * picker indexes map straight onto this list.
     */
    List<ResponseTrainCommon> categoryList;
    /**
     * Page that the next getData call requests; paging, refresh and filtering all change it before
     * calling getData.
     */
    int currentPage = 1;
    /**
     * Last page the server confirmed; getData restores currentPage to it on error, so a failed
     * Next from page 2 leaves currentPage at 2 instead of 3.
     */
    private int loadedPage = 1;
    /**
     * Category filter passed to examinationDesignList; it starts at -1, the same id given to the
     * added leading entry.
     */
    int mTypeId = -1;
    /**
     * Page count from the last successful load; 0 hides the paging bar and makes onClick ignore
     * both buttons.
     */
    private int totalPages;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; the first load is started by the getData
        // call below.
        refreshData();
        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Switches the header cells and, once a page has loaded, tells the current row adapter to
        // show the matching columns.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            // Tab 0 shows the name and status header cells and tab 1 the target-population cell;
            // any other index leaves all three hidden.
            if (position == 0) {
                tvSjmc.setVisibility(View.VISIBLE);
                tvZt.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvDxrq.setVisibility(View.VISIBLE);
            }
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The two requests run independently; the picker button does nothing until the categories
        // arrive.
        getCategoryData();
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelect.setOnClickListener(v -> {
            // categories may not have loaded yet
            if (categoryList == null) {
                return;
            }
            // The picker gets a copy of the category list made when it opens; the selected index
            // is read back against categoryList, which holds the same order.
            ArrayList<ResponseTrainCommon> list = new ArrayList<>();
            list.addAll(categoryList);
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Choosing a category resets to page 1 so the filtered results start at their
                    // first page.
                    mTypeId = categoryList.get(options1).id;
                    tvSelect.setText(categoryList.get(options1).configKey);
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {

                        TextView btnCancel = v1.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v1.findViewById(R.id.btnSubmit);

                        btnCancel.setOnClickListener(v11 -> pvOptions.dismiss());
                        // returnData reports the current wheel selection to onOptionsSelect before
                        // the dialog closes; cancel only dismisses, leaving the filter unchanged.
                        btnSubmit.setOnClickListener(v12 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            pvOptions.setPicker(list);
            pvOptions.show();
        });

    }

    private void getCategoryData() {
        ApiReporsitory.getInstance().examinationExaminationList()
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> listHttpResult) {
                        // A null data field leaves categoryList null, so the picker stays inert.
                        if (listHttpResult.data != null) {
                            categoryList = listHttpResult.data;
                            // leading "all" entry with id -1
                            ResponseTrainCommon responseTrainCommon = new ResponseTrainCommon();
                            responseTrainCommon.configKey = "全部";
                            responseTrainCommon.id = -1;
                            // Inserting at 0 shifts every server category down by one, so the
                            // first server entry becomes index 1 in the picker.
                            categoryList.add(0, responseTrainCommon);
                        }
                    }
                });
    }


    private void hideAll() {
        tvSjmc.setVisibility(View.GONE);
        tvZt.setVisibility(View.GONE);
        tvDxrq.setVisibility(View.GONE);
    }

    /**
     * Loads currentPage for mTypeId with a loading dialog shown from subscription until the
     * request ends; the dialog and the refresh spinner are cleared on success and on error alike.
     */
    final void getData() {
        ApiReporsitory.getInstance().examinationDesignList(currentPage, mTypeId)
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                }).doOnError(e -> currentPage = loadedPage).doFinally(() -> {
            LoadingDialog.getInstance(mContext).dismiss();
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            // The page number is taken from the server response, not from the
                            // requested value, and is then recorded as loadedPage.
                            currentPage = listHttpResult.data.current;
                            loadedPage = currentPage;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles Last and Next by position and rebuilds the row adapter; for example, with totalPages
     * 5 and currentPage 1, Last is gray, Next is green and the counter reads 1/5.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // With a single page both buttons are gray; this is checked before currentPage, so a
            // single page is never styled as first or last.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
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
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built on every load because row numbering depends on currentPage, which
        // the adapter takes only in its constructor.
        adapter = new TestPaperDesignAdapter(R.layout.item_test_paper_design, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        // Reapplies the selected tab, because the new adapter starts at column set 0.
        adapter.setShowUi(mCurrentPosition);
    }

    /**
     * Pull-to-refresh reloads page 1 and keeps the current category filter.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Last and Next each step one page and reload; nothing happens at the first or last page, or
     * when no page count is known.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // currentPage 1 or totalPages 0 returns here, so no request is ever made for page 0.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_paper_design;
    }

}

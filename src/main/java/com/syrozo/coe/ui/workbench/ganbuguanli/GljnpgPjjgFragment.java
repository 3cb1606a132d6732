/*
 * Shows results for one evaluation type picked from a server-supplied list: a summary card with
 * average score, counts and five proportion bars, and a paged, searchable list of people below it.
 * On start, getData fetches the types, selects the first, fills the card through setItemUi and
 * then calls getUserList; initUi then styles the previous/next controls and installs a fresh
 * adapter. The selected type id, search text and currentPage are shared state that getUserList
 * reads, so every trigger (picker choice, search, clear, swipe refresh, paging) sets them first
 * and then requests the list. currentPage is finally overwritten with the page number the server
 * reports.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GljnpgPjjgAdapter;

import java.util.ArrayList;
import java.util.List;

public class GljnpgPjjgFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_avgScore)
    TextView tvAvgScore;
    @BindView(R.id.tv_sum_count)
    TextView tvSumCount;
    @BindView(R.id.tv_new_count)
    TextView tvNewCount;
    @BindView(R.id.tv_percent_1)
    TextView tvPercent1;
    @BindView(R.id.progressBar_1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_percent_2)
    TextView tvPercent2;
    @BindView(R.id.progressBar_2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_percent_3)
    TextView tvPercent3;
    @BindView(R.id.progressBar_3)
    ProgressBar progressBar3;
    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.tv_percent_4)
    TextView tvPercent4;
    @BindView(R.id.progressBar_4)
    ProgressBar progressBar4;
    @BindView(R.id.tv_num_4)
    TextView tvNum4;
    @BindView(R.id.tv_percent_5)
    TextView tvPercent5;
    @BindView(R.id.progressBar_5)
    ProgressBar progressBar5;
    @BindView(R.id.tv_num_5)
    TextView tvNum5;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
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
     * Types from the last non-empty type response; picker indexes map straight into it.
     */
    private List<DashboardBean> dataList;
    private List<DashboardBean> userList;
    private GljnpgPjjgAdapter adapter;

    private int currentPage = 1;//当前页，从1开始
    /**
     * Page count reported by the server; 0 hides the pager.
     */
    private int totalPages;//一共多少页
    /**
     * Holds the same elements as dataList in the same order, so one picker index selects the same
     * entry in both lists.
     */
    private ArrayList<DashboardBean> options1Items;
    private OptionsPickerView pvOptions;
    /**
     * Type currently shown on the summary card.
     */
    private DashboardBean dataObj;
    /**
     * Type id sent with every list request; it stays 0 until the types load.
     */
    private int mSelectedId;
    /**
     * Trimmed search text; it is null until the first search or clear, and it is passed to the
     * request unchanged.
     */
    private String mSearchName;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // The swipe listener is wired here, and the first load then runs through getData, which
        // chains into the list request once the types arrive.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelectType.setOnClickListener(this);

        getSearch();
    }

    /**
     * Wires three ways to change the search: the keyboard search key, the search button and the
     * clear icon. Each one resets to page 1 so that results start from the top.
     */
    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for other actions lets the
                // editor handle them normally.
                if (actionId == 3) {
                    //搜索
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getUserList();
                    return true;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(view -> {
            //搜索
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getUserList();
        });

        ivClose.setOnClickListener(view -> {
            //清除输入
            mSearchName = "";
            // Clearing sets the name to an empty string rather than null, then reloads page 1.
            etSearch.setText("");
            currentPage = 1;
            getUserList();
        });
    }

    /**
     * Loads the type list behind the loading dialog. doFinally dismisses the dialog and stops the
     * swipe spinner whether the request completes, fails or is disposed.
     */
    private void getData() {
        ApiReporsitory.getInstance().personnelAdministration_managerialSkills_list("4")
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind in the view binding sets swipeLayout to null, so a request that
                    // finishes after teardown would otherwise throw here.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> response) {
                        // A null or empty response leaves all previous state as it was, and no
                        // list request follows.
                        if (response.data != null) {
                            dataList = response.data;
                            if (dataList.size() > 0) {
                                options1Items = new ArrayList<>();
                                options1Items.addAll(dataList);
                                // The first type is chosen on every load, so a swipe refresh also
                                // returns the card to that type.
                                dataObj = dataList.get(0);
                                mSelectedId = dataObj.id;
                                tvSelectType.setText(dataObj.name);
                                setItemUi();
                                getUserList();
                            }
                        }
                    }
                });
    }

    /**
     * Requires dataObj to be set. A missing value shows "--" as text, 0 on its bar and "0人" as a
     * count. A proportion that is present but not numeric makes Double.parseDouble throw
     * NumberFormatException.
     */
    private void setItemUi() {
        tvName.setText(dataObj.name);
        tvAvgScore.setText(dataObj.avgScore == null ? "--" : dataObj.avgScore + "分");
        tvSumCount.setText(dataObj.sumCount == null ? "--" : dataObj.sumCount + "人");
        tvNewCount.setText(dataObj.newCount == null ? "--" : dataObj.newCount + "人");
        tvPercent1.setText(dataObj.oneProportion == null ? "--" : dataObj.oneProportion + "%");
        tvPercent2.setText(dataObj.twoProportion == null ? "--" : dataObj.twoProportion + "%");
        tvPercent3.setText(dataObj.threeProportion == null ? "--" : dataObj.threeProportion + "%");
        tvPercent4.setText(dataObj.fourProportion == null ? "--" : dataObj.fourProportion + "%");
        tvPercent5.setText(dataObj.fiveProportion == null ? "--" : dataObj.fiveProportion + "%");
        // Proportions are parsed and truncated to whole numbers for the bars, so "40.5" fills 40.
        progressBar1.setProgress(dataObj.oneProportion == null ? 0 : (int) Double.parseDouble(dataObj.oneProportion));
        progressBar2.setProgress(dataObj.twoProportion == null ? 0 : (int) Double.parseDouble(dataObj.twoProportion));
        progressBar3.setProgress(dataObj.threeProportion == null ? 0 : (int) Double.parseDouble(dataObj.threeProportion));
        progressBar4.setProgress(dataObj.fourProportion == null ? 0 : (int) Double.parseDouble(dataObj.fourProportion));
        progressBar5.setProgress(dataObj.fiveProportion == null ? 0 : (int) Double.parseDouble(dataObj.fiveProportion));
        tvNum1.setText(dataObj.oneCount == null ? "0人" : dataObj.oneCount + "人");
        tvNum2.setText(dataObj.twoCount == null ? "0人" : dataObj.twoCount + "人");
        tvNum3.setText(dataObj.threeCount == null ? "0人" : dataObj.threeCount + "人");
        tvNum4.setText(dataObj.fourCount == null ? "0人" : dataObj.fourCount + "人");
        tvNum5.setText(dataObj.fiveCount == null ? "0人" : dataObj.fiveCount + "人");
    }

    /**
     * Builds a new picker on each tap of the type label. It returns early until the types have
     * loaded.
     */
    private void setPickerData() {
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index options1 reads the same entry from options1Items and dataList, because
                // both lists hold the same elements in order.
                tvSelectType.setText(options1Items.get(options1).getPickerViewText());
                mSelectedId = options1Items.get(options1).id;
                dataObj = dataList.get(options1);
                setItemUi();
                currentPage = 1;
                getUserList();
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            final TextView tvCancel = v.findViewById(R.id.btnCancel);
            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
            tvCancel.setOnClickListener(view -> pvOptions.dismiss());
            tvSubmit.setOnClickListener(view -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Requests one page for currentPage, mSelectedId and mSearchName, each read when the call is
     * made, with no loading dialog. When data arrives, it stores the records, takes the server's
     * current and total page numbers, and redraws.
     */
    private void getUserList() {
        ApiReporsitory.getInstance().personnelAdministration_managerialSkills_infoList(currentPage, mSelectedId, mSearchName)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> response) {
                        if (response.data != null) {
                            userList = response.data.records;
                            currentPage = response.data.current;
                            totalPages = response.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages the pager is hidden; with a single page both buttons are greyed.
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
                // For example, with 3 pages: page 1 greys previous, page 3 greys next, and page 2
                // leaves both green, with the label reading "2/3".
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
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is created for every page rather than updating the old one, and
        // currentPage is passed along with the records.
        adapter = new GljnpgPjjgAdapter(R.layout.item_gljnpg_pjjg, userList, currentPage);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            //评估详情
            Intent intent = new Intent(mContext, GljnpgPjjgDetailActivity.class);
            // this.adapter refers to the field, because the lambda's own adapter parameter hides
            // it.
            intent.putExtra("mData", this.adapter.getItem(position));
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gljnpg_pjjg;
    }

    /**
     * A pull resets to page 1 and reloads the types, which also reselects the first type. The
     * search text is kept.
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
            //上一页
            if (currentPage == 1 || totalPages == 0) {
                return;
            }

            if (currentPage > 1) {
                // The request is built with the neighbouring page number, then currentPage is
                // restored at once. It only moves when the response sets it from the server, so a
                // failed request leaves the page unchanged. For example, on page 2 of 3, "next"
                // sends 3, currentPage returns to 2, and it becomes 3 on success.
                currentPage = currentPage - 1;
                getUserList();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            //下一页
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getUserList();
                currentPage = currentPage - 1;
            }
        } else if (view.getId() == R.id.tv_select_type) {
            // The type picker opens only once the types have loaded, because setPickerData returns
            // early otherwise.
            setPickerData();
        }
    }
}

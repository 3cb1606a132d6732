/*
 * Shows a paged table. One request fetches the column definitions, each with an id and a title. A
 * second request fetches one page of records, and initUI turns the two into rows of strings for
 * ParentWlmbAdapter, with a title row on top. A swipe-to-refresh reloads the columns and then page
 * 1, and the previous and next buttons request neighbouring pages. currentPage and totalPages are
 * shared by the page response handler, the button styling and the click handler, and each page
 * response overwrites them, so the server's reply decides which page is shown.
 */
package com.syrozo.coe.ui.workbench.organization.top;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.internal.LinkedTreeMap;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseDiagnoseStatistics;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.ParentWlmbAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class WlmbFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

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


    /**
     * Column definitions from the last title response. Their order sets the column order of every
     * row, and each entry's id is the key looked up in a record's dataMap.
     */
    private List<ResponseDiagnoseStatistics> wlmbData;

    /**
     * Raw records of the current page. Gson turns untyped JSON objects into LinkedTreeMap
     * instances, which initUI casts back.
     */
    private List<Object> dataList;

    /**
     * Page number starting at 1, kept in step with the current field of the last page response.
     */
    private int currentPage = 1;

    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wlmb;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the refresh listener; no request is sent here.
        refreshData();

    }

    private void refreshData() {
        // Each pull reruns initData, which reloads the column definitions before the page.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    /**
     * Stores the column definitions and only then chains getListData, so the columns are in place
     * before the first page is built.
     */
    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().organizationTopTitleList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseDiagnoseStatistics>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseDiagnoseStatistics>> t) {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                            // The reset to page 1 sits inside the null check; when it runs, a
                            // refresh requests the first page through getListData below.
                            currentPage = 1;
                        }
                        if (t.data != null) {
                            wlmbData = t.data;
                            getListData();
                        }
                    }
                });
    }

    /**
     * Requests page currentPage and takes current, pages and records from the reply, then shows
     * either the empty view or the table built by initUI. Example: a reply with current 2, pages 5
     * and 10 records sets currentPage to 2 and totalPages to 5, and shows 10 data rows.
     */
    private void getListData() {
        ApiReporsitory.getInstance().organizationTopFutureList(currentPage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<HttpListResult<Object>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<Object>> t) {
                        if (t.data != null) {
                            HttpListResult<Object> data = t.data;
                            currentPage = t.data.current;
                            totalPages = t.data.pages;
                            dataList = data.records;

                            //当前页无数据
                            if (dataList.size() == 0) {
                                llContent.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                llContent.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                initUI();
                            }
                        }
                    }
                });
    }

    private void initUI() {
        // A totalPages of 0 hides the pager. Otherwise previous and next are tinted green where a
        // move is possible and gray where it is not. Example: page 1 of 3 gives gray previous,
        // green next and "1/3"; page 3 of 3 gives green previous and gray next.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//只有一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {//第一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {//最后一页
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


        // Builds one string row per record, with one cell per column in wlmbData order. A column
        // id missing from the record's dataMap gives an empty cell. Example: columns [a, b] and a
        // record whose dataMap is {a: 5} give the row ["5", ""].
        List<List<String>> itemData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<String> list = new ArrayList<>();
            LinkedTreeMap dataMap = (LinkedTreeMap) dataList.get(i);
            for (int j = 0; j < wlmbData.size(); j++) {

                // Each record is expected to hold its values in a nested "dataMap" object keyed by
                // column id.
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) dataMap.get("dataMap");

                if (linkedTreeMap.get(wlmbData.get(j).id) != null) {
                    // content on the shared column bean is overwritten for each record, so after
                    // the loop it holds the last record's values.
                    wlmbData.get(j).content = linkedTreeMap.get(wlmbData.get(j).id).toString();
                    list.add(linkedTreeMap.get(wlmbData.get(j).id).toString());
                } else {
                    wlmbData.get(j).content = "";
                    list.add("");
                }


            }
            itemData.add(list);
        }
        //最上面标题行
        List<String> titleData = new ArrayList<>();
        for (int i = 0; i < wlmbData.size(); i++) {
            titleData.add(wlmbData.get(i).title);
        }
        // The title row goes in at index 0, so the adapter receives one row more than there are
        // records; 3 records over 2 columns give 4 rows of 2 strings.
        itemData.add(0, titleData);
        Log.i("itemData---------", "initUI: " + itemData);

        ParentWlmbAdapter mAdapter = new ParentWlmbAdapter(R.layout.item_parent_wlmb, itemData);
        recyclerView.setAdapter(mAdapter);

    }


    @Override
    public void onClick(View view) {
        // The page number is moved only while getListData reads it to build the request, and is
        // restored at once. The response then sets currentPage from its own current field.
        // Example: on page 2 of 5, next requests page 3, and currentPage stays 2 until the reply
        // sets it to 3.
        if (view.getId() == R.id.tv_last) {
            // Returns when no earlier page exists, or when no page has loaded yet and totalPages
            // is still 0.
            if (currentPage == 1 || totalPages == 0) {
                return;
            } else {
                if (currentPage > 1) {
                    currentPage--;
                    getListData();
                    currentPage++;
                }
            }
        } else if (view.getId() == R.id.tv_next) {
            // Returns at the last page, or when no page has loaded yet.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            } else {
                if (currentPage < totalPages) {
                    currentPage++;
                    getListData();
                    currentPage--;
                }
            }
        }
    }
}

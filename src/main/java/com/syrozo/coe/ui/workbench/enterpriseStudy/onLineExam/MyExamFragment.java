/*
 * Shows the user's own exam papers as a paged list that can be filtered by status, with two column
 * tabs, previous/next buttons and pull-to-refresh. getData requests currentPage with the status
 * code mStatus. A response with non-null data replaces the records and page counters and calls
 * initUi, which restyles the pager, rebuilds the adapter and wires each row's button to open a
 * dialog. Choosing a status in the picker stores its code, resets to page 1 and reloads. Refresh
 * and filtering set currentPage before the request, but the pager buttons leave it unchanged until
 * a response reports the new page.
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
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.XindeDialogFragment;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter.MyExamAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyExamFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_df)
    TextView tvDf;
    @BindView(R.id.tv_ckrs)
    TextView tvCkrs;
    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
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

    private LocalTitleAdapter localTitleAdapter;
    private MyExamAdapter adapter;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Two tab captions: index 0 reveals the three header views tvDf, tvCkrs and tvJy, and index 1
     * reveals only tvKssj.
     */
    private String[] title = {"得分/参考人数/建议", "考试时间"};

    private List<ResponseStudyCommon> dataList;
    /**
     * Selected tab, reapplied to every new adapter in initUi.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_exam;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();

        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Marks the tab, stores it, swaps the visible header views, and, once an adapter exists,
        // tells the rows to show the same column.
        localTitleAdapter.setOnItemClickListener((ba, v, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            hideAll();
            if (position == 0) {
                tvDf.setVisibility(View.VISIBLE);
                tvCkrs.setVisibility(View.VISIBLE);
                tvJy.setVisibility(View.VISIBLE);
            }
            else if (position == 1) {
                tvKssj.setVisibility(View.VISIBLE);
            }

            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });

        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // Picker entries pairing a label with the status code sent to the server. The first
        // entry's code, -1, matches mStatus's default, and the picker index options1 maps straight
        // into this list.
        List<StatusPicker> list = new ArrayList<>();
        StatusPicker statusPicker1 = new StatusPicker("全部", -1);
        StatusPicker statusPicker2 = new StatusPicker("未开始", 0);
        StatusPicker statusPicker3 = new StatusPicker("进行中", 1);
        StatusPicker statusPicker4 = new StatusPicker("已结束", 2);
        list.add(statusPicker1);
        list.add(statusPicker2);
        list.add(statusPicker3);
        list.add(statusPicker4);

        tvSelect.setOnClickListener(v -> {
            // A new picker is built and assigned to pvOptions on every tap.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The chosen entry's code becomes the filter and its label becomes the button
                    // text. A new filter starts from page 1; for example, picking the entry with
                    // code 2 requests page 1 with status 2.
                    mStatus = list.get(options1).status;
                    tvSelect.setText(list.get(options1).name);

                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        TextView btnCancel = v1.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v1.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v11 -> pvOptions.dismiss());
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

    /**
     * The button lambdas read this field when clicked, so they act on the picker built by that
     * same tap.
     */
    private OptionsPickerView pvOptions;

    private void hideAll() {
        tvDf.setVisibility(View.GONE);
        tvCkrs.setVisibility(View.GONE);
        tvJy.setVisibility(View.GONE);
        tvKssj.setVisibility(View.GONE);
    }

    /**
     * Page to request. It matches the page on screen, except that refresh and filter reloads set
     * it to 1 before their request.
     */
    int currentPage = 1;
    private int totalPages;
    /**
     * Status code sent with every request; it is -1 until a picker choice is made.
     */
    int mStatus = -1;
    /**
     * The request is built from currentPage and mStatus at call time, so callers may change those
     * fields right after this returns without changing the request. The dialog appears on
     * subscribe and is dismissed in doFinally, where swipeLayout is null-checked because the views
     * may already be unbound. A response with null data leaves the list and the pager unchanged.
     */
    final void getData() {
        ApiReporsitory.getInstance().examinationMyPaperList(currentPage, mStatus)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data.records;
                            // currentPage takes the server's page number, which is how a pager
                            // move finally shows up in the field.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;

                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles the pager as in the exam-management list. No pages hides the bar; one page greys both
     * buttons; the first page greys previous and the last page greys next; the counter reads
     * current/total.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        }
        else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }
            else {
                if (currentPage == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                else if (currentPage == totalPages) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }
                else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // For each response the adapter is recreated with the page number, filled with the new
        // records, and then given the selected column.
        adapter = new MyExamAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // A tap on a row's jy view opens a dialog showing that row's proposal text.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.jy)
            {
                XindeDialogFragment fragment = new XindeDialogFragment("建议",((ResponseStudyCommon)adapter.getItem(position)).proposal);
                if (!fragment.isAdded())
                {
                    fragment.show(getChildFragmentManager(), "XindeDialogFragment");
                }
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button changes currentPage only while the request is built and restores it straight
        // after. The field therefore changes only when the response reports the new page, and a
        // failed request leaves it as it was; for example, on page 2 of 3, next sends page 3,
        // currentPage returns to 2, and a successful reply sets it to 3.
        if (v.getId() == R.id.tv_last) {
            // Previous does nothing on page 1, next does nothing on the last page, and both do
            // nothing while totalPages is 0.
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        }
        else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}

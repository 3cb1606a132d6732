/*
 * Shows a skill-evaluation dashboard. A list of categories is fetched first. For the selected
 * category it draws a score, head counts and five proportion bars, then loads a paged list of
 * people below, which can be filtered by name and year. getData() fetches the categories and then
 * calls getUserList(), so paging and pull-to-refresh reload both parts. Search, clearing the
 * search, picking a category and picking a year call getUserList() alone. The selected category
 * id, year, search text and page live in fields and are sent together on every list request.
 * Tapping a row opens a detail screen with that row and the category id.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GljnpgPjjgAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SzgbzynlFragment extends AbsFragment implements View.OnClickListener {
    protected Unbinder unbinder;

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
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    private OptionsPickerView pvOptions;
    /**
     * Filled from the same response as dataList and in the same order, so one picker index selects
     * the matching category in both lists.
     */
    private ArrayList<DashboardBean> options1Items;
    private TimePickerView pvTime;
    /**
     * Page the next list request asks for. The buttons, search and pickers change it before the
     * server answers, so it can briefly run ahead of shownPage.
     */
    private int currentPage = 1;
    /**
     * Last page a successful list response reported; currentPage falls back to it when a request
     * fails or no list request follows.
     */
    private int shownPage = 1;
    /**
     * Page count reported by the server; 0 hides the pager and makes both page buttons do nothing.
     */
    private int totalPages;

    /**
     * Index into dataList. It is kept across reloads, so a refresh shows the same category again;
     * a reloaded list with too few entries resets it to 0.
     */
    private int currentPosition = 0;//当前选中的位置，默认第一个
    /**
     * Null until a year is picked, so the first requests are sent without a year.
     */
    private String currentYear;//当前选中年
    /**
     * Null until the first search; clearing the search sets it to "" rather than back to null.
     */
    private String mSearchName;
    /**
     * Category id sent with every list request and passed to the detail screen; it is set before
     * any list request is made.
     */
    private int mSelectedId;//当前选中id

    private GljnpgPjjgAdapter adapter;
    private List<DashboardBean> dataList;
    /**
     * Records of the page on screen; initUi() hands them to a new adapter.
     */
    private List<DashboardBean> userList;

    /**
     * Category whose summary the header shows; setItemUi() reads every value from it.
     */
    private DashboardBean dataObj;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_szgbzynl;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Registers the pull-to-refresh listener, which needs swipeLayout to be bound already.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts the category fetch; the first list request follows only after it succeeds with at
        // least one category.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelectType.setOnClickListener(this);
        tvSelectYear.setOnClickListener(this);
        getSearch();
    }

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
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    // A new query starts at page 1, since the old page number may not exist in the
                    // new result.
                    currentPage = 1;
                    getUserList();
                    return true;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener((v) -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getUserList();
        });

        ivClose.setOnClickListener((v) -> {
            // The search text is reset before the box is cleared, so the request below goes out
            // with no name filter.
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getUserList();
        });
    }

    private void getData() {
        // Loads the category summaries that feed the header, the category picker and the id used
        // by the list request.
        ApiReporsitory
                .getInstance().skillEvaluation_list("3")
                .compose(bindToLifecycle())
                .doOnSubscribe((d) -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // getUserList() has already taken the requested page by now; when no list
                    // request follows (error, null or empty categories) the page on screen stays.
                    currentPage = shownPage;
                    // swipeLayout is null once the bindings are cleared, so the call is skipped
                    // then.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // Null data or an empty list leaves the old categories and header in place
                        // and sends no list request.
                        if (result.data != null) {
                            dataList = result.data;
                            if (dataList.size() > 0) {
                                options1Items = new ArrayList<>();
                                options1Items.addAll(dataList);
                                // The kept index can be too large after a reload; for example,
                                // index 3 with 2 categories falls back to 0.
                                if (currentPosition >= dataList.size()) {
                                    currentPosition = 0;
                                }
                                dataObj = dataList.get(currentPosition);
                                mSelectedId = dataObj.id;
                                tvSelectType.setText(dataObj.name);
                                setItemUi();
                                // Sent only after mSelectedId is updated, so the list matches the
                                // category the header now shows.
                                getUserList();
                            }
                        }
                    }
                });
    }

    /**
     * Copies dataObj into the header, so dataObj must be set first. Missing summary values show
     * "--", and present ones get a unit suffix.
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

        // Proportions are parsed and truncated to whole numbers for the bars, so "40" fills 40
        // units. A value such as "40.5" fills 40 units. Null gives an empty bar while
        // the label above shows "--".
        progressBar1.setProgress(dataObj.oneProportion == null ? 0 : (int) Double.parseDouble(dataObj.oneProportion));
        progressBar2.setProgress(dataObj.twoProportion == null ? 0 : (int) Double.parseDouble(dataObj.twoProportion));
        progressBar3.setProgress(dataObj.threeProportion == null ? 0 : (int) Double.parseDouble(dataObj.threeProportion));
        progressBar4.setProgress(dataObj.fourProportion == null ? 0 : (int) Double.parseDouble(dataObj.fourProportion));
        progressBar5.setProgress(dataObj.fiveProportion == null ? 0 : (int) Double.parseDouble(dataObj.fiveProportion));

        // Missing counts show as zero people, unlike the summary values above, which show "--".
        tvNum1.setText(dataObj.oneCount == null ? "0人" : dataObj.oneCount + "人");
        tvNum2.setText(dataObj.twoCount == null ? "0人" : dataObj.twoCount + "人");
        tvNum3.setText(dataObj.threeCount == null ? "0人" : dataObj.threeCount + "人");
        tvNum4.setText(dataObj.fourCount == null ? "0人" : dataObj.fourCount + "人");
        tvNum5.setText(dataObj.fiveCount == null ? "0人" : dataObj.fiveCount + "人");
    }

    private void setPickerData() {
        // Before the categories have loaded, tapping the selector does nothing.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        // A new picker is built on every tap; pvOptions is kept only so the custom buttons can
        // reach it.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvSelectType.setText(options1Items.get(options1).getPickerViewText());
                mSelectedId = options1Items.get(options1).id;

                // The picker index is used as the position in dataList; this works because
                // options1Items lists the same entries in the same order.
                currentPosition = options1;
                dataObj = dataList.get(options1);
                setItemUi();
                // A new category restarts at page 1 but keeps the current year and search text.
                currentPage = 1;
                getUserList();
            }
        }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView btnCancel = v.findViewById(R.id.btnCancel);
                final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                btnCancel.setOnClickListener((view) -> {
                    pvOptions.dismiss();
                });

                btnSubmit.setOnClickListener((view) -> {
                    // returnData() sends the highlighted choice to the select listener above
                    // before the dialog closes; Cancel closes it without choosing.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }
        }).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    private void getUserList() {
        // Sends the page, category id, year and name filter together. A null year or name is
        // passed as it is.
        ApiReporsitory.getInstance().skillEvaluation_infoList(currentPage, mSelectedId, currentYear, mSearchName)
                .compose(bindToLifecycle())
                .doOnError(e -> currentPage = shownPage)
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> result) {
                        if (result.data != null) {
                            userList = result.data.records;
                            // The server's current page replaces the requested one, so both page
                            // fields show what was actually returned.
                            currentPage = result.data.current;
                            shownPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Sets up the pager and shows the page's records. A button drawn gray is one the click guards
     * in onClick() ignore.
     */
    private void initUi() {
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
                // For example, page 1 of 5 shows Previous gray, Next green and "1/5", while page 5
                // of 5 does the reverse.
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
        // Each page gets a new adapter, which is also given the page number along with the
        // records.
        adapter = new GljnpgPjjgAdapter(R.layout.item_gljnpg_pjjg, userList,currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, SzgbzynlDetailActivity.class);
            // The lambda's parameter hides the adapter field, so the field is reached through
            // this.
            intent.putExtra("mData", this.adapter.getItem(position));
            intent.putExtra("mId", mSelectedId);
            startActivity(intent);
        });
    }


    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts again at page 1 and reloads both the categories and the list.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // Does nothing on the first page or when there are no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }

            if (currentPage > 1) {
                currentPage = currentPage - 1;
                // Paging goes through getData(), so the header is fetched again before the new
                // page loads; if either request fails, currentPage rolls back to shownPage.
                getData();
            }

        } else if (v.getId() == R.id.tv_next) {

            // Does nothing on the last page or when there are no pages.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
            }
        } else if (v.getId() == R.id.tv_select_type) {
            setPickerData();
        } else if (v.getId() == R.id.tv_select_year) {
            // The year picker opens on the current date.
            Calendar selectedDate = Calendar.getInstance();//用于显示时间选择器中选中的时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // The picked year becomes a filter on every later list request, including
                    // paging and refresh; changing it restarts at page 1.
                    currentYear = CommonUtils.getYear(date);

                    currentPage = 1;
                    getUserList();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView btnCancel = v.findViewById(R.id.btnCancel);
                            final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                            btnCancel.setOnClickListener((view) -> {
                                pvTime.dismiss();
                            });

                            btnSubmit.setOnClickListener((view) -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})//只显示年
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        }
    }


}

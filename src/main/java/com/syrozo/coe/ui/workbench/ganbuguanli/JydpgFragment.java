/*
 * Shows a paged list of assessment records fetched from the server, filtered by year, a month
 * option, department and a search name. Each filter control and the pager write their choice into
 * fields, reset or step the page, and call getData, which sends all these fields in one request.
 * The response sets the page and the page count, and initUi redraws the pager and rebuilds the
 * adapter. main must load the month list before it wires the month picker, because that picker
 * copies the list when it is set up.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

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
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.JydpgAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles its own previous and next page clicks, which main registers on the two pager buttons.
 */
public class JydpgFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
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

    /**
     * One-based page sent with each request; after a response it is replaced by the page the
     * server reports.
     */
    int currentPage = 1;
    /**
     * Page count from the last response; zero hides the pager and blocks both page buttons.
     */
    private int totalPages;
    private JydpgAdapter adapter;
    /**
     * Rows of the current page only; each response replaces it rather than appending to it.
     */
    private List<DashboardBean> dataList;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    /**
     * Year sent as a string filter; main sets it first, then the year picker changes it.
     */
    private String currentYear;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    /**
     * Options read from the bundled month.json; null until getMonthData runs.
     */
    private List<MonthBean> monthList;
    private OptionsPickerView pvOptions;
    TimePickerView pvTime;
    protected Unbinder unbinder;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    /**
     * Department filter; -1 means none is selected, and the selection screen can return -1 to
     * clear it.
     */
    private int mDeptId = -1;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Trimmed search text; it stays null until the user searches, and becomes empty after the
     * clear icon is used.
     */
    private String mSearchName;
    /**
     * Source type and month value both come from the chosen month option, as its tag and its
     * value; the defaults serve the first load, before any choice is made.
     */
    int mSourceType = 1;
    String mType = "1";
    /**
     * Category sent with every request; nothing in this class changes it.
     */
    private int category = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jydpg;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // The default period is the previous month. Calendar.MONTH counts from zero, so in May it
        // returns 4 and mType becomes "4". In January it returns 0, so the year steps back one and
        // the month becomes 12.
        if (Calendar.getInstance().get(Calendar.MONTH) == 0) {
            currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);//获取上一年为年份
            mType = "12";

        } else {
            currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));//获取当前年份
            mType = String.valueOf(Calendar.getInstance().get(Calendar.MONTH));
        }
        tvSelectYear.setText(currentYear);
        tvSelectMonth.setText(mType + "月");
        // Must run before selectMonth, which copies monthList; copying a null list would throw.
        getMonthData();
        selectYear();
        selectMonth();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // First load, using the default filters.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // Request code 3 is matched in onActivityResult to read the chosen department.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3));
        getSearch();
    }

    /**
     * 搜索
     */
    private void getSearch() {
        // Shows the clear icon only while the box has text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Keyboard search action; returning true consumes it, and any other action is
                // passed on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            // Clears the stored name and the box, then reloads page 1 with no name filter.
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            // The year picker does not open when the app config's validity time is an empty
            // string.
            if (("").equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker starts at today's date and, through setType, shows only the year column.
            // A confirmed choice replaces currentYear and reloads from page 1.
            Calendar selectedDate = Calendar.getInstance();
            //时间选择器
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    currentPage = 1;
                    getData();
                }
            })

                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .setContentTextSize(18)
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the selection to onTimeSelect before the
                                    // dialog closes.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .build();
            pvTime.show();
        });
    }


    private void selectMonth() {
        // A copy taken once, at setup. The picker and the selection callback both index into it,
        // so their positions match.
        ArrayList<MonthBean> list = new ArrayList<>();
        list.addAll(monthList);
        tvSelectMonth.setOnClickListener(view -> {

            // With an empty list the month picker does nothing.
            if (list.size() <= 0) return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvSelectMonth.setText(list.get(options1)
                            .getPickerViewText());
                    // For the option at position options1, value becomes the month filter and tag
                    // becomes the source type, both taken from the same entry.
                    mType = list.get(options1).value;
                    mSourceType = list.get(options1).tag;
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.dismiss();
                                }
                            });
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                }
                            });
                        }
                    })
                    .build();
            // The single-level options are set again each time the picker is built.
            pvOptions.setPicker(list);
            pvOptions.show();
        });

    }

    private void getMonthData() {
        // Parses the bundled month.json into MonthBean entries with Gson.
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Gson gj = new Gson();
        monthList = gj.fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());
    }

    final void getData() {
        // The request is built from the field values at the moment of the call, so a caller that
        // changes currentPage just before calling gets that page requested. The loading dialog
        // shows on subscribe. It is dismissed, and the swipe spinner stopped, in doFinally,
        // whether the call succeeds or fails. bindToLifecycle ties the subscription to the
        // fragment's lifecycle.
        ApiReporsitory.getInstance()
                .personnelAdministration_engagementAssessment_page(currentPage, mDeptId, category, mType,
                        mSourceType, currentYear, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The null check covers a layout that is already gone when the call ends.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> listHttpResult) {
                        // A response without data leaves the old list, page and pager unchanged.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            // The server's current page becomes the local page, so after a step in
                            // onClick the page follows what the server returned.
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }


                });
    }

    private void initUi() {
        // Pager states: hidden for zero pages, both buttons grey for one page. Otherwise grey
        // marks the button that cannot move (previous on page 1, next on the last page) and green
        // marks one that can.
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
            // For example, page 2 of 5 reads "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every load, and it is given the page number as well as the
        // rows.
        adapter = new JydpgAdapter(R.layout.item_jydpg,
                dataList, currentPage);
        recyclerView.setAdapter(adapter);
    }

    public void refreshData() {
        super.refresh();
        // Pull-to-refresh reloads from page 1 and keeps all other filters.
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
        if (view.getId() == R.id.tv_last) {//上一页
            // No move from page 1, or when no pages are loaded.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // The page is stepped only for the request: getData reads currentPage when it
                // builds the call, and the old value is put back straight after. For example, on
                // page 3 the request asks for page 2, and the response's current page then sets
                // the field.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {//下一页
            // No move past the last page, or when no pages are loaded.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                // Same step, request, restore pattern as for the previous page.
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 comes from the department button wired in main.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The extra is cast and unboxed to int. An id of -1 clears the label, and any other id
            // shows the name sent with it.
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // A new department restarts the list from page 1.
            currentPage = 1;
            getData();
        }
    }

}

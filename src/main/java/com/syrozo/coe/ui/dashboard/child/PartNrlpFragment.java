/*
 * Shows a paged, year-filtered list of staffing statistics with two switchable views of the same
 * records. main() wires the two-item title strip, the paging buttons and the year picker, then
 * shows the current year. Every data load goes through getData(), whose response updates the
 * shared paging fields (currentPage, totalPages, nrlpData) and hands them to initUi() to redraw
 * the pager and rebuild the list adapter. mCurrentPosition holds the chosen view (0 or 1) across
 * title clicks and page loads, so each new adapter is told which view to show. Choosing a year
 * calls refreshData(), which resets to page 1 before loading.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.NrlpAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartNrlpFragment extends AbsFragment implements View.OnClickListener {
    protected Unbinder unbinder;
    private NrlpAdapter nrlpAdapter;

    /**
     * Backing list for the title adapter, filled from title in main(); index 0 and 1 of title
     * match mCurrentPosition values 0 and 1.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"实际到岗人数/到岗达成率", "通过验证人数/猎聘达成率"};
    private LocalTitleAdapter localTitleAdapter;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_sjdgrs)
    TextView tvSjdgrs;
    @BindView(R.id.tv_dgdcl)
    TextView tvDgdcl;
    @BindView(R.id.tv_tgyzrs)
    TextView tvTgyzrs;
    @BindView(R.id.tv_lpdcl)
    TextView tvLpdcl;
    @BindView(R.id.recyclerView_nrlp)
    RecyclerView recyclerViewNrlp;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    /**
     * Rebuilt on every click of the year label, so it always refers to the picker most recently
     * shown; the cancel and submit handlers use it.
     */
    private TimePickerView pvTime;
    /**
     * Year as a string, passed straight to the statistics request.
     */
    String currentYear;
    private List<ResponseNrlp> nrlpData;
    /**
     * 1-based page number; it is replaced by the server's current page after each response.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a response arrives, which the paging guards in onClick treat as "no data".
     */
    private int totalPages;
    // 当前展示   0 ： 实际到岗人数/到岗达成率    1：通过验证人数/猎聘达成率
    private int mCurrentPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.part_nrlp;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Clearing first keeps the two titles from being added again if main() runs more than
        // once.
        titles.clear();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewNrlp.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // 默认初始化
        localTitleAdapter.singleChoose(mCurrentPosition);

        // Switching views hides all four header labels, shows the pair for the chosen index and,
        // if a page has already loaded, tells the adapter to switch rows too.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击后替换当前位置
            localTitleAdapter.singleChoose(position);

            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvSjdgrs.setVisibility(View.VISIBLE);
                tvDgdcl.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvTgyzrs.setVisibility(View.VISIBLE);
                tvLpdcl.setVisibility(View.VISIBLE);
            }
            // nrlpAdapter is only created in initUi(), so a title click before the first response
            // only changes the headers and mCurrentPosition.
            if (nrlpAdapter != null) {
                nrlpAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        // Only attaches the click listener to the year label; the first data load is left to
        // refreshData().
        selectYear();
    }

    /**
     * Requests one page for currentPage and currentYear, bound to the fragment lifecycle; a
     * response with null data leaves the screen unchanged.
     */
    final void getData() {
        ApiReporsitory.getInstance().huntingEmploymentStatistics(currentPage, currentYear).compose(this.bindToLifecycle()).subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNrlp>>>() {
            @Override
            public void onNext(HttpResult<HttpListResult<ResponseNrlp>> result) {
                if (result.data != null) {
                    // The server's page number replaces the one requested, so the pager always
                    // shows what was returned.
                    currentPage = result.data.current;
                    totalPages = result.data.pages;
                    nrlpData = result.data.records;
                    initUi();
                }
            }
        });
    }

    /**
     * Redraws the pager for the latest response and rebuilds the list adapter with the new
     * records, reapplying mCurrentPosition so the chosen view survives paging.
     */
    private void initUi() {
        // With 0 pages the pager is hidden but the adapter below is still rebuilt.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);//无数据不显示底部上一页下一页
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Button styling follows position: one page greys both, first page greys only
            // previous, last page greys only next, and any middle page makes both green. For
            // example 3 pages on page 2 gives two green buttons and "2/3".
            if (totalPages == 1) {//只有1页时  上一页。下一页都不可切换   置灰
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                //当前是第一页，下一页可切换
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
                //总共大于1页  当前是最后一页时 上一页切换  下一页置灰
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                //大于1页，且不是第一页、最后一页时
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // currentPage is handed to the adapter along with the records.
        nrlpAdapter = new NrlpAdapter(R.layout.item_part_nrlp, nrlpData, currentPage);
        recyclerViewNrlp.setAdapter(nrlpAdapter);
        nrlpAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvSjdgrs.setVisibility(View.GONE);
        tvDgdcl.setVisibility(View.GONE);
        tvTgyzrs.setVisibility(View.GONE);
        tvLpdcl.setVisibility(View.GONE);
    }

    /**
     * Each click builds and shows a new year-only picker starting at today's date; confirming a
     * year updates the label and currentYear, then reloads.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    // The reload restarts at page 1 for the newly chosen year.
                    refreshData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData() hands the selected date to the
                                    // OnTimeSelectListener above, which triggers the reload,
                                    // before the picker closes.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})//只显示年份
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();

            pvTime.show();
        });
    }


    /**
     * Previous and next step currentPage by one and request that page; they do nothing on the
     * boundary page or when no pages are known (totalPages 0). For example page 3 of 3 ignores
     * next, and page 2 of 3 on previous loads page 1.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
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

                // After requesting the next page, a MessageEvent with code 17 and "nrlp" is posted
                // on the default EventBus.
                EventBus.getDefault().post(new MessageEvent(17, "nrlp"));
            }

        }
    }

    /**
     * Loads page 1 of the current year, falling back to the calendar year if none is set yet, for
     * example when called before main() has run.
     */
    public void refreshData() {
        super.refresh();
        currentPage = 1;
        if (currentYear == null) {
            currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        getData();
    }
}

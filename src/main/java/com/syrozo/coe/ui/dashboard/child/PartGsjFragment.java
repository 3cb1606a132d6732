/*
 * Shows one year's records as a paged list, with a tab strip that chooses which group of column
 * headers and item columns is visible. Picking a year or pressing the previous and next buttons
 * changes currentYear or currentPage and calls getData, which asks ApiReporsitory.reviewUserList
 * for that page. Each reply overwrites currentPage, totalPages and rcpdData, and initUi rebuilds
 * the pager bar and the list adapter. The selected tab index is kept in mCurrentPosition so that a
 * freshly built adapter shows the same columns as the visible headers.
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
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.RcpdAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartGsjFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_jxpj)
    TextView tvJxpj;
    @BindView(R.id.tv_jyd)
    TextView tvJyd;
    @BindView(R.id.tv_rgppd)
    TextView tvRgppd;
    @BindView(R.id.tv_zysp)
    TextView tvZysp;
    @BindView(R.id.tv_zywx)
    TextView tvZywx;
    @BindView(R.id.tv_gljn)
    TextView tvGljn;
    @BindView(R.id.tv_ldlqz)
    TextView tvLdlqz;
    @BindView(R.id.tv_zzrt)
    TextView tvZzrt;
    @BindView(R.id.tv_qscp)
    TextView tvQscp;
    @BindView(R.id.tv_zhppd)
    TextView tvZhppd;
    @BindView(R.id.tv_yjmb)
    TextView tvYjmb;
    @BindView(R.id.recyclerView_gsj)
    RecyclerView recyclerViewGsj;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in display order; an item's index is the position the tab listener switches on,
     * so reordering them changes which header group each tab reveals.
     */
    private String[] title = {"绩效评价", "敬业度/人格匹配度/专业水平", "专业悟性/管理技能", "领导力潜质/组织认同/情商测评",
            "业绩目标/综合匹配度"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * 1-based page number sent to the server; it starts at 1 and is replaced by the server's
     * current value on every reply.
     */
    private int currentPage = 1;
    /**
     * Page count from the last reply; it stays 0 until a reply arrives, so until then the next
     * button does nothing.
     */
    private int totalPages;

    /**
     * Kept in a field so the buttons of the custom picker layout, wired while the picker is still
     * being built, can reach the finished picker.
     */
    private TimePickerView pvTime;
    private List<ResponseRcpd> rcpdData;
    private RcpdAdapter rcpdAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.part_gsj;
    }

    /**
     * Index of the selected tab, 0 to 4; initUi reads it so a new adapter keeps the current tab's
     * columns.
     */
    private int mCurrentPosition = 0;
    /**
     * Year sent with each request, as the decimal text of the year taken from Calendar or from the
     * picker.
     */
    String currentYear;

    @Override
    protected void main(Bundle savedInstanceState) {
        // Cleared first so that running main again does not append the five labels a second time.
        titles.clear();
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));

        recyclerViewGsj.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as chosen to match the initial mCurrentPosition, and tvJxpj is the header
        // group for tab 0.
        localTitleAdapter.singleChoose(mCurrentPosition);  //单选模式
        tvJxpj.setVisibility(View.VISIBLE);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            // Every header is hidden first, then only the group for the clicked tab is shown; for
            // example position 2 leaves tvZywx and tvGljn visible and the other nine gone.
            hideAll();
            if (position == 0) {
                tvJxpj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJyd.setVisibility(View.VISIBLE);
                tvRgppd.setVisibility(View.VISIBLE);
                tvZysp.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvZywx.setVisibility(View.VISIBLE);
                tvGljn.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvLdlqz.setVisibility(View.VISIBLE);
                tvZzrt.setVisibility(View.VISIBLE);
                tvQscp.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvYjmb.setVisibility(View.VISIBLE);
                tvZhppd.setVisibility(View.VISIBLE);
            }
            // rcpdAdapter is null until the first reply builds it; before that only the headers
            // change, and initUi applies the tab to the adapter later.
            if (rcpdAdapter != null) {
                rcpdAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // The default year is the device's current calendar year, shown in the selector before any
        // choice is made.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    final void getData() {
        // Page, year and the two fixed arguments 2 and -1 are sent as they are; bindToLifecycle
        // ties the subscription to the fragment's lifecycle.
        ApiReporsitory.getInstance().reviewUserList(currentPage, currentYear, 2, -1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseRcpd>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseRcpd>> Result) {
                        // A reply without data leaves currentPage, totalPages and the list
                        // untouched.
                        if (Result.data != null) {
                            currentPage = Result.data.current;
                            totalPages = Result.data.pages;
                            rcpdData = Result.data.records;
                            initUi();
                        }

                    }
                });
    }

    /**
     * A pager button is drawn gray when there is no page to move to and green otherwise: with 1
     * page both are gray, on page 1 of 5 only next is green, on page 5 of 5 only previous is, and
     * on page 3 of 5 both are, with tvNum reading "3/5".
     */
    private void initUi() {
        // No pages means an empty result, so the whole bar is hidden and tvNum is left as it was.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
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
        // A new adapter is made on every reply because the page number goes into its constructor;
        // setShowUi then reapplies the selected tab to it.
        rcpdAdapter = new RcpdAdapter(R.layout.item_part_gsjbmj, currentPage);
        recyclerViewGsj.setAdapter(rcpdAdapter);
        rcpdAdapter.setNewData(rcpdData);
        rcpdAdapter.setShowUi(mCurrentPosition);

    }

    private void hideAll() {
        tvJxpj.setVisibility(View.GONE);
        tvJyd.setVisibility(View.GONE);
        tvRgppd.setVisibility(View.GONE);
        tvZysp.setVisibility(View.GONE);
        tvZywx.setVisibility(View.GONE);
        tvGljn.setVisibility(View.GONE);
        tvLdlqz.setVisibility(View.GONE);
        tvZzrt.setVisibility(View.GONE);
        tvQscp.setVisibility(View.GONE);
        tvYjmb.setVisibility(View.GONE);
        tvZhppd.setVisibility(View.GONE);
    }

    private void selectYear() {
        // Each click builds and shows a new picker, replacing the one held in pvTime.
        tvSelectYear.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The shown text and currentYear both come from CommonUtils.getYear on the
                    // picked date, and refreshData then reloads from page 1.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    refreshData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel closes without calling returnData, so onTimeSelect does not
                            // run and the year is unchanged.
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
                                // returnData delivers the current wheel value to onTimeSelect
                                // before the picker is dismissed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    @Override
    public void onClick(View v) {
        // The bounds checks keep currentPage within 1..totalPages: on page 1 the previous button
        // returns at once, and on the last page the next button does.
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            } else if (currentPage > 1) {
                // currentPage is changed before the request goes out; the reply's current value
                // then replaces it.
                currentPage--;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            // When totalPages is 0 and currentPage is 1, neither branch runs, so next does nothing
            // before any data has arrived.
            if (currentPage == totalPages) {
                return;
            } else if (currentPage < totalPages) {
                currentPage++;
                getData();
                // Only a move forward posts this event; moving back posts nothing.
                EventBus.getDefault().post(new MessageEvent(17, "gsj"));
            }
        }
    }

    /**
     * Also called after a year is picked; the page is reset to 1 so a new year always starts at
     * its first page.
     */
    public void refreshData() {
        super.refresh();
        currentPage = 1;
        getData();
    }
}

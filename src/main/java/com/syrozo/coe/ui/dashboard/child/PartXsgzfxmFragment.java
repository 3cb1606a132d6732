/*
 * Shows one page of yearly statistics records with a row of three tabs that picks which group of
 * columns is visible, a year picker and previous/next paging. Tab taps, year picks and paging
 * clicks write the shared fields mCurrentPosition, currentYear and currentPage. getData sends
 * currentPage and currentYear to campListStatistics, and its response overwrites currentPage and
 * totalPages and passes the records to initUi. initUi restyles the paging bar, builds a new list
 * adapter and reapplies the selected tab. In this class getData runs only from refreshData and the
 * paging clicks, so main itself loads no records.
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
import com.welvovel.foundation.api.response.ResponseXsgzf;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.XsgzfxmAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartXsgzfxmFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_cjrs)
    TextView tvCjrs;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    @BindView(R.id.tv_byrs)
    TextView tvByrs;
    @BindView(R.id.tv_byl)
    TextView tvByl;
    @BindView(R.id.tv_yxrs)
    TextView tvYxrs;
    @BindView(R.id.tv_yxl)
    TextView tvYxl;
    @BindView(R.id.recyclerView_xsgzfxm)
    RecyclerView recyclerViewXsgzfxm;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in position order. Position 0 shows tvCjrs, 1 shows tvKssj and tvJssj, and 2
     * shows tvByrs, tvByl, tvYxrs and tvYxl.
     */
    private String[] title = new String[]{"参加人数", "起止时间", "毕业人数/毕业率/优秀人数/优秀率"};
    private XsgzfxmAdapter xsgzfxmAdapter;
    /**
     * 1-based page index sent with each request. Paging clicks step it before the call, and each
     * response replaces it with the server's page.
     */
    private int currentPage = 1;
    private List<ResponseXsgzf> xsgzfData;
    /**
     * Page count from the last response, which is 0 until a response arrives.
     */
    private int totalPages;
    private TimePickerView pvTime;
    String currentYear;
    /**
     * Chosen tab index, kept so initUi can apply it to each newly built adapter.
     */
    private int mCurrentPosition = 0;

    @Override
    protected void main(Bundle savedInstanceState) {

        titles.clear();
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(manager);
        recyclerViewXsgzfxm.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Makes the header match the first tab, which singleChoose marked as chosen above, before
        // any tap has run the listener.
        tvCjrs.setVisibility(View.VISIBLE);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All seven headers are hidden first, so only the tapped group stays visible.
            hideAll();
            if (position == 0) {
                tvCjrs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvKssj.setVisibility(View.VISIBLE);
                tvJssj.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvByrs.setVisibility(View.VISIBLE);
                tvByl.setVisibility(View.VISIBLE);
                tvYxrs.setVisibility(View.VISIBLE);
                tvYxl.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first response. Earlier taps only change the headers
            // and mCurrentPosition, which initUi applies later.
            if (xsgzfxmAdapter != null) {
                xsgzfxmAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // Starts at the current calendar year. The picker replaces it and reloads.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * Requests page currentPage of year currentYear, with the subscription bound to the fragment
     * lifecycle. A response with null data leaves the list and paging bar as they were.
     */
    final void getData() {
        ApiReporsitory.getInstance().campListStatistics(currentPage, currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseXsgzf>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseXsgzf>> result) {
                        if (result.data != null) {
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            xsgzfData = result.data.records;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Green marks a direction that can still move and gray one that cannot. With 4 pages, page 1
     * gives Last gray and Next green, page 4 the reverse, and pages 2 and 3 both green, with a
     * label such as 3/4.
     */
    private void initUi() {
        // With no pages the bar is hidden and tvNum keeps its old text, but the adapter is still
        // rebuilt below.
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
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // The adapter is replaced on every load, so setShowUi is reapplied to keep the selected
        // tab's columns.
        xsgzfxmAdapter = new XsgzfxmAdapter(R.layout.item_part_xsgzfxm, xsgzfData, currentPage);
        recyclerViewXsgzfxm.setAdapter(xsgzfxmAdapter);
        xsgzfxmAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvCjrs.setVisibility(View.GONE);
        tvKssj.setVisibility(View.GONE);
        tvJssj.setVisibility(View.GONE);
        tvByrs.setVisibility(View.GONE);
        tvByl.setVisibility(View.GONE);
        tvYxrs.setVisibility(View.GONE);
        tvYxl.setVisibility(View.GONE);
    }

    /**
     * Each tap builds a fresh year-only picker that opens at today's date, not at currentYear. A
     * pick sets the label and currentYear, then reloads from page 1.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();

            //时间选择器
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    refreshData();
                }
            })
                    .setDate(selectedDate)// 如果不设置，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v2 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v2 -> {
                                // returnData hands the wheel's date to onTimeSelect before the
                                // picker closes. Cancel closes it without changing currentYear.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)//滚轮文字大小
                    .setType(new boolean[]{true, false, false, false, false, false})//分别对应年月日时分秒，默认全部显示
                    .setLineSpacingMultiplier(2.0f)//设置间距倍数
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.part_xsgzfxm;
    }

    @Override
    public void onClick(View v) {
        // There is no separate totalPages check here. With totalPages 0 and currentPage 1, Last
        // returns on page 1 and Next finds 1 < 0 false, so neither button moves.
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            } else {
                if (currentPage > 1) {
                    currentPage--;
                    getData();
                }
            }

        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages) {
                return;
            } else {
                // With totalPages 4 and currentPage 2, currentPage becomes 3 and page 3 is
                // requested.
                if (currentPage < totalPages) {
                    currentPage++;
                    getData();
                    // Posted with code 17 right after the request is sent, before its response
                    // arrives, and only for Next.
                    EventBus.getDefault().post(new MessageEvent(17, "xsgzfxm"));
                }
            }
        }
    }

    /**
     * Reloads from page 1 after running the base refresh, because the old page index may not exist
     * for the new year.
     */
    public void refreshData() {
        super.refresh();
        currentPage = 1;
        getData();
    }
}

/*
 * Shows one page of yearly statistics records in a list, with a row of tabs that picks which group
 * of columns is visible, a year picker and previous/next paging. Tab taps, year picks and paging
 * clicks write the shared fields mCurrentPosition, currentYear and currentPage. getData sends
 * currentPage and currentYear to offlineList, and its response overwrites currentPage and
 * totalPages and hands the records to initUi. initUi restyles the paging bar, builds a fresh list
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
import com.welvovel.foundation.api.response.ResponseTjxxkc;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.TjxxsxxmAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartTjxxsxxmFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_yzmb)
    TextView tvYzmb;
    @BindView(R.id.tv_jhrs)
    TextView tvJhrs;
    @BindView(R.id.tv_cjrs)
    TextView tvCjrs;
    @BindView(R.id.tv_dbrs)
    TextView tvDbrs;
    @BindView(R.id.recyclerView_tjxxsxxm)
    RecyclerView recyclerViewTjxxsxxm;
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
     * Tab labels in position order. Position 0 shows tvYzmb and position 1 shows the three count
     * columns, in both the header and the adapter.
     */
    private String[] title = new String[]{"硬仗目标", "计划人数/参加人数/达标人数"};
    private TjxxsxxmAdapter tjxxsxxmAdapter;
    /**
     * 1-based page index sent with each request. The paging clicks step it before the call, and
     * each response replaces it with the page the server reports.
     */
    private int currentPage = 1;
    private List<ResponseTjxxkc> tjxxkcData;
    /**
     * Page count from the last response. It stays 0 until a response arrives, and the paging
     * checks treat 0 as nothing to page through.
     */
    private int totalPages;
    private TimePickerView pvTime;
    String currentYear;
    /**
     * Index of the chosen tab, kept so that initUi can apply it to each newly built adapter.
     */
    private int mCurrentPosition = 0;
    @Override
    protected void main(Bundle savedInstanceState) {

        titles.clear();
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(manager);
        recyclerViewTjxxsxxm.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header is hidden first, so only the tapped group stays visible. A position
            // other than 0 or 1 would leave all of them hidden.
            hideAll();
            if (position == 0) {
                tvYzmb.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJhrs.setVisibility(View.VISIBLE);
                tvCjrs.setVisibility(View.VISIBLE);
                tvDbrs.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first response. Taps before that only change the
            // headers and mCurrentPosition, which initUi applies later.
            if (tjxxsxxmAdapter != null) {
                tjxxsxxmAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // This only installs the picker's click listener, so its place before the currentYear
        // assignment does not matter.
        selectYear();
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * Requests page currentPage of year currentYear, with the subscription bound to the fragment
     * lifecycle. A response with null data changes nothing, leaving the last list and paging bar
     * as they were.
     */
    final void getData(){
        ApiReporsitory.getInstance().offlineList(currentPage,currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTjxxkc>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTjxxkc>> result) {
                        if(result.data != null){
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            tjxxkcData = result.data.records;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Green marks a direction that can still move and gray one that cannot. With 3 pages, page 1
     * gives Last gray and Next green, page 3 the reverse, and page 2 both green with the label
     * 2/3.
     */
    private void initUi(){
        // With no pages the bar is hidden and tvNum keeps its old text, but the adapter below is
        // still rebuilt from the records.
        if(totalPages == 0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if(totalPages == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if(currentPage == 1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage == totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage+"/"+totalPages);
        }

        // A new adapter replaces the old one on every load, so setShowUi must be called again to
        // keep the selected tab's column group.
        tjxxsxxmAdapter = new TjxxsxxmAdapter(R.layout.item_part_tjxxsxxm,tjxxkcData,currentPage);
        recyclerViewTjxxsxxm.setAdapter(tjxxsxxmAdapter);
        tjxxsxxmAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvYzmb.setVisibility(View.GONE);
        tvJhrs.setVisibility(View.GONE);
        tvCjrs.setVisibility(View.GONE);
        tvDbrs.setVisibility(View.GONE);
    }

    /**
     * Each tap builds and shows a fresh picker with only a year wheel, opening at today's date
     * rather than at currentYear.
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
                                // returnData passes the wheel's date to onTimeSelect before the
                                // picker closes. Cancel only closes it, so currentYear stays
                                // unchanged.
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
        return R.layout.part_tjxxsxxm;
    }

    @Override
    public void onClick(View v) {
        // Each button steps currentPage by one and reloads. The guards stop at page 1, at the last
        // page, and while no page count is known (totalPages 0).
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1){
                return;
            }else { if (totalPages==0){
                 return;
            }else {
                if (currentPage > 1){
                    currentPage--;
                    getData();
                }
              }
            }

        } else if (v.getId() == R.id.tv_next) {
            // With totalPages 3 and currentPage 2, this check passes, currentPage becomes 3 and
            // page 3 is requested. On page 3 the tap returns at once.
            if (currentPage == totalPages){
                return;
            }else if (totalPages==0){
                return;
            } else {
                if (currentPage < totalPages){
                    currentPage++;
                    getData();
                    // Posted with code 17 right after the request is sent, before its response
                    // arrives, and only for Next.
                    EventBus.getDefault().post(new MessageEvent(17,"tjxxsxxm"));
                }
            }
        }
    }

    /**
     * Reloads from page 1, since a page index from the previous year may not exist in the new
     * result. It runs the base refresh first.
     */
    public void refreshData() {
        super.refresh();
        currentPage = 1;
        getData();
    }
}

/*
 * Shows a yearly performance dashboard list. It fetches one battle type's records for a chosen
 * year and department, fills two summary text views from the returned summary object, and hands
 * the grouped list to a RecyclerView adapter. A row of four tab titles chooses which header
 * columns are visible and which column set the adapter shows, and the chosen index is kept so a
 * reload keeps the same view. Year changes come from a year-only picker, department changes come
 * from SelectDeptActivity started with request code 3, and there is also pull-to-refresh. Each of
 * these, like the first setup, ends in getData, which reads the shared fields currentYear,
 * mBattleType and mDeptId when the request is made.
 */
package com.syrozo.coe.ui.workbench.jixiao.perDashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.welvovel.foundation.bean.HardBattleBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.GsjyzjdAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerGsjyzjdFragment extends AbsFragment{

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels. The index of each label is the position value that the click handler and the
     * adapter's setShowUi use, so the order here must match the 0 to 3 branches in main().
     */
    private String[] title = {"衡量目标及要求", "年达成率/负责人", "第1季度达成/第2季度达成", "第3季度达成/第4季度达成"};
    private LocalTitleAdapter localTitleAdapter;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    /**
     * Rebuilt on every click of the year view; the cancel and submit handlers reach the current
     * picker through this field.
     */
    TimePickerView pvTime;
    /**
     * Year as a string, starting at the current calendar year; it is sent as the year argument of
     * every request.
     */
    private String currentYear;
    @BindView(R.id.tv_hlmbyyq)
    TextView tvHlmbyyq;
    @BindView(R.id.tv_nddcl)
    TextView tvNddcl;
    @BindView(R.id.tv_dyjd)
    TextView tvDyjd;
    @BindView(R.id.tv_dejd)
    TextView tvDejd;
    @BindView(R.id.tv_dsanjd)
    TextView tvDsanjd;
    @BindView(R.id.tv_dsijd)
    TextView tvDsijd;
    @BindView(R.id.tv_fzr)
    TextView tvFzr;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_yzxmsl)
    TextView tvYzxmsl;
    @BindView(R.id.tv_yzxmzdcl)
    TextView tvYzxmzdcl;
    @BindView(R.id.recyclerView_gsjyzjd)
    RecyclerView recyclerViewGsjyzjd;
    private GsjyzjdAdapter gsjyzjdAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Summary object from the last response that carried data; only initTopUi reads it.
     */
    private HardBattleBean.Dto dto;
    private List<ResponseHardBattleList> hardBattleLists;
    /**
     * -1 means no department is chosen. It is sent to the API as it is, and it is set back when
     * SelectDeptActivity returns -1.
     */
    private int mDeptId = -1;
    /**
     * Selected tab index, 0 to 3. It survives reloads because initUi applies it to each new
     * adapter.
     */
    private int mCurrentPosition = 0;
    /**
     * Overwritten in main() from the arguments; the value 1 hides the department selector.
     */
    private int mBattleType = 1;
    protected Unbinder unbinder;
    /**
     * The battle type is stored under "mPosition" and read back in main() as mBattleType, which is
     * passed straight to the API.
     */
    public static PerGsjyzjdFragment getInstance(int battleType) {
        PerGsjyzjdFragment fragment = new PerGsjyzjdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mPosition",battleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // Must be read before getData below runs, since the request sends mBattleType.
        mBattleType = getArguments().getInt("mPosition");
        if (mBattleType == 1) {
            tvXzbm.setVisibility(View.GONE);
        } else {
            tvXzbm.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        // FlexboxLayoutManager lays the tab labels out as flex items that wrap across lines.
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewGsjyzjd.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as selected at start, and the next line shows its header, so the header
        // matches the initial tab.
        localTitleAdapter.singleChoose(mCurrentPosition);
        tvHlmbyyq.setVisibility(View.VISIBLE);
        localTitleAdapter.setOnItemClickListener(((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header is cleared first so only those of the tapped tab remain. For example,
            // tapping position 2 leaves only tvDyjd and tvDejd visible.
            hideAll();
            if (position == 0) {
                tvHlmbyyq.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNddcl.setVisibility(View.VISIBLE);
                tvFzr.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvDyjd.setVisibility(View.VISIBLE);
                tvDejd.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvDsanjd.setVisibility(View.VISIBLE);
                tvDsijd.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first response with data, so a tab tapped before
            // then only changes the headers; initUi applies mCurrentPosition later.
            if (gsjyzjdAdapter!=null) {
                gsjyzjdAdapter.setShowUi(position);
            }
        }));
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Initial year. selectYear only installs a click listener, so the first fetch uses this
        // value.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        getData();
        // The result is handled in onActivityResult under the same request code 3.
        tvXzbm.setOnClickListener(view -> {
            startActivityForResult(new Intent(mContext,SelectDeptActivity.class),3);
        });
    }

    /**
     * Only registers the pull-to-refresh listener. The fetch it triggers uses whatever year, type
     * and department are current at that moment.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
    /**
     * Fetches for the current year, type and department. compose(bindToLifecycle()) ties the
     * subscription to the fragment's lifecycle, and a response whose data is null leaves the
     * screen unchanged.
     */
    private void getData() {
        ApiReporsitory.getInstance().transformPerformanceDashboardHardBattleList(
                currentYear, mBattleType, mDeptId
        ).compose(this.bindToLifecycle())
                .doFinally(() -> {
                    if (null != swipeLayout) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HardBattleBean>>() {
                    @Override
                    public void onNext(HttpResult<HardBattleBean> result) {
                        if (null != result.data) {
                            dto = result.data.dto;
                            // The summary is drawn before the list, and both come from the same
                            // response.
                            initTopUi();
                            hardBattleLists = result.data.list;
                            initUi();
                        }
                    }
                });
    }
    /**
     * Numbers every child row with a running index across all groups, then replaces the adapter
     * with a new one. Example: groups with 2, 0 and 3 children give the first group's children 1
     * and 2 and the third group's children 3, 4 and 5, while the empty group takes none.
     */
    private void initUi() {
        int totalCount = 0;
        for (int i = 0; i < hardBattleLists.size(); i++) {
            totalCount+=hardBattleLists.get(i).childList.size();
        }
        // Holds 1 to totalCount. Each assignment below takes and removes the head, so numbers are
        // handed out in group order, then child order.
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            list.add(i+1);
        }
        Integer[] titles = list.toArray(new Integer[list.size()]);
        for (int i = 0; i < hardBattleLists.size(); i++) {
            if(hardBattleLists.get(i).childList.size()>0){
                for (int j = 0; j < hardBattleLists.get(i).childList.size(); j++) {
                    hardBattleLists.get(i).childList.get(j).xuhao = list.get(0);
                    list.remove(0);
                }
            }
        }
        gsjyzjdAdapter = new GsjyzjdAdapter(R.layout.item_part_gsjyzjd, hardBattleLists);
        recyclerViewGsjyzjd.setAdapter(gsjyzjdAdapter);
        // Applies the chosen tab again so a reload does not reset the visible column set.
        gsjyzjdAdapter.setShowUi(mCurrentPosition);
    }
    private void initTopUi() {
        // Concatenating with "" turns the count into text for setText.
        tvYzxmsl.setText(dto.totalCount + "");
        tvYzxmzdcl.setText(dto.percent);
    }

    /**
     * Hides all seven column headers. tvXzbm is left alone because its visibility depends only on
     * the battle type.
     */
    private void hideAll() {
        tvHlmbyyq.setVisibility(View.GONE);
        tvNddcl.setVisibility(View.GONE);
        tvDyjd.setVisibility(View.GONE);
        tvDejd.setVisibility(View.GONE);
        tvDsanjd.setVisibility(View.GONE);
        tvDsijd.setVisibility(View.GONE);
        tvFzr.setVisibility(View.GONE);
    }

    /**
     * Installs the click handler only. The picker is built fresh each time and opens at today's
     * date, not at the year chosen last.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            //选择年份
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The same CommonUtils.getYear string is both shown and sent to the API.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();//根据年份重新请求接口
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time,(v)->{
                        TextView btnCancel = v.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener((v2)->{
                            pvTime.dismiss();
                        });
                        btnSubmit.setOnClickListener((v1)->{
                            // returnData passes the picked date to onTimeSelect above before the
                            // picker closes.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    })
                    .setContentTextSize(18).setType(new boolean[]{true, false, false, false, false, false}).setLineSpacingMultiplier(2.0f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            pvTime.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the department picker counts; a cancel keeps the previous
        // department and sends no request.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Expects an Integer extra "mDeptId" and, when it is not -1, a String extra
            // "mDeptName".
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // Reloads with the new department, keeping the current year and tab.
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.per_gsjyzjd;
    }
}

/*
 * Hosts the task area of a camp page: it loads the camp's task summary by campId, fills the header
 * with study count, progress and total time, and builds one MissionDetailFragment tab per day
 * task. campId reaches the fragment through the arguments Bundle set in getInstance and read in
 * onCreate, before initData sends the request. When data arrives, initPage first hands it to the
 * optional OnExitClickListener, then fills the views and the pager. Clicks on learn time and
 * ranking open container pages for the same campId, while the quit button is passed back to the
 * listener.
 */
package com.syrozo.coe.ui.camp.mission;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryTask;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营期详情 营任务容器
 */
public class MissionFragment extends AbsFragment {

    @BindView(R.id.tv_learn_time)
    TextView tvLearnTime;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.tv_rang)
    TextView tvRang;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_apply_quit)
    TextView tvApplyQuit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Optional callback set by the host; each use checks it for null, so without it the fragment
     * still shows data but tapping quit does nothing.
     */
    private OnExitClickListener mListener;

    public MissionFragment setExitListener(OnExitClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * onInit receives the loaded task data before the views are filled; onExit is called when the
     * quit button is tapped.
     */
    public interface OnExitClickListener {
        void onInit(HryTask task);

        void onExit();
    }

    /**
     * Read from the arguments in onCreate; used for the task request and for the learn-time and
     * ranking pages.
     */
    int campId;
    /**
     * Pages and tab titles filled by initPage, one entry per day task, in the same order and of
     * the same size.
     */
    List<MissionDetailFragment> fragments = new ArrayList<>();
    CharSequence[] titles;
    Unbinder unbinder;

    public static MissionFragment getInstance(int campId) {
        MissionFragment missionFragment = new MissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        missionFragment.setArguments(bundle);
        return missionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be made with getInstance; without arguments, getArguments()
        // returns null and this line throws.
        campId = getArguments().getInt("campId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
        // bindToLifecycle ties the request to this fragment's lifecycle, so the callback is
        // dropped once that lifecycle ends.
        ApiReporsitory.getInstance().selectTaskList(campId).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<HryTask>>() {
            @Override
            public void onNext(HttpResult<HryTask> hryTaskHttpResult) {
                // A reply without data leaves the header and tabs empty and does not call the
                // listener.
                if (hryTaskHttpResult.data == null) {
                    return;
                }
                initPage(hryTaskHttpResult.data);
            }
        });
    }

    private void initPage(HryTask hryTask) {
        if (mListener != null){
            mListener.onInit(hryTask);
        }
        tvRank.setText(String.valueOf(hryTask.campStudyCount));
        // Progress is followed by a grey percent sign shrunk twice, e.g. progress 80 renders as 80
        // with a small grey %.
        tvRang.setText(Html.fromHtml(hryTask.progress + "<font color='#666666'><small><small>%</small></small></font>"));
        tvTime.setText(CommonUtils.converLongTimeToStr2(hryTask.cumulativeTime));
        // cancel 0 hides the bottom bar that holds the quit button; any other value leaves it as
        // laid out.
        if (hryTask.cancel == 0) {
            rlBottom.setVisibility(View.GONE);
        }
        List<ResponseMyStudySchedule.DayTaskList> taskList = hryTask.campTaskList;
        // With no day tasks, the header stays filled but no pager adapter is set, so no tabs
        // appear.
        if (taskList == null|| taskList.size()<=0){
            return;
        }
        titles = new CharSequence[taskList.size()];
        for (int i = 0; i < taskList.size(); i++) {
            fragments.add(MissionDetailFragment.getInstance(taskList.get(i),hryTask.campCategory));
            Drawable drawable;
            // unlockType 0 gets the closed lock icon; any other value gets the open one.
            if (taskList.get(i).campTask.unlockType==0){
                drawable = mContext.getDrawable(R.mipmap.icon_clock_close);
            }else {
                drawable = mContext.getDrawable(R.mipmap.icon_clock_open);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two spaces are added so the first can be covered by the 15dp lock icon span, leaving
            // one space before the label; e.g. the third tab reads icon, space, 任务3.
            builder.append("  ");
            drawable.setBounds(0, 0, DpUtil.dp2px(15), DpUtil.dp2px(15));
            ImageSpan span = new ImageSpan(drawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("任务" + (i + 1));
            titles[i] = builder;
        }
        viewpager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, titles));
        // Keeps every task page alive offscreen, so switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The tabs take their titles from the adapter, so this must run after setAdapter.
        tabLayout.setupWithViewPager(viewpager);
    }


    /**
     * Learn time and ranking open a container page keyed by a page constant and campId; quit is
     * forwarded to the listener.
     */
    @OnClick({R.id.tv_learn_time, R.id.tv_apply_quit, R.id.ll_rank})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_learn_time:
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_LEARN_TIME, campId));
                break;
            case R.id.tv_apply_quit:
                if (mListener != null){
                    mListener.onExit();
                }
                break;
            case R.id.ll_rank:
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_RANK, campId));
                break;
            default:
                break;
        }
    }
}

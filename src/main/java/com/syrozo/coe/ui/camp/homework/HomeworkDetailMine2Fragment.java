/*
 * Shows one camp's own homework totals and a tab per task. `getInstance` stores the camp id and a
 * page type; `onCreate` reads both. `main` starts `getData`, and only when a response with
 * non-null data arrives does `initPage` fill the three counters and rebuild the ViewPager. The
 * ViewPager gets one `HomeworkDetailMineItemFragment` per `homeworkCommitList` entry.
 */
package com.syrozo.coe.ui.camp.homework;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseHomeworkMine2;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailMine2Fragment extends AbsFragment {


    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_homework_detail;
    }

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_good)
    TextView tv_good;


    public static final int TYPE_CLASS = 0;
    public static final int TYPE_USER = 1;
    int mPageType;
    int campId;

    public static HomeworkDetailMine2Fragment getInstance(int campId, int pagetype){
        HomeworkDetailMine2Fragment fragment = new HomeworkDetailMine2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",campId);
        bundle.putInt("type",pagetype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {
        // Only the request starts here. The counters and tabs stay as laid out until `onNext` runs
        // `initPage`.
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("id");
        mPageType = getArguments().getInt("type");
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .selectMyHomeworkCommitListV2(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseHomeworkMine2>>() {
                    @Override
                    public void onNext(HttpResult<ResponseHomeworkMine2> httpResult) {
                        // A null payload leaves `mData` and the whole page untouched.
                        if(httpResult.data == null ) return;
                        // `initPage` reads `mData`, so it must be stored before that call.
                        mData = httpResult.data;
                        initPage();
                    }
                });
    }


    /**
     * fragments is cleared at the start of each initPage, so it holds one page per task.
     */
    List<AbsFragment> fragments = new ArrayList<>();
    private ResponseHomeworkMine2 mData;
    String[] titles;
    private void initPage() {
        tv_total.setText(String.valueOf(mData.countHomework));
        tv_complete.setText(String.valueOf(mData.commitHomework));
        tv_good.setText(String.valueOf(mData.greatHomework));
        fragments.clear();
        // `titles` and `fragments` are filled with the same index, so the tab adapter pairs them
        // one to one. For example, 3 entries give tabs "任务1" to "任务3". `homeworkCommitList` must
        // be non-null here.
        titles = new String[mData.homeworkCommitList.size()];
        for (int i = 0; i < mData.homeworkCommitList.size(); i++) {
            titles[i] = "任务" + (i+1);
            fragments.add(HomeworkDetailMineItemFragment.getInstance(mData.homeworkCommitList.get(i)));
        }
        // The child fragment manager is used because the task pages are nested inside this
        // fragment.
        viewPager.setAdapter(new CommonTabAdapter(getChildFragmentManager(),fragments,titles));
        // Setting the limit to the page count keeps every task page alive while swiping. With 3
        // tasks the limit is 3.
        viewPager.setOffscreenPageLimit(fragments.size());
        // This is called after the adapter is set, so the tabs are created from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

}

/*
 * Shows a paged, refreshable list of per-video study statistics for one camp. The camp id goes in
 * through the fragment arguments and is read back in onCreate. The base refresh fragment then
 * calls the hooks here to set up the layout manager with spacing, the adapter, and the request for
 * each page. Each page is fetched for the current page number and campId, and the results go to
 * the base class's refresh observer.
 */
package com.syrozo.coe.ui.camp.mission;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseLR;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

//课程内容统计
public class LearnStatisticsFragment extends BaseRefreshFragment<ResponseLR> {

    private int campId;

    /**
     * The camp id is stored in the arguments so that it survives when the system re-creates the
     * fragment.
     */
    public static LearnStatisticsFragment getInstantce(int camp_id) {
        LearnStatisticsFragment fragment = new LearnStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", camp_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This throws if the fragment was built without arguments, so instances should come from
        // getInstantce.
        campId = getArguments().getInt("campId");
    }

    /**
     * Holds the spacing in pixels. It is set before the decoration below is added, and the
     * decoration reads it each time it measures a row.
     */
    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // getDimensionPixelOffset rounds the dimension down to whole pixels.
        this.dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Left, right and top are inset but the bottom is not. Each gap between rows
                // therefore equals one dp10, and the last row has no bottom margin.
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new LearnStatisticsAdapter();
    }

    @Override
    public void getData() {
        // The page number comes from the base class. Binding until DESTROY drops the subscription
        // when the fragment is destroyed, so a late response is not delivered to it.
        ApiReporsitory.getInstance()
                .selectStudentStudyList(page,campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

}

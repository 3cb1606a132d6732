/*
 * Shows a paged, refreshable list of learning items in a vertical list with padding around each
 * item. It fills the base refresh fragment's hooks: the layout manager, the adapter and the page
 * loading.
 */
package com.syrozo.coe.ui.dashboard;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.enterpriselearn.EnterpriseLearnBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.EnterpriseLearnAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 企业e学
 */
public class EnterpriseLearnFragment extends BaseRefreshFragment<EnterpriseLearnBean> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        // The padding comes from the common_item_padding dimension and is converted to pixels. It
        // must be set before items are laid out, because the decoration reads it on every call.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                // The bottom edge is left at its default, so the gap between items comes only from
                // each item's top offset.
                outRect.top = dp10;
            }
        });
    }

    /**
     * Starts at 0, so all offsets are zero until initLayoutManager runs.
     */
    int dp10 = 0;

    @Override
    public void initAdapter() {
        adapter = new EnterpriseLearnAdapter();
    }

    @Override
    public void getData() {
        // Asks for the page number held by the base class. bindUntilEvent(DESTROY) drops the
        // response if the fragment is destroyed first.
        ApiReporsitory.getInstance().
                learnList(page).compose(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new CommonRefreshObserver());
    }
}

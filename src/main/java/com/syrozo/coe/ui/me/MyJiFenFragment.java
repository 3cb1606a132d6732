/*
 * Shows the user's points records as a paged, refreshable list on top of BaseRefreshFragment. The
 * base class supplies the manager, listview, adapter and page fields, and it calls the init and
 * getData hooks. getData asks for the current page, and the shared refresh observer fills the list
 * from the response's list key. dealHeader reads the total from the same response and shows it
 * above the list.
 */
package com.syrozo.coe.ui.me;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseJiFen;
import com.welvovel.foundation.bean.MyJiFen;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.me.adapter.MyJiFenAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyJiFenFragment extends BaseRefreshFragment<MyJiFen> {
    @BindView(R.id.tv_jifen)
    TextView tvJifen;

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // This is a raw 5 pixels, not a dimension resource, so the gap looks different on
                // screens with different densities.
                outRect.top = 5;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new MyJiFenAdapter();
    }

    @Override
    public void getData() {
        // The request stays subscribed until the fragment is destroyed, not only until the view
        // goes away.
        ApiReporsitory.getInstance().selectMyJiFenList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserverWithHeader(HttpListResultWithHeader.KEY_LIST));
    }

    @Override
    public void dealHeader(HttpResult<? extends HttpListResultWithHeader<MyJiFen>> httpResult) {
        super.dealHeader(httpResult);
        // The cast assumes the header payload of this endpoint is always a ResponseJiFen; another
        // type would throw ClassCastException.
        ResponseJiFen raw = (ResponseJiFen) httpResult.data;
        tvJifen.setText(String.valueOf(raw.total) + "分");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_jifen;
    }
}

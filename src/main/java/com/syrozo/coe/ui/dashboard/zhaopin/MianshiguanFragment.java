/*
 * Shows interviewer statistics as a two-column grid of selectable cards, with a header that shows
 * details for the selected card. main sets up the grid spacing and the pull-to-refresh listener,
 * then loads the data. Each load replaces dataList, builds a new adapter, restores the remembered
 * selection from mCurrentPosition and fills the header through setUI. A tap on a card updates
 * mCurrentPosition and the header, so the selection is kept on later refreshes when the new list
 * is long enough. The loading dialog and refresh spinner are cleared when the request ends.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.MianshiguanAdapter;

import java.util.List;

//面试官
public class MianshiguanFragment extends AbsFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Index of the selected card, kept across refreshes; a shorter list resets it, so with 4
     * selected and a 3-item list it becomes 0.
     */
    private int mCurrentPosition = 0;

    /**
     * Latest list from the server, replaced on each successful load.
     */
    private List<DashboardBean> dataList;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        setRecyclerView();
        refreshData();
        getData();
    }

    private void setRecyclerView() {
        // The grid has two columns, so the decoration below treats even adapter positions as the
        // left column.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Left-column cards get a full dp10 outer margin and half of dp10 on the inner
                // side, and right-column cards mirror this. The two inner halves add up to a dp10
                // gap, the same as the outer edges. Every card also gets dp10 below it.
                if (childAdapterPosition % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .hunting_dashboard_interviewer()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> value) {
                        // A null list leaves the previous grid, selection and header unchanged.
                        if (value.data != null) {
                            dataList = value.data;
                            MianshiguanAdapter adapter = new MianshiguanAdapter(R.layout.item_mianshiguan, dataList);
                            // On an empty list the position becomes 0, which is not below the size
                            // 0, so the else branch below clears the header.
                            if (mCurrentPosition >= dataList.size()) {
                                mCurrentPosition = 0;
                            }
                            // Marks the restored selection on the new adapter before the adapter
                            // is attached.
                            adapter.singleChoose(mCurrentPosition);
                            // the list may be empty or shorter than the remembered selection
                            if (mCurrentPosition < dataList.size()) {
                                setUI(dataList.get(mCurrentPosition));
                            } else {
                                // All header fields are blanked so that values from an earlier
                                // load do not remain on screen.
                                tvNum1.setText("");
                                tvNum2.setText("");
                                tvNum3.setText("");
                                tvName.setText("");
                                tvDescribe.setText("");
                            }
                            recyclerview.setAdapter(adapter);
                            // The listener is set on each new adapter. A tap stores the position,
                            // moves the highlight and refreshes the header from the tapped item.
                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                mCurrentPosition = position;
                                adapter.singleChoose(mCurrentPosition);
                                DashboardBean item = adapter.getItem(mCurrentPosition);
                                setUI(item);
                            });
                        }
                    }
                });
    }

    /**
     * Fills the header from one item: the interviewee count, passer count and conversion rate go
     * into the three number views, then the name, then the title after a fixed label.
     */
    private void setUI(DashboardBean item) {
        tvNum1.setText(item.numberOfInterviewees);
        tvNum2.setText(item.numberOfPassers);
        tvNum3.setText(item.conversionRate);
        tvName.setText(item.name);
        tvDescribe.setText("面试岗位：" + item.title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mianshiguan;
    }
}

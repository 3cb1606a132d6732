/*
 * Paged list fragment for a RecyclerView inside a SwipeRefreshLayout. A pull, refresh(), or the
 * first main() call resets page to 1 and calls getData(); scrolling to the end calls getData()
 * again for the next page. Subclasses supply the layout manager, the multi-item adapter,
 * getData(), and convertData(), which turns raw T records into HryMultiItem<K> rows. Responses
 * come back through CommonRefreshObserver or CommonRefreshObserverWithHeader, which pass the page
 * to dealData(). dealData replaces or appends rows and advances page; on errors the observers stop
 * the spinner or mark load-more as failed, and they show the empty view when no rows remain.
 */
package com.welvovel.foundation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.R;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryMultiItem;

import java.util.List;

/**
 * Fragment
 * 1、使用recyclerview layoutmanage
 * 2、使用pullrefresh
 * 3、使用采用CommonObserver的DisposableObserver
 */

public abstract class BaseMultiRefreshFragment<T, K> extends AbsFragment {
    @BindView(R.id.listview)
    protected RecyclerView listview;
    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;

    /**
     * initLayoutManager() has to assign this before main() hands it to the list.
     */
    protected RecyclerView.LayoutManager manager;
    /**
     * initAdapter() has to assign this, because main() uses it right after that call.
     */
    protected BaseMultiItemQuickAdapter<HryMultiItem<K>, BaseViewHolder> adapter;

    /**
     * Number of the next page to request. It is reset to 1 on refresh and increased only after a
     * page that is not the last one.
     */
    protected int page = 1;

    protected View emptyView = null;

    protected boolean loadMoreEnable = true;

    protected boolean emptyEnable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.base_refresh_recyclerview;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Inflated against the list's parent so it gets matching layout params, but it is not
        // attached. loadComplete() hands it to the adapter only when the list ends up empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) listview.getParent(), false);
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });

        initLayoutManager();

        listview.setLayoutManager(manager);

        initAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });

        adapter.bindToRecyclerView(listview);
        // Keeps header views visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);

        // The first load goes through the same path as a pull-to-refresh, but without showing the
        // spinner.
        pull2refresh();
    }

    public abstract void initLayoutManager();

    protected void dealData(HttpListResult<T> bean) {
        // A null record list leaves both the rows and the page counter unchanged.
        if (bean.records == null) return;

        // Example: page 1 arrives with firstPage true and lastPage false. The rows are replaced,
        // load-more is switched back on, and page becomes 2. If page 2 then arrives with lastPage
        // true, its rows are appended and page stays at 2. firstPage is passed to loadMoreEnd, so
        // a list that ends on its first page hides the end footer.
        if (bean.firstPage) {
            //刷新
            adapter.setNewData(convertData(bean.records));
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            //加载更多
            adapter.addData(convertData(bean.records));
        }

        //加载更多
        if (bean.lastPage) {
            //最后一页,则没数据更新
            adapter.loadMoreEnd(bean.firstPage);
        } else {
            //不是最后一页
            adapter.loadMoreComplete();
            page++;
        }
    }

    public abstract List<HryMultiItem<K>> convertData(List<T> records);


    public void dealHeader(HttpResult<? extends HttpListResultWithHeader<T>> head) {

    }

    /**
     * Shows the empty view only when emptyEnable is set and the adapter holds no rows. The
     * observers call this after every request ends, whether it succeeded or failed.
     */
    protected void loadComplete() {
        if (emptyEnable && adapter.getData().size() <= 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    public abstract void initAdapter();

    @Override
    public void refresh() {
        // Before the view is bound, swipeLayout is null and this call does nothing.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
            pull2refresh();
        }
    }

    /**
     * Load-more is switched off while page 1 loads, so scrolling cannot start a second request.
     * dealData or the error path switches it back on.
     */
    private void pull2refresh() {
        page = 1;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        getData();
    }


    /**
     * Called for both refresh and load-more, so the only way to tell them apart is the value of
     * page. Its result reaches dealData through one of the observers below.
     */
    public abstract void getData();

    public class CommonRefreshObserver extends CommonObserver<HttpResult<HttpListResult<T>>> {
        @Override
        public void onNext(HttpResult<HttpListResult<T>> result) {
            // A response with no data is dropped; onComplete still runs loadComplete.
            if (result.data == null) return;

            dealData(result.data);
        }

        @Override
        public void onError(Throwable e) {
            // super shows the error toast and clears isLoading first.
            super.onError(e);

            // page is still 1 only when the failed request was a refresh, because page advances
            // only after a successful page that is not the last.
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }

            loadComplete();
        }

        @Override
        public void onComplete() {
            super.onComplete();

            loadComplete();
        }
    }

    public class CommonRefreshObserverWithHeader extends CommonObserver<HttpResult<? extends HttpListResultWithHeader<T>>> {

        /**
         * Selects which list field of the response is paged; the default is KEY_DATA.
         */
        int listresultkey = HttpListResultWithHeader.KEY_DATA;

        public CommonRefreshObserverWithHeader(int key) {
            super();
            listresultkey = key;
        }

        public CommonRefreshObserverWithHeader() {
            super();
        }

        @Override
        public void onNext(HttpResult<? extends HttpListResultWithHeader<T>> result) {
            // The header is passed on before the data null check, so dealHeader receives every
            // response.
            dealHeader(result);

            if (result.data == null) return;

            // A key that matches none of the cases passes no rows to dealData.
            switch (listresultkey) {
                case HttpListResultWithHeader.KEY_DATA:
                    if (result.data.data == null) return;

                    dealData(result.data.data);
                    break;
                case HttpListResultWithHeader.KEY_LIST:
                    if (result.data.list == null) return;

                    dealData(result.data.list);
                    break;
                case HttpListResultWithHeader.KEY_TRAINING:
                    if (result.data.training == null) return;

                    dealData(result.data.training);
                    break;
                case HttpListResultWithHeader.KEY_HOME_MINE:
                    if (result.data.homeworkCommitList == null) return;

                    dealData(result.data.homeworkCommitList);
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }

            loadComplete();
        }

        @Override
        public void onComplete() {
            super.onComplete();

            loadComplete();
        }
    }
}

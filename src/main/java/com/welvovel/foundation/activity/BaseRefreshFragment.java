/*
 * Drives a swipe-to-refresh RecyclerView whose rows come from paged network results. main wires
 * the refresh gesture to pull2refresh and the adapter's load-more callback to getData2, and both
 * paths end in the subclass's getData. The inner observer classes take each response and pass its
 * page to dealData, which replaces or appends rows, closes or ends load-more, and advances the
 * page counter. That counter, the adapter and the refresh indicator are state shared by the
 * refresh path, the load-more path and the error handlers.
 */
package com.welvovel.foundation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.R;
import com.welvovel.foundation.R2;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;

/**
 * 类描述: 下拉刷新,上滑加载更多的fragment
 */
public abstract class BaseRefreshFragment<T> extends AbsFragment {
    /**
     * Filled by view binding, so it is null before binding runs; refresh and the error handlers
     * check for that.
     */
    @BindView(R2.id.swipe_layout)
    protected SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.list)
    protected RecyclerView listview;

    /**
     * Must be assigned by initAdapter; main uses it right after that call, so leaving it null
     * throws there.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Must be set by initLayoutManager before main passes it to the list.
     */
    protected RecyclerView.LayoutManager manager;
    /**
     * Page 1 tells onError that a refresh or first load failed; pull2refresh resets it and
     * dealData raises it after each page that is not last.
     */
    protected int page = 1;
    /**
     * Set by an observer's onNext from the response, then copied to mMessage when dealData runs.
     */
    protected String message;
    protected TextView tvTips;
    protected String mMessage;
    /**
     * Inflated without a parent so the adapter can attach it as the empty view; tvTips inside it
     * is kept so the tip text can be changed.
     */
    protected View emptyView = null;

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_recyclerview;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, null, false);
        tvTips = emptyView.findViewById(R.id.tv_tips);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        // initLayoutManager must run before setLayoutManager, and initAdapter before any adapter
        // call below; in the other order a null manager is set or the adapter calls throw.
        initLayoutManager();

        listview.setLayoutManager(manager);
        initAdapter();
        adapter.setEmptyView(emptyView);//默认空布局
        // Lets a header stay visible while the empty view shows.
        adapter.setHeaderAndEmpty(true);
        // The listener is tied to listview and goes through getData2, so a load-more request is
        // dropped while isLoading is true.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData2();
            }
        }, listview);
        listview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load takes the refresh path, so page is 1 and load-more stays off until the
        // response or error arrives.
        pull2refresh();
        initConfigData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void initConfigData() {
    }

    /**
     * Refresh and load-more both pass through here. The inherited isLoading flag drops a request
     * while another is in flight, so a pull during a pending load does not start a second request.
     */
    public void getData2() {
        if (isLoading) {
            return;
        } else {
            getData();
        }
    }

    /**
     * 得到数据
     */
    public abstract void getData();

    /**
     * 初始化Adapter
     */
    public abstract void initAdapter();

    /**
     * 处理返回数据
     */
    protected void dealData(HttpListResult<T> data) {
        // Keeps the message of the response being handled; the observer stores message before
        // calling here.
        mMessage = message;
        // No records: adapter, page and load-more state are left as they were.
        if (data.records == null) {
            return;
        }
        // A first page replaces all rows, turns load-more back on after pull2refresh switched it
        // off, and stops the refresh indicator.
        if (data.firstPage) {
            adapter.setNewData(data.records);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data.records);
        }

        // Example: a refresh returns firstPage true and lastPage false, so rows are replaced,
        // loadMoreComplete runs and page goes from 1 to 2. The next load returns firstPage false
        // and lastPage true, so rows are appended, loadMoreEnd(false) runs and page stays 2.
        // Passing firstPage hides the end footer when one page holds everything.
        if (data.lastPage) {
            adapter.loadMoreEnd(data.firstPage);
        } else {
            adapter.loadMoreComplete();
            // page only advances here, after a page that is not last, so a failed load-more asks
            // again for the same page number.
            page++;
        }
    }

    @Override
    public void refresh() {
        // Before view binding swipeLayout is null and the call does nothing.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
            pull2refresh();
        }
    }

    /**
     * Resets to the first page and turns load-more off, so a load-more cannot append to rows that
     * the refresh is about to replace; dealData or onError turns it back on.
     */
    protected void pull2refresh() {

        page = 1;

        // adapter is null until main has run initAdapter.
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        getData2();
    }

    /**
     * getParent returns a ViewParent, so the cast throws ClassCastException if the list's parent
     * is not a ViewGroup.
     */
    protected ViewGroup getParent() {
        return ((ViewGroup) listview.getParent());
    }

    /**
     * 初始化LayoutManager
     */
    public abstract void initLayoutManager();

    /**
     * 所有数据加载完成
     */
    public void loadComplete() {

    }

    /**
     * Observer for responses whose data is a plain page; as an inner class it reads and writes the
     * fragment's message, page, adapter and swipeLayout.
     */
    public class CommonRefreshObserver extends CommonObserver<HttpResult<HttpListResult<T>>> {
        @Override
        public void onNext(HttpResult<HttpListResult<T>> result) {
            // message is stored even when data turns out to be null.
            message = result.message;
            if (result.data == null) {
                return;
            }
            dealData(result.data);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Page 1 means a refresh or first load failed, so load-more is turned back on and the
            // indicator is stopped. Otherwise loadMoreFail shows the adapter's retry footer, and
            // since page was not advanced the retry asks for the same page.
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    /**
     * 作用：带头部数据的列表请求回调
     */
    public class CommonRefreshObserverWithHeader extends CommonObserver<HttpResult<? extends HttpListResultWithHeader<T>>> {

        /**
         * Chooses which field of the response carries the page; the no-argument constructor keeps
         * KEY_DATA.
         */
        int listresultkey = HttpListResultWithHeader.KEY_DATA;


        public CommonRefreshObserverWithHeader(int listresultkey) {
            this.listresultkey = listresultkey;
        }

        public CommonRefreshObserverWithHeader() {
        }

        @Override
        public void onNext(HttpResult<? extends HttpListResultWithHeader<T>> result) {
            // dealHeader runs first and runs even when data is null, so header views are updated
            // from every response.
            dealHeader(result);

            if (result.data == null) {
                return;
            }
            // Each case null-checks its field and passes it to dealData. A key with no case, such
            // as KEY_HOME_MINE, leaves the list untouched, and only dealHeader has run.
            switch (listresultkey) {
                //根据不同KEY取对应数据处理
                case HttpListResultWithHeader.KEY_DATA: {
                    if (result.data.data == null) return;
                    dealData(result.data.data);
                    break;
                }
                case HttpListResultWithHeader.KEY_LIST: {
                    if (result.data.list == null) return;
                    dealData(result.data.list);
                    break;
                }
                case HttpListResultWithHeader.KEY_PAGINATION: {
                    if (result.data.pagination == null) {
                        return;
                    }
                    dealData(result.data.pagination);
                    break;
                }
                case HttpListResultWithHeader.KEY_TRAINING: {
                    if (result.data.training == null) {
                        return;
                    }
                    dealData(result.data.training);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Same recovery as CommonRefreshObserver.onError: the page number picks between ending
            // the refresh and failing the load-more.
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    /**
     * 处理Header-若有header，子类重写该方法进行header的view处理
     */
    public void dealHeader(HttpResult<? extends HttpListResultWithHeader<T>> result) {

    }
}

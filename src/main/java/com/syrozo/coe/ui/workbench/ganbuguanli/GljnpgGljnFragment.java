/*
 * Shows a searchable, paged list from the API, with pull-to-refresh, previous/next buttons and a
 * per-item action that requests an evaluation and then opens a poster dialog. currentPage,
 * totalPages and mSearchName are shared state: search, clear, refresh and the page buttons each
 * set them and then call getData. The server reply overwrites currentPage and totalPages, and
 * initUi then rebuilds the pager and list. The page buttons shift currentPage only for the
 * request, so the shown page changes when the reply arrives.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.HaibaoDialogFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GljnpgGljnAdapter;

import java.util.List;

public class GljnpgGljnFragment extends AbsFragment implements View.OnClickListener{
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;

    protected Unbinder unbinder;
    /**
     * 1-based page number, replaced by the server's current page after each successful load.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful load. While it is 0 the pager bar is hidden and both page
     * buttons do nothing.
     */
    private int totalPages;
    /**
     * null until the first search or clear, and passed to the API as it is.
     */
    private String mSearchName;
    private GljnpgGljnAdapter adapter;
    private List<DashboardBean> dataList;

    @Override
    protected void main(Bundle savedInstanceState) {
        // refreshData sets up the pull-to-refresh listener before the first load is started.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        getSearch();
    }

    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field contains text.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    // A new query always starts from page 1.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            // Clearing sets the filter to an empty string, not null, and reloads page 1.
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    private void getData() {
        // The loading dialog shows when the request is subscribed. doFinally hides it and stops
        // the refresh spinner whether the call succeeds or fails. The null check covers the case
        // where the view has already been unbound. bindToLifecycle ties the request to this
        // fragment's lifecycle.
        ApiReporsitory.getInstance().personnelAdministration_managerialSkills_managerialList(currentPage, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<HttpListResult<DashboardBean>> baseResponseList) {
                        // When data is null, nothing is updated and the previous list and pager
                        // stay on screen.
                        if (baseResponseList.data != null) {
                            dataList = baseResponseList.data.records;
                            // The page number comes from the reply rather than from the request,
                            // so the label and buttons follow what the server returned.
                            currentPage = baseResponseList.data.current;
                            totalPages = baseResponseList.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Example with totalPages 3: on page 1, previous is gray and next is green; on page 3 it
        // is the reverse; on page 2 both are green. The label reads "2/3" on page 2. With a single
        // page, both buttons are gray.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every response and is given the current page.
        adapter = new GljnpgGljnAdapter(R.layout.item_gljnpg_gljn, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.schb) {
                DashboardBean data = adapter.getItem(position);
                // Status 1 starts the evaluation request, status 0 and status 2 show a toast
                // pointing the user to the PC side, and any other status does nothing.
                if (data.status == 1) {
                    getInitiateInfo(data);
                } else if (data.status == 0) {
                    ToastManager.show("请去PC端完善评价维度");
                } else if (data.status == 2) {
                    ToastManager.show("请去PC端设置被评审人");
                }
            }
        });
    }

    private void getInitiateInfo(DashboardBean item) {
        ApiReporsitory.getInstance().personnelAdministration_managerialSkills_initiateSkillEvaluation(item.id,4)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<CommonDataBeanB>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<CommonDataBeanB> commonData) {
                        if (commonData.data != null) {
                            // The list item's name and posterUrl are copied into the response so
                            // the dialog has them.
                            commonData.data.name = item.name;
                            commonData.data.posterUrl = item.posterUrl;
                            showHaibao(commonData.data);
                        }
                    }
                });
    }

    private void showHaibao(CommonDataBeanB data) {
        HaibaoDialogFragment haibaoDialogFragment = new HaibaoDialogFragment("2",data);
        haibaoDialogFragment.setStateListener(new HaibaoDialogFragment.stateListener() {
            @Override
            public void close() {

            }
        });
        // The dialog is shown only if it is not already added.
        if (!haibaoDialogFragment.isAdded()) {
            haibaoDialogFragment.show(getChildFragmentManager(), "HaibaoDialogFragment");
        }
    }

    public void refreshData() {
        // 下拉刷新
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and keeps the current search text.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gljnpg_gljn;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // Example: on page 3 of 5, currentPage is set to 2 for the request and then restored
            // to 3 straight away. The reply later sets it to 2. Nothing happens on page 1 or when
            // there are no pages.
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (v.getId() == R.id.tv_next) {
            // Example: on page 2 of 3, page 3 is requested and currentPage goes back to 2 until
            // the reply arrives. Nothing happens on the last page or when there are no pages.
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}

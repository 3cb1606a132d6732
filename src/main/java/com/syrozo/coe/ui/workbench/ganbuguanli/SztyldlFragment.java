/*
 * Shows a paged, searchable list of DashboardBean records, with previous and next buttons, a page
 * counter and a picker that switches among five fixed titles. main wires the views and starts the
 * first load. Every load goes through getData, whose response overwrites dataList, currentPage and
 * totalPages and then calls initUi to restyle the pager and rebuild the adapter. Search, clear and
 * pull-to-refresh set currentPage to 1 before loading, while the pager buttons request a
 * neighbouring page without moving currentPage until the response reports it. The picker index
 * currentPosition outlives page loads and is applied again to each new adapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.SztyldlAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SztyldlFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;

    /**
     * Rows of the latest response that carried data; handed to each new adapter in initUi and null
     * until that first response.
     */
    private List<DashboardBean> dataList;
    /**
     * Search text sent with every request; null until the first search, emptied by the clear icon,
     * and kept by paging and pull-to-refresh.
     */
    private String mSearchName;
    //当前第几页
    private int currentPage = 1;
    //总共多少页
    private int totalPages;
    private SztyldlAdapter adapter;
    private String[] titleArray={"管理者12项素质评价","管理者成就动机评价","情商测评","敬业度评估","价值观评估"};
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Kept in a field because the cancel and submit listeners in the custom layout read it when
     * clicked, after build() has returned and assigned it.
     */
    private OptionsPickerView pvOptions;

    /**
     * Index into titles of the chosen title; starts at 0, changed only by the picker, and read by
     * initUi so a reload keeps the choice.
     */
    private int currentPosition=0;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        //添加集合
        titles.addAll(Arrays.asList(titleArray));
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // First load uses page 1 and a null search name; titles was filled above, so initUi can
        // index it when the response arrives.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        getSearch();
    }

    /**
     * Each search path sets currentPage to 1, because a new query's results start from their first
     * page.
     */
    private void getSearch() {
        //输入框内容改变监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clear icon is visible only while the box has text; setText("") in the clear
                // handler also lands here and hides it.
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
        //软键盘搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener((view) -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        // Empties both the stored query and the box, then reloads page 1.
        ivClose.setOnClickListener((view) -> {
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    /**
     * currentPage is read as the request argument at the moment of the call, which the pager
     * buttons rely on. doFinally dismisses the loading dialog and stops the swipe spinner whether
     * the request succeeds, fails or is disposed.
     */
    private void getData() {
        ApiReporsitory.getInstance().personnelAdministration_generalLeadership_generalLeadershipList(currentPage, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> listHttpResult) {
                        // With null data nothing changes, so the old list and pager stay on
                        // screen. Otherwise the server's current replaces currentPage, which is
                        // how a pager click actually moves the page.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Zero pages hides the pager; one page greys both buttons; otherwise the button toward an edge
     * is greyed. Example: page 1 of 3 greys previous and greens next, 3 of 3 the reverse, 2 of 3
     * greens both, and the counter reads 2/3.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {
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
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // Both labels are reset from currentPosition, and a fresh SztyldlAdapter gets this load's
        // rows and page number, with the picked index passed in again through singleChoose.
        tvSelect.setText(titles.get(currentPosition));
        tvTitle.setText(titles.get(currentPosition));
        adapter = new SztyldlAdapter(R.layout.item_sztyldl, dataList,currentPage);
        adapter.singleChoose(currentPosition);
        recyclerView.setAdapter(adapter);
    }

    public void refreshData() {
        super.refresh();
        // Pull-to-refresh reloads page 1 but keeps mSearchName, so a searched list stays searched.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // No-op on the first page or when there are no pages.
            if (currentPage == 1) {
                return;
            }
            if (totalPages == 0) {
                return;
            }
            // currentPage is lowered only for the getData call and restored at once; it takes the
            // new value when the response's current is stored. Example: on 3 of 5 this requests
            // page 2, the field stays 3 until the reply sets 2, and a failed request leaves it at
            // 3.
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // No-op on the last page or when there are no pages.
            if (currentPage == totalPages) {
                return;
            }
            if (totalPages == 0) {
                return;
            }
            // Mirror of the previous-page step: requests currentPage + 1 and leaves the field for
            // the response to set.
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }else if (view.getId() == R.id.tv_select) {
            // A new picker is built on each click. Choosing a title updates both labels and
            // currentPosition and re-marks the current adapter; no data is reloaded.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelect.setText(titles.get(options1));
                    tvTitle.setText(titles.get(options1));
                    currentPosition = options1;
                    // adapter is null until the first load arrives; the choice is still kept in
                    // currentPosition and applied by initUi then.
                    if (adapter != null) {
                        adapter.singleChoose(currentPosition);
                    }
                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView btnCancel = v.findViewById(R.id.btnCancel);
                    TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                    btnCancel.setOnClickListener((view1) -> pvOptions.dismiss());
                    btnSubmit.setOnClickListener((view1) -> {
                        // returnData delivers the wheel's current selection to onOptionsSelect
                        // above before the dialog closes; cancel closes without it.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }

            }).build();
            pvOptions.setPicker(titles);
            pvOptions.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sztyldl;
    }

}

/*
 * Shows regional coefficient data for market compensation, where each area entry carries its own
 * rows and one area is rendered at a time. main starts the post list load and the area list load
 * together. The post picker writes mPostId and fetches the areas again. The area picker only swaps
 * currentDyxs and redraws from the dyxsList that is already loaded. initUi is the single rendering
 * path and reads currentDyxs, so that field must be set before it runs; a swipe reruns getData
 * with the current mPostId.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseDyxs;
import com.welvovel.foundation.api.response.ResponseSalaryPost;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.RegionalCoefficientAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegionalCoefficientFragment extends AbsFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    /**
     * Post filter sent with every area request; "-1" equals the id of the entry that getPostList
     * puts first, so the initial load and picking that entry send the same id.
     */
    String mPostId = "-1";

    private OptionsPickerView pvOptions;
    private List<ResponseDyxs> dyxsList;
    private OptionsPickerView pvOptionsArea;
    /**
     * Area currently rendered; set by the area picker and overwritten by every successful getData
     * that returns a non-empty list.
     */
    private ResponseDyxs currentDyxs;
    /**
     * Index of the area picked after each load; nothing in this class changes it, so each
     * non-empty load shows entry 0, replacing an area chosen earlier with the picker.
     */
    private int mCurrentPosition = 0;

    List<ResponseSalaryPost> salaryPostList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regional_coefficient;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getPostList();
        getData();
        // Does nothing until getPostList has succeeded; the picker is rebuilt on every tap from a
        // copy of the current post list.
        tvXz.setOnClickListener(v -> {
            if (salaryPostList == null) {
                return;
            }
            ArrayList<ResponseSalaryPost> curInfo = new ArrayList<>();
            curInfo.addAll(salaryPostList);
            // options1 indexes salaryPostList directly, which lines up with the copy in the wheel
            // because both hold the same order; e.g. picking row 0 sets mPostId back to "-1" and
            // reloads.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mPostId=salaryPostList.get(options1).id;
                    tvXz.setText(salaryPostList.get(options1).name);

                    getData();

                }
            })
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The custom layout supplies its own buttons, so cancel and submit are
                            // wired here; pvOptions is already assigned when either is clicked,
                            // since clicks come only after build() has returned and show() has
                            // run.
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            //自定义布局中的控件初始化及事件处理
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvOptions.dismiss();
                                }
                            });
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // returnData hands the current wheel selection to the select
                                    // listener above, which updates mPostId and reloads; dismiss
                                    // then closes the picker.
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                }
                            });

                        }
                    })
                    .build();
            pvOptions.setPicker(curInfo);
            pvOptions.show();
        });

        // 区域
        tvSelectArea.setOnClickListener(v -> {
            // Does nothing until the first area load has succeeded.
            if (dyxsList == null) {
                return;
            }
            ArrayList<ResponseDyxs> curInfo = new ArrayList<>();
            curInfo.addAll(dyxsList);
            // Unlike the post picker, choosing an area sends no request: it points currentDyxs at
            // the chosen entry of the loaded list and redraws.
            pvOptionsArea = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvSelectArea.setText(dyxsList.get(options1).area);
                    tvArea.setText(dyxsList.get(options1).area);
                    currentDyxs = dyxsList.get(options1);
                    initUi();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            //自定义布局中的控件初始化及事件处理
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvOptionsArea.dismiss();
                                }
                            });
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvOptionsArea.returnData();
                                    pvOptionsArea.dismiss();
                                }
                            });

                        }
                    })
                    .build();
            pvOptionsArea.setPicker(curInfo);
            pvOptionsArea.show();
        });
    }

    /**
     * Fetches the post options once, with the loading dialog shown for the whole request, then
     * puts an entry named "全部" with id "-1" at index 0 so the default filter is the picker's first
     * row. On null data salaryPostList stays null and the post picker ignores taps.
     */
    private void getPostList() {
        ApiReporsitory.getInstance().marketCompensationPostList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseSalaryPost>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSalaryPost>> result) {
                        if (result.data != null) {
                            salaryPostList = result.data;
                            ResponseSalaryPost postBean = new ResponseSalaryPost();
                            postBean.name = "全部";
                            postBean.id = "-1";
                            salaryPostList.add(0, postBean);
                        }
                    }
                });
    }

    /**
     * Loads the area list for mPostId without the loading dialog; the only progress shown is the
     * swipe spinner, which doFinally stops whether the request succeeds or fails.
     */
    final void getData() {
        ApiReporsitory.getInstance().marketCompensationAreaList(mPostId)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // Skips the spinner when the field is null at the time the request ends.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseDyxs>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseDyxs>> result) {
                        if (result.data != null) {
                            dyxsList = result.data;
                            // On an empty list currentDyxs keeps its earlier value, so the area
                            // shown before is drawn again; e.g. a list of three areas selects
                            // entry 0.
                            if (dyxsList.size() > 0) {
                                currentDyxs = dyxsList.get(mCurrentPosition);
                            }
                            // nothing to show until an area has been loaded
                            if (currentDyxs != null) {
                                initUi();
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds the screen from currentDyxs: both area labels get its name and a fresh adapter
     * receives its rows, so nothing carries over between areas. currentDyxs must be non-null here.
     */
    private void initUi() {
        tvArea.setText(currentDyxs.area);
        tvSelectArea.setText(currentDyxs.area);
        RegionalCoefficientAdapter adapter = new RegionalCoefficientAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(currentDyxs.list);
    }

    /**
     * Only registers the swipe listener and starts no load, which is why main calls getData on its
     * own.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }


}

/*
 * Shows one manager-portrait view, chosen by the route path passed in through getInstance. main
 * reads that path, sets up a padded list with an empty adapter and requests the full portrait
 * list. getData picks entry 0 for the general-leadership route, or entry 1, 2 or 3 for the line,
 * middle and senior manager routes, and keeps it in mData. initUiA (entry 0) or initUiB (the
 * others) then marks that entry's children in place with a display type, icon or header background
 * and line-split text, and hands them to the adapter as a new list.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GuanlizhehuaxiangAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuanlizheHuaxiangFragment extends AbsFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private GuanlizhehuaxiangAdapter adapter;

    /**
     * Route path read from the arguments; it selects which entry of the reply is shown, and a path
     * matching none of the four routes shows nothing.
     */
    private String routePath = "";
    private DashboardBean mData;

    /**
     * Stores the route path in the fragment's arguments, where main reads it back.
     */
    public static GuanlizheHuaxiangFragment getInstance(String routePath) {
        GuanlizheHuaxiangFragment fragment = new GuanlizheHuaxiangFragment();
        Bundle bundle = new Bundle();
        bundle.putString("routePath", routePath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        routePath = getArguments().getString("routePath");
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each item gets dp15 of space on the left, right and above it, with no bottom offset, so
        // the gap between items comes from the top offset alone.
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = AppContext.dp15;
                outRect.right = AppContext.dp15;
                outRect.top = AppContext.dp15;
            }
        });
        // Starts with no data; items arrive through setNewData once the request succeeds.
        adapter = new GuanlizhehuaxiangAdapter(null);
        rlv.setAdapter(adapter);
        getData();
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .personnelAdministration_generalLeadership_list()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // The reply list is read by position: index 0 serves the
                        // general-leadership route, 1 line manager, 2 middle managers and 3 senior
                        // management, and the number passed to initUiB equals that index.
                        if (result.data != null) {
                            if (routePath.equals("/app/work/personnelAdministration/managerPortrait/generalLeadership")) {
                                if (result.data.get(0) != null) {
                                    mData = result.data.get(0);
                                    initUiA();
                                }
                            }
                            if (routePath.equals("/app/work/personnelAdministration/managerPortrait/lineManager")) {
                                if (result.data.get(1) != null) {
                                    mData = result.data.get(1);
                                    initUiB(1);
                                }
                            }
                            if (routePath.equals("/app/work/personnelAdministration/managerPortrait/middleManagers")) {
                                if (result.data.get(2) != null) {
                                    mData = result.data.get(2);
                                    initUiB(2);
                                }
                            }
                            if (routePath.equals("/app/work/personnelAdministration/managerPortrait/seniorManagement")) {
                                if (result.data.get(3) != null) {
                                    mData = result.data.get(3);
                                    initUiB(3);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Every child becomes a type-1 item; positions 0 to 5 get icons 03, 02, 01, 04, 05 and 06 in
     * that order, and any later child gets no icon here.
     */
    private void initUiA() {
        for (int i = 0; i < mData.list.size(); i++) {
            DashboardBean data = mData.list.get(i);
            data.uiType = 1;
            if (i == 0) {
                data.imageRid = R.mipmap.guanlizhe_03;
            }
            if (i == 1) {
                data.imageRid = R.mipmap.guanlizhe_02;
            }
            if (i == 2) {
                data.imageRid = R.mipmap.guanlizhe_01;
            }
            if (i == 3) {
                data.imageRid = R.mipmap.guanlizhe_04;
            }
            if (i == 4) {
                data.imageRid = R.mipmap.guanlizhe_05;
            }
            if (i == 5) {
                data.imageRid = R.mipmap.guanlizhe_06;
            }
            // contentArray is always rebuilt, so it is empty rather than null when content is
            // missing; content "a\nb" gives ["a", "b"], and "a\n" gives just ["a"] because split
            // drops trailing empty strings.
            data.contentArray = new ArrayList<>();
            if (data.content != null && !"".equals(data.content)) {
                String[] parts = data.content.split("\n");
                Collections.addAll(data.contentArray, parts);
            }

            // Nested children get the same line splitting but no type or icon.
            if (data.list != null && data.list.size() != 0) {
                for (int j = 0; j < data.list.size(); j++) {
                    DashboardBean data1 = data.list.get(j);
                    data1.contentArray = new ArrayList<>();
                    if (data1.content != null && !"".equals(data1.content)) {
                        String[] parts = data1.content.split("\n");
                        Collections.addAll(data1.contentArray, parts);
                    }
                }
            }
        }
        // The adapter receives a new list holding the same item objects as mData.list.
        List<DashboardBean> newData = new ArrayList<>(mData.list);
        adapter.setNewData(newData);
    }

    /**
     * Works like initUiA, except the first child becomes a type-2 header whose background is
     * chosen by type: 1 gives jiceng_bac, 2 zhongceng_bac and 3 gaoceng_bac, and any other value
     * leaves it unset.
     */
    private void initUiB(int type) {
        for (int i = 0; i < mData.list.size(); i++) {
            DashboardBean data = mData.list.get(i);
            if (i == 0) {
                data.uiType = 2;
                switch (type) {
                    case 3:
                        data.imageBacRid = R.mipmap.gaoceng_bac;
                        break;
                    case 2:
                        data.imageBacRid = R.mipmap.zhongceng_bac;
                        break;
                    case 1:
                        data.imageBacRid = R.mipmap.jiceng_bac;
                        break;
                }
            } else {
                data.uiType = 1;
            }

            // Icons start at position 1 because position 0 is the header: positions 1 to 4 get 03,
            // 07, 05 and 08, and later children get none.
            if (i == 1) {
                data.imageRid = R.mipmap.guanlizhe_03;
            }
            if (i == 2) {
                data.imageRid = R.mipmap.guanlizhe_07;
            }
            if (i == 3) {
                data.imageRid = R.mipmap.guanlizhe_05;
            }
            if (i == 4) {
                data.imageRid = R.mipmap.guanlizhe_08;
            }

            // Text splitting is the same as in initUiA, including for nested children.
            data.contentArray = new ArrayList<>();
            if (data.content != null && !"".equals(data.content)) {
                String[] parts = data.content.split("\n");
                Collections.addAll(data.contentArray, parts);
            }

            if (data.list != null && data.list.size() != 0) {
                for (int j = 0; j < data.list.size(); j++) {
                    DashboardBean data1 = data.list.get(j);
                    data1.contentArray = new ArrayList<>();
                    if (data1.content != null && !"".equals(data1.content)) {
                        String[] parts = data1.content.split("\n");
                        Collections.addAll(data1.contentArray, parts);
                    }
                }
            }
        }
        List<DashboardBean> newData = new ArrayList<>(mData.list);
        adapter.setNewData(newData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guanlizhehuaxiang;
    }
}

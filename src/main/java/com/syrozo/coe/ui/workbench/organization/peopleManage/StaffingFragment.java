/*
 * Shows an organization's department tree with its staff, beneath a row of selectable structure
 * tabs. initData loads the structure list, picks the tab at mCurrentPosition and calls
 * getDeptList, which requests the tree for that structure id with the current search text. digui
 * flattens the first root into expandable sub-items for the adapter. Tab clicks, the search key
 * and the clear button all re-run getDeptList using the shared organizationStructuresId and
 * mSearchContent. Pull-to-refresh resets to the first tab and reloads everything. setType turns a
 * route path into a display type for the adapter.
 */
package com.syrozo.coe.ui.workbench.organization.peopleManage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStructureList;
import com.welvovel.foundation.bean.DepartmentBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.DepartmentAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.PeopleTitleAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class StaffingFragment extends AbsFragment {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private DepartmentAdapter mAdapter;
    private DepartmentBean mData;
    /**
     * Index into structureLists of the selected tab. It is reset to 0 on refresh and set on tab
     * click, and initData uses it as an index without a bounds check.
     */
    private int mCurrentPosition = 0;
    private int PAGE = 1;
    /**
     * Id of the selected structure. It stays null until a non-empty structure list arrives, and
     * search and clear send it as it is.
     */
    private String organizationStructuresId;
    List<ResponseStructureList> structureLists;

    /**
     * Sent with every tree request. It is trimmed from the search box on the search action and
     * reset to "" by the clear button.
     */
    private String mSearchContent = "";
    /**
     * Display type given to the adapter: 0 or 1, set by setType, with 0 as the default.
     */
    private int mType = 0;
    public static final int PAGE_GROUP = 1;
    public static final int PAGE_USER = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staffing;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // A flexbox manager wraps the structure tabs onto extra lines when they do not fit on one
        // row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty. getDeptList fills it. setType may have run before this view existed.
        mAdapter = new DepartmentAdapter(null);
        mAdapter.setType(mType);
        recyclerView.setAdapter(mAdapter);
        //初始化控件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search box holds text.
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
                // Only the keyboard's search action reloads the tree and consumes the event. Other
                // actions return false, so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = etSearch.getText().toString().trim();
                    getDeptList(organizationStructuresId);
                    return true;
                }
                return false;
            }
        });
        // Clearing resets both the filter and the box, then reloads the current structure without
        // a filter.
        ivClose.setOnClickListener(view -> {
            mSearchContent = "";
            etSearch.setText("");
            getDeptList(organizationStructuresId);
        });
        //设置刷新控件的颜色
        swipeLayout.setColorSchemeResources(R.color.green);
        // This only installs the refresh listener; the data itself is fetched by initData.
        refreshData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always returns to the first tab, so the index stays valid for any
                // non-empty list.
                mCurrentPosition = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().organizationPersonnelStructuresList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    // doFinally stops the spinner after success, error or disposal. The null check
                    // guards against the view field being null.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseStructureList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseStructureList>> result) {
                        if (result.data != null) {
                            structureLists = result.data;
                            // With an empty list no tree is requested, but initTitle still
                            // rebuilds the tab row, which is then empty.
                            if (structureLists.size() > 0) {
                                organizationStructuresId = structureLists.get(mCurrentPosition).organizationStructuresId;
                                getDeptList(organizationStructuresId);
                            }
                            initTitle();
                        }
                    }
                });
    }

    private void getDeptList(String organizationStructuresId) {
        ApiReporsitory.getInstance().organizationPersonnelOfficeDeptTree(organizationStructuresId, mSearchContent)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentBean>> result) {
                        // Only the first root department is shown. A missing or empty list clears
                        // the tree on screen.
                        if (result.data != null && result.data.size() != 0) {
                            mData = result.data.get(0);
                            // The adapter receives the root as checkBean before the new item list
                            // is set.
                            mAdapter.checkBean = mData;
                            mAdapter.setNewData(getExpandListData());
                            // Expanding position 0 opens the single root so that its direct
                            // sub-items appear.
                            mAdapter.expand(0);
                        } else {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * The returned list has exactly one top-level entry, the root, after digui has attached its
     * whole subtree.
     */
    private List<MultiItemEntity> getExpandListData() {
        List<MultiItemEntity> lv0 = new ArrayList<>();
        digui(mData);
        lv0.add(mData);
        return lv0;
    }

    /**
     * Works depth-first: each node gets its child departments as sub-items, each filled
     * recursively, then its users. For example, a root with departments A and B and user u gets
     * sub-items A, B, u, with A's own subtree hanging under A. It requires children and userList
     * to be non-null at every level.
     */
    private void digui(DepartmentBean children1) {
        for (int i = 0; i < children1.children.size(); i++) {
            DepartmentBean children2 = children1.children.get(i);
            children1.addSubItem(children2);
            digui(children2);
        }
        for (int i = 0; i < children1.userList.size(); i++) {
            children1.addSubItem(children1.userList.get(i));
        }
    }

    private void initTitle() {
        // A new adapter replaces the previous tab row each time the structure list loads.
        PeopleTitleAdapter titleAdapter = new PeopleTitleAdapter(R.layout.item_local_title, structureLists);
        recyclerViewTitle.setAdapter(titleAdapter);
        titleAdapter.singleChoose(mCurrentPosition);
        // A tab click moves the highlight, records the index and id, and reloads the tree while
        // keeping the current search text.
        titleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mCurrentPosition = position;
            titleAdapter.singleChoose(mCurrentPosition);
            ResponseStructureList titleData = titleAdapter.getItem(position);
            organizationStructuresId = titleData.organizationStructuresId;
            getDeptList(organizationStructuresId);
        });
    }

    public void setType(String path) {
        // The path must not be null. A path matching neither route leaves mType unchanged.
        if (path.equals("/app/work/tool/organization/people/StaffInfo")) {
            mType = 0;
        } else if (path.equals("/app/work/tool/organization/people/personnel")) {
            mType = 1;
        }
        // If the view has not been created yet, main later applies the stored mType to the new
        // adapter.
        if (mAdapter != null) {
            mAdapter.setType(mType);
        }
    }


}

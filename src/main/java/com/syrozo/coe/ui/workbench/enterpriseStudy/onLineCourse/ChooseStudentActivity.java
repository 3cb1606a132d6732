/*
 * Lets the user pick one person from an organization's department tree and returns that person to
 * the calling screen. On start it loads the list of organization structures, shows them as
 * selectable chips in the title row, and loads the department tree for the chip at
 * mCurrentPosition (0 at first). Choosing another chip or running a search reloads the tree
 * through getDeptList, which reads the shared organizationStructuresId and mSearchContent fields.
 * Picking a user in the tree ends the screen with RESULT_OK and passes the user back under the
 * extra key "mBean".
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

import android.content.Intent;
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

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStructureList;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.DepartmentAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.PeopleTitleAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ChooseStudentActivity extends AbsActivity {

    public static final int PAGE_GROUP = 1;
    public static final int PAGE_USER = 2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Tree adapter, created with no data and refilled by getDeptList on each reply.
     */
    private DepartmentAdapter mAdapter;
    private DepartmentBean mData;
    private String organizationStructuresId;
    /**
     * Structures from the first request. It stays null until that reply arrives with data, and the
     * title chips are built from it.
     */
    List<ResponseStructureList> structureLists;
    /**
     * Index of the selected structure chip. getData uses it for the first load and the chip click
     * handler updates it.
     */
    private int mCurrentPosition = 0;
    private int PAGE = 1;
    /**
     * Search filter sent with every tree request. Empty means no filter, and it keeps its value
     * when the user switches chips.
     */
    private String mSearchContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_student;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("选择学员");
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Fires when a user row is chosen. The chosen user goes back to the caller as the result
        // and the screen closes.
        mAdapter = new DepartmentAdapter(null, new DepartmentAdapter.PriorityListener() {
            @Override
            public void refreshPriorityUI(DepartmentUserBean mDepartmentBean) {
                Intent intent = new Intent();
                intent.putExtra("mBean", mDepartmentBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows or hides the clear icon; typing alone starts no request.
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 在这里处理搜索的逻辑
                    mSearchContent = etSearch.getText().toString().trim();
                    getDeptList(organizationStructuresId);
                    return true;
                }
                return false;
            }
        });
        // The filter is reset before the reload, so the tree is fetched again without any search.
        ivClose.setOnClickListener(view -> {
            mSearchContent = "";
            etSearch.setText("");
            getDeptList(organizationStructuresId);
        });
        getData();
    }

    private void getData() {
        ApiReporsitory.getInstance().organizationPersonnelStructuresList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ResponseStructureList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseStructureList>> listHttpResult) {
                        // A reply without data leaves the screen empty and builds no chips. An
                        // empty list still builds the chip row but requests no tree.
                        if (listHttpResult.data != null) {
                            structureLists = listHttpResult.data;
                            if (structureLists.size() > 0) {
                                // On the first load mCurrentPosition is 0, so the tree for the
                                // first structure is requested.
                                organizationStructuresId = structureLists.get(mCurrentPosition).organizationStructuresId;
                                getDeptList(organizationStructuresId);
                            }
                            initTitle();
                        }
                    }
                });
    }

    /**
     * Requests the tree for one structure, filtered by mSearchContent. A null or empty reply
     * clears the tree on screen.
     */
    private void getDeptList(String id) {
        ApiReporsitory.getInstance().organizationPersonnelOfficeDeptTree(id, mSearchContent)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DepartmentBean>> listHttpResult) {
                        if (listHttpResult.data == null || listHttpResult.data.size() == 0) {
                            mAdapter.setNewData(new ArrayList<>());
                            return;
                        }
                        // Only the first root department in the reply is shown.
                        mData = listHttpResult.data.get(0);
                        // The root is handed to the adapter as checkBean before the new list is
                        // set.
                        mAdapter.checkBean = mData;
                        mAdapter.setNewData(getExpandListData());
                        // Expands position 0, the root, so its first level shows without a tap.
                        mAdapter.expand(0);
                        mAdapter.setType(PAGE_USER);
                    }
                });
    }

    /**
     * digui must run before the root is added, so the root's sub items exist when the adapter
     * expands it. The returned list holds only the root.
     */
    private List<MultiItemEntity> getExpandListData() {
        List<MultiItemEntity> list = new ArrayList<>();
        digui(mData);
        list.add(mData);
        return list;
    }

    /**
     * Walks the tree depth first. Each child department is added as a sub item of its parent and
     * recursed into, and the parent's users are appended after all its child departments. For a
     * root with children A and B and user u1, the root's sub items become A, B, u1, and A and B
     * get their own items during the recursion before u1 is added.
     */
    private void digui(DepartmentBean mData) {
        for (int i = 0; i < mData.children.size(); i++) {
            DepartmentBean level = mData.children.get(i);
            mData.addSubItem(level);
            digui(level);
        }
        for (int i = 0; i < mData.userList.size(); i++) {
            DepartmentUserBean department2 = mData.userList.get(i);
            mData.addSubItem(department2);
        }
    }

    /**
     * Builds the chip row from structureLists and marks mCurrentPosition as chosen. A tap stores
     * the new index and id, then reloads the tree with the current search text.
     */
    private void initTitle() {
        PeopleTitleAdapter titleAdapter = new PeopleTitleAdapter(R.layout.item_local_title, structureLists);
        recyclerViewTitle.setAdapter(titleAdapter);
        titleAdapter.singleChoose(mCurrentPosition);
        titleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mCurrentPosition = i;
            titleAdapter.singleChoose(i);
            ResponseStructureList item = titleAdapter.getItem(i);
            organizationStructuresId = item.organizationStructuresId;
            getDeptList(organizationStructuresId);
        });
    }
}

/*
 * Loads the department tree, filtered by the current search text, and shows it with the root
 * expanded. Each node's child departments are attached recursively as expandable sub-items. On the
 * employee page, each node's employees are attached after its child departments. The "page"
 * argument sets the button label, the search hint, whether employees are included, and which add
 * screen the button opens. Submitting a search and calling refresh both reload the whole tree.
 */
package com.syrozo.coe.ui.workbench.department;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.DepartmentBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.department.adddept.DepartmentAddGroupActivity;
import com.syrozo.coe.ui.workbench.department.adduser.DepartmentAddUserActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class DepartmentGroupFragment extends AbsFragment {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.btn_add)
    Button btnAdd;

    public static final int PAGE_GROUP = 1;
    public static final int PAGE_USER = 2;
    /**
     * Replaced by the "page" argument in main. Its value decides the labels, whether employees are
     * included and the add target.
     */
    private int PAGE = PAGE_GROUP;
    /**
     * Sent as the filter on every load. It stays empty until a search is submitted.
     */
    private String mSearchContent = "";

    DepartmentAdapter mAdapter;
    /**
     * Root of the tree currently shown, or null after an empty result.
     */
    private DepartmentBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_1;
    }

    /**
     * Stores the page mode and flag in the fragment arguments, so they are kept when the fragment
     * is re-created.
     */
    public static DepartmentGroupFragment getInstance(int page, boolean fromEdit) {
        DepartmentGroupFragment instance = new DepartmentGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putBoolean("check", fromEdit);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        PAGE = getArguments().getInt("page");

        if (PAGE == PAGE_GROUP) {
            btnAdd.setText("添加部门");
            etSearch.setHint("搜索部门");
        } else if (PAGE == PAGE_USER) {
            btnAdd.setText("添加员工");
            etSearch.setHint("搜索部门/员工");
        }

        listview.setLayoutManager(new LinearLayoutManager(mContext));
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 2-pixel gap above each row.
                outRect.top = 2;
            }
        });
        mAdapter = new DepartmentAdapter(null);
        listview.setAdapter(mAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the text before searching, so a query of only spaces becomes empty.
                    mSearchContent = etSearch.getText().toString().trim();
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // bindUntilEvent stops the response from being delivered once the fragment is destroyed.
        ApiReporsitory.getInstance().officeDeptTree(mSearchContent).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<List<DepartmentBean>>>() {
            @Override
            public void onNext(HttpResult<List<DepartmentBean>> listHttpResult) {
                // A null or empty result clears the list and the selection.
                if (listHttpResult.data == null || listHttpResult.data.size() == 0) {
                    mData = null;
                    mAdapter.checkBean = null;
                    mAdapter.setNewData(new ArrayList<>());
                    return;
                }
                // Only the first root of the response is shown. Selecting it gives the
                // add-department button a default parent.
                mData = listHttpResult.data.get(0);
                mAdapter.checkBean = mData;
                mAdapter.setNewData(getExpandListData());
                // Opens the root so that its first level is visible.
                mAdapter.expand(0);
            }
        });
    }

    private List<MultiItemEntity> getExpandListData() {
        List<MultiItemEntity> list = new ArrayList<>();

        // Fills the sub-items of the beans themselves, so the single root entry carries the whole
        // tree.
        digui(mData);
        list.add(mData);
        return list;
    }

    /**
     * Each child department is attached and then searched depth-first. On the employee page, a
     * node's employees come after all of its child departments.
     */
    private void digui(DepartmentBean parent) {
        for (int i = 0; i < parent.children.size(); i++) {
            DepartmentBean child = parent.children.get(i);
            parent.addSubItem(child);
            digui(child);
        }
        if (PAGE == PAGE_USER) {
            for (int i = 0; i < parent.userList.size(); i++) {
                parent.addSubItem(parent.userList.get(i));
            }
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        if (PAGE == PAGE_GROUP) {
            // With no department selected, the add button does nothing.
            if (mAdapter.checkBean == null) {
                return;
            }
            Intent intent = new Intent(mContext, DepartmentAddGroupActivity.class);
            intent.putExtra("bean", mAdapter.checkBean);
            startActivity(intent);
        } else if (PAGE == PAGE_USER) {
            // Adding an employee needs no selection, so no bean is passed.
            startActivity(new Intent(mContext, DepartmentAddUserActivity.class));
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        initData();
    }
}

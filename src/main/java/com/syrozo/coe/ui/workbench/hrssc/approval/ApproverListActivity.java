/*
 * Lets the user pick one approver from a server list that can be filtered by keyword. Users
 * already chosen, which the caller passes as "selectedUserList", are marked and cannot be picked
 * again. Entering the screen, pressing the keyboard's search key, tapping the search text and
 * tapping the clear icon all set searchContent and call getData. Each response replaces dataList,
 * and initUi marks it and rebuilds the adapter. Picking an unmarked user returns that ClockInBean
 * under "userBean" with RESULT_OK and closes the screen.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.hrssc.adapter.ApprovalUserAdapter;

import java.util.List;

public class ApproverListActivity extends AbsActivity {
    private EditText etSearch;
    private ImageView ivClose;
    private TextView tvSearch;
    private RecyclerView recyclerView;
    /**
     * dataList is replaced by each response; selectedUserList comes from the caller and is only
     * read, to mark users who are already chosen.
     */
    private List<ClockInBean> dataList, selectedUserList;
    /**
     * Null until the first search, so the first request is sent with a null keyword.
     */
    private String searchContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_list;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("审批人");
        // The caller must supply this list, because initUi loops over it on every response.
        selectedUserList = (List<ClockInBean>) getIntent().getSerializableExtra("selectedUserList");
        etSearch = findViewById(R.id.et_search);
        ivClose = findViewById(R.id.iv_close);
        tvSearch = findViewById(R.id.tv_search);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
        getSearch();

    }

    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the field holds at least one character.
                if (charSequence.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //按搜索键的点击事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    // The text is trimmed, so input of only spaces searches with an empty string.
                    searchContent = etSearch.getText().toString().trim();
                    getData();
                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(v -> {
            searchContent = etSearch.getText().toString().trim();
            getData();
        });
        ivClose.setOnClickListener(v -> {
            // Resets the keyword to an empty string rather than null. Clearing the field also
            // fires onTextChanged, which hides the clear icon.
            searchContent = "";
            etSearch.setText("");
            getData();
        });
    }

    private void getData() {
        ApiReporsitory.getInstance().attendanceApprovalApprovalUserList(searchContent)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<List<ClockInBean>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<List<ClockInBean>> result) {
                        if (result.data != null) {
                            dataList = result.data;
                            initUi();
                        }
                    }
                });

    }

    private void initUi() {
        // Marks each listed user whose userId matches a selected user. The nested loop makes one
        // comparison per pair, so 50 listed users and 3 selected users take 150 comparisons.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < selectedUserList.size(); j++) {
                if (dataList.get(i).userId == selectedUserList.get(j).userId) {
                    dataList.get(i).isSelected = true;
                }
            }
        }
        // A new adapter is built for each response, replacing the previous list and its click
        // listener.
        ApprovalUserAdapter adapter = new ApprovalUserAdapter(R.layout.item_approval_user, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ClockInBean item = adapter.getItem(position);
            // A user who is already selected only triggers a toast, and the screen stays open for
            // another choice.
            if (item.isSelected) {
                ToastManager.show("不能重复选择");
                return;
            }
            Intent intent = new Intent();
            // The chosen item is returned whole under "userBean", so the caller reads the full
            // ClockInBean from the result intent.
            intent.putExtra("userBean", item);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}

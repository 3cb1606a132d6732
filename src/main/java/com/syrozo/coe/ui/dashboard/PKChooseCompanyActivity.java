/*
 * Lets the user pick an industry, or a sub-industry under it, from a two-pane list and returns the
 * choice to the caller. On start it loads the industry list once. The left list shows the
 * top-level industries, and the right list shows the children of whichever industry is selected.
 * mService holds the current choice; both click handlers and the header action share it, and the
 * action sends its id and parentId back with RESULT_OK. Until the load finishes mService is null,
 * so the action does nothing.
 */
package com.syrozo.coe.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseIndustry2;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.ServiceAdapter;
import com.syrozo.coe.ui.dashboard.adapter.ServiceTitleAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

public class PKChooseCompanyActivity extends AbsActivity {
    @BindView(R.id.lv_img)
    RecyclerView lvImg;
    @BindView(R.id.lv_service)
    RecyclerView lvService;
    /**
     * The server list replaces this list wholesale. checkPos indexes into it, so positions must
     * come from the left adapter built over this same list.
     */
    private ArrayList<ResponseIndustry2> industry2Data = new ArrayList<>();
    ServiceTitleAdapter mNameAdapter;
    ServiceAdapter mServiceAdapter;
    private int mPosition = 0;
    private ResponseIndustry2 mService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_companyservice;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("行业筛选");
        setHeadRightText("确定");

        //行业列表
        ApiReporsitory.getInstance().selectHangYeList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry2>> result) {
                        if (result.data == null) return;
                        industry2Data = result.data;
                        // The first industry is the default choice, so confirming without tapping
                        // returns it.
                        if (industry2Data.size() > 0) {
                            mService = (industry2Data.get(0));
                        }
                        lvImg.setLayoutManager(new LinearLayoutManager(mContext));
                        lvImg.setAdapter(mNameAdapter = new ServiceTitleAdapter(industry2Data));
                        mNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Order matters here. checkPos swaps the right pane's data, then
                                // mService becomes the tapped industry itself and the right
                                // highlight goes back to the first row. For example, tapping index
                                // 2 shows industry 2's children, selects industry 2 and highlights
                                // child 0.
                                checkPos(position);
                                mService = (ResponseIndustry2) adapter.getItem(position);
                                checkService(0);
                            }
                        });
                        lvService.setLayoutManager(new LinearLayoutManager(mContext));
                        lvService.setAdapter(mServiceAdapter = new ServiceAdapter());
                        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A right-pane tap narrows the choice to that child, so the result
                                // then carries the child's id and its parentId.
                                mService = (ResponseIndustry2) adapter.getItem(position);
                                checkService(position);
                            }
                        });
                        // This runs only after both adapters exist, because checkPos touches both.
                        // With an empty list neither pane is filled and nothing is selected.
                        if (industry2Data.size() > 0) {
                            checkPos(0);
                        }
                    }
                });
    }

    /**
     * Moves the left highlight to pos and shows that industry's children on the right; pos must be
     * a valid index into industry2Data.
     */
    private void checkPos(int pos) {
        // Index 0 also resets the right highlight here, because the initial call at load time has
        // no click handler to do it.
        if (pos == 0) {
            checkService(0);
        }
        mNameAdapter.setPosition(pos);
        mPosition = pos;
        mServiceAdapter.setNewData(industry2Data.get(pos).children);
    }

    private void checkService(int pos) {
        mServiceAdapter.setPosition(pos);
    }

    @Override
    public void onActionClick() {
        super.onActionClick();
        // Nothing is returned if the list has not loaded or came back empty.
        if (mService == null) return;
        Intent intent = new Intent();
        intent.putExtra("mId", mService.id);
        intent.putExtra("mParentId",mService.parentId);
        setResult(RESULT_OK, intent);
        Log.i("-------------", "onActionClick: "+mService.name );
        finish();
    }
}

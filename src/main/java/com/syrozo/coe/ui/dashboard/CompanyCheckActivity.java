/*
 * Lets the user choose benchmark companies from a grouped server list. The list can be filtered by
 * search text or by an industry picked in PKChooseCompanyActivity, and entries can be deleted or
 * added through IndustryDataActivity. getBiaoganData is the single load path: it sends the current
 * mSearchContent, mIndustryId and mParentId and rebuilds the adapter from each reply. Selection
 * lives in each child item's isSelected flag. The header action collects the selected children,
 * submits them with addTalentsAnalyzeRecord, posts MessageEvent 9 so BenchmarkPKFragment reloads,
 * and closes.
 */
package com.syrozo.coe.ui.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.pk.CompanyData2;
import com.welvovel.foundation.bean.pk.CompanyRecordBean;
import com.welvovel.foundation.dialog.ConfirmDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.BiaoGanAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CompanyCheckActivity extends AbsActivity {
    @BindView(R.id.benchmark_recyclerView)
    RecyclerView benchmarkRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_progressBar)
    LinearLayout llProgressBar;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    private BiaoGanAdapter biaoGanAdapter;
    /**
     * Most recent non-null reply: groups that each hold a childList of companies, the same objects
     * the adapter displays and the selection flags live on.
     */
    private ArrayList<CompanyData2> bianganData;
    private int industryNum = 0, biaoGanNum = 0;
    /**
     * Industry filter values taken from the chooser screen result, falling back to 0 when the
     * extras are absent. They persist across later searches until the chooser returns new values.
     */
    private int mIndustryId = 0,mParentId = 0;
    private String mSearchContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_check;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        setHeadTitle("选择公司");
        setHeadRightText("选择");
        benchmarkRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        getBiaoganData();
        // A search combines the trimmed text with the current industry filter. Returning false
        // leaves the action unconsumed, so the editor's default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etSearch.getText().toString().trim();
                    mSearchContent = s;
                    getBiaoganData();
                }
                return false;
            }
        });
    }

    /**
     * Reloads the list after the server replies; a null reply skips the reload, leaving the old
     * list on screen.
     */
    private void deleteItemData(String id) {
        ApiReporsitory.getInstance()
                .deleteTalentsAnalyzeNormData(id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        if (objectHttpResult == null) return;
                        getBiaoganData();
                    }
                });
    }

    private void getBiaoganData() {
        // The progress view is shown before the request and hidden in both onNext and onError.
        llProgressBar.setVisibility(View.VISIBLE);
        ApiReporsitory.getInstance()
                .selectTalentsAnalyzePkData(mSearchContent, mIndustryId, mParentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<CompanyData2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<CompanyData2>> arrayListHttpResult) {
                        llProgressBar.setVisibility(View.GONE);
                        // A reply without data leaves the previous list and adapter untouched.
                        if (arrayListHttpResult.data == null) return;
                        bianganData = arrayListHttpResult.data;
                        if (bianganData.size() == 0) {
                            //显示占位图
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        // A new adapter is built on every successful load, so any selections made
                        // before a reload are lost.
                        biaoGanAdapter = new BiaoGanAdapter(R.layout.item_industry_data, bianganData, new BiaoGanAdapter.addClickListener() {
                            @Override
                            public void addClick(int id) {
                                // The adapter's addClick callback opens a delete confirmation; the
                                // int id is sent as a string, and the cancel listener does
                                // nothing.
                                showConfirmDialog("", "确定删除吗", null,
                                        new ConfirmDialog.OnClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog) {
                                                deleteItemData(id + "");
                                            }
                                        }, null,
                                        new ConfirmDialog.OnClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog) {

                                            }
                                        });
                            }
                        });
                        benchmarkRecyclerView.setAdapter(biaoGanAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        llProgressBar.setVisibility(View.GONE);
                    }
                });

    }


    @OnClick({R.id.tv_add, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                //添加
                initSelected();
                // Selections are cleared before leaving for either screen. The "add" flow reloads
                // on return only when the result carries data.
                startActivityForResult(new Intent(this, IndustryDataActivity.class), 100);
                break;
            case R.id.tv_choose:
                //筛选
                mSearchContent = "";
                etSearch.setText("");
                initSelected();
                startActivityForResult(new Intent(this, PKChooseCompanyActivity.class), 200);
                break;
        }
    }

    //取消选择
    private void initSelected(){
        if (bianganData != null) {
            for (int i = 0; i < bianganData.size(); i++) {
                for (int j = 0; j < bianganData.get(i).childList.size(); j++) {
                    bianganData.get(i).childList.get(j).isSelected = 0;
                }
            }
            biaoGanAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only whether result data came back decides the reload.
        // Request 100 comes from the add screen and 200 from the chooser.
        if (requestCode == 100 && data != null) {
            getBiaoganData();
        }else if(requestCode == 200 && data != null){
            int id = data.getIntExtra("mId",0);
            int parentId = data.getIntExtra("mParentId",0);
            mIndustryId = id;
            mParentId = parentId;
            getBiaoganData();
        }
    }

    /**
     * Collects each child with isSelected == 1 across all groups. For example, groups A {x
     * selected, y} and B {z selected} give two beans carrying the id and type of x and z. With no
     * selection it only shows a toast and sends nothing.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        ArrayList<CompanyRecordBean> list = new ArrayList<>();
        if (bianganData != null) {
            for (int i = 0; i < bianganData.size(); i++) {
                for (int j = 0; j < bianganData.get(i).childList.size(); j++) {
                    if (bianganData.get(i).childList.get(j).isSelected == 1) {
                        CompanyRecordBean companyRecordBean = new CompanyRecordBean();
                        companyRecordBean.dataId = bianganData.get(i).childList.get(j).id;
                        companyRecordBean.type = bianganData.get(i).childList.get(j).type;
                        list.add(companyRecordBean);
                    }
                }
            }
        }
        if (list.size() == 0) {
            ToastManager.show("请选择公司");
            return;
        }
        ApiReporsitory.getInstance()
                .addTalentsAnalyzeRecord(list)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> stringHttpResult) {
                        ToastManager.show(stringHttpResult.message);
                        // Code 9 is one of the two codes that make BenchmarkPKFragment re-fetch
                        // its comparison data.
                        EventBus.getDefault().post(new MessageEvent(9));
                        finish();
                    }
                });
    }
}

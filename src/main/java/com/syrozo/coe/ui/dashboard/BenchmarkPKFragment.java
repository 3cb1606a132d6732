/*
 * Shows the user's own company next to a set of benchmark companies, with one row of company
 * titles and one row of metric columns for each side. initData fetches the comparison with
 * selectPkDataRecord and stores it in mPKInfo. It runs again whenever event code 8 or 9 arrives.
 * refreshUI then fills the four adapters, adding an "add" slot while fewer than four benchmarks
 * exist. dealSameData flags which of the ten metrics hold the same value for every company and
 * keeps the flags in mSame. The hide switch (mHide), dealLabel and the adapters'
 * setHide/setControl use those flags to decide what to show. The benchmark title row and data row
 * scroll together, while the two one-item "mine" rows are left independent.
 */
package com.syrozo.coe.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.HryMultiItem;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.bean.pk.PKInfo;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.CompanyTitleAdapter;
import com.syrozo.coe.ui.dashboard.adapter.ContentListAdapter;
import com.syrozo.coe.ui.dashboard.adapter.PKCompanyListAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BenchmarkPKFragment extends AbsFragment {
    protected Unbinder unbinder;

    @BindView(R.id.sv_hide)
    Switch svHide;//是否隐藏
    @BindView(R.id.recyclerView_company_title)
    RecyclerView mTitleListView;
    @BindView(R.id.recyclerView_company_title_mine)
    RecyclerView mTitleListViewMine;
    @BindView(R.id.recyclerView_list)
    RecyclerView mDataListView;
    @BindView(R.id.recyclerView_list_mine)
    RecyclerView mDataListViewMine;
    /**
     * Latest server comparison, or null before the first load or when a reply carries no data. Its
     * list is changed in place: refreshUI replaces a null list with an empty one, and the delete
     * handler removes entries from it.
     */
    private PKInfo mPKInfo;

    //公司标题
    private PKCompanyListAdapter companyTitleAdapter;
    private CompanyTitleAdapter companyTitleAdapterMine;
    //指标数据
    private ContentListAdapter contentListAdapter;
    private ContentListAdapter contentListAdapterMine;
    /**
     * Ten label view ids in the same order as the ten slots of mSame (income, grossprofit, profit,
     * averagePeoples, averageIncome, averageProfit, emolumentCost, emolumentForSale,
     * emolumentForGrossprofit, humanCostAverage). dealLabel pairs them by index, so both orders
     * must change together.
     */
    private int[] mLabelId = {R.id.tv_label_income,R.id.tv_label_grossprofit,R.id.tv_label_profit,R.id.tv_label_averagePeoples
    ,R.id.tv_label_averageIncome,R.id.tv_label_averageProfit,R.id.tv_label_emolumentCost,R.id.tv_label_emolumentForSale,R.id.tv_label_emolumentForGross
    ,R.id.tv_label_humanCostAverage};
    /**
     * Mirrors the hide switch and is passed to both data adapters on every toggle and every
     * refresh.
     */
    private boolean mHide = false;
    /**
     * Per-metric flag: 1 means every benchmark equals the own value, 0 means at least one differs
     * or nothing could be compared. It starts as all zeros, so turning hiding on before any data
     * has loaded still shows every label.
     */
    int mSame[] = new int[10];
    @Override
    protected void main(Bundle savedInstanceState) {
        //注册eventBus
        EventBus.getDefault().register(this);
        initListView();
        initAdapter();
        svHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //重新处理默认隐藏展示 以及标题是否显示
                mHide = isChecked;
                if(contentListAdapter != null)
                    contentListAdapter.setHide(mHide);
                if(contentListAdapterMine != null)
                    contentListAdapterMine.setHide(mHide);
                // Reapplies label visibility for the new switch state using the flags already
                // stored in mSame, with no recomputation.
                dealLabel();
            }
        });
    }

    /**
     * Only codes 8 and 9 cause a reload; CompanyCheckActivity posts 9 after adding benchmarks, and
     * every other code is ignored. The handler runs on the main thread, so it can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 8:
            case 9:
                initData();
                break;
        }
    }

    @Override
    protected void initData() {
        // bindToLifecycle ties the request to the fragment lifecycle, so a reply arriving after
        // the matching lifecycle end is dropped instead of touching views.
        super.initData();
        //获取pk数据
        ApiReporsitory.getInstance()
                .selectPkDataRecord()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<PKInfo>>() {
                    @Override
                    public void onNext(HttpResult<PKInfo> pkInfoHttpResult) {
                        if(pkInfoHttpResult!=null){
                            // If the reply exists but its data is null, mPKInfo becomes null and
                            // refreshUI does nothing, so the adapters keep their previous
                            // contents.
                            mPKInfo=pkInfoHttpResult.data;
                            refreshUI();
                        }
                    }
                });


    }
    /**
     * Each RecyclerView gets its own horizontal LayoutManager, because a LayoutManager instance
     * can be attached to only one RecyclerView at a time.
     */
    private void initListView() {
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(mContext);
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);

        mTitleListView.setLayoutManager(linearLayoutManager0);
        mTitleListViewMine.setLayoutManager(linearLayoutManager1);
        mDataListView.setLayoutManager(linearLayoutManager2);
        mDataListViewMine.setLayoutManager(linearLayoutManager3);

        // The two listeners copy each other's horizontal offset so benchmark titles stay above
        // their metric columns. The list moved by scrollBy stays in the idle state, so its own
        // listener does not bounce the motion back and start a loop.
        mDataListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only follow scrolls driven by this list itself
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Keep the title list in step with the data list
                    mTitleListView.scrollBy(dx, dy);
                }
            }
        });
        mTitleListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only follow scrolls driven by this list itself
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Keep the data list in step with the title list
                    mDataListView.scrollBy(dx, dy);
                }
            }
        });
    }
    private void initAdapter() {
        contentListAdapter = new ContentListAdapter(R.layout.item_table_group_data);
        contentListAdapterMine = new ContentListAdapter(R.layout.item_table_group_data);

        companyTitleAdapter = new PKCompanyListAdapter(null);
        companyTitleAdapterMine = new CompanyTitleAdapter(R.layout.item_table_group_company);
        // The adapter position maps straight onto mPKInfo.list because dealCompanyData puts the
        // benchmarks first, in the same order, and appends the optional add slot last.
        companyTitleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.delete:
                    if (mPKInfo != null) {
                        // The id and type are read before remove(position); reading them
                        // afterwards would pick up the next entry. The local list and UI change at
                        // once, without waiting for the server reply, and the next initData reload
                        // shows the server's state.
                        delPKInfo(mPKInfo.list.get(position).id, mPKInfo.list.get(position).type);
                        mPKInfo.list.remove(position);
                        refreshUI();
                    }
                    break;
                case R.id.iv_edit:
                    //跳转到编辑行业数据界面
                    Intent intent1 = new Intent(mContext, IndustryDataActivity.class);
                    // Passes the tapped benchmark entry to the edit screen under the key "mData".
                    intent1.putExtra("mData", mPKInfo.list.get(position));
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        });
        companyTitleAdapterMine.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_edit:
                        // Opens the editor for the own company; "ownId" is sent only when own data
                        // exists, and "mFrom" is always "pk".
                        Intent intent = new Intent(mContext, HumanEffectActivity.class);
                        if (mPKInfo.myData != null)
                            intent.putExtra("ownId", mPKInfo.myData.id);
                        intent.putExtra("mFrom", "pk");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        companyTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Type 0 is the value dealCompanyData gives the trailing add slot, so tapping that
                // slot opens the company chooser; taps on benchmark items do nothing here.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 0) {
                    Intent intent = new Intent(mContext, CompanyCheckActivity.class);
                    startActivity(intent);
                }
            }
        });

        mTitleListView.setAdapter(companyTitleAdapter);
        mTitleListViewMine.setAdapter(companyTitleAdapterMine);
        mDataListView.setAdapter(contentListAdapter);
        mDataListViewMine.setAdapter(contentListAdapterMine);
    }
    /**
     * The own-company lists always get exactly one item: myData, or an empty CompanyData
     * placeholder so a column still shows. On the benchmark side, below four entries the title
     * list gets an add slot and the data list gets a matching null entry. This keeps both lists
     * the same length so mirrored scrolling lines columns up. For example, two benchmarks A and B
     * give titles [A, B, add] and data [A, B, null].
     */
    private void refreshUI() {
        if (mPKInfo != null) {
            //我的企业
            List<CompanyData> mine = new ArrayList<>();
            if(mPKInfo.myData == null){
                CompanyData item = new CompanyData();
                mine.add(item);
            }else
                mine.add(mPKInfo.myData);
            companyTitleAdapterMine.setNewData(mine);
            contentListAdapterMine.setNewData(mine);

            // A null list becomes empty so the size check, dealCompanyData and the delete
            // handler's index calls can rely on a non-null list.
            if (mPKInfo.list == null) {
                mPKInfo.list = new ArrayList<>();
            }
            if (mPKInfo.list.size() >= 4) {
                //增加按钮不显示
                companyTitleAdapter.setNewData(dealCompanyData(false));
                contentListAdapter.setNewData(mPKInfo.list);
            } else {
                companyTitleAdapter.setNewData(dealCompanyData(true));
                List<CompanyData> viewList = new ArrayList<>();
                viewList.addAll(mPKInfo.list);
                viewList.add(null);
                contentListAdapter.setNewData(viewList);
            }
            // Recomputed on every refresh, including after a local delete, because removing a
            // benchmark can turn a differing metric into a shared one.
            dealSameData(mPKInfo);
        }
    }
    /**
     * Wraps each benchmark as a type-1 item and optionally appends a type-0 item holding null. It
     * reads mPKInfo directly, so callers must make sure mPKInfo is non-null first.
     */
    public List<HryMultiItem<CompanyData>> dealCompanyData(boolean hasMoreBtn) {

        List<HryMultiItem<CompanyData>> list = new ArrayList<>();
        if (mPKInfo.list == null)
            mPKInfo.list = new ArrayList<>();
        for (int i = 0; i < mPKInfo.list.size(); i++) {
            list.add(new HryMultiItem<>(1, mPKInfo.list.get(i)));
        }
        if (hasMoreBtn)
            list.add(new HryMultiItem<>(0, null));
        return list;
    }
    /**
     * Builds a fresh flag array on each call. With no own data, or no benchmarks, every flag stays
     * 0, so with hiding on all labels remain visible. Otherwise each flag starts at 1 and drops to
     * 0 at the first benchmark whose value differs from the own value.
     */
    private void dealSameData(PKInfo pkInfo) {
        int same[] = new int[10];
        if(pkInfo.myData == null){
            contentListAdapter.setControl(mHide,same);
            contentListAdapterMine.setControl(mHide,same);
        }else {
            if (pkInfo.list == null || pkInfo.list.size() <= 0) {
                contentListAdapter.setControl(mHide,same);
                contentListAdapterMine.setControl(mHide,same);
            } else {
                //初始化
                String myValue = "";
                for(int i = 0;i<same.length;i++)
                    same[i] = 1;
                //计算income
                myValue = pkInfo.myData.income;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    // TextUtils.equals compares the values as text and treats two nulls as equal.
                    // For example, own income "100" against benchmarks "100" and "100" keeps
                    // same[0] at 1, but "100" against "100.0" sets it to 0.
                    if (!TextUtils.equals(pkInfo.list.get(i).income, myValue)) {
                        same[0] = 0;
                        break;
                    }
                }
                //计算grossprofit
                myValue = pkInfo.myData.grossprofit;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).grossprofit, myValue)) {
                        same[1] = 0;
                        break;
                    }
                }
                //计算profit
                myValue = pkInfo.myData.profit;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).profit, myValue)) {
                        same[2] = 0;
                        break;
                    }
                }
                //计算averagePeoples
                myValue = pkInfo.myData.averagePeoples;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).averagePeoples, myValue)) {
                        same[3] = 0;
                        break;
                    }
                }
                //计算averageIncome
                myValue = pkInfo.myData.averageIncome;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).averageIncome, myValue)) {
                        same[4] = 0;
                        break;
                    }
                }
                //计算averageProfit
                myValue = pkInfo.myData.averageProfit;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).averageProfit, myValue)) {
                        same[5] = 0;
                        break;
                    }
                }
                //计算emolumentCost
                myValue = pkInfo.myData.emolumentCost;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).emolumentCost, myValue)) {
                        same[6] = 0;
                        break;
                    }
                }
                //计算emolumentForSale
                myValue = pkInfo.myData.emolumentForSale;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).emolumentForSale, myValue)) {
                        same[7] = 0;
                        break;
                    }
                }
                //计算emolumentForGrossprofit
                myValue = pkInfo.myData.emolumentForGrossprofit;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).emolumentForGrossprofit, myValue)) {
                        same[8] = 0;
                        break;
                    }
                }
                //计算humanCostAverage
                myValue = pkInfo.myData.humanCostAverage;
                for (int i = 0; i < pkInfo.list.size(); i++) {
                    if (!TextUtils.equals(pkInfo.list.get(i).humanCostAverage, myValue)) {
                        same[9] = 0;
                        break;
                    }
                }

                // Both adapters receive the same array object, so they always see identical flags.
                contentListAdapter.setControl(mHide, same);
                contentListAdapterMine.setControl(mHide, same);
            }
        }

        // Stored so the switch listener can reapply label visibility later without rerunning the
        // comparison.
        mSame = same;
        dealLabel();
    }
    /**
     * With hiding on, only labels of differing metrics stay visible; with hiding off, all ten
     * show. It looks the views up through getView(), so it does nothing while the fragment has no view.
     */
    private void dealLabel(){
        if(getView() == null)
            return;
        if(mHide){
            // With hiding on and mSame starting {1, 0, …}, the income label is hidden and the
            // grossprofit label stays visible.
            for(int i = 0;i < mSame.length;i++){
                if(mSame[i] == 0)
                    getView().findViewById(mLabelId[i]).setVisibility(View.VISIBLE);
                else
                    getView().findViewById(mLabelId[i]).setVisibility(View.GONE);
            }
        }else {
            for(int i = 0;i < mLabelId.length;i++){
                getView().findViewById(mLabelId[i]).setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * The reply is ignored. bindUntilEvent(DESTROY) keeps the request alive until the fragment is
     * destroyed, even if its view goes away earlier.
     */
    private void delPKInfo(String id, int type) {
        ApiReporsitory.getInstance()
                .deleteTalentsAnalyzeRecord(id, type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {

                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in main, so the destroyed fragment stops receiving reload
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_pk;
    }

}

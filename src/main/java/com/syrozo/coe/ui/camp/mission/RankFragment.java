/*
 * Shows a paged class leaderboard for one training camp, with a header row for the current user
 * above the ranked list. The camp id arrives through the arguments set by getInstantce and is read
 * in onCreate. getData fetches one page for the current page number, ranking type and camp;
 * setData fills or extends the list and advances page, while onNext fills the header from the same
 * response. Tapping the header's selector opens a popup menu built by handleLogic. Picking an item
 * changes mType, resets page to 1, updates the label and fetches again.
 */
package com.syrozo.coe.ui.camp.mission;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseRank;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CacheManager;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.widget.CustomPopWindow;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 训练营班级排行榜
 */

public class RankFragment extends BaseRefreshFragment<ResponseRank.MList> {

    private TextView tvActionRank;
    View mHeadView;
    private int campId;
    private int mType = 0; //排行榜类型 0: 学习时长  1：优秀作业 3：作业提交数 4：作业平均分

    /**
     * Puts campId into the arguments Bundle so onCreate can read it back through getArguments;
     * onCreate needs these arguments, so instances should be made through this method.
     */
    public static RankFragment getInstantce(int campId) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
        // Writes the current ranking type into CacheManager under the key "mType" as a decimal
        // string; each type change in handleLogic writes it again, so the stored value follows
        // mType.
        CacheManager.getInstance().setKeyValue(mContext,"mType",mType + "" );
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    private TextView tvRank;
    private TextView tvSign;
    private TextView tvName;
    private TextView tvTag;
    private ImageView ivAvatar;
    private TextView tvNumClass;
    private CustomPopWindow mCustomPopWindow;

    @Override
    public void initAdapter() {
        // Inflates the header with the list's parent for layout params but with attachToRoot
        // false, because the adapter adds it as a header row, not the parent.
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.item_header_rank, (ViewGroup) listview
                .getParent(), false);
        tvRank = mHeadView.findViewById(R.id.tv_rank);
        tvSign = mHeadView.findViewById(R.id.tv_sign);
        tvName = mHeadView.findViewById(R.id.tv_name);
        tvTag = mHeadView.findViewById(R.id.tv_tag);
        ivAvatar = mHeadView.findViewById(R.id.iv_avatar);
        tvNumClass = mHeadView.findViewById(R.id.tv_num_class);
        tvActionRank = mHeadView.findViewById(R.id.tv_action_rank);
        adapter = new RankAdapter();
        // The header sits above the ranked records and holds the current user's row and the class
        // size, both filled in getData.
        adapter.addHeaderView(mHeadView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Each tap inflates a fresh popup layout and rebuilds the window, so the highlighted entry
        // matches mType at the moment of the tap.
        tvActionRank.setOnClickListener(v ->  {
            final View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_menu, null);
            //处理popWindow 显示内容
            handleLogic(popView, mType);

            // The built window is kept in mCustomPopWindow so a menu click can dismiss it before
            // reloading; it is shown below tvActionRank, shifted by -90 horizontally and 20
            // vertically.
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(popView)
                    //显示的布局，还可以通过设置一个View
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Log.e("TAG", "onDismiss");
                        }
                    })
                    .create()
                    .showAsDropDown(tvActionRank, -90, 20);
        });

    }


    TextView mMenu1;
    TextView mMenu2;
    TextView mMenu4;
    TextView mMenu5;
    TextView mMenu6;

    /**
     * Wires one shared click listener to the four menu items and marks the item matching type.
     * Menu ids map to types with a gap: menu1 to 0, menu2 to 1, menu4 to 3 and menu5 to 4. Picking
     * menu4 therefore sets mType to 3 and the label to the submission count title. Every branch
     * resets page to 1 before getData, so the fetch starts again from the first page.
     */
    private void handleLogic(View contentView, int type) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int id = v.getId();
                if (id == R.id.menu1) {
                    mType = 0;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext,"mType",mType + "" );
                    tvActionRank.setText("学习时长");
                    getData();
                } else if (id == R.id.menu2) {
                    mType = 1;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext,"mType",mType + "" );
                    tvActionRank.setText("优秀作业");
                    getData();
                } else if (id == R.id.menu4) {
                    mType = 3;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext,"mType",mType + "" );
                    tvActionRank.setText("作业提交数");
                    adapter.notifyDataSetChanged();
                    getData();
                } else if (id == R.id.menu5) {
                    mType = 4;
                    page = 1;
                    CacheManager.getInstance().setKeyValue(mContext,"mType",mType + "" );
                    tvActionRank.setText("作业平均分");
                    adapter.notifyDataSetChanged();
                    getData();
                }
            }
        };

        mMenu1 = contentView.findViewById(R.id.menu1);
        mMenu2 = contentView.findViewById(R.id.menu2);
        mMenu4 = contentView.findViewById(R.id.menu4);
        mMenu5 = contentView.findViewById(R.id.menu5);
        mMenu1.setOnClickListener(listener);
        mMenu2.setOnClickListener(listener);
        mMenu4.setOnClickListener(listener);
        mMenu5.setOnClickListener(listener);
        // Highlights exactly one entry: its check icon becomes visible and its text green, while
        // the other three icons are hidden and their text black. For a type other than 0, 1, 3 or
        // 4 no branch runs and the layout's own defaults stay.
        if (type == 0) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.GONE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.green));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 1) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.GONE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.green));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 3) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.GONE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.green));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 4) {
            contentView.findViewById(R.id.iv_menu_1).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_2).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_4).setVisibility(View.GONE);
            contentView.findViewById(R.id.iv_menu_5).setVisibility(View.VISIBLE);
            mMenu1.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu2.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu4.setTextColor(mContext.getResources().getColor(R.color.black));
            mMenu5.setTextColor(mContext.getResources().getColor(R.color.green));
        }
    }



    @Override
    public void getData() {
        // Requests one page for page, mType and campId. bindUntilEvent ties the subscription to
        // the fragment's DESTROY event, so no callback reaches the header views after the fragment
        // is destroyed.
        ApiReporsitory.getInstance().myClassRankingList(page, mType, campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsFragment.CommonObserver<HttpResult<ResponseRank>>() {
                    @Override
                    public void onNext(HttpResult<ResponseRank> it) {
                        // A response without data leaves both the list and the header as they
                        // were.
                        if (it.data == null) return;
                        // setData handles paging. The header below is rewritten on every page,
                        // including load-more pages.
                        setData(it.data.classRanking);
                        if (it.data.myInfo != null) {
                            tvName.setText(it.data.myInfo.campStudentName);
                            // The empty-string prefix turns the numeric sort into text; an int
                            // passed to setText would be read as a string resource id.
                            tvRank.setText("" + it.data.myInfo.sort);
                            // For mType 0 the cumulative time is formatted by CommonUtils. For
                            // mType 3 with commitHomework 5 the value reads 5个 under the
                            // submission count title.
                            if (mType == 0) {
                                tvSign.setText(CommonUtils.converLongTimeToStr2(it.data.myInfo.cumulativeTime));
                                tvTag.setText("学习时长");
                            } else if (mType == 1) {
                                tvSign.setText(it.data.myInfo.greatHomework + "个");
                                tvTag.setText("优秀作业");
                            } else if (mType == 3) {
                                tvSign.setText(it.data.myInfo.commitHomework + "个");
                                tvTag.setText("作业提交数");
                            } else if (mType == 4) {
                                tvSign.setText(it.data.myInfo.campStudentScore +"分");
                                tvTag.setText("作业平均分");
                            }
                            Glide.with(mContext).load(it.data.myInfo.headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
                        }
                        // The class size is shown whenever data is present, even when myInfo is
                        // absent.
                        tvNumClass.setText("班级人数:" + it.data.count);

                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the pull-to-refresh spinner and calls the base loadComplete once
                        // the request stream ends.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        loadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the refresh spinner is stopped; the list and header keep
                        // their earlier contents.
                        super.onError(e);
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Merges one page of records into the adapter, using the server's firstPage and lastPage flags
     * rather than the local page counter.
     */
    private void setData(HttpListResult data) {
        // A first page replaces all rows and turns load-more back on, so a list that earlier
        // reached its end can page again; later pages are appended.
        if (data.firstPage) {
            adapter.setNewData(data.records);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data.records);
        }


        if (data.lastPage) {
            // Passes firstPage as the gone flag, so a single-page result hides the end-of-list
            // footer, while a multi-page list shows that footer after its last page.
            adapter.loadMoreEnd(data.firstPage);
        } else {
            adapter.loadMoreComplete();
            // page advances only after a page that is not the last, so page 1 followed by such a
            // response sets it to 2 for the next load-more call.
            page++;
        }
    }
}

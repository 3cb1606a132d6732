/*
 * Shows the "me" tab: the user's profile header, a list of function entries and pull-to-refresh.
 * getInstance stores a FuctionModel in the arguments, and onCreate reads it back, so the fragment
 * must be created through getInstance. main fills the list from the model's children and wires
 * refresh to initData. initData fetches user info to fill the header and saves the user in
 * AppConfig. Taps on the header, settings and message icons open their screens.
 */
package com.syrozo.coe.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.me.adapter.MyFuctionAdapter;
import com.syrozo.coe.ui.me.set.SetActivity;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

public class MeFragment extends AbsFragment {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_postName)
    TextView tvPostName;
    @BindView(R.id.tv_position)
    TextView tvWorkPosition;
    @BindView(R.id.listview)
    RecyclerView listView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.rl_msg)
    FrameLayout rlMsg;
    FuctionModel mModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless the fragment was built with getInstance, and then this line
        // throws.
        mModel = (FuctionModel) getArguments().getSerializable("model");
    }

    public static MeFragment getInstance(FuctionModel model) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        // Fragment arguments are kept when the fragment is recreated, so onCreate can read the
        // model back after a configuration change.
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // The function list comes only from the model's children and is set once; refreshing does
        // not reload it.
        listView.setAdapter(new MyFuctionAdapter(R.layout.item_main_user_fuction, mModel.children));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the user info, not the function list.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> userHttpResult) {
                        User user = userHttpResult.data;
                        // 个人信息
                        GlideUtil.loadCourseCover(mContext, userHttpResult.data.headPortrait, ivAvatar);
                        tvUsername.setText(user.name);
                        // When postNames is null, whatever text the view already had is left in
                        // place.
                        if (userHttpResult.data.postNames != null) {
                            tvPostName.setText(userHttpResult.data.postNames);
                        }
                        // The company name is the one AppConfig stored when an account was picked
                        // on the login check screen, not a field of this response.
                        tvWorkPosition.setText(AppConfig.getInstance().getCompanyName());
                        // The fetched user is saved in AppConfig so other screens can read the
                        // updated profile.
                        AppConfig.getInstance().updateUserInfo(userHttpResult.data);
                    }
                });


        // This runs right after subscribing, before any response arrives, so the refresh spinner
        // stops at once.
        swipeLayout.setRefreshing(false);
    }

    @OnClick({R.id.iv_avatar, R.id.iv_set, R.id.rl_msg, R.id.ll_head_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            // The avatar and the whole head container both open the user info screen.
            case R.id.ll_head_container://跳转用户信息
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;
            case R.id.iv_set://跳转设置界面
                startActivity(new Intent(mContext, SetActivity.class));
                break;
            case R.id.rl_msg://跳转消息界面
                // The message list opens inside the shared container activity, which is chosen by
                // the PAGE_MESSAGE_LIST page key.
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_MESSAGE_LIST));
                break;
        }
    }


}

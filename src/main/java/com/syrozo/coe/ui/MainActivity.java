/*
 * Builds the home screen from a server-provided menu, turning each menu entry into one fragment
 * page and one bottom radio button. main starts three things: the menu request, a user info
 * request whose result is stored in AppConfig, and an update check. Only the menu response
 * triggers initPage. Radio button ids equal page indexes, and the checked-change listener turns
 * the checked id straight into the ViewPager2 item; this is the only way pages change, since
 * swiping is turned off. A kick-out opens the login screen, and a message event with code 13
 * finishes the activity.
 */
package com.syrozo.coe.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.User;
import com.syrozo.coe.R;
import com.syrozo.coe.base.CommonFragmentPagerAdapter;
import com.syrozo.coe.ui.login.LoginActivity;
import com.syrozo.coe.util.PageRouteUtil;
import com.syrozo.coe.util.SelectorUtil;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AbsActivity {
    private boolean isInitTbs;

    @BindView(R.id.mainViewpager)
    ViewPager2 mainViewpager;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    List<FuctionModel> mData;

    List<AbsFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // bindToLifecycle ties both requests to the activity's lifecycle, so their subscriptions
        // are disposed as the activity is torn down.
        ApiReporsitory.getInstance().mySubsystem().compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<FuctionModel>>>() {
            @Override
            public void onNext(HttpResult<List<FuctionModel>> listHttpResult) {
                // The page list is built only after this response, so the tabs stay empty until
                // the menu arrives.
                mData = listHttpResult.data;
                initPage();
            }
        });
        ApiReporsitory.getInstance().getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> userHttpResult) {
                        AppConfig.getInstance().updateUserInfo(userHttpResult.data);
                    }
                });
        XUpdate.newBuild(this).updateUrl("https://learning.example/app_update.json").promptWidthRatio(0.7f).supportBackgroundUpdate(true).update();

    }

    private void requestPermission(){
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0); // 申请权限

        }
    }

    private void initPage() {
        for (int i = 0; i < mData.size(); i++) {
            FuctionModel model = mData.get(i);
            // PageRouteUtil picks the fragment from the entry's route path and also receives the
            // whole model.
            fragments.add(PageRouteUtil.getFragment(model.routePath,model));
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setId(i);
            // The tab icon selector is loaded from the entry's icon and perms values.
            SelectorUtil.addSeletorFromNet(model.icon, model.perms, radioButton);
            radioButton.setText(model.menuName);
            radioButton.setPadding(4, 4, 4, 4);
            radioButton.setTextSize(12f);
            radioButton.setButtonDrawable(null);
            radioButton.setTextColor(getResources().getColorStateList(R.color.bottom_selector));
            radioButton.setGravity(Gravity.CENTER_HORIZONTAL);
            radioButton.setCompoundDrawablePadding(5);
            // Zero width with weight 1 splits the group's width equally among all tabs; for
            // example, four entries get a quarter each.
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            radiogroup.addView(radioButton);
            // The first button is checked before the listener is attached below, so this does not
            // call setCurrentItem; the pager already starts at item 0.
            if (i == 0) {
                radioButton.setChecked(true);
            }
        }
        Lifecycle lifecycle = getLifecycle();
        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), lifecycle, fragments);
        // Swiping is off, so pages change only through the radio buttons.
        mainViewpager.setUserInputEnabled(false);
        // This keeps every tab page alive. An empty menu list would give a limit of 0, which ViewPager2
        // rejects with an IllegalArgumentException, so the limit is set only when there are pages.
        if (!fragments.isEmpty()) {
            mainViewpager.setOffscreenPageLimit(fragments.size());
        }
        mainViewpager.setAdapter(pagerAdapter);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Works because each button id is its index in fragments; false switches pages
                // without the scroll animation.
                mainViewpager.setCurrentItem(checkedId, false);
            }
        });
    }




    @Override
    public void onUserKickout() {
        super.onUserKickout();
        // Base handling runs first; the login screen is then opened on top without finishing this
        // activity here.
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    protected void dealEvent(MessageEvent messageEvent) {
        super.dealEvent(messageEvent);
        // Other codes are left to the base class handler called above.
        if (messageEvent.getCode() == 13) {
            finish();
        }
    }

}

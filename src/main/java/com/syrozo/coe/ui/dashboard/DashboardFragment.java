/*
 * Shows a dashboard page whose tabs come from the child entries of the model passed in the
 * arguments, with one child fragment per entry. The page also has a header scan button that asks
 * for camera and storage permission, opens a capture screen and parses the code it returns. main
 * builds the fragment list from mModel.children, connects a ViewPager2 that cannot be swiped to a
 * TabLayout through a mediator, and onDestroy detaches that mediator. A scan result goes from
 * onActivityResult to dataIntercept, which reads three query parameters and hands them to
 * doRequest. The server's reply then decides which screen opens next.
 */
package com.syrozo.coe.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.syrozo.coe.R;
import com.syrozo.coe.base.CaptureActivity;
import com.syrozo.coe.base.CommonFragmentPagerAdapter;
import com.syrozo.coe.ui.workbench.ProfessionalLevelResultActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.syrozo.coe.util.PageRouteUtil;
import com.syrozo.coe.util.TabLayoutUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表盘
 */
public class DashboardFragment extends AbsFragment {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.iv_head_action)
    ImageView ivHeadAction;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private FuctionModel mModel;
    /**
     * Holds one fragment per child of mModel, in the same order, so a tab position indexes both
     * this list and mModel.children.
     */
    private List<Fragment> list = new ArrayList<>();
    private TabLayoutMediator mediator;
    /**
     * These are the selected and unselected tab text colours that go into each tab's
     * ColorStateList.
     */
    private int activeColor = Color.parseColor("#13d1be");
    private int normalColor = Color.parseColor("#333333");
    private int activeSize = 16;
    private int normalSize = 16;
    /**
     * The capture screen and the app settings screen share this request code. onActivityResult
     * acts only on results with this code and RESULT_OK.
     */
    private static final int REQUEST_SCAN = 0;

    /**
     * Stores the model under the "model" key, which main reads back, so both places must use the
     * same key.
     */
    public static DashboardFragment getInstantce(FuctionModel model) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        ivHeadBack.setVisibility(View.GONE);
        tvHeadTitle.setText("仪表盘");
        ivHeadAction.setVisibility(View.VISIBLE);
        ivHeadAction.setImageResource(R.mipmap.img_scan);
        // Fails if the fragment was made without the "model" argument or if children is null,
        // which is why the fragment should be built through getInstantce.
        mModel = (FuctionModel) getArguments().getSerializable("model");
        for (int i = 0; i < mModel.children.size(); i++) {
            FuctionModel data = mModel.children.get(i);
            // Passes each child's routePath and the child model to PageRouteUtil to get that tab's
            // page.
            Fragment fragment = PageRouteUtil.getDashboardFragment(data.routePath, data);
            list.add(fragment);
        }
        tabLayout = getView().findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        viewPager = getView().findViewById(R.id.view_pager);
        //设置用户不能滑动
        viewPager.setUserInputEnabled(false);
        // Keeps every tab's fragment alive off screen so pages are not rebuilt when switching
        // tabs. mModel must have at least one child, because ViewPager2 rejects a limit of 0.
        viewPager.setOffscreenPageLimit(list.size());
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), getLifecycle(), list);
        viewPager.setAdapter(adapter);
        // With autoRefresh set to true, the mediator rebuilds the tabs when the adapter's data
        // changes. With smoothScroll set to false, tapping a tab jumps straight to its page.
        mediator = new TabLayoutMediator(tabLayout, viewPager, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView tab_name = new TextView(mContext);
                // The selected state is listed first because ColorStateList uses the first
                // matching entry. The empty state set matches anything, so it must come last as
                // the fallback.
                int[][] states = new int[2][];
                states[0] = new int[]{android.R.attr.state_selected};
                states[1] = new int[]{};
                int[] colors = new int[]{activeColor, normalColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                // The label is read from the same child index that built list, so titles line up
                // with pages.
                tab_name.setText(mModel.children.get(position).menuName);
                tab_name.setTextSize(normalSize);
                tab_name.setTextColor(colorStateList);
                tab_name.setGravity(Gravity.CENTER_HORIZONTAL);
                tab.setCustomView(tab_name);
            }
        });
        mediator.attach();
        TabLayoutUtil.setIndicator(tabLayout, 10, 10);
        ivHeadAction.setOnClickListener(v -> {
            //检查权限
            requestPermission();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onDestroy() {
        // mediator is only assigned in main, so main must have run before this.
        mediator.detach();
        super.onDestroy();
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        // requestEachCombined emits one combined result. It is granted only if both permissions
        // are granted, and shouldShowRequestPermissionRationale is true if any denied permission
        // can still be asked for. So the dialog opens only after a never-ask-again denial, and a
        // plain denial does nothing.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        jumpScanPage();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * 打开权限dialog弹窗
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system details page. It reuses REQUEST_SCAN, so
                // onActivityResult acts on its return only if that is RESULT_OK with data.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 跳转扫码
     */
    private void jumpScanPage() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // dataIntercept needs a non-null string, and the capture screen must put the code
                // under the "barCode" extra.
                String mUrl = data.getStringExtra("barCode");
                //字符串解析
                dataIntercept(mUrl);
            }
        }
    }

    /**
     * string拦截
     */
    private void dataIntercept(String mUrl) {
        // Worked example: "host/page?officeScan=1&uid=7&id=42" gives address "host/page" and
        // condition "officeScan=1&uid=7&id=42". That splits into three parts, which yield action
        // "1", uid "7" and id "42". Input with no "?", no "&", fewer than three parts, or a first
        // part without "officeScan" is dropped with no message.
        if (mUrl.contains("?")) {
            int addressIndex = mUrl.indexOf("?");
            String address = mUrl.substring(0, addressIndex);
            int startIndex = address.length();
            int endIndex = mUrl.length();
            //拦截参数
            String condition = mUrl.substring(startIndex + 1, endIndex);
            if (condition.contains("&")) {
                //分割
                String[] strings = condition.split("&");
                // officeScan, uid and id are read from the first three parameters
                if (strings.length > 2) {
                    if (strings[0].contains("officeScan")) {
                        String action = "";
                        // Only the text up to and including the first "=" is dropped. A part with
                        // no "=" gives indexOf of -1, so substring(0) keeps the whole part.
                        int officeScanIndex = strings[0].indexOf("=");
                        int officeScanLength = strings[0].length();
                        action = strings[0].substring((officeScanIndex + 1), officeScanLength);
                        String uid = "";
                        // uid and id are read by position, not by key, so the second and third
                        // parts are used whatever their names are.
                        int uidIndex = strings[1].indexOf("=");
                        int uidLength = strings[1].length();
                        uid = strings[1].substring((uidIndex + 1), uidLength);
                        int idIndex = strings[2].indexOf("=");
                        int idLength = strings[2].length();
                        String id = strings[2].substring((idIndex + 1), idLength);
                        // The parameter order here is id, uid, action, and doRequest passes them
                        // on to addInviteRecord as id, action, uid.
                        doRequest(id, uid, action);
                    }
                }
            }
        }
    }

    private void doRequest(String id, String uid, String action) {
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so onNext
        // does not run after that.
        ApiReporsitory.getInstance().addInviteRecord(id, action, uid).
                compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
            @Override
            public void onNext(HttpResult<TestCommonBean> httpResult) {
                // httpResult.data must be present. An isEvaluation of 1 opens the result page, and
                // any other value opens the test centre with a fixed title and the category id
                // "5".
                if (httpResult.data.isEvaluation == 1) {
                    //跳转到HR分数
                    startActivity(new Intent(mContext, ProfessionalLevelResultActivity.class));
                } else {
                    Intent intent = new Intent(mContext, TestCenterActivity.class);
                    intent.putExtra("title", "HR诊断");
                    intent.putExtra("titleCategoryId", "5");
                    mContext.startActivity(intent);
                }
            }
        });
    }
}

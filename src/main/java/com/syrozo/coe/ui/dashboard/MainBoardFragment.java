/*
 * Shows an HR dashboard with two controls: the header title picks which child fragment appears
 * inside frameLayout, and the scan icon opens a QR scanner once camera and storage permissions are
 * requested. The menu items are the children of the FuctionModel passed in through getInstantce.
 * main shows the first item and lets the title's picker switch to another one. selectFragment
 * hides every cached child, then adds or shows the chosen one. A scan result comes back through
 * onActivityResult and is split into query parameters. doRequest then posts those parameters, and
 * its reply decides which test screen opens.
 */
package com.syrozo.coe.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.syrozo.coe.R;
import com.syrozo.coe.base.CaptureActivity;
import com.syrozo.coe.ui.dashboard.bossLook.BossLooksHumanResourcesFragment;
import com.syrozo.coe.ui.dashboard.companyTrain.CompanyTrainFragment;
import com.syrozo.coe.ui.dashboard.jixiao.JixiaoFragment;
import com.syrozo.coe.ui.dashboard.personnelAdministration.PersonnelAdministrationFragment;
import com.syrozo.coe.ui.dashboard.talentInventory.TalentInventoryFragment;
import com.syrozo.coe.ui.dashboard.xinchoujili.XinchoujiliFragment;
import com.syrozo.coe.ui.dashboard.zhaopin.ZhaopinFragment;
import com.syrozo.coe.ui.workbench.ProfessionalLevelResultActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.syrozo.coe.widget.SnackBarUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

import io.reactivex.functions.Consumer;

/*HR仪表盘主页面*/
public class MainBoardFragment extends AbsFragment {


    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_title2)
    TextView tvHeadTitle2;
    @BindView(R.id.tv_head_action)
    TextView tvHeadAction;
    @BindView(R.id.iv_head_action)
    ImageView ivHeadAction;
    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Menu node read from the arguments in main. Its children list supplies both the first child
     * shown and the picker options.
     */
    private  FuctionModel mModel;
    /**
     * Request code used both for the scanner and for the app-settings screen, so both results
     * reach onActivityResult. Only a RESULT_OK reply with data is parsed.
     */
    private static final int REQUEST_SCAN = 0;
    private List<FuctionModel> modelList;
    /**
     * selectFragment creates each child fragment below at most once and then reuses it, so
     * switching back keeps the child's state instead of creating a new one.
     */
    private XinchoujiliFragment xinchoujiliFragment;
    private JixiaoFragment jixiaoFragment;
    private PersonnelAdministrationFragment personnelAdministrationFragment;
    private TalentInventoryFragment talentInventoryFragment;
    private ZhaopinFragment zhaopinFragment;
    private CompanyTrainFragment companyTrainFragment;
    private BossLooksHumanResourcesFragment bossLooksHumanResourcesFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_board;
    }

    /**
     * Packs the model into the arguments under "model". main reads it back from there, so the
     * fragment must be built through this method or given the same argument.
     */
    public static MainBoardFragment getInstantce(FuctionModel  model){
        MainBoardFragment fragment = new MainBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Requires arguments holding a model with a non-null children list, as set by
        // getInstantce, because initView calls size() on that list.
        mModel = (FuctionModel) getArguments().getSerializable("model");
        modelList = mModel.children;

        ivHeadBack.setVisibility(View.GONE);
        tvHeadTitle.setText("HR仪表盘");
        ivHeadAction.setVisibility(View.VISIBLE);
        ivHeadAction.setImageResource(R.mipmap.img_scan);

        // initView sets fragmentManager and shows the first child, so it must run before any
        // selectFragment call.
        initView();

        ivHeadAction.setOnClickListener(view -> {
            requestPermission(view);
        });
        setTitleData();
        //标题下拉筛选
        tvTitle.setOnClickListener(v->{
            // A fresh picker is built on every tap. The button listeners read the pvOptions field
            // only when clicked, and by then build() has already assigned it.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is an index into options1Items, which is the same list as
                    // modelList. For example, picking index 2 shows the third child's menuName and
                    // switches to that child's fragment.
                    tvTitle.setText(options1Items.get(options1).menuName);
                    selectFragment(options1Items.get(options1));
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                TextView tvCancel = v1.findViewById(R.id.btnCancel);
                TextView btnSubmit = v1.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(v2 -> pvOptions.dismiss());
                btnSubmit.setOnClickListener(v3 -> {
                    // returnData reports the current selection to onOptionsSelect above, and
                    // dismiss then closes the picker.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });


    }

    /**
     * 初始化数据
     */
    private void setTitleData() {
        // Shares the list reference rather than copying it, so the picker and initView see the
        // same items.
        options1Items = modelList;
    }

    List<FuctionModel> options1Items;
    private OptionsPickerView pvOptions;

    /**
     * 请求权限
     * @param view
     */
    private void requestPermission(View view) {
        // These two checks only choose which explanation snackbar to show before the request. When
        // both permissions are already granted, no snackbar is shown.
        int hasPermissionCamera = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int hasPermissionStore = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasPermissionCamera != PackageManager.PERMISSION_GRANTED && hasPermissionStore != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(getActivity(), view, "相机权限说明：", "用于拍照、扫码、上传图片等场景", "存储权限说明", "用于APP写入/下载/保存/读取视频、图片、文件等场景");
        } else if (hasPermissionCamera == PackageManager.PERMISSION_GRANTED && hasPermissionStore != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(getActivity(), view, "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等场景", "", "");
        } else if (hasPermissionCamera != PackageManager.PERMISSION_GRANTED && hasPermissionStore == PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(getActivity(), view, "相机权限说明：", "用于拍照、扫码、上传图片等场景", "", "");
        }
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        // The combined request emits a single Permission, which is granted only when both
        // permissions are granted. SnackBarUtil.dis then clears any explanation shown above.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        SnackBarUtil.dis();
                        if (permission.granted) {
                            jumpScanPage();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            openPermissionsDialog();
                        }
                    }
                });
    }

    /**
     * 动态权限申请说明弹框
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        dialog.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's details page in system settings, identified by a package URI
                // built from the app's own package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /**
     * 跳转扫码页
     */

    private void jumpScanPage() {
        Intent intent1 = new Intent(mContext, CaptureActivity.class);
        // The scanner is expected to return its text under the "barCode" extra, which
        // onActivityResult reads.
        startActivityForResult(intent1, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, a settings screen that returns without RESULT_OK, and a missing intent
        // are all ignored.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String barCode = data.getStringExtra("barCode");//二维码的地址
            dataIntercept(barCode);
        }
    }

    /**
     * 数据截取
     *
     * @param mUrl 路径
     */
    private void dataIntercept(String mUrl) {
        // Only strings with a query part are handled, and anything else is dropped without notice.
        // Example: x?officeScan=A&uid=B&id=C gives the query officeScan=A&uid=B&id=C. Splitting on
        // & yields three parts, so scanCode is A, uid is B and id is C, and the call is
        // doRequest(C, B, A).
        if (mUrl.contains("?")) {
            String mUrlSubString = mUrl.substring(0, mUrl.indexOf("?"));
            int index = mUrlSubString.length();
            // index is the position of the first ?, so index + 1 starts the query right after it.
            String sourceStr = mUrl.substring(index + 1, mUrl.length());  //获取参数字段
            if (sourceStr.contains("&")) {
                String[] result = sourceStr.split("&");
                // At least three parameters are needed, and only the first one's name is checked.
                // uid and id are taken by position from the second and third parts whatever their
                // names, and any extra parameters are ignored.
                if (result.length > 2 && result[0].contains("officeScan")) {
                    //扫码
                    int indexScanCode = result[0].indexOf("=");
                    String scanCode = result[0].substring(indexScanCode + 1, result[0].length());
                    int indexUid = result[1].indexOf("=");
                    String uid = result[1].substring(indexUid + 1, result[1].length());
                    int indexId = result[2].indexOf("=");
                    String id = result[2].substring(indexId + 1, result[2].length());
                    doRequest(id, uid, scanCode);
                }
            }

        }

    }

    /**
     * 提交扫码记录，并按测评状态跳转
     */
    private void doRequest(String id, String uid, String scanCode) {
        // bindUntilEvent disposes the subscription when the fragment is destroyed, so a reply that
        // arrives after that triggers no navigation.
        ApiReporsitory.getInstance().addInviteRecord(id, scanCode, uid).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
            @Override
            public void onNext(HttpResult<TestCommonBean> result) {

                // An isEvaluation value of 1 opens the result screen. Any other value opens the
                // test center with a fixed title and category id.
                if (result.data.isEvaluation == 1) {
                    startActivity(new Intent(mContext, ProfessionalLevelResultActivity.class));
                } else {
                    Intent intent = new Intent(mContext, TestCenterActivity.class);
                    intent.putExtra("title","HR诊断");
                    intent.putExtra("titleCategoryId","5");

                    mContext.startActivity(intent);
                }
            }
        });


    }

    /**
     * Sets the child fragment manager before anything calls selectFragment. With an empty list or
     * a null first item, no title is set and no child is shown until the picker is used.
     */
    private void initView() {
        // 在fragment中嵌套fragment需使用getChildFragmentManager
        fragmentManager = getChildFragmentManager();

        //默认显示第一项
        if (modelList.size() > 0) {
            if (modelList.get(0) != null) {
                tvTitle.setText(modelList.get(0).menuName);
                selectFragment(modelList.get(0));
        }
        }
    }

    FragmentManager fragmentManager;
    /**
     * 点击切换Fragment的状态集合
     */
    final void selectFragment(FuctionModel itemModel) {
        // All cached children are hidden first, then the chosen one is added (the first time) or
        // shown, all in the same transaction, so only one child is visible after commit. A
        // routePath that matches no case leaves every child hidden.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (itemModel.routePath) {
            case "/app/dashboard/talentInventory":

                if (talentInventoryFragment == null) {
                    talentInventoryFragment = new TalentInventoryFragment();
                    fragmentTransaction.add(R.id.frameLayout, talentInventoryFragment);
                } else {
                    fragmentTransaction.show(talentInventoryFragment);
                }
                break;
            case "/app/dashboard/personnelAdministration":

                if (personnelAdministrationFragment == null) {
                    personnelAdministrationFragment = new PersonnelAdministrationFragment();
                    fragmentTransaction.add(R.id.frameLayout, personnelAdministrationFragment);
                } else {
                    fragmentTransaction.show(personnelAdministrationFragment);
                }
                break;
            case "/app/dashboard/compensation":

                if (xinchoujiliFragment == null) {
                    xinchoujiliFragment = new XinchoujiliFragment();
                    fragmentTransaction.add(R.id.frameLayout, xinchoujiliFragment);
                } else {
                    fragmentTransaction.show(xinchoujiliFragment);
                }
                break;
            case "/app/dashboard/performanceChange":

                if (jixiaoFragment == null) {
                    jixiaoFragment = new JixiaoFragment();
                    fragmentTransaction.add(R.id.frameLayout, jixiaoFragment);
                } else {
                    fragmentTransaction.show(jixiaoFragment);
                }
                break;
            case "/app/dashboard/enterpriseRecruitment":

                if (zhaopinFragment == null) {
                    zhaopinFragment = new ZhaopinFragment();
                    fragmentTransaction.add(R.id.frameLayout, zhaopinFragment);
                } else {
                    fragmentTransaction.show(zhaopinFragment);
                }
                break;
            case "/app/dashboard/enterpriseTraining":

                if (companyTrainFragment == null) {
                    companyTrainFragment = new CompanyTrainFragment();
                    fragmentTransaction.add(R.id.frameLayout, companyTrainFragment);
                } else {
                    fragmentTransaction.show(companyTrainFragment);
                }
                break;
            case "/app/dashboard/bossLooks":

                if (bossLooksHumanResourcesFragment == null) {
                    bossLooksHumanResourcesFragment = new BossLooksHumanResourcesFragment();
                    fragmentTransaction.add(R.id.frameLayout, bossLooksHumanResourcesFragment);
                } else {
                    fragmentTransaction.show(bossLooksHumanResourcesFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Adds a hide for every child field that is already set. Doing this in the same transaction as
     * the following add or show lets selectFragment swap children in a single commit.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (bossLooksHumanResourcesFragment != null) {
            transaction.hide(bossLooksHumanResourcesFragment);
        }
        if(this.jixiaoFragment != null){
            transaction.hide(this.jixiaoFragment);
        }
        if(this.xinchoujiliFragment != null){
            transaction.hide(this.xinchoujiliFragment);
        }
        if(this.personnelAdministrationFragment != null){
            transaction.hide(this.personnelAdministrationFragment);
        }
        if(this.talentInventoryFragment != null){
            transaction.hide(this.talentInventoryFragment);
        }
        if(this.zhaopinFragment != null){
            transaction.hide(this.zhaopinFragment);
        }
        if(this.companyTrainFragment != null){
            transaction.hide(this.companyTrainFragment);
        }


        if (this.oneFragment != null) {
            transaction.hide(this.oneFragment);
        }

        if (this.twoFragment != null) {
            transaction.hide(this.twoFragment);
        }

        if (this.threeFragment != null) {
            transaction.hide(this.threeFragment);
        }

        if (this.fourFragment != null) {
            transaction.hide(this.fourFragment);
        }

        if (this.fiveFragment != null) {
            transaction.hide(this.fiveFragment);
        }

        if (this.sixFragment != null) {
            transaction.hide(this.sixFragment);
        }

        if (this.sevenFragment != null) {
            transaction.hide(this.sevenFragment);
        }

        if (this.eightFragment != null) {
            transaction.hide(this.eightFragment);
        }


    }

    /**
     * Further child slots, which hideFragment hides whenever one of them is non-null.
     */
    Fragment oneFragment, twoFragment, threeFragment, fourFragment, fiveFragment, sixFragment, sevenFragment, eightFragment;
}

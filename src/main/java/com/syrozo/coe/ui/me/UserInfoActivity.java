/*
 * Shows the signed-in user's profile and sends the user's edits to the server. The profile is
 * fetched again on every onResume, so changes made in NameActivity appear when the user returns. A
 * tap on the avatar leads through a permission check, a single-image picker (request 1), a file
 * upload and then updateInfo with the returned path. A tap on sex leads through a picker straight
 * to updateInfo. Both flows put values into one shared map, and each successful update triggers
 * getData again so the view shows the server's state.
 */
package com.syrozo.coe.ui.me;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.User;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.SnackBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserInfoActivity extends AbsActivity {
    private static final String TAG = "UserInfoActivity";

    /**
     * One field is reused for each launch of NameActivity and is overwritten on every tap.
     */
    Intent intent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_student_name)
    RelativeLayout rlStudentName;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;

    /**
     * This holds the same type codes that NameActivity reads, plus 1 for sex, which is handled
     * here in the picker.
     */
    private int updateType = 0;
    private OptionsPickerView pvSexOptions;
    /**
     * Keys build up across updates: after an avatar change, a later sex change sends headPortrait
     * again along with sex.
     */
    private HashMap<Object, Object> map = new HashMap<>();
    private String pathUrl;//头像
    private User mUserData;

    @Override
    public void main(Bundle savedInstanceState) {
        setHeadTitle("个人资料");
    }

    private void getData() {
        ApiReporsitory.getInstance().getUserInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {
                        // Each reply replaces the cached user and redraws every field.
                        mUserData = result.data;
                        initUi();
                    }
                });
    }

    /**
     * This reads mUserData without a null check, so it must only run after a reply with a user has
     * been stored.
     */
    private void initUi() {
        tvName.setText(mUserData.username);
        tvStudentName.setText(mUserData.name);
        tvSex.setText(mUserData.sexDesc);
        tvPosition.setText(mUserData.remark);
        tvPhone.setText(mUserData.mobile);
        tvEmail.setText(mUserData.email);
        // The avatar is cropped to a circle, with the same default image shown while loading and
        // on failure.
        Glide.with(this)
                .load(mUserData.headPortrait)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.mr).placeholder(R.mipmap.mr))
                .into(ivAvatar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in chooseImg; the picker allows one item, so only
        // the first path is used.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //选择图片结果
            List<String> mSelected = Matisse.obtainPathResult(data);
            File file = new File(mSelected.get(0));
            uploadAvatar(file);
        }
    }

    private void uploadAvatar(File file) {
        ApiReporsitory.getInstance().uploadAdmin(file)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {
                        // The upload only returns a stored path; the next call writes that path
                        // into the profile.
                        pathUrl = result.data.pathUrl;
                        updateAvatar(pathUrl);
                    }
                });
    }

    private void updateAvatar(String pathUrl) {
        map.put("headPortrait", pathUrl);

        updateInfo();
    }

    private void updateInfo() {
        ApiReporsitory.getInstance().updateInfo(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {

                        // The profile is fetched again so the view reflects what the server saved.
                        getData();
                    }
                });
    }


    /**
     * For each of camera and storage that is not yet granted, a matching explanation bar is shown;
     * nothing is shown when both are granted. Both are then requested in one step either way.
     */
    private void requestPermission(View v) {
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, v,
                    "相机权限说明：", "用于拍照、扫码、上传图片等场景",
                    "存储权限说明", "用于APP写入/下载/保存/读取视频、图片、文件等信息");

        } else if (cameraPermission == PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, v,
                    "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等信息", "", "");

        } else if (cameraPermission != PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(this, v,
                    "相机权限说明：", "用于拍照、扫码、上传图片等场景", "", "");
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one result: granted only if both are granted. Rationale is
        // false when a denied permission will no longer be asked for, and that case opens the
        // settings dialog; any other denial does nothing.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // The explanation bar is dismissed on any result, including when none was
                    // shown.
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        chooseImg();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        openPermissionsDialog();
                    }

                });
    }

    private void chooseImg() {
        // Single image, with camera capture saved through the app's file provider under the "coe"
        // folder, in portrait; the result comes back to onActivityResult with code 1.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.syrozo.coe.fileprovider", "coe"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }

    private void openPermissionsDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(UserInfoActivity.this);
        mBuilder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        mBuilder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // onActivityResult handles only code 1, so returning from settings with code 0
                // triggers nothing; the next avatar tap checks again.
                startActivityForResult(intent, 0);
            }
        });

        mBuilder.setNegativeButton("取消", null);
        mBuilder.show();
    }

    /**
     * rl_phone is registered but has no case, so taps on the phone row do nothing.
     */
    @OnClick({R.id.rl_avatar, R.id.rl_name, R.id.rl_student_name, R.id.rl_sex, R.id.rl_phone, R.id.rl_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar://头像
                requestPermission(view);
                break;

            case R.id.rl_name://昵称
                updateType = 0;
                intent = new Intent(UserInfoActivity.this, NameActivity.class);
                intent.putExtra("type", updateType);
                intent.putExtra("name", tvName.getText().toString().trim());
                startActivity(intent);
                break;

            case R.id.rl_student_name://真实姓名
                // updateType matches NameActivity's type codes: 0 edits the nickname, 7 the real
                // name, 6 the email.
                updateType = 7;
                intent = new Intent(UserInfoActivity.this, NameActivity.class);
                intent.putExtra("type", updateType);
                intent.putExtra("name", tvStudentName.getText().toString().trim());
                startActivity(intent);
                break;

            case R.id.rl_sex://性别
                updateType = 1;
                showSex();
                break;

            case R.id.rl_email://修改邮箱
                updateType = 6;
                intent = new Intent(UserInfoActivity.this, NameActivity.class);
                intent.putExtra("type", updateType);
                intent.putExtra("name", tvEmail.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }

    private void showSex() {
        ArrayList<String> listSex = new ArrayList<>();
        listSex.add("男");
        listSex.add("女");
        pvSexOptions = new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in listSex: choosing "男" (0) sends sex 1, and "女" (1)
                // sends sex 0.
                map.put("sex", 1 - options1);

                updateInfo();
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            final TextView btnCancel = v.findViewById(R.id.btnCancel);
            final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
            btnCancel.setOnClickListener(view -> pvSexOptions.dismiss());
            btnSubmit.setOnClickListener(view -> {
                pvSexOptions.returnData();
                pvSexOptions.dismiss();

            });
        }).build();
        // A new picker is built on each tap, and pvSexOptions always points to the newest one.
        pvSexOptions.setPicker(listSex);
        pvSexOptions.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }
}

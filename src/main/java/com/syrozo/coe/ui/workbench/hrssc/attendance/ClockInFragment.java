/*
 * Runs the attendance clock-in screen: it fetches today's clock-in status and checkpoints, asks
 * for location permission, turns each checkpoint into a circular geofence, and enables the
 * clock-in button only while a fence broadcast says the device is inside one. Control flows main,
 * then getData, then either showPermissions or initWeilan, and later the permission callback back
 * into initWeilan. Fence events arrive through mGeoFenceReceiver, which updates isInCircle and
 * insideFences. onClick reads isInCircle before calling doDaka. dataObj is set before any fence is
 * created, so the receiver and doDaka can read it.
 */
package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.Unbinder;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.SnackBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ClockInFragment extends AbsFragment implements View.OnClickListener {
    private static final String TAG = "ClockInFragment";

    /**
     * 发送到BroadcastReceiver中的action字段，可自定义
     */
    private final static String GEOFENCE_BROADCAST_ACTION = "com.syrozo.coe";
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.iv_clock_in)
    ImageView ivClockIn;
    @BindView(R.id.tv_describe_1)
    TextView tvDescribe1;
    @BindView(R.id.tv_describe_2)
    TextView tvDescribe2;
    @BindView(R.id.tv_describe_3)
    TextView tvDescribe3;
    @BindView(R.id.tv_clock_in_describe)
    TextView tvClockInDescribe;
    @BindView(R.id.tv_status_1)
    TextView tvStatus1;
    @BindView(R.id.tv_status_2)
    TextView tvStatus2;
    @BindView(R.id.ll_clock_in)
    LinearLayout llClockIn;
    @BindView(R.id.ll_before_clock_in)
    LinearLayout llBeforeClockIn;
    @BindView(R.id.ll_after_clock_in)
    LinearLayout llAfterClockIn;
    @BindView(R.id.tv_textClock)
    TextClock tvTextClock;
    @BindView(R.id.tv_clock_in_time)
    TextView tvClockInTime;
    protected Unbinder unbinder;
    /**
     * Read by onClick to gate clock-in; set true on any fence entry and false only when
     * insideFences becomes empty.
     */
    private TranslateAnimation translateAniShow;
    //当前坐标是否在围栏中
    private boolean isInCircle = false;
    /** Ids of the fences the position is in; leaving one of several keeps the in-range state. */
    private final HashSet<String> insideFences = new HashSet<>();
    /**
     * 地理围栏客户端
     */
    private GeoFenceClient fenceClient;
    //围栏集合
    private HashMap<String, GeoFence> fenceMap = new HashMap<String, GeoFence>();

    /**
     * Matched in onRequestPermissionsResult to tell this fragment's location request apart from
     * other permission results.
     */
    private final static int WRITE_COARSE_LOCATION_REQUEST_CODE = 0;

    @Override
    protected void main(Bundle savedInstanceState) {
        tvDescribe3.setOnClickListener(this);
        llClockIn.setOnClickListener(this);
        llBeforeClockIn.setVisibility(View.VISIBLE);
        llAfterClockIn.setVisibility(View.GONE);
        getData();
    }

    /**
     * Filled by getData before initWeilan can run, so fence broadcasts and doDaka see a non-null
     * value.
     */
    private ClockInBean dataObj;
    private List<ClockInBean.LocationList> locationList;

    /**
     * The loading dialog is shown on subscribe and dismissed in doFinally, so it closes on success
     * and on error alike. A null data field leaves the screen unchanged, and no fences are set up.
     */
    private void getData() {
        ApiReporsitory.getInstance().attendanceClockInCheckInStatus()
                .compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                    @Override
                    public void onNext(HttpResult<ClockInBean> result) {
                        if (result.data != null) {
                            dataObj = result.data;
                            locationList = dataObj.locationList;
                            if (locationList.isEmpty()) {//暂无设置打卡点
                                tvDescribe1.setText("暂无设置打卡点");
                            } else {
                                // 6.0才用动态权限
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The inherited view is passed in as the anchor for the
                                    // permission explanation snackbar.
                                    showPermissions(view);
                                } else {
                                    initWeilan();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The privacy flags are set on AMapLocationClient before the GeoFenceClient is built. The
     * client's pending intent carries GEOFENCE_BROADCAST_ACTION, and activating both IN and OUT
     * makes entering and leaving each send a broadcast.
     */
    private void initWeilan() {
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        fenceClient = new GeoFenceClient(getActivity().getApplicationContext());
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        fenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT);
        // Each checkpoint becomes one circle. Latitude, longitude and scope are strings that are
        // parsed here. For example, scope "200" gives a 200-unit radius around the parsed point.
        // The address is used as the fence's custom id. A non-numeric value throws
        // NumberFormatException, and no later points are added.
        for (int i = 0; i < locationList.size(); i++) {
            DPoint centerPoint = new DPoint();
            centerPoint.setLatitude(Double.parseDouble(locationList.get(i).latitude));
            centerPoint.setLongitude(Double.parseDouble(locationList.get(i).longitude));
            fenceClient.addGeoFence(centerPoint, Float.parseFloat(locationList.get(i).scope), locationList.get(i).address);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        // On API 26 and later it is registered as not exported so only broadcasts from within this
        // app reach it. The platform's flags overload needs API 26 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.registerReceiver(mGeoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mGeoFenceReceiver, filter);
        }
        // Only logs whether adding fences succeeded. Failure does not change the UI, so the button
        // simply stays disabled.
        GeoFenceListener fenceListener = new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
                Log.i(TAG, "onGeoFenceCreateFinished: " + geoFenceList);
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                    Log.d(TAG, "添加围栏成功");
                } else {
                    Log.d(TAG, "添加围栏失败");
                }
            }
        };
        //设置地理围栏的触发进调回监听
        fenceClient.setGeoFenceListener(fenceListener);
    }

    /**
     * The snackbar explanation appears only when coarse location is missing. The request asks for
     * coarse and fine together if either is missing. When both are already granted, fences are set
     * up at once.
     */
    public void showPermissions(View view) {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(getActivity(), view, "位置权限说明：", "用于获取用户当前地理位置，满足打卡条件进行工作打卡场景", "", "");
        }
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, WRITE_COARSE_LOCATION_REQUEST_CODE);
        } else {
            initWeilan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The snackbar shown by showPermissions is dismissed whatever the outcome.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            SnackBarUtil.dis();
            // Only the first result, coarse location, decides. An empty array, which happens when
            // the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 授予权限回调
                initWeilan();

            } else {
                // 权限被拒回调
                showMissingPermissionDialog();
            }
        }
    }


    /**
     * It cannot be cancelled, so the user must pick a button. Both buttons finish the hosting
     * activity. The settings button first opens this app's details page.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 拒绝, 关闭页面
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                getActivity().finish();
            }
        });

        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
                getActivity().finish();
            }
        });

        builder.setCancelable(false);

        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings action expects a "package:" URI naming the app whose details page to open.
        Uri uri = Uri.parse("package:" + mContext.getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock_in;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_describe_3:
                Intent intent = new Intent(mContext, MapShowActivity.class);
                // Hands the checkpoints to the map screen as an extra. The cast requires the list
                // object returned in the status response to be Serializable.
                intent.putExtra("locationList", (Serializable) locationList);
                startActivity(intent);
                break;
            case R.id.ll_clock_in:
                // isInCircle is only changed by fence broadcasts, so before the first entry event
                // the button only shows the out-of-range toast.
                if (isInCircle) {
                    doDaka();
                } else {
                    ToastManager.show("不在打卡范围内");
                }
                break;
        }
    }

    private void doDaka() {
        // Sends the type from the status response. Only code 200 updates the screen; other codes
        // leave the before-clock-in panel in place.
        ApiReporsitory.getInstance().attendanceClockInCheckInUpdate(0, dataObj.type)
                .compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                    @Override
                    public void onNext(HttpResult<ClockInBean> result) {
                        if (result.code == 200) {
                            ToastManager.show(result.message);
                            // type 1上班打卡 2下班打卡，status 1正常 2迟到 3早退
                            tvClockInTime.setText(result.data.checkInTime);
                            // A type or status outside 1–2 or 1–3 leaves that label's previous
                            // text and color.
                            if (result.data.type == 1) {
                                tvStatus1.setText("上班");
                            } else if (result.data.type == 2) {
                                tvStatus1.setText("下班");
                            }
                            if (result.data.status == 1) {
                                tvStatus2.setText("正常");
                                tvStatus2.setTextColor(mContext.getResources().getColor(R.color.black_title));
                            } else if (result.data.status == 2) {
                                tvStatus2.setText("迟到");
                                tvStatus2.setTextColor(mContext.getResources().getColor(R.color.juce));
                            } else if (result.data.status == 3) {
                                tvStatus2.setText("早退");
                                tvStatus2.setTextColor(mContext.getResources().getColor(R.color.juce));
                            }
                            //动画
                            llBeforeClockIn.setVisibility(View.GONE);
                            // Y runs from 1.0 to 0.0 of the panel's own height, so the after panel
                            // slides up into place over 200 ms as it becomes visible.
                            translateAniShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                    1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            translateAniShow.setRepeatMode(Animation.REVERSE);
                            translateAniShow.setDuration(200);
                            llAfterClockIn.startAnimation(translateAniShow);
                            llAfterClockIn.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 创建BroadcastReceiver
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        // Any other action is ignored. The bundle must hold the fence id and status for the
        // matching action.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                String customId = bundle.getString(GeoFence.BUNDLE_KEY_CUSTOMID);
                String fenceId = bundle.getString(GeoFence.BUNDLE_KEY_FENCEID);
                int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);
                switch (status) {
                    //进入围栏
                    case GeoFence.STATUS_IN:
                        tvDescribe1.setText("你已在打卡范围内");
                        ivTag.setImageResource(R.mipmap.location_in);
                        tvDescribe3.setVisibility(View.GONE);
                        tvDescribe2.setVisibility(View.VISIBLE);
                        tvDescribe2.setText("【" + AppConfig.getInstance().getCompanyName() + "】");
                        if (dataObj.type == 1) {
                            tvClockInDescribe.setText("上班打卡");
                        } else if (dataObj.type == 2) {
                            tvClockInDescribe.setText("下班打卡");
                        }
                        tvClockInDescribe.setTextColor(mContext.getResources().getColor(R.color.black));
                        tvTextClock.setTextColor(mContext.getResources().getColor(R.color.black));
                        llClockIn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_daka_2));
                        // The fence id is recorded so a later exit from one fence can be checked
                        // against the others still occupied.
                        isInCircle = true;
                        insideFences.add(fenceId);
                        break;
                    //退出围栏
                    case GeoFence.STATUS_OUT:
                        // Only leaving the last fence the position was in ends the in-range state.
                        if (!insideFences.remove(fenceId) || !insideFences.isEmpty()) {
                            break;
                        }
                        tvDescribe1.setText("当前不在打卡范围内");
                        ivTag.setImageResource(R.mipmap.location_2);
                        tvDescribe2.setVisibility(View.GONE);
                        tvDescribe3.setVisibility(View.VISIBLE);
                        tvClockInDescribe.setText("无法打卡");
                        tvClockInDescribe.setTextColor(mContext.getResources().getColor(R.color.gray));
                        tvTextClock.setTextColor(mContext.getResources().getColor(R.color.gray));
                        llClockIn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_daka_1));
                        isInCircle = false;
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            mContext.unregisterReceiver(mGeoFenceReceiver);
            fenceClient.removeGeoFence();
        } catch (Throwable e) {
        }
    }
}

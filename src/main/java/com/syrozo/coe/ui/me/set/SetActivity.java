/*
 * Mirrors three user preference flags into switches; any change is stored locally and all three
 * flags are sent to the server. Taps are routed to feedback, account switching, password change,
 * cache clearing, the privacy page and account cancellation. Signing out clears the stored user
 * and posts MessageEvent 104 on EventBus.
 */
package com.syrozo.coe.ui.me.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.User;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.CommonDialog;
import com.syrozo.coe.ui.login.ChangePwdActivity;
import com.syrozo.coe.ui.login.LoginCheckActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CacheUtil;
import com.syrozo.coe.util.CommonUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends AbsActivity {
    @BindView(R.id.sv_push)
    Switch svPush;
    @BindView(R.id.sv_wifi)
    Switch svWifi;
    @BindView(R.id.sv_play)
    Switch svPlay;
    @BindView(R.id.rl_private)
    RelativeLayout rlPrivate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_account_cancellation)
    TextView tvAccountCancellation;

    /**
     * Must be non-null when initPage runs, since its flags are read there; the switch listener
     * edits this same object.
     */
    private User user;
    /**
     * Reused for every update; the same three keys are overwritten, so each request carries the
     * full set of flags.
     */
    private HashMap<Object, Object> map = new HashMap<>();
    OnCheckChanged onCheckChanged;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("设置");
        user = AppConfig.getInstance().getUserInfo();
        // Must exist before initPage, which attaches it to the switches.
        onCheckChanged = new OnCheckChanged();
        initPage();
        // Any exception from reading the cache size is printed, and the label keeps its layout
        // text.
        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        getChche();
    }

    private void getChche() {
        try {
            tvCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPage() {
        String version = CommonUtils.versionName(this);
        tvVersion.setText("版本号：" + version);
        // Checked state is set before the listeners are attached below, so loading the saved
        // values triggers no save and no server update. Only a value of 1 counts as on.
        svPush.setChecked(user.isPush == 1);
        svWifi.setChecked(user.isWifi == 1);
        svPlay.setChecked(user.isContinuity == 1);

        svPush.setOnCheckedChangeListener(onCheckChanged);
        svWifi.setOnCheckedChangeListener(onCheckChanged);
        svPlay.setOnCheckedChangeListener(onCheckChanged);
    }

    @OnClick({R.id.tv_remark, R.id.tv_exit, R.id.tv_switch, R.id.rl_cache, R.id.rl_private, R.id.tv_password,
            R.id.tv_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remark:
                startActivity(new Intent(this, FeedbackActivity.class)); //意见反馈
                break;
            case R.id.tv_exit:
                exit();
                break;
            case R.id.tv_switch:
                // Passes the stored mobile under the "phone" key.
                Intent intent2 = new Intent(mContext, LoginCheckActivity.class);
                intent2.putExtra("phone", AppConfig.getInstance().getUmobile());
                startActivity(intent2);
                break;
            case R.id.tv_password:
                Intent intent3 = new Intent(this, ChangePwdActivity.class);
                intent3.putExtra("page", ChangePwdActivity.PAGE_CHANGE);
                // Request code 0 is matched in onActivityResult, which closes settings when the
                // password screen returns RESULT_OK.
                startActivityForResult(intent3, 0);
                break;
            case R.id.rl_cache:
                // The cache is cleared only from the dialog's confirm callback, and the size label
                // is re-read right after. An outside touch or back closes the dialog without
                // clearing.
                commonDialog = new CommonDialog(this, "确定要清除缓存吗?", "确定", new CommonDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI() {
                        CacheUtil.clearAllCache(SetActivity.this);
                        getChche();
                    }
                });
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.setCancelable(true);
                commonDialog.show();
                break;
            case R.id.rl_private:
                startActivity(ActivityUtil.getWebIntent(this, "https://app.example/mobile/PrivacyInfo.html#/", "隐私政策"));
                break;
            case R.id.tv_account_cancellation:
                startActivity(new Intent(this, AccountCancellationActivity.class));
                break;
        }
    }

    /**
     * Holds the most recent cache dialog; each tap on rl_cache replaces it.
     */
    private CommonDialog commonDialog;

    /**
     * Clears the stored user and leaves by the kick-out route: every screen closes and
     * MainActivity opens the login screen.
     */
    private void exit() {
        // The user is cleared before the event is posted, so any subscriber handling 104 already
        // finds no stored user.
        AppConfig.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new MessageEvent(104));
    }

    class OnCheckChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
            // Compared by identity to find which switch changed; only that flag is updated, as 1
            // for on and 0 for off.
            if (buttonView == svPush) {
                user.isPush = isChecked ? 1 : 0;
            } else if (buttonView == svWifi) {
                user.isWifi = isChecked ? 1 : 0;
            } else if (buttonView == svPlay) {
                user.isContinuity = isChecked ? 1 : 0;
            }
            // Saved locally before the server call, whatever the request's outcome.
            AppConfig.getInstance().updateUserInfo(user);
            configRemote();
        }
    }

    private void configRemote() {
        // For example, turning push off while the others are on sends isPush 0, isContinuity 1 and
        // isWifi 1.
        map.put("isPush", user.isPush);
        map.put("isContinuity", user.isContinuity);
        map.put("isWifi", user.isWifi);
        // The subscription is dropped when the activity is destroyed, and the returned user is
        // ignored.
        ApiReporsitory.getInstance().updateInfo(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the password change started above.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }
}

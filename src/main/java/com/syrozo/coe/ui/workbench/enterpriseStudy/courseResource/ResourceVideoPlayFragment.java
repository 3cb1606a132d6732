/*
 * Hosts an AliyunVodPlayerView inside a fragment: getInstance packs a video id and name into the
 * arguments, main reads them and registers the player callbacks, and the host later supplies a
 * source through one of the two notifyDataChanged overloads. Completion, payment and orientation
 * events are passed on to an optional OnActionListener. The callbacks share state: mPosition and
 * mQuality decide whether the first rendered frame triggers a seek, oldTime throttles two kinds of
 * clicks, and mIsInBackground is switched by onResume and onStop. Brightness, fullscreen flags and
 * system UI are applied to the Activity captured in onAttach.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cicada.player.utils.Logger;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

public class ResourceVideoPlayFragment extends AbsFragment {

    /**
     * 判断当前屏幕的模式
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;
    /**
     * Time in milliseconds of the last accepted click. Both the player-view click handler and the
     * show-more handler read and write it, so a click on either one within 1000 ms of an accepted
     * click on the other is also dropped.
     */
    private long oldTime;

    /**
     * Created again on every showMoreDialog call. hideShowMoreDialog dismisses the most recent
     * instance when the player returns to small mode.
     */
    private AlivcShowMoreDialog showMoreDialog;

    /***阿里云播放器****/
    private boolean mIsInBackground = false;
    /**
     * Set in initAliyunPlayerView and cleared in onDestroyView. The public helpers below check it
     * for null so they do nothing after the view is gone, and onKeyDown returns true in that case.
     */
    AliyunVodPlayerView mAliyunVodPlayerView;
    /***阿里云播放器****/


    private ErrorInfo currentError = ErrorInfo.Normal;

    private String videoId;
    private String videoName;

    private String mPlayAuth = "";
    private String mVideoId = "";
    private String coverUrl = "";
    private String mTitle = "";
    /**
     * Set only by the URL overload of notifyDataChanged. onRenderingStart multiplies it by 1000
     * because the player seeks in milliseconds.
     */
    private int mPosition = 0;//首帧渲染后跳转到的播放位置，单位秒

    /**
     * Starts at 0 and becomes 1 after a successful quality change. No code in this class sets it
     * back, so from then on the first-frame seek is skipped.
     */
    private int mQuality = 0;//标识是否切换过视频清晰度

    /**
     * Held so that window brightness, fullscreen flags and dialogs can use the host Activity
     * without calling getActivity each time.
     */
    private Activity mActivity;

    /**
     * Passes the values through the argument Bundle rather than a constructor, so the fragment
     * still gets them if the system recreates it. main reads them back under the same two keys.
     */
    public static ResourceVideoPlayFragment getInstance(String videoId, String videoName) {
        ResourceVideoPlayFragment fragment = new ResourceVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        bundle.putString("videoName", videoName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        this.videoId = getArguments().getString("videoId");
        this.videoName = getArguments().getString("videoName");
        initAliyunPlayerView();
    }

    OnActionListener listener;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void orientationChange(AliyunScreenMode mode);

        void onPay();

        void onComplete();
    }

    /**
     * Stores the Activity before any lifecycle callback that uses it, including
     * updatePlayerViewMode from onResume and setScreenBrightness inside initAliyunPlayerView.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override

    public void onResume() {
        // Clearing the flag here lets the first-frame seek run again once the fragment is visible.
        // Updating the view mode reapplies the fullscreen state that matches the current
        // orientation.
        super.onResume();
        mIsInBackground = false;
        updatePlayerViewMode();
    }

    @Override
    public void onStop() {
        super.onStop();
        mIsInBackground = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * This is not a Fragment callback, so the host Activity has to forward its key events here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView == null) return true;

        return mAliyunVodPlayerView.onKeyDown(keyCode, event);
    }

    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = getView().findViewById(R.id.video_view);
        //屏幕保持常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        // Builds the cache folder path under external storage. The call passes a first argument of
        // false, a duration limit of 3600 seconds (60 * 60) and a size limit of 300 MB.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String customSaveDir = sdDir + "/test_save_cache";
        mAliyunVodPlayerView.setPlayingCache(false, customSaveDir, 60 * 60 /*时长, s */
                , 300 /*大小，MB*/);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);

        //自动播放：开启和关闭自动播放。
        mAliyunVodPlayerView.setAutoPlay(true);

        mAliyunVodPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });

        mAliyunVodPlayerView.setOnPayListener(new AliyunVodPlayerView.OnPayListener() {
            @Override
            public void onPay() {
                if (listener != null) {
                    listener.onPay();
                }
            }
        });

        // Seeks only when the fragment is in the foreground and no quality change has happened,
        // and only if more than 5 seconds remain after the saved position. For example, a 600000
        // ms duration gives 600 s, and with mPosition 590 the gap is 10, so it seeks to 590000 ms.
        // With mPosition 597 the gap is 3 and playback starts from the beginning.
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (!mIsInBackground && mQuality == 0) {
                    //当转清晰度时不seek
                    if ((mAliyunVodPlayerView.getDuration() / 1000) - mPosition > 5) {
                        mAliyunVodPlayerView.seekTo(mPosition * 1000);
                    }
                }
            }
        });

        mAliyunVodPlayerView.setNetConnectedListener(new AliyunVodPlayerView.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                //网络重连的回调
                currentError = ErrorInfo.UnConnectInternet;
            }

            @Override
            public void onNetUnConnected() {
                //网络断开的回调
                currentError = ErrorInfo.Normal;
            }
        });

        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });

        // A successful switch sets mQuality, which stops the next first frame from jumping back to
        // mPosition. A failure only shows the message the player reports.
        mAliyunVodPlayerView.setOnChangeQualityListener(new OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                ToastManager.show("切换分辨率成功！");
                mQuality = 1;
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                //切换失败
                ToastManager.show("切换分辨率失败，失败原因：" + msg);
            }
        });

        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {

            @Override
            public void onStop() {
            }
        });

        // 播放器事件点击回调
        mAliyunVodPlayerView
                .setmOnPlayerViewClickListener(new AliyunVodPlayerView.OnPlayerViewClickListener() {
                    @Override
                    public void onClick(AliyunScreenMode screenMode
                            , AliyunVodPlayerView.PlayViewType viewType) {
                        //1s内快速点击按钮 过滤
                        long currentTime = System.currentTimeMillis();
                        // Example: if the last accepted click was at 10000 ms and this one comes
                        // at 10800 ms, the difference of 800 is within 1000, so the click is
                        // ignored and oldTime stays at 10000.
                        if (currentTime - oldTime <= 1000) {
                            return;
                        }
                        oldTime = currentTime;
                        if (viewType == AliyunVodPlayerView.PlayViewType.Download) {

                        }

                    }
                });

        // The more-options dialog is closed before the host is told about the new mode, so it does
        // not stay open over the small layout.
        mAliyunVodPlayerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean from, AliyunScreenMode currentMode) {
                // 这里只简单隐藏showMoreDialog。
                hideShowMoreDialog(from, currentMode);
                if (listener != null) {
                    listener.orientationChange(currentMode);
                }
            }
        });

        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
            }
        });

        mAliyunVodPlayerView.setOnShowMoreClickListener(
                new ControlView.OnShowMoreClickListener() {
                    @Override
                    public void showMore() {
                        //1s内快速点击按钮过滤
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - oldTime <= 1000) {
                            return;
                        }
                        oldTime = currentTime;
                        showMoreDialog();
                    }
                });

        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(
                new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
                    @Override
                    public void onPlayBtnClick(int playState) {
                    }
                });

        mAliyunVodPlayerView.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
            }
        });

        mAliyunVodPlayerView.setOnSeekStartListener(new AliyunVodPlayerView.OnSeekStartListener() {
            @Override
            public void onSeekStart(int position) {

            }
        });

        // Applies the gesture value both to the Activity window and to the player view, so the
        // player keeps the same value that showMoreDialog later reads back.
        mAliyunVodPlayerView.setOnScreenBrightness(new AliyunVodPlayerView.OnScreenBrightnessListener() {
            @Override
            public void onScreenBrightness(int value) {
                setWindowBrightness(value);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(value);
                }
            }
        });

        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                }
            }
        });

        // Starts the player with the Activity's current brightness so the first gesture or slider
        // change begins from the real level.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(mActivity));

        mAliyunVodPlayerView.setSeiDataListener(new IPlayer.OnSeiDataListener() {
            @Override
            public void onSeiData(int type, byte[] data) {
                // Turns the SEI payload into a String with the platform default charset, so binary
                // payloads may be logged as unreadable text.
                Log.e("SEI:", "type:" + type + ",content:" + new String(data));
            }
        });

        mAliyunVodPlayerView.enableNativeLog();
    }

    /**
     * 显示更多弹窗。
     */
    private void showMoreDialog() {
        // Seeds the dialog with the player's current speed and volume, so the radio buttons and
        // sliders open at the live values.
        showMoreDialog = new AlivcShowMoreDialog(mActivity);
        //当前setting
        AliyunShowMoreValue mValue = new AliyunShowMoreValue();
        mValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        mValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView view = new ShowMoreView(mActivity, mValue);
        showMoreDialog.setContentView(view);
        showMoreDialog.show();

        view.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
            }
        });

        view.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
            }
        });

        view.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
            }
        });

        //倍速播放点击事件
        view.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Each known radio id maps to one SpeedValue. Any other id changes nothing but
                // still shows the success toast and closes the dialog.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
                ToastManager.show("切换成功");
                showMoreDialog.dismiss();
            }
        });

        //亮度滑动监听
        if (mAliyunVodPlayerView != null) {
            view.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        view.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Uses the same two-step update as the brightness gesture, so the window and the
                // player view stay in step.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

        //音量滑动监听
        if (null != mAliyunVodPlayerView) {
            view.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        view.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts the 0–100 slider value to the player's float volume. For example,
                // progress 50 becomes 0.5f.
                mAliyunVodPlayerView.setCurrentVolume((float) progress / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Acts only when the new mode is Small, and currentScreenMode is updated only in that case.
     * Switching to full mode leaves the dialog open and the field unchanged.
     */
    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    private void setWindowBrightness(int brightness) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness is a float from 0 to 1, so a 0–255 value is scaled down. For example,
        // 128 becomes about 0.502.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * Plays by video id and PlayAuth. A null or empty playAuth returns before anything is stored,
     * so the previous source stays in place. The cover is set only when coverUrl is non-empty.
     * This path leaves mPosition unchanged.
     */
    public void notifyDataChanged(String playAuth, String videoId, String coverUrl, String title) {
        if (playAuth == null || "".equals(playAuth)) {
            return;
        }

        mPlayAuth = playAuth;
        mVideoId = videoId;
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(mVideoId);
        vidAuth.setPlayAuth(mPlayAuth);
        vidAuth.setTitle(title);
        mAliyunVodPlayerView.setAuthInfo(vidAuth);

        if (!TextUtils.isEmpty(coverUrl)) {
            mAliyunVodPlayerView.setCoverUri(coverUrl);
        }

        // Sends the user name and mobile from AppConfig to the player, joined by a colon.
        mAliyunVodPlayerView.setInfo(AppConfig.getInstance().getUname() + ":"
                + AppConfig.getInstance().getUmobile());
    }

    /**
     * Plays a plain URL through setLocalSource. It has no empty check, and it stores position,
     * which onRenderingStart uses to seek once the first frame appears.
     */
    public void notifyDataChanged(String url, int position, String coverUrl, String title) {
        this.coverUrl = coverUrl;
        this.mTitle = title;
        this.mPosition = position;
        UrlSource us = new UrlSource();
        us.setUri(url);
        us.setTitle(title);
        mAliyunVodPlayerView.setLocalSource(us);

        if (!TextUtils.isEmpty(coverUrl)) {
            mAliyunVodPlayerView.setCoverUri(coverUrl);
        }

        mAliyunVodPlayerView.setInfo(AppConfig.getInstance().getUname() + ":"
                + AppConfig.getInstance().getUmobile());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the player release its resources, then clears the reference so later calls to
        // pause, getCurrentPositionSeconds, showErrorView and onKeyDown see null and do nothing.
        if (null != mAliyunVodPlayerView) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    /**
     * Runs from onResume and onConfigurationChanged. Portrait clears the fullscreen flag and
     * reports Small. Landscape applies fullscreen and immersive system UI unless the device is in
     * isStrangePhone's list, but it reports Full in both cases. Any other orientation value
     * changes nothing.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                if (listener != null)
                    listener.orientationChange(AliyunScreenMode.Small);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    mActivity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                if (listener != null)
                    listener.orientationChange(AliyunScreenMode.Full);
            }
        }
    }

    protected boolean isStrangePhone() {

        // Compares Build.DEVICE, ignoring case, against a fixed list. Two entries also require a
        // matching Build.MANUFACTURER, so the same device name from another maker does not match.
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));

        Logger.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);

        return strangePhone;
    }

    /**
     * performPlayBtnClick acts as a toggle, so it is called only while the player is playing. That
     * way a paused player is never restarted.
     */
    public void pause() {
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying())
            mAliyunVodPlayerView.performPlayBtnClick();
    }

    /**
     * Converts the player's millisecond position to whole seconds by integer division. For
     * example, 12345 ms becomes 12, and a destroyed view gives 0.
     */
    public int getCurrentPositionSeconds() {
        return mAliyunVodPlayerView != null
                ? (int) (mAliyunVodPlayerView.getCurrentPosition() / 1000) : 0;
    }

    /**
     * Shows the player's error-with-button view using the given label and button text.
     */
    public void showErrorView(String label, String button) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.showErrorPayView(label, button);
        }
    }

}

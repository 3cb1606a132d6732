/*
 * Plays one lesson video, either from a video ID plus a play-auth credential or from a plain URL,
 * and reports study progress to the server while it plays. The host creates it through
 * getInstance, sets an OnActionListener, and calls one of the notifyDataChanged overloads only
 * after main has built the player from the inflated layout. Player callbacks feed back into the
 * fragment: an expired or rejected credential triggers resetAuth, which fetches a new one and
 * re-enters notifyDataChanged at the saved second, and the first rendered frame seeks to the
 * stored position. A ten-second timer uploads the playing position, and orientation changes switch
 * window fullscreen flags and notify the listener.
 */
package com.syrozo.coe.ui.video;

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
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseAuth;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Owns the player view for its view lifetime; onDestroyView releases it and sets the field to
 * null, which is why most public methods check for null first.
 */
public class VideoFragment extends AbsFragment {

    /**
     * Written only in hideShowMoreDialog, when the more dialog is dismissed on a return to small
     * mode.
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    private Activity mActivity;
    /**
     * True from onStop until the next onResume; while set, the first-frame handler skips its
     * resume seek.
     */
    private boolean mIsInBackground = false;
    private AlivcShowMoreDialog showMoreDialog;

    AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Shared by the view-click and show-more handlers, so a tap on either within 1000 ms of the
     * last accepted tap on either is ignored.
     */
    private long oldTime;
    /**
     * Both come from the arguments bundle and default to -1 when missing; they are sent with every
     * progress upload and every credential request.
     */
    private int totalId;
    private int studyType;
    private ErrorInfo currentError = ErrorInfo.Normal;

    /**
     * Position values here are in whole seconds: mPosition is multiplied by 1000 before seeking,
     * and the upload divides milliseconds by 1000.
     */
    private int mDetailId = 0;
    private String mPlayAuth = "";
    private String mVideoId = "";
    /**
     * Set only by the URL overload of notifyDataChanged, but resetAuth passes them on, so after
     * only the auth overload they keep their empty defaults.
     */
    private String coverUrl = "";
    private String mTitle = "";
    private int mPosition = 0;
    /**
     * 0 until a quality switch succeeds, then 1 for good; a non-zero value stops the first frame
     * of the re-opened stream from jumping back to the saved position.
     */
    private int mQuality = 0;

    /**
     * Parameters go through the arguments bundle so they survive the fragment being recreated by
     * the system.
     */
    public static VideoFragment getInstance(int totalId, int studyType) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("totalId", totalId);
        bundle.putInt("studyType", studyType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callbacks to the host: orientationChange comes from both the player's rotation listener and
     * updatePlayerViewMode, onPay from the player's pay prompt, and onComplete at the end of
     * playback.
     */
    public interface OnActionListener {
        void orientationChange(AliyunScreenMode currentScreenMode);

        void onPay();

        void onComplete();
    }

    OnActionListener listener;

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for window brightness, fullscreen flags and the more dialog, all of which need the
        // hosting Activity.
        mActivity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        totalId = getArguments().getInt("totalId", -1);
        studyType = getArguments().getInt("studyType", -1);
        initAliyunPlayerView();

        // The first tick fires ten seconds after subscription; bindToLifecycle disposes the timer
        // at the matching lifecycle event, and a tick during pause or after release uploads
        // nothing.
        Observable.interval(10, TimeUnit.SECONDS)
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
                            uploadData(mAliyunVodPlayerView.getCurrentPosition());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        mIsInBackground = false;
        // Reapplies window flags on return, since orientation may have changed while the fragment
        // was stopped.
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
     * 按键事件分发
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAliyunVodPlayerView == null || mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return true;
        }
        return false;
    }


    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = getView().findViewById(R.id.video_view);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The cache path is built but unused while the first argument to setPlayingCache is false.
        String savePath = sdDir + "/test_save_cache";
        //边播边缓存：此处关闭
        mAliyunVodPlayerView.setPlayingCache(false, savePath, 60 * 60, 300);

        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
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

        //首帧渲染：跳转到上次播放的位置
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Seeks only in the foreground, before any quality switch, and when more than five
                // seconds remain: duration 600000 ms gives 600 s, so mPosition 120 leaves 480 and
                // seeks to 120000 ms, while mPosition 597 leaves 3 and playback starts from the
                // beginning.
                if (!mIsInBackground) {
                    if (mQuality == 0 && mAliyunVodPlayerView.getDuration() / 1000 - mPosition > 5)
                        mAliyunVodPlayerView.seekTo(mPosition * 1000);

                }
            }
        });

        //网络连接状态
        mAliyunVodPlayerView.setNetConnectedListener(new AliyunVodPlayerView.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                // 说明是网络断开过
                currentError = ErrorInfo.UnConnectInternet;
            }

            @Override
            public void onNetUnConnected() {
                currentError = ErrorInfo.Normal;
            }
        });

        //播放完成事件
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        //切换清晰度监听
        mAliyunVodPlayerView.setOnChangeQualityListener(new OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                ToastManager.show("切换分辨率成功！");
                mQuality = 1;
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                ToastManager.show("切换分辨率失败，失败原因：" + msg);
            }
        });

        //停止事件
        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {
            @Override
            public void onStop() {
            }
        });

        //播放器视图点击事件
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new AliyunVodPlayerView.OnPlayerViewClickListener() {
            @Override
            public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
                long nowTime = System.currentTimeMillis();
                // Uses the shared oldTime, so this also swallows a show-more tap made within the
                // same second.
                if (nowTime - oldTime <= 1000) { //防重复点击代码
                    return;
                }
                oldTime = nowTime;
            }
        });

        //屏幕方向切换
        mAliyunVodPlayerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean from, AliyunScreenMode currentMode) {
                // Dismisses an open more dialog before the host relayouts for the new mode.
                hideShowMoreDialog(from, currentMode);
                if (listener != null) {
                    listener.orientationChange(currentMode);
                }
            }
        });

        // 方法说明：当播放鉴权过期时，重新请求PlayAuth信息
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                // Only a source set through the auth overload has a video ID, so URL playback
                // never refetches credentials. The position is truncated to whole seconds, e.g.
                // 75900 ms becomes 75.
                if (!TextUtils.isEmpty(mVideoId)) {
                    int currentPosition = (int) (mAliyunVodPlayerView.getCurrentPosition() / 1000);
                    resetAuth(currentPosition);
                }
            }
        });

        // 方法说明：设置更多视图的点击事件
        mAliyunVodPlayerView.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                long nowTime = System.currentTimeMillis();
                if (nowTime - oldTime <= 1000) {
                    return;
                }
                oldTime = nowTime;
                //弹出更多设置的弹窗
                showMoreDialog();
            }
        });

        //视频状态改为开始播放中/暂停视频
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playerState) {
            }

        });

        //视频seek到指定位置完成
        mAliyunVodPlayerView.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
            }
        });

        // 方法说明：滑动屏幕改变进度的手势滑动开始事件
        mAliyunVodPlayerView.setOnSeekStartListener(new AliyunVodPlayerView.OnSeekStartListener() {
            @Override
            public void onSeekStart(int currentPosition) {

            }
        });

        // 滑动屏幕改变亮度
        mAliyunVodPlayerView.setOnScreenBrightness(new AliyunVodPlayerView.OnScreenBrightnessListener() {
            @Override
            public void onScreenBrightness(int brightness) {
                // Applied to both the window and the player so the brightness slider in the more
                // dialog later opens at the same value.
                setWindowBrightness(brightness);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        });

        //发生错误事件
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                // Compared by numeric value, so any error code object carrying that value triggers
                // the credential refetch.
                if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                    // 重新获取鉴权信息
                    if (!TextUtils.isEmpty(mVideoId)) {
                        int currentPosition = (int) (mAliyunVodPlayerView.getCurrentPosition() / 1000);
                        resetAuth(currentPosition);
                    }
                }
            }
        });


        // Starts the player's brightness from the activity's current level so the first gesture
        // adjusts from what is on screen.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(mActivity));

        mAliyunVodPlayerView.setSeiDataListener(new IPlayer.OnSeiDataListener() {
            @Override
            public void onSeiData(int i, byte[] bytes) {
                // The SEI payload bytes are decoded with the platform default charset and logged
                // as text.
                Log.e("SEI:", "type:" + i + ",content:" + new String(bytes));
            }
        });

        //打开调试日志
        mAliyunVodPlayerView.enableNativeLog();
    }

    /**
     * A new dialog is built on every call and stored in the field, so hideShowMoreDialog and the
     * speed handler always dismiss the latest one.
     */
    private void showMoreDialog() {
        ShowMoreView showMoreView;
        //更多
        showMoreDialog = new AlivcShowMoreDialog(mActivity);
        AliyunShowMoreValue mAliyunShowMoreValue = new AliyunShowMoreValue();
        // The dialog opens showing the player's current speed and volume, with the volume cast to
        // int before display.
        mAliyunShowMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        //音量
        mAliyunShowMoreValue.setVolume((int) (mAliyunVodPlayerView.getCurrentVolume()));
        showMoreView = new ShowMoreView(mActivity, mAliyunShowMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        //视频下载列表按钮
        showMoreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {

            }
        });

        //开启/关闭投屏
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {

            }
        });

        //开启/关闭弹幕
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {

            }
        });


        // 倍速选择
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // An unmatched checked ID leaves the speed unchanged, but the toast and dismissal
                // below still run.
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
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        //亮度
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress goes through the same path as gesture brightness, so
                // setWindowBrightness scales it by dividing by 255.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

        //音量
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is mapped to a fraction: 50 becomes 0.5f and 100 becomes 1.0f.
                mAliyunVodPlayerView.setCurrentVolume(progress * 1.0f / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });


    }

    /**
     * Acts only on a change to small mode; the from flag is ignored and a change to full screen
     * leaves the dialog open.
     */
    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    // 用户改变屏幕亮度时
    private void setWindowBrightness(int brightness) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = brightness / 255.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    /**
     * Stores the detail ID, credential, video ID and start second so the first-frame seek and
     * resetAuth can use them. Cover and title are not stored here. The player must already exist,
     * so this must follow main.
     */
    public void notifyDataChanged(int detail, String auth, String videoid, int position, String mCoverUrl, String title) {
        mDetailId = detail;
        mPlayAuth = auth;
        mVideoId = videoid;
        mPosition = position;


        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(mVideoId);
        vidAuth.setPlayAuth(mPlayAuth);
        vidAuth.setTitle(title);
        mAliyunVodPlayerView.setAuthInfo(vidAuth);
        if (!TextUtils.isEmpty(mCoverUrl)) {
            mAliyunVodPlayerView.setCoverUri(mCoverUrl);
        }

        // Shows the signed-in user's name and phone, joined by a colon, through the player's
        // setInfo.
        mAliyunVodPlayerView.setInfo(AppConfig.getInstance().getUname() + ":" + AppConfig.getInstance().getUmobile());
    }

    /**
     * Leaves mVideoId as it was, so an earlier auth source's ID still allows credential refetch
     * after switching to a URL source.
     */
    public void notifyDataChanged(int detailid, String url, int position, String mCoverUrl, String title) {
        mDetailId = detailid;
        coverUrl = mCoverUrl;
        mTitle = title;
        mPosition = position;

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        urlSource.setTitle(title);
        mAliyunVodPlayerView.setLocalSource(urlSource);
        if (!TextUtils.isEmpty(mCoverUrl)) {
            mAliyunVodPlayerView.setCoverUri(mCoverUrl);
        }
        mAliyunVodPlayerView.setInfo(AppConfig.getInstance().getUname() + ":" + AppConfig.getInstance().getUmobile());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here and clearing the field lets the timer, key handling and public methods
        // see the player as gone.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    /**
     * 根据横竖屏更新全屏标志和系统栏显示
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //显示状态栏
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.orientationChange(AliyunScreenMode.Small);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                }
                if (listener != null) {
                    listener.orientationChange(AliyunScreenMode.Full);
                }
            }
        }
    }

    /**
     * Skips the call when no user is logged in. The player position is in milliseconds and is sent
     * in whole seconds, e.g. 125400 becomes 125.
     */
    private void uploadData(long position) {
        if (!AppConfig.getInstance().isLogin()) return;
        ApiReporsitory.getInstance().uploadStudyData(position / 1000, totalId, mDetailId, studyType);
    }


    /**
     * 是否是奇怪手机：这些机型横屏时不设置全屏标志
     */
    protected boolean isStrangePhone() {
        boolean strange = "mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || ("V4".equalsIgnoreCase(android.os.Build.DEVICE) && "Meitu".equalsIgnoreCase(android.os.Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(android.os.Build.DEVICE) && "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER));
        Logger.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " + strange);
        return strange;
    }

    public void pause() {
        // Pauses by simulating the play/pause button, and only while playing, so a paused video is
        // never resumed by this call.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.performPlayBtnClick();
        }
    }

    /**
     * Truncates to whole seconds and returns 0 once the player has been released.
     */
    public int getCurrentPositionSeconds() {
        if (mAliyunVodPlayerView != null) {
            return (int) (mAliyunVodPlayerView.getCurrentPosition() / 1000);
        } else {
            return 0;
        }
    }

    /**
     * The new credential restarts playback at the position captured here, reusing the stored
     * detail ID, coverUrl and mTitle.
     */
    private void resetAuth(int position) {
        // Bound until DESTROY_VIEW, so a reply that arrives after onDestroyView released the
        // player is not delivered to notifyDataChanged.
        ApiReporsitory.getInstance().getAuth(totalId, mDetailId, studyType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                    @Override
                    public void onNext(HttpResult<ResponseAuth> result) {
                        notifyDataChanged(mDetailId, result.data.playAuth, result.data.videoId, position, coverUrl, mTitle);
                    }
                });
    }

    /**
     * Does nothing after onDestroyView has released the player.
     */
    public void showErrorView(String label, String button) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.showErrorPayView(label, button);
        }
    }

    private void getCoursePayInfo() {
    }
}

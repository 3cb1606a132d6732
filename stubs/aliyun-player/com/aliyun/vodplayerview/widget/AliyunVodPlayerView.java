// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

/**
 * A player view that decodes nothing: a dark box showing the source's title, the info text and
 * a control bar. It keeps a play clock (position advances with time and speed while playing)
 * and reports prepare / first frame / seek / completion / errors through the listeners set.
 * The media length is unknown (0) unless set with {@link #setDuration(long)}; without it the
 * clock runs on and completion is never reported.
 */
public class AliyunVodPlayerView extends FrameLayout {

    public enum Theme {
        Blue(0xFF0091EA), Green(0xFF00C853), Orange(0xFFFF9100), Red(0xFFFF1744);

        final int color;

        Theme(int color) {
            this.color = color;
        }
    }

    public enum PlayViewType {
        Download, ScreenCast
    }

    public interface OnPayListener {
        void onPay();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private static final String TAG = "AliyunVodPlayerView";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView titleText;
    private final TextView infoText;
    private final LinearLayout payView;
    private final TextView payLabel;
    private final Button payButton;
    private final ControlView controlView;
    private final GestureDetector gestures;

    private IPlayer.OnInfoListener infoListener;
    private IPlayer.OnRenderingStartListener firstFrameListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnSeekCompleteListener seekCompleteListener;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnSeiDataListener seiDataListener;
    private OnPayListener payListener;
    private NetConnectedListener netConnectedListener;
    private OnChangeQualityListener changeQualityListener;
    private OnStoppedListener stoppedListener;
    private OnPlayerViewClickListener playerViewClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnTimeExpiredErrorListener timeExpiredErrorListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private OnSeekStartListener seekStartListener;
    private OnScreenBrightnessListener screenBrightnessListener;

    private VidAuth vidAuth;
    private UrlSource urlSource;
    private String coverUri;
    private boolean autoPlay;
    private boolean cacheEnabled;
    private String cacheDir;
    private int cacheMaxDuration;
    private long cacheMaxSize;
    private boolean nativeLog;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private int state = IPlayer.STATE_IDLE;
    private boolean firstFrameShown;
    private float speed = 1.0f;
    private float volume = 1.0f;
    private int brightness;
    private long duration;
    private long basePosition;
    private long baseTime;
    private long seekFrom = -1;
    private float seekDx;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != IPlayer.STATE_STARTED) return;
            long pos = getCurrentPosition();
            if (duration > 0 && pos >= duration) {
                basePosition = duration;
                setState(IPlayer.STATE_COMPLETION);
                if (completionListener != null) completionListener.onCompletion();
                return;
            }
            if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, pos));
            showTime();
            handler.postDelayed(this, 500);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF111111);

        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setGravity(Gravity.CENTER);
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        infoText = new TextView(context);
        infoText.setTextColor(0x80FFFFFF);
        infoText.setPadding(16, 16, 16, 16);
        addView(infoText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        controlView = new ControlView(context);
        controlView.setOnPlayClickListener(v -> performPlayBtnClick());
        controlView.setOnScreenModeClickListener(v -> changeScreenMode(
                screenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small));
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        payView = new LinearLayout(context);
        payView.setOrientation(LinearLayout.VERTICAL);
        payView.setGravity(Gravity.CENTER);
        payView.setBackgroundColor(0xEE000000);
        payView.setVisibility(GONE);
        payLabel = new TextView(context);
        payLabel.setTextColor(Color.WHITE);
        payView.addView(payLabel);
        payButton = new Button(context);
        payButton.setOnClickListener(v -> {
            payView.setVisibility(GONE);
            if (payListener != null) payListener.onPay();
        });
        payView.addView(payButton);
        addView(payView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                controlView.setVisibility(controlView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (e1 == null || getWidth() == 0 || getHeight() == 0) return false;
                if (seekFrom < 0 && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                    if (duration <= 0 || state == IPlayer.STATE_IDLE) return false;
                    seekFrom = getCurrentPosition();
                    if (seekStartListener != null) seekStartListener.onSeekStart((int) seekFrom);
                }
                if (seekFrom >= 0) {
                    seekDx = e2.getX() - e1.getX();
                } else if (e1.getX() < getWidth() / 2f) {
                    int b = Math.max(0, Math.min(255, brightness + (int) (dy * 255 / getHeight())));
                    if (b != brightness && screenBrightnessListener != null) {
                        screenBrightnessListener.onScreenBrightness(b);
                    }
                    brightness = b;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && seekFrom >= 0) {
            seekTo((int) (seekFrom + seekDx / getWidth() * duration));
            seekFrom = -1;
            seekDx = 0;
        }
        return handled || super.onTouchEvent(event);
    }

    // ---- source and playback ----

    public void setAuthInfo(VidAuth auth) {
        vidAuth = auth;
        urlSource = null;
        prepare(auth != null && !TextUtils.isEmpty(auth.getVid()) && !TextUtils.isEmpty(auth.getPlayAuth()));
    }

    public void setLocalSource(UrlSource source) {
        urlSource = source;
        vidAuth = null;
        prepare(source != null && !TextUtils.isEmpty(source.getUri()));
    }

    private void prepare(boolean valid) {
        handler.removeCallbacksAndMessages(null);
        payView.setVisibility(GONE);
        basePosition = 0;
        firstFrameShown = false;
        setState(IPlayer.STATE_IDLE);
        String title = vidAuth != null ? vidAuth.getTitle() : urlSource != null ? urlSource.getTitle() : null;
        String src = vidAuth != null ? "vid: " + vidAuth.getVid() : urlSource != null ? urlSource.getUri() : "";
        titleText.setText(TextUtils.isEmpty(title) ? src : title + "\n" + src);
        log("prepare " + src);
        handler.post(() -> {
            if (!valid) {
                setState(IPlayer.STATE_ERROR);
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_SOURCE_INVALID, "source is empty"));
                }
                return;
            }
            setState(IPlayer.STATE_PREPARED);
            if (autoPlay) {
                if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0));
                start();
            }
        });
    }

    private void start() {
        if (state == IPlayer.STATE_COMPLETION) basePosition = 0;
        baseTime = SystemClock.elapsedRealtime();
        setState(IPlayer.STATE_STARTED);
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (firstFrameListener != null) firstFrameListener.onRenderingStart();
        }
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void pause() {
        basePosition = getCurrentPosition();
        setState(IPlayer.STATE_PAUSED);
        handler.removeCallbacks(tick);
    }

    private void setState(int newState) {
        state = newState;
        controlView.setPlaying(newState == IPlayer.STATE_STARTED);
        showTime();
        log("state " + newState);
    }

    /** Toggles play / pause, as the play button does, and reports the new state. */
    public void performPlayBtnClick() {
        if (state == IPlayer.STATE_STARTED) {
            pause();
        } else if (state == IPlayer.STATE_PREPARED || state == IPlayer.STATE_PAUSED || state == IPlayer.STATE_COMPLETION) {
            start();
        } else {
            return;
        }
        if (playStateBtnClickListener != null) playStateBtnClickListener.onPlayBtnClick(state);
    }

    public boolean isPlaying() {
        return state == IPlayer.STATE_STARTED;
    }

    /** Position in ms. */
    public long getCurrentPosition() {
        if (state != IPlayer.STATE_STARTED) return basePosition;
        long pos = basePosition + (long) ((SystemClock.elapsedRealtime() - baseTime) * speed);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    /** Media length in ms, 0 when unknown. */
    public long getDuration() {
        return duration;
    }

    /** Stand-in hook: nothing is decoded, so the media length (ms) is whatever is set here. */
    public void setDuration(long duration) {
        this.duration = duration;
        showTime();
    }

    /** Moves to the given position in ms and reports the seek as complete. */
    public void seekTo(int position) {
        if (state == IPlayer.STATE_IDLE || state == IPlayer.STATE_ERROR) return;
        long pos = Math.max(0, position);
        basePosition = duration > 0 ? Math.min(pos, duration) : pos;
        baseTime = SystemClock.elapsedRealtime();
        if (state == IPlayer.STATE_COMPLETION && basePosition < duration) setState(IPlayer.STATE_PAUSED);
        showTime();
        handler.post(() -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
        });
    }

    public void changeSpeed(SpeedValue value) {
        basePosition = getCurrentPosition();
        baseTime = SystemClock.elapsedRealtime();
        speed = value.getValue();
    }

    public float getCurrentSpeed() {
        return speed;
    }

    /** Volume on a 0..1 scale. */
    public void setCurrentVolume(float volume) {
        // Only clamped and stored here, since this stub plays no sound; in the real view the
        // volume also goes to the underlying player.
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getCurrentVolume() {
        return volume;
    }

    /** Brightness on a 0..255 scale; kept for the gestures and the "more" panel. */
    public void setScreenBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getScreenBrightness() {
        return brightness;
    }

    /** Stops playback, reports the stop and drops pending callbacks. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        boolean wasActive = state != IPlayer.STATE_IDLE && state != IPlayer.STATE_STOPPED;
        basePosition = getCurrentPosition();
        setState(IPlayer.STATE_STOPPED);
        if (wasActive && stoppedListener != null) stoppedListener.onStop();
    }

    /**
     * Returns false when the key was used by the player (back in full screen goes back to the
     * small mode), true when the caller should handle it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        if (mode == screenMode) return;
        boolean fromSmall = screenMode == AliyunScreenMode.Small;
        screenMode = mode;
        controlView.setFullScreen(mode == AliyunScreenMode.Full);
        Activity activity = findActivity();
        if (activity != null) {
            activity.setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (orientationChangeListener != null) orientationChangeListener.orientationChange(fromSmall, mode);
    }

    private Activity findActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void showTime() {
        controlView.setTime(duration > 0 ? format(getCurrentPosition()) + " / " + format(duration) : format(getCurrentPosition()));
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    private void log(String msg) {
        if (nativeLog) Log.d(TAG, msg);
    }

    // ---- display ----

    public void setCoverUri(String uri) {
        // The real view loads this image as a cover shown before playback; this stub only stores
        // the uri and never shows it.
        coverUri = uri;
    }

    /** Text shown over the picture (e.g. a watermark). */
    public void setInfo(String info) {
        infoText.setText(info);
    }

    /** Pauses and covers the player with a label and a button; the button reports onPay. */
    public void showErrorPayView(String label, String button) {
        if (state == IPlayer.STATE_STARTED) pause();
        payLabel.setText(label);
        payButton.setText(button);
        payView.setVisibility(VISIBLE);
    }

    public void setTheme(Theme theme) {
        controlView.setThemeColor(theme.color);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Unlike the real view, which passes these settings to its player's cache configuration, this
     * stub only stores them and nothing here reads them.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        cacheEnabled = enable;
        cacheDir = saveDir;
        cacheMaxDuration = maxDuration;
        cacheMaxSize = maxSize;
    }

    public void enableNativeLog() {
        nativeLog = true;
    }

    // ---- listeners ----

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        infoListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        firstFrameListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        errorListener = l;
    }

    /**
     * The real view forwards SEI data found in the stream to this listener; this stub decodes no
     * stream, so the listener is stored and never called.
     */
    public void setSeiDataListener(IPlayer.OnSeiDataListener l) {
        seiDataListener = l;
    }

    public void setOnPayListener(OnPayListener l) {
        payListener = l;
    }

    /**
     * The real view calls this listener when connectivity is lost or comes back; this stub watches
     * no network, so the listener is only stored and never called.
     */
    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    /**
     * The real view reports quality switches through this listener; this stub offers no quality
     * switching, so it is never called.
     */
    public void setOnChangeQualityListener(OnChangeQualityListener l) {
        changeQualityListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        stoppedListener = l;
    }

    /**
     * The real view calls this listener from its download and screen-cast buttons; this stub has
     * no such buttons, so it is stored and never called.
     */
    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
        playerViewClickListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationChangeListener = l;
    }

    /**
     * The real view calls this listener when the play credentials expire during playback; this
     * stub checks no credentials, so it is never called.
     */
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        timeExpiredErrorListener = l;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        controlView.setOnShowMoreClickListener(l);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        playStateBtnClickListener = l;
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        seekStartListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        screenBrightnessListener = l;
    }
}

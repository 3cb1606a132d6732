// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The "more" panel: download / cast / barrage buttons, speed choice, brightness (0..255) and
 * volume (0..100) sliders. The speed buttons take the app's ids rb_speed_normal,
 * rb_speed_onequartern, rb_speed_onehalf and rb_speed_twice, looked up by name, so callers can
 * compare checkedId with their R.id values.
 */
public class ShowMoreView extends LinearLayout {

    public interface OnDownloadButtonClickListener {
        void onDownloadClick();
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private static final String[] SPEED_IDS = {"rb_speed_normal", "rb_speed_onequartern", "rb_speed_onehalf", "rb_speed_twice"};
    private static final String[] SPEED_LABELS = {"正常", "1.25X", "1.5X", "2X"};

    private OnDownloadButtonClickListener downloadListener;
    private OnScreenCastButtonClickListener screenCastListener;
    private OnBarrageButtonClickListener barrageListener;
    private OnSpeedCheckedChangedListener speedListener;
    private OnLightSeekChangeListener lightListener;
    private OnVoiceSeekChangeListener voiceListener;
    private final SeekBar lightBar;
    private final SeekBar voiceBar;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xE0222222);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("下载", v -> {
            if (downloadListener != null) downloadListener.onDownloadClick();
        }));
        buttons.addView(button("投屏", v -> {
            if (screenCastListener != null) screenCastListener.onScreenCastClick();
        }));
        buttons.addView(button("弹幕", v -> {
            if (barrageListener != null) barrageListener.onBarrageClick();
        }));
        addView(buttons);

        addView(label("倍速"));
        RadioGroup speeds = new RadioGroup(context);
        speeds.setOrientation(HORIZONTAL);
        SpeedValue[] values = SpeedValue.values();
        for (int i = 0; i < values.length; i++) {
            RadioButton rb = new RadioButton(context);
            int id = context.getResources().getIdentifier(SPEED_IDS[i], "id", context.getPackageName());
            // The SDK's panel inflates a layout whose radio buttons already carry these ids. In
            // this stub, getIdentifier returns 0 when the app defines no id of that name, and the
            // button then gets a generated id that matches none of the app's R.id values, so
            // callers comparing checkedId find no speed.
            rb.setId(id != 0 ? id : View.generateViewId());
            rb.setText(SPEED_LABELS[i]);
            rb.setTextColor(Color.WHITE);
            speeds.addView(rb);
            if (value != null && values[i].getValue() == value.getSpeed()) {
                rb.setChecked(true);
            }
        }
        speeds.setOnCheckedChangeListener((group, checkedId) -> {
            if (speedListener != null) speedListener.onSpeedChanged(group, checkedId);
        });
        addView(speeds);

        addView(label("亮度"));
        lightBar = new SeekBar(context);
        lightBar.setMax(255);
        lightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int p, boolean fromUser) {
                if (lightListener != null) lightListener.onProgress(s, p, fromUser);
            }

            public void onStartTrackingTouch(SeekBar s) {
                if (lightListener != null) lightListener.onStart(s);
            }

            public void onStopTrackingTouch(SeekBar s) {
                if (lightListener != null) lightListener.onStop(s);
            }
        });
        addView(lightBar);

        addView(label("音量"));
        voiceBar = new SeekBar(context);
        voiceBar.setMax(100);
        voiceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int p, boolean fromUser) {
                if (voiceListener != null) voiceListener.onProgress(s, p, fromUser);
            }

            public void onStartTrackingTouch(SeekBar s) {
                if (voiceListener != null) voiceListener.onStart(s);
            }

            public void onStopTrackingTouch(SeekBar s) {
                if (voiceListener != null) voiceListener.onStop(s);
            }
        });
        addView(voiceBar);
    }

    private Button button(String text, OnClickListener l) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(l);
        return b;
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        return tv;
    }

    /** Brightness on a 0..255 scale. */
    public void setBrightness(int brightness) {
        lightBar.setProgress(brightness);
    }

    /** Volume on a 0..1 scale. */
    public void setVoiceVolume(float volume) {
        voiceBar.setProgress((int) (volume * 100));
    }

    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener l) {
        downloadListener = l;
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {
        screenCastListener = l;
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {
        barrageListener = l;
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        speedListener = l;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        lightListener = l;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        voiceListener = l;
    }
}

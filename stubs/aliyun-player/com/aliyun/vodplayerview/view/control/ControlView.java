// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The player's bottom bar: play/pause, time, "more" and full-screen buttons. */
public class ControlView extends LinearLayout {

    public interface OnShowMoreClickListener {
        void showMore();
    }

    private final TextView playBtn;
    private final TextView timeText;
    private final TextView moreBtn;
    private final TextView screenBtn;
    private OnShowMoreClickListener showMoreListener;

    /**
     * Unlike the SDK's ControlView, which inflates a layout that includes a progress seek bar,
     * this stub builds four text views in code and has no seek bar, so the playing position can
     * only be shown as text through setTime.
     */
    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x80000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        playBtn = addText("▶", pad);
        timeText = addText("00:00", pad);
        timeText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreBtn = addText("更多", pad);
        screenBtn = addText("全屏", pad);
        moreBtn.setOnClickListener(v -> {
            if (showMoreListener != null) {
                showMoreListener.showMore();
            }
        });
    }

    private TextView addText(String text, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv);
        return tv;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        showMoreListener = l;
    }

    public void setOnPlayClickListener(OnClickListener l) {
        playBtn.setOnClickListener(l);
    }

    public void setOnScreenModeClickListener(OnClickListener l) {
        screenBtn.setOnClickListener(l);
    }

    public void setPlaying(boolean playing) {
        playBtn.setText(playing ? "❚❚" : "▶");
    }

    public void setFullScreen(boolean full) {
        screenBtn.setText(full ? "退出全屏" : "全屏");
    }

    public void setTime(String time) {
        timeText.setText(time);
    }

    public void setThemeColor(int color) {
        playBtn.setTextColor(color);
        screenBtn.setTextColor(color);
    }
}

/*
 * Binds each voice clip of one comment. For each clip it shows a numbered title, the upload time,
 * the formatted duration, and a seek bar whose maximum is `duration` and whose progress is
 * `position`. Clicks on the play icon and on the delete view go to the item-child listener.
 * Releasing the seek bar thumb reports the new progress through `PriorityListener`.
 */
package com.syrozo.coe.ui.camp.homework.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ChildList2;
import com.syrozo.coe.R;

import java.util.List;

public class VoiceAdapter extends BaseQuickAdapter<ChildList2, BaseViewHolder> {
    /**
     * These view fields are overwritten on each bind, so they refer to the last row bound.
     */
    private SeekBar seekBar;
    private TextView tvTotalTime;
    private ImageView ivPress;
    private int currentPosition;
    private boolean isSeekBarChanging;
    private PriorityListener listener;

    public VoiceAdapter(int layoutResId, List<ChildList2> data, PriorityListener priorityListener) {
        super(layoutResId, data);
        this.listener = priorityListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildList2 item) {

        // Titles are numbered from 1 by adapter position, so the first clip reads 语音1：.
        helper.setText(R.id.tv_title, "语音" + (helper.getAdapterPosition() + 1) + "：")
                .setText(R.id.tv_upload_time, "上传时间：" + item.createTime)
                .setText(R.id.tv_total_time, item.durationFormat);
        tvTotalTime = helper.getView(R.id.tv_total_time);
        seekBar = helper.getView(R.id.seekBar);
        ivPress = helper.getView(R.id.iv_press);
        helper.addOnClickListener(R.id.iv_press);
        helper.addOnClickListener(R.id.tv_delete);
        // `duration` and `position` must share a unit, since one is the maximum and the other the
        // progress of the same bar.
        seekBar.setMax(item.duration);
        seekBar.setProgress(item.position);
        // A playing clip shows the `voice_start` icon, and a stopped one shows `voice_pause`.
        helper.setImageResource(R.id.iv_press, item.playing ? R.mipmap.voice_start : R.mipmap.voice_pause);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is set to false just before it is passed, so this call always reports
                // false along with the released progress.
                isSeekBarChanging = false;
                listener.refreshPriorityUI(seekBar.getProgress(), isSeekBarChanging);
            }
        });


    }


    /**
     * `MineHomeworkMainAdapter` implements this and forwards it to its
     * `VoiceListener.refreshProgress`.
     */
    public interface PriorityListener {
        void refreshPriorityUI(int progress, boolean isSeekBar);
    }
}

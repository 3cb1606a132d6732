/*
 * Renders camp audio rows. Each row has a name line that depends on mFrom, a position/duration
 * label, a progress bar, and a play icon chosen from the item's playing and preview flags.
 */
package com.syrozo.coe.ui.camp.board;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CommonUtils;

import java.util.List;

public class CampAudioAdapter extends BaseQuickAdapter<ResponseCampReview.CampAudio, BaseViewHolder> {
    /**
     * Defaults to 0, the value of CampAudioFragment.SHARE, so adapters built with the list
     * constructors render rows as SHARE.
     */
    private int mFrom = 0;

    public CampAudioAdapter(int layoutResId, int from) {
        super(layoutResId);
        mFrom = from;
    }

    public CampAudioAdapter(int layoutResId, List<ResponseCampReview.CampAudio> data) {
        super(layoutResId, data);
    }

    public CampAudioAdapter(List<ResponseCampReview.CampAudio> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampReview.CampAudio item) {
        // Any mFrom other than SHARE or COMMENT leaves tv_name untouched, so a recycled row may
        // keep earlier text.
        if (mFrom == CampAudioFragment.SHARE) {
            helper.setText(R.id.tv_name, item.coachName + "    " + item.campName);
        } else if (mFrom == CampAudioFragment.COMMENT) {
            helper.setText(R.id.tv_name, item.taskSort);
        }
        // CampAudioFragment seeks to position × 1000 milliseconds, so position and duration are
        // counted in seconds here.
        helper.setText(R.id.tv_date, item.ctime)
                .setText(R.id.tv_title, item.objectOssName)
                .setText(R.id.tv_time, CommonUtils.converLongTimeToMin(item.position) + "/" + CommonUtils.converLongTimeToMin(item.duration));
        ProgressBar pb_progress = helper.getView(R.id.pb_progress);
        // setMax runs only when duration has changed, and the progress is then set in the same
        // units.
        if (pb_progress.getMax()!=item.duration) pb_progress.setMax(item.duration);
        pb_progress.setProgress(item.position);
        /**
         * 1为允许预览 0不允许
         * */
        helper.setImageResource(R.id.iv_play, item.playing ? R.mipmap.stop : item.isPreview == 1 ? R.mipmap.start : R.mipmap.start_gray);

    }

}

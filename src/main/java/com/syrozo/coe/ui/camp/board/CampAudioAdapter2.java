/*
 * Minimal adapter for camp audio rows that shows only the file name and the formatted duration.
 */
package com.syrozo.coe.ui.camp.board;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.syrozo.coe.R;

import java.util.List;

public class CampAudioAdapter2 extends BaseQuickAdapter<ResponseCampReview.CampAudio, BaseViewHolder> {


    public CampAudioAdapter2(int layoutResId, List<ResponseCampReview.CampAudio> data) {
        super(layoutResId, data);
    }

    public CampAudioAdapter2(List<ResponseCampReview.CampAudio> data) {
        super(data);
    }

    public CampAudioAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampReview.CampAudio item) {
        // Concatenating with "" turns durationFormat into text whatever its type. A null value
        // would show as "null".
        helper.setText(R.id.tv_name, item.objectOssName)
                .setText(R.id.tv_time, ""+item.durationFormat);

    }

}

/*
 * Paged list of camp audio items for one camp, loaded through the refresh base class and shown
 * with CampAudioAdapter2. The from argument picks which kind of sharing list is requested, and
 * tapping an item opens it through ActivityUtil's video intent. The fragment also owns one
 * MediaPlayer and a current item, mAudio. Every getData releases the player and forgets the item
 * before the new page loads, and onDestroy releases the player for good. startPlay, the completion
 * listener and pauseAudio update the item's playing and position fields and refresh the adapter so
 * the icons follow.
 */
package com.syrozo.coe.ui.camp.board;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.IOException;

public class CampAudioFragment extends BaseRefreshFragment<ResponseCampReview.CampAudio> {
    /**
     * Values of the from argument. getData loads any value other than SHARE as COMMENT.
     */
    public static final int SHARE = 0;
    public static final int COMMENT = 1;
    private int mCampid;
    /**
     * The item currently tied to the player, or null. It is reset on every load.
     */
    ResponseCampReview.CampAudio mAudio;
    private int mFrom = 0;

    public static CampAudioFragment getInstance(int id, int from) {
        CampAudioFragment fragment = new CampAudioFragment();
        Bundle b = new Bundle();
        b.putInt("id", id);
        b.putInt("from", from);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampid = getArguments().getInt("id");
        mFrom = getArguments().getInt("from");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        // Rows use CampAudioAdapter2, so mFrom does not change how a row looks here.
        adapter = new CampAudioAdapter2(R.layout.item_section_2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseCampReview.CampAudio campAudio = (ResponseCampReview.CampAudio) adapter.getItem(position);
                // mCampid is the camp from the arguments, and the tapped item's id and shareType
                // choose what opens.
                startActivity(ActivityUtil.getVideoIntent(mContext,mCampid, campAudio.id, ResponseRecommend.STUDY_TYPE_SHARE,campAudio.shareType));
            }
        });
    }

    @Override
    public void getData() {
        // Releasing before the request stops audio from the old list and drops mAudio, which may
        // not be in the new data.
        releasePlayer();
        mAudio = null;
        // SHARE requests type 1 and every other value requests type 2. page comes from the base
        // class.
        if (mFrom == SHARE) {
            ApiReporsitory.getInstance().selectWonderfulSharing(mCampid, page, 1)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserver());
        } else {
            ApiReporsitory.getInstance().selectWonderfulSharing(mCampid, page, 2)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserver());
        }
    }
    MediaPlayer mPlayer;
    /**
     * Plays mAudio from its saved position. The player is created once and kept, and each call
     * stops and resets it so a new source can be set.
     */
    private void startPlay() {
        if (mAudio == null || TextUtils.isEmpty(mAudio.videoUrl)) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mAudio != null) {
                        // Setting position to duration fills the progress bar, and the label then
                        // reads duration/duration.
                        mAudio.position = mAudio.duration;
                        mAudio.playing = false;
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // MediaPlayer accepts setDataSource only in the idle state, and reset returns it to that
        // state.
        mPlayer.reset();
        try {
            mPlayer.setDataSource(mAudio.videoUrl);
            // prepare is synchronous, so it blocks the calling thread until the stream is ready.
            mPlayer.prepare();
            if (mAudio.position > 0) {
                // position is in seconds, e.g. 45 seeks to 45000 ms.
                mPlayer.seekTo(mAudio.position * 1000);
            }
            mPlayer.start();
        } catch (IOException e) {
            // On failure playback simply does not start, and mAudio.playing is left as it was.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Setting mPlayer to null after release makes the next startPlay build a fresh player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Pauses only when there is a current item and the player is playing. It then clears the flag
     * and redraws the rows so the icon updates.
     */
    public void pauseAudio() {
        if (mAudio != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mAudio.playing = false;
            adapter.notifyDataSetChanged();
        }
    }

}

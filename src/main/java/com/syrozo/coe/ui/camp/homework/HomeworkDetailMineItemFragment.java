/*
 * Shows one submitted homework record as two vertical lists, the main homework items and the child
 * items, and plays their voice clips through a single shared MediaPlayer. Voice taps from both
 * adapters come back through listener callbacks into resetUi2, setAudio and releasePlayer, so only
 * one ChildList2 (mAudio) is current at a time. Its playing and position fields are what the rows
 * of the last-tapped VoiceAdapter draw. startPlay builds the player lazily, prepares it
 * asynchronously and starts it in the prepared listener, while a one-second main-thread ticker
 * copies the play position into mAudio. The record is read from the arguments in onCreate and must
 * be present before main builds the lists.
 */
package com.syrozo.coe.ui.camp.homework;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.response.ChildList2;
import com.welvovel.foundation.api.response.HomeworkCommitList2;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.homework.adapter.MineHomeworkMainAdapter;
import com.syrozo.coe.ui.camp.homework.adapter.SubMineHomeworkMainAdapter;
import com.syrozo.coe.ui.camp.homework.adapter.VoiceAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HomeworkDetailMineItemFragment extends AbsFragment {


    @BindView(R.id.recyclerView_main)
    RecyclerView recyclerViewMain;
    @BindView(R.id.recyclerView_child)
    RecyclerView recyclerViewChild;
    /**
     * Set in onCreate from the arguments; its homeworkList feeds the main list and its childList
     * feeds the child list.
     */
    private HomeworkCommitList2 homeworkCommitList2;

    /**
     * Created lazily by startPlay and set back to null by releasePlayer, so every use checks it
     * for null first.
     */
    MediaPlayer mPlayer;
    /**
     * The currently selected clip; switching to another clip always zeroes the old clip's position
     * and clears its playing flag.
     */
    private ChildList2 mAudio;
    private boolean mIsSeekBarChanging;
    /**
     * The adapter of the row that was tapped last; the ticker, the completion listener and the
     * reset paths redraw through it.
     */
    private VoiceAdapter voiceAdapter;
    /**
     * Set by the completion listener so that a later tap on the same finished clip re-prepares it
     * through startPlay instead of calling start.
     */
    boolean isCompleted;
    /**
     * True from prepareAsync until the prepared callback, so a resume tap during preparation does
     * not call start on an unprepared player.
     */
    boolean isPreparing;
    /**
     * Last visibility value handled by setUserVisibleHint, so only real changes act.
     */
    boolean isVisibleToUserInFrag;

    /**
     * Stores the record under the same key that onCreate reads back; the record must be
     * Serializable.
     */
    public static HomeworkDetailMineItemFragment getInstance(HomeworkCommitList2 homeworkCommitList2) {
        HomeworkDetailMineItemFragment fragment = new HomeworkDetailMineItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeworkCommitList2", homeworkCommitList2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerViewMain.setNestedScrollingEnabled(false);
        recyclerViewChild.setNestedScrollingEnabled(false);
        initUi();
    }

    private void initUi() {
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(mContext));
        MineHomeworkMainAdapter adapter = new MineHomeworkMainAdapter(R.layout.item_mine_homework_detail, homeworkCommitList2.homeworkList, getActivity(), new MineHomeworkMainAdapter.VoiceListener() {
            @Override
            public void refreshVoiceUI(ChildList2 data, VoiceAdapter adapter) {
                // resetUi2 runs before voiceAdapter is replaced, so the previous clip's row is
                // redrawn through its own adapter.
                resetUi2(data);
                voiceAdapter = adapter;
                setAudio(data, adapter);
            }

            @Override
            public void refreshProgress(int progress,boolean isSeekBarChanging) {
                mIsSeekBarChanging = isSeekBarChanging;
                // Seeks only while playing, so dragging on a paused or still-preparing clip leaves
                // the player where it is.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void releaseMediaPlayer() {
                // Releasing also clears isCompleted, and resetUi zeroes the row but keeps mAudio,
                // so the next tap on the same clip reaches setAudio's null-player branch and
                // starts over.
                releasePlayer();
                resetUi();
            }
        });
        recyclerViewMain.setAdapter(adapter);
        // A tap on the record button opens the commit-record page only when del is 0 and otherwise
        // shows a toast that there is no record; a tap on the content text opens homeworkUrl in a
        // file-browse intent.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.tv_record) {
                if (adapter.getItem(i).del==0)
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, adapter.getItem(i).homeworkId, adapter.getItem(i).homeworkContent));
                else ToastManager.show("暂无提交记录");
            } else if (view.getId() == R.id.tv_homework_content) {
                startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(i).homeworkUrl));
            }
        });
        // Child-list callbacks work like the main ones and share mAudio, voiceAdapter and the
        // player, so starting a clip in either list stops whichever clip was playing in the other.
        SubMineHomeworkMainAdapter adapter1 = new SubMineHomeworkMainAdapter(R.layout.item_child_mine_homework_detail, homeworkCommitList2.childList, getActivity(), new SubMineHomeworkMainAdapter.SubVoiceListener() {
            @Override
            public void subRefreshVoiceUI(ChildList2 data, VoiceAdapter adapter) {
                resetUi2(data);
                voiceAdapter = adapter;
                setAudio(data, adapter);
            }

            @Override
            public void subRefreshProgress(int progress,boolean isSeekBarChanging) {
                mIsSeekBarChanging = isSeekBarChanging;
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void subReleaseMediaPlayer() {
                releasePlayer();
                resetUi();

            }
        });
        recyclerViewChild.setAdapter(adapter1);
        // Fires once a second on the main thread and is composed with bindToLifecycle; a tick
        // copies the player's position in milliseconds into mAudio and redraws, but only while a
        // clip is playing.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long tick) {
                        if (mAudio != null && mPlayer != null && mPlayer.isPlaying()) {
                            mAudio.position = (mPlayer.getCurrentPosition());
                            mAudio.playing = true;
                            voiceAdapter.notifyDataSetChanged();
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

    /**
     * Zeroes the current clip and redraws its rows while keeping it selected; does nothing if no
     * clip has been chosen yet.
     */
    private void resetUi() {
        if (mAudio != null) {
            mAudio.position = (0);
            mAudio.playing = (false);
            if (null != voiceAdapter) {
                voiceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same as resetUi, but skipped when the tapped clip is already current, so pausing or resuming
     * a clip keeps its position.
     */
    private void resetUi2(ChildList2 data) {
        if (mAudio != null && data != mAudio) {
            mAudio.position = (0);
            mAudio.playing = (false);
            if (null != voiceAdapter) {
                voiceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Example: a first tap on A selects and starts it; a second tap pauses it; a third calls start
     * and resumes from the same point; a tap on B zeroes A, clears the completion flag and
     * prepares B.
     */
    private void setAudio(ChildList2 audio, VoiceAdapter adapter) {
        if (mAudio == null) {
            mAudio = audio;
            mAudio.playing = (true);
            startPlay();
            adapter.notifyDataSetChanged();
        } else if (mAudio == audio) {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mAudio.playing = (false);
                    adapter.notifyDataSetChanged();
                } else if (isCompleted) {
                    startPlay();
                    isCompleted=!isCompleted;
                } else if (!isPreparing) {
                    mPlayer.start();
                    mAudio.playing = (true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // The player was released, for example when the fragment was hidden, so startPlay
                // builds a fresh one and the ticker marks the clip playing once it runs.
                startPlay();
            }
        } else if (mAudio != audio) {
            mAudio.playing = (false);
            mAudio.position = (0);
            isCompleted = false;
            audio.playing = (true);
            adapter.notifyDataSetChanged();
            // mAudio is switched before startPlay because startPlay reads the URL from it.
            mAudio = audio;
            startPlay();
        }
    }

    /**
     * Returns early when no clip is selected or its videoUrl is empty. The listeners are attached
     * only when the player is created and stay in use across reset calls, reading mAudio and
     * voiceAdapter at callback time.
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
                    // Rewinds the row to 0 and flags completion so the next tap on this clip
                    // re-prepares it.
                    if (mAudio != null) {
                        isCompleted=true;
                        mAudio.position = (0);
                        mAudio.playing = (false);
                        voiceAdapter.notifyDataSetChanged();
                    }
                }
            });
            mPlayer.setOnPreparedListener(mp -> {
                isPreparing = false;
                // Resumes from a stored position when there is one; after a switch, a completion
                // or a release that position is 0, so playback starts from the beginning.
                if (mAudio != null && mAudio.position > 0) {
                    mp.seekTo(mAudio.position);
                }
                mp.start();
            });
        }
        // Reset returns the player to its idle state, the only state where setDataSource is
        // accepted, whatever state the previous clip left it in.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        mPlayer.reset();
        try {
            mPlayer.setDataSource(mAudio.videoUrl);
            // prepareAsync() returns at once; the prepared listener seeks to the stored position
            // and starts playback.
            isPreparing = true;
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mAudio.playing = (false);
            releasePlayer();
            if (null != voiceAdapter) {
                voiceAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources along with the fragment.
        releasePlayer();
    }

    /**
     * mPlayer is nulled, and its completion forgotten, so the next startPlay builds a fresh
     * player. Row state is left to the caller.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            isCompleted = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeworkCommitList2 = (HomeworkCommitList2) getArguments().getSerializable("homeworkCommitList2");
    }

    @Override
    public void refresh() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_homework_detail_2;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUserInFrag != isVisibleToUser) {
            if (!isVisibleToUser) {
                releasePlayer();
                if (null != mAudio) {
                    mAudio.playing = (false);
                    mAudio.position = (0);
                    voiceAdapter.notifyDataSetChanged();
                }
            }
            isVisibleToUserInFrag = isVisibleToUser;
        }
    }
}

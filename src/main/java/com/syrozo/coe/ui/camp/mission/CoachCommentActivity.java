/*
 * Shows a coach's review of one homework submission: title, score, submit time, and one tab per
 * review. Each tab holds a text comment that can be expanded or collapsed and a list of voice
 * comments. getData fetches the review by campHomeworkLogId, initPage builds the header and tabs,
 * and setUiShow fills the views for one tab. All voice items share one MediaPlayer; mAudio is the
 * item bound to it and mVoiceAdapter the list to redraw when its state changes. A one-second timer
 * copies the play position into mAudio, and the player is released on each tab change and on
 * destroy.
 */
package com.syrozo.coe.ui.camp.mission;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ChildList2;
import com.welvovel.foundation.api.response.ResponseCommentInfo;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.homework.adapter.VoiceAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CoachCommentActivity extends AbsActivity {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.check_zhankai)
    CheckBox checkZhankai;
    @BindView(R.id.tv_homework_content)
    TextView tvHomeworkContent;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * mSort is put in front of the homework name in the title line.
     */
    private String mSort;

    //点评聚合类
    private ResponseCommentInfo responseCommentInfo;
    private int campHomeworkLogId;
    private int homeworkId;
    private String homeworkContent;

    /**
     * The playing and position fields of mAudio drive how the voice rows draw their state and
     * progress.
     */
    private ChildList2 mAudio;
    MediaPlayer mPlayer;
    /**
     * isPreparing is true from prepareAsync until onPrepared or completion, and stops start()
     * being called on a player that is not ready.
     */
    boolean isPreparing;


    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("教练点评");
        // -1 marks a missing extra; a homeworkId of -1 turns off the record link below.
        campHomeworkLogId = getIntent().getIntExtra("campHomeworkLogId", -1);
        homeworkId = getIntent().getIntExtra("homeworkId", -1);
        homeworkContent = getIntent().getStringExtra("homeworkContent");
        mSort = getIntent().getStringExtra("mSort");
        getData();
        // The timer runs on the main thread so it may touch views, and bindToLifecycle stops it
        // with the activity. While audio plays it writes the position in milliseconds, e.g. 12500
        // after 12.5 seconds, into mAudio and redraws the list.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (mAudio != null && mPlayer != null && mPlayer.isPlaying()) {
                            mAudio.position = mPlayer.getCurrentPosition();
                            mAudio.playing = true;
                            // mPlayer is first created only after mVoiceAdapter is assigned on a
                            // voice tap, so the adapter exists whenever this line runs.
                            mVoiceAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        //作业跳转预览文件
        tvHomeworkContent.setOnClickListener(v->{
            // Before the review has arrived, or when it has no file URL, the tap does nothing.
            if(responseCommentInfo != null && responseCommentInfo.homework != null){
                if(!TextUtils.isEmpty(responseCommentInfo.homework.homeworkUrl)){
                    startActivity(ActivityUtil.getFileBrowIntent(this, responseCommentInfo.homework.homeworkUrl));
                }
            }
        });

        //跳转作业详情
        tvRecord.setOnClickListener(v -> {
            if(homeworkId != -1){
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(this, BaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, homeworkId, homeworkContent));
            }
        });
    }

    private void getData() {
        // Binding to DESTROY ignores a response that arrives after the activity has closed.
        ApiReporsitory.getInstance().queryCommentInfo(campHomeworkLogId)
                .compose(this.<HttpResult<ResponseCommentInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCommentInfo>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCommentInfo> result) {

                        if (result.data == null) return;
                        responseCommentInfo = result.data;
                        initPage();
                    }
                });
    }

    private void initPage() {
        // The list only gets its layout manager once data has arrived.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //作业标题
            tvHomeworkContent.setText(mSort +" " + responseCommentInfo.homework.homeworkName);


        // A homeworkIsGreat value of 1 appends a marker after the score.
        tvScore.setText("得分: " + responseCommentInfo.homework.campHomeworkScore + (responseCommentInfo.homework.homeworkIsGreat==1?"(优秀)":"")); //是否优秀 homeworkIsGreat==1 优秀
        tvUploadTime.setText("提交时间: " + responseCommentInfo.homework.homeworkCommitTime);

        //切换教练点评tab
        if (responseCommentInfo.list == null || responseCommentInfo.list.size() <= 0) {
            return;
        }
        // One voiceList serves every tab; setUiShow clears and refills it, so the adapter in use
        // sees only the current tab's voice items.
        List<ChildList2> voiceList = new ArrayList<>();
        tabLayout.removeAllTabs();
        // Tab labels count from 1; e.g. three reviews give tabs numbered 1, 2 and 3.
        for (int i = 0; i < responseCommentInfo.list.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText("点评" + (i + 1)));
        }
        // The listener is added after the tabs, so building them does not fire it; the first tab
        // is filled directly further down.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The old player is discarded and the old item's progress cleared before the new
                // tab's views are built; a null comment list is treated as empty.
                releasePlayer();
                resetUi();

                ArrayList<ChildList2> comments = responseCommentInfo.list.get(tab.getPosition()).homeworkCommentsDTOList;
                setUiShow(recyclerView, tvComment, voiceList, checkZhankai,
                        comments != null ? comments : new ArrayList<ChildList2>());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A null comment list on the first review leaves the first tab unfilled.
        if (responseCommentInfo.list.get(0).homeworkCommentsDTOList == null) {
            return;
        }
        setUiShow(recyclerView, tvComment, voiceList, checkZhankai,
                responseCommentInfo.list.get(0).homeworkCommentsDTOList);
    }


    /**
     * Hides the text views, then walks the tab's comments: type 2 items go into voiceList and type
     * 1 items fill the text view. Each type 1 item overwrites the result of the one before, so the
     * last one decides what shows. Every call builds a new VoiceAdapter over voiceList and
     * attaches it to the list.
     */
    private void setUiShow(RecyclerView recyclerView, TextView tvComment, List<ChildList2> voiceList,
                           CheckBox checkZhankai, ArrayList<ChildList2> childList) {
        voiceList.clear();
        tvComment.setVisibility(View.GONE);
        checkZhankai.setVisibility(View.GONE);
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).type == 2) {  //语音点评
                voiceList.add(childList.get(i));
            } else if (childList.get(i).type == 1) { //文字点评
                if (childList.get(i).comments.equals("")) {
                    tvComment.setVisibility(View.GONE);
                } else {
                    tvComment.setVisibility(View.VISIBLE);
                    tvComment.setText(childList.get(i).comments);
                    // finalI copies the loop index so the inner Runnable can read it.
                    int finalI = i;
                    // The line count is only known after layout, hence the post. Text over 3 lines
                    // is cut to 3 unless expanded, and the toggle shown; the full count is kept in maxLines for
                    // expanding.
                    tvComment.post(new Runnable() {
                        @Override
                        public void run() {
                            // maxLines and isChecked are stored on the item itself, so the
                            // expanded state survives switching tabs.
                            childList.get(finalI).maxLines = tvComment.getLineCount(); //获取填充真实的文字内容的行数。
                            if (tvComment.getLineCount() > 3) {
                                checkZhankai.setVisibility(View.VISIBLE);
                                tvComment.setMaxLines(childList.get(finalI).isChecked ? childList.get(finalI).maxLines : 3); //默认展示的最大行数,超过的行数收起来
                            } else {
                                checkZhankai.setVisibility(View.GONE);
                            }
                        }
                    });

                    int finalI1 = i;
                    // The one checkbox is shared by all tabs; replacing its listener before
                    // setChecked below makes a restored state act on this item, not the previous
                    // tab's.
                    checkZhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            childList.get(finalI1).isChecked = isChecked;
                            if (isChecked) {
                                checkZhankai.setText("收起");
                                // Expanding uses the line count saved by the posted Runnable.
                                tvComment.setMaxLines(childList.get(finalI1).maxLines);
                                tvComment.postInvalidate();//刷新布局
                            } else {
                                tvComment.setMaxLines(3);//默认展示的最大行数,超过的行数收起来
                                tvComment.postInvalidate();//刷新布局
                                checkZhankai.setText("展开");
                            }
                        }
                    });
                    checkZhankai.setChecked(childList.get(i).isChecked); //在tabLayout切换时从 开/关 状态
                }
            }
        }


        //语音播报
        VoiceAdapter adapter = new VoiceAdapter(R.layout.item_voice, voiceList, new VoiceAdapter.PriorityListener() {
            @Override
            public void refreshPriorityUI(int progress, boolean isSeekBarChanging) {
                // Seeking from the bar only acts while audio is playing; a paused or preparing
                // player ignores it.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.seekTo(progress);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // A tap resets any other item's progress, records this adapter as the one to redraw, then
        // lets setAudio play, pause or switch.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            ChildList2 item = (ChildList2) adapter1.getItem(position);
            resetUi2(item);
            mVoiceAdapter = adapter;
            setAudio(item, adapter);
        });
    }

    /**
     * Only a different item is cleared; tapping the current item keeps its position so it can
     * resume.
     */
    private void resetUi2(ChildList2 data) {
        if (mAudio != null && data != mAudio) {
            mAudio.position = 0;
            mAudio.playing = false;
            if (mVoiceAdapter != null) {
                mVoiceAdapter.notifyDataSetChanged();
            }
        }
    }


    private VoiceAdapter mVoiceAdapter;

    /**
     * Three cases: with no current item the tapped one starts; the same item toggles pause and
     * resume; a different item resets the old one to zero and starts the new one. E.g. tapping A
     * plays it, tapping A again pauses it, and tapping B clears A's progress and plays B from the
     * start.
     */
    private void setAudio(ChildList2 audio, VoiceAdapter adapter) {
        if (mAudio == null) {
            mAudio = audio;
            mAudio.playing = true;
            startPlay();
            adapter.notifyDataSetChanged();
        } else if (mAudio == audio) {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mAudio.playing = false;
                    adapter.notifyDataSetChanged();
                } else if (!isPreparing) {
                    mPlayer.start();
                    mAudio.playing = true;
                    adapter.notifyDataSetChanged();
                }
            } else {
                // The player is null here after a tab switch or a failed source, so playback
                // starts again from mAudio.position, which a tab switch has set to zero.
                startPlay();
            }
        } else {
            mAudio.playing = false;
            mAudio.position = 0;
            audio.playing = true;
            adapter.notifyDataSetChanged();
            mAudio = audio;
            startPlay();
        }
    }

    /**
     * The player is created lazily and reused. reset() returns it to the idle state, the only
     * state that accepts a new data source. prepareAsync() returns at once and playback starts
     * when the source is ready.
     */
    private void startPlay() {
        // Without a URL nothing is played.
        if (mAudio == null || TextUtils.isEmpty(mAudio.videoUrl)) return;

        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPreparing = false;
                    // A saved position, e.g. 8000 ms, is sought to before start so a resumed item
                    // continues where it stopped.
                    if (mAudio != null && mAudio.position > 0) {
                        mp.seekTo(mAudio.position);
                    }
                    mp.start();
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the item returns to position 0 and not playing; the player is
                    // kept for reuse.
                    isPreparing = false;
                    if (mAudio != null) {
                        mAudio.position = 0;
                        mAudio.playing = false;
                        mVoiceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // reset() is required before setDataSource on a player that already held a source.
        mPlayer.reset();
        try {
            mPlayer.setDataSource(mAudio.videoUrl);
            isPreparing = true;
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // After a bad source the player is dropped, so the next startPlay builds a new one.
            releasePlayer();
            mAudio.playing = false;
            mVoiceAdapter.notifyDataSetChanged();
        }
    }

    private void resetUi() {
        if (mAudio != null) {
            mAudio.position = 0;
            mAudio.playing = false;
            if (mVoiceAdapter != null) {
                mVoiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Nulling the field after release() makes the next startPlay create a new player instead of
     * touching a released one.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach_comment;
    }
}

/*
 * Plays one course's lessons in an embedded VideoFragment and lists them in a horizontal strip
 * beneath it. The study type picks the mode: for the share type it loads an audio list, otherwise
 * a video list, and both the request and the adapter depend on that same test. main reads the
 * intent ids, attaches the fragment and adapters, then calls getData. The loaded list goes to
 * initPage or initPage2, which pick a starting index and hand it to dealPosition or dealPosition2.
 * mPosition is the shared index of the playing item, and fragment callbacks drive resizing and
 * auto-advance.
 */
package com.syrozo.coe.ui.video;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseAuth;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.welvovel.foundation.api.response.ResponseVideoList;
import com.welvovel.foundation.util.ToastManager;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public class VideoActivity extends AbsActivity {

    private static final String TAG = "VideoActivity";
    /**
     * These ids are read from intent extras in main and default to -1 when absent; a -1 mDetailId
     * makes initPosition fall back to the detail id the server returns.
     */
    private int mTotalId;
    private int mDetailId;
    private int mStudyType;
    private int mCourseType;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_download)
    ImageView ivDownload;

    VideoAdapter mVideoAdapter;
    AudioAdapter mAudioAdapter;

    @BindView(R.id.fl_video)
    FrameLayout flVideo;

    VideoFragment mVideoFragment;
    ResponseVideoList mVideoList;
    List<ResponseCampReview.CampAudio> mAudioList;

    /**
     * Index of the playing item in whichever list is active, or -1 before any selection.
     * dealPosition and dealPosition2 compare against it to ignore taps on the item already
     * playing. For audio it is set immediately, for video only when the getAuth request answers.
     */
    private int mPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mTotalId = getIntent().getIntExtra("totalId", -1);
        mDetailId = getIntent().getIntExtra("detailId", -1);
        mStudyType = getIntent().getIntExtra("studyType", -1);
        mCourseType = getIntent().getIntExtra("courseType", -1);
        setHeadVisible(false);

        initVideoFragment();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(manager);
        // Each item gets 10px on both sides, so neighbours sit 20px apart and the first and last
        // items are inset by 10px.
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 10;
                outRect.right = 10;
            }
        });
        mVideoAdapter = new VideoAdapter();
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The courseware button opens materialUrl only if the user has bought the course or
            // this lesson is a preview; otherwise a toast says purchase is required first. Nothing
            // happens while mVideoList.vo is null.
            if (view.getId() == R.id.tv_document) {
                if(mVideoList.vo != null) {
                    if (mVideoList.vo.hasBuy == 1) {
                        startActivity(ActivityUtil.getFileBrowIntent(this, mVideoAdapter.getItem(position).materialUrl));
                    } else if (mVideoList.videoList.get(position).isPreview == 1) {
                        startActivity(ActivityUtil.getFileBrowIntent(this, mVideoAdapter.getItem(position).materialUrl));
                    } else {
                        ToastManager.show("需要先购买才能观看课件哦~");
                    }
                }
            } else if (view.getId() == R.id.rl_content) {
                // Before switching lessons, the playback second of the current item is written
                // back into its list entry; a position of 0 or less is not stored, so an earlier
                // saved value is kept.
                if (mPosition >= 0) {
                    int location = mVideoFragment.getCurrentPositionSeconds();
                    if (location > 0) {
                        mVideoList.videoList.get(mPosition).location = location;
                    }
                }
                dealPosition(position);
            }
        });
        mAudioAdapter = new AudioAdapter();
        mAudioAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_content) {
                // Saving progress here matters because dealPosition2 passes audio.location to the
                // fragment, so returning to this item resumes from the stored second.
                if (mPosition >= 0) {
                    int location = mVideoFragment.getCurrentPositionSeconds();
                    if (location > 0) {
                        mAudioList.get(mPosition).location = location;
                    }
                }
                dealPosition2(position);
            }

        });

        // The adapter is chosen once, using the same study-type test as getData, so the strip
        // always shows the list type that was requested.
        if (mStudyType == ResponseRecommend.STUDY_TYPE_SHARE) {
            rvList.setAdapter(mAudioAdapter);
        } else {
            rvList.setAdapter(mVideoAdapter);
        }

        getData();
    }

    private void initVideoFragment() {
        // The fragment is built from the total id and study type, and the listener is set before
        // the commit so orientation and completion callbacks reach this activity.
        mVideoFragment = VideoFragment.getInstance(mTotalId, mStudyType);
        mVideoFragment.setOnActionListener(new MyActionListener());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_video, mVideoFragment);
        transaction.commit();
    }

    private void getData() {
        if (mStudyType == ResponseRecommend.STUDY_TYPE_SHARE) {
            ApiReporsitory.getInstance().selectShareList(mTotalId, mCourseType)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<List<ResponseCampReview.CampAudio>>>() {
                        @Override
                        public void onNext(HttpResult<List<ResponseCampReview.CampAudio>> listHttpResult) {
                            // isLoading is cleared as soon as the list arrives, because getAuth
                            // returns early while it is set and initPage would otherwise request
                            // nothing.
                            isLoading = false;
                            mAudioList = listHttpResult.data;
                            // A response with no data stops here, so the strip stays empty and
                            // nothing starts playing.
                            if (mAudioList == null) {
                                return;
                            }
                            initPage2();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            ApiReporsitory.getInstance().queryVideoList(mTotalId, mStudyType, mCourseType)
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<ResponseVideoList>>() {
                        @Override
                        public void onNext(HttpResult<ResponseVideoList> responseVideoListHttpResult) {
                            isLoading = false;
                            mVideoList = responseVideoListHttpResult.data;
                            if (mVideoList == null) {
                                return;
                            }
                            // The requested total id is copied onto the loaded list before the
                            // page is built from it.
                            mVideoList.totalId = mTotalId;
                            initPage();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    private void initPage() {
        tvTitle.setText(mVideoList.totalName);
        // Shows the lesson count, for example "共12个课时" ("12 lessons in total") when totalCount is
        // 12.
        tvTotal.setText("共"+ mVideoList.totalCount +"个课时");
        mVideoAdapter.setBuy(true);
        mVideoAdapter.setNewData(mVideoList.videoList);
        // The starting item is selected and scrolled into view, so playback can begin without a
        // tap.
        int position = initPosition();
        dealPosition(position);
        rvList.scrollToPosition(position);
    }

    private void initPage2() {
        rlIntro.setVisibility(View.GONE);
        mAudioAdapter.setBuy(true);
        mAudioAdapter.setNewData(mAudioList);
        int position = initPosition2();
        dealPosition2(position);
        rvList.scrollToPosition(position);
    }

    /**
     * The intent's detail id wins, and the list's own detailId is used only when none was passed.
     * Example: mDetailId -1, list detailId 42 and item ids [10, 42, 7] give index 1. A negative
     * id, no match or an empty list all give 0.
     */
    private int initPosition() {
        if (mVideoList == null) return 0;
        if (mVideoList.videoList != null && mVideoList.videoList.size() > 0) {
            int detailId = mDetailId == -1 ? mVideoList.detailId : mDetailId;
            if (detailId < 0)
                return 0;
            for (int i = 0; i < mVideoList.videoList.size(); i++) {
                if (mVideoList.videoList.get(i).detailId == detailId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Audio items are matched by id against the intent's detail id only, since there is no server
     * default; -1, any negative id, no match or an empty list give 0.
     */
    private int initPosition2() {
        if (mAudioList != null && mAudioList.size() > 0) {
            int detailId = mDetailId;
            if (detailId == -1)
                return 0;
            if (detailId < 0)
                return 0;
            for (int i = 0; i < mAudioList.size(); i++) {
                if (mAudioList.get(i).id == detailId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * mPosition is left unchanged here, because the getAuth callbacks set it. The integral upload
     * is sent with the name "totalName-detailName" whether or not getAuth goes on to make a
     * request.
     */
    private void dealPosition(int position) {
        if (mVideoList == null)
            return;
        if (mVideoList.videoList != null && mVideoList.videoList.size() > 0) {
            // An index past the end is reached when the last lesson completes and auto-advance
            // asks for the next one, so a toast says all lessons have been played.
            if (position >= mVideoList.videoList.size()) {
                ToastManager.show("已播放完所有课程");
                return;
            }
            if (mPosition == position) {
                return;
            }
            getAuth(position);
            uploadJiFen(mVideoList.totalName + "-" + mVideoList.videoList.get(position).detailName);
        }
    }

    /**
     * Audio needs no play authorization, so the item is marked, highlighted and passed straight to
     * the fragment with its URL and saved location.
     */
    private void dealPosition2(int position) {
        if (mAudioList == null || mAudioList.size() <= 0) {
            return;
        }
        if (position >= mAudioList.size()) {
            ToastManager.show("已播放完所有课程");
            return;
        }
        if (mPosition == position) {
            return;
        }
        mPosition = position;
        ResponseCampReview.CampAudio audio = mAudioList.get(mPosition);
        mAudioAdapter.setPosition(mPosition);
        mAudioAdapter.notifyDataSetChanged();
        mVideoFragment.notifyDataChanged(audio.id, audio.videoUrl, audio.location, "", audio.objectOssName);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees each key first. If it returns false, the activity returns false
        // without running its default handling; otherwise super handles the key.
        if (!mVideoFragment.onKeyDown(keyCode, event))
            return false;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives VideoFragment callbacks: it switches the layout between the small and full-screen
     * modes and advances to the next lesson when playback finishes.
     */
    class MyActionListener implements VideoFragment.OnActionListener {

        @Override
        public void orientationChange(AliyunScreenMode currentMode) {
            if (currentMode == AliyunScreenMode.Small) {
                rlIntro.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                // In small mode the player keeps a 16:9 shape at full width: a 1080px-wide screen
                // gives 1080 × 9 / 16 = 607.5, which the cast truncates to 607px.
                layoutParams.height = (int) (ScreenUtils.getWidth(VideoActivity.this) * 9.f / 16.f);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (currentMode == AliyunScreenMode.Full) {
                // In full-screen mode the intro and bottom list are hidden so the player can fill
                // the screen.
                rlIntro.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        @Override
        public void onComplete() {
            if (mStudyType == ResponseRecommend.STUDY_TYPE_SHARE) {
                if (mPosition >= 0) {
                    // The saved position of the finished item is reset to 0, so opening it again
                    // starts from the beginning rather than the end.
                    mAudioList.get(mPosition).location = 0;
                }
                // The next item plays only when the user's isContinuity flag is 1; after the last
                // item, dealPosition2 shows the "all played" toast instead.
                if (AppConfig.getInstance().getUserInfo().isContinuity == 1) {
                    int position = mPosition + 1;// 自动轮播，播放下一节
                    dealPosition2(position);
                    rvList.scrollToPosition(position);
                }
            } else {
                if (mPosition >= 0) {
                    mVideoList.videoList.get(mPosition).location = 0;
                }
                if (AppConfig.getInstance().getUserInfo().isContinuity == 1) {
                    int position = mPosition + 1;// 自动轮播，播放下一节
                    dealPosition(position);
                    rvList.scrollToPosition(position);
                }
            }
        }

        @Override
        public void onPay() {

        }
    }

    /**
     * Requests play authorization for the chosen video. The request is tied to the activity's
     * destroy event, and the loading overlay is shown from subscription until the request
     * completes or fails.
     */
    protected void getAuth(int position) {
        // Returns without a request while isLoading is set, which leaves mPosition and the
        // highlight unchanged.
        if (isLoading) return;
        final ResponseVideoList.Video video = mVideoList.videoList.get(position);

        ApiReporsitory.getInstance().getAuth(mTotalId, video.detailId, mStudyType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        rlLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseAuth> responseAuthHttpResult) {
                        // Only on success do the selection and highlight move, and the fragment
                        // receives the auth token, video id, server-side resume location, cover
                        // and title.
                        mPosition = position;
                        mVideoAdapter.setPosition(mPosition);
                        mVideoAdapter.notifyDataSetChanged();
                        mVideoFragment.notifyDataChanged(video.detailId, responseAuthHttpResult.data.playAuth, responseAuthHttpResult.data.videoId, responseAuthHttpResult.data.location, video.coverUrl, video.detailName);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        rlLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rlLoading.setVisibility(View.GONE);
                        mVideoFragment.pause();
                        // On failure playback is paused, yet the failed item still becomes the
                        // current position. Tapping it again is therefore ignored by
                        // dealPosition's same-position check while the error view is shown.
                        mPosition = position;
                        mVideoAdapter.setPosition(mPosition);
                        mVideoAdapter.notifyDataSetChanged();
                        mVideoFragment.showErrorView(null, null);
                    }
                });
    }

    private void uploadJiFen(String name) {
        // Sends the lesson name to addIntegral for this course; the response is not used.
        ApiReporsitory.getInstance().addIntegral(mTotalId, name)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {

                    }
                });
    }
}

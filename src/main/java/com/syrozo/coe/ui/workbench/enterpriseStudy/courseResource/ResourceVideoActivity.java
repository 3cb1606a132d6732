/*
 * Shows one course video. It reads the video id and name from the launching intent, puts a
 * ResourceVideoPlayFragment into the fl_video container, then requests play authorization for that
 * id and hands the returned auth and cover URL to the fragment. The fragment reports screen-mode
 * changes back through MyActionListener, which resizes the container between a 16:9 strip and full
 * screen. initVideoFragment must run before getAuth so that mVideoFragment is set when the
 * request's callbacks run.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseAuth;
import com.syrozo.coe.R;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class ResourceVideoActivity extends AbsActivity {


    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    /**
     * Both come from the intent extras "videoId" and "videoName" and are null when an extra is
     * absent.
     */
    private String videoId;
    private String videoName;

    ResourceVideoPlayFragment mVideoFragment;


    @Override
    protected void main(Bundle savedInstanceState) {


        videoId = getIntent().getStringExtra("videoId");
        videoName = getIntent().getStringExtra("videoName");
        tvVideoName.setText(videoName);
        initVideoFragment();
        getAuth();
    }

    /**
     * The subscription is disposed at DESTROY, so no callback reaches the fragment after the
     * activity is gone. On success the fragment gets the play auth and cover URL together with the
     * id and name read from the intent. On error, playback is paused and the fragment's error view
     * is shown with no details.
     */
    private void getAuth() {
        ApiReporsitory.getInstance().playAuth(videoId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(HttpResult<ResponseAuth> response) {

                        mVideoFragment.notifyDataChanged(response.data.playAuth, videoId, response.data.coverUrl, videoName);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mVideoFragment.pause();
                        mVideoFragment.showErrorView(null, null);

                    }
                });

    }
    /**
     * 初始化播放Fragment
     */
    private void initVideoFragment() {

        // The fragment is created with the same id and name and attached by replacing whatever is
        // in fl_video, so a repeat call swaps in a new instance.
        mVideoFragment = ResourceVideoPlayFragment.getInstance(videoId, videoName);
        mVideoFragment.setOnActionListener(new MyActionListener());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_video, mVideoFragment);
        transaction.commit();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_video;
    }


    class MyActionListener implements ResourceVideoPlayFragment.OnActionListener {

        @Override
        public void orientationChange(AliyunScreenMode currentMode) {


            // Small mode keeps the width at match-parent and sets the height to 9/16 of the screen
            // width, truncated to int. On a 1080-pixel-wide screen that is 9 × 1080 / 16 = 607.5,
            // stored as 607. Full mode makes both dimensions match-parent.
            if (currentMode == AliyunScreenMode.Small) {
                // The cast requires fl_video to sit directly inside a LinearLayout; with any other
                // parent it throws ClassCastException.
                LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                params.height = (int) (9.0f * (ScreenUtils.getWidth(ResourceVideoActivity.this)) / 16.0f);
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;

            } else if (currentMode == AliyunScreenMode.Full) {
                LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;

            }
        }

        @Override
        public void onPay() {

        }

        @Override
        public void onComplete() {

        }
    };
}

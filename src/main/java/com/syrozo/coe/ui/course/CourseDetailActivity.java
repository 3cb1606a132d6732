/*
 * Shows a course: the course id comes from the "id" extra, or, when the activity is opened through
 * a URI, from trainingCampId in the data string. The course type comes from the "coursetype"
 * extra. main drops any fragments the system restored and builds a two-tab pager for the detail
 * and catalog tabs. It also routes catalog clicks to the video screen, then requests the course
 * detail. When a non-null detail arrives it is stored in mDetail and initPage fills the intro and
 * banner containers and hands the detail to the detail tab. A loading overlay covers the request
 * from start until error or completion.
 */
package com.syrozo.coe.ui.course;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseCourseDetail;
import com.welvovel.foundation.bean.HryChapter;
import com.welvovel.foundation.util.ToastManager;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends AbsActivity {

    @BindView(R.id.fl_info_container)
    protected FrameLayout flInfoContainer;
    @BindView(R.id.fl_video_container)
    protected FrameLayout flVideoContainer;
    @BindView(R.id.ll_content)
    protected LinearLayout llContent;
    @BindView(R.id.appbar)
    protected AppBarLayout mAppbar;
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;

    List<Fragment> list = new ArrayList<>();
    String[] titles;
    protected DetailCourseFragment mDetailFragment;
    protected SectionCourseFragment mSectionFragment;
    protected IntroFragment2 mIntroFragment;
    protected IndecatorFragment2 mIndecatorFragment2;
    protected CommentFragment mCommentFragment;

    protected boolean isLoading = false;
    protected int mId = -1;
    protected int mCourseType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void init() {
        super.init();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // A null or empty scheme means a normal in-app launch, so the id is read from the extras.
        if (getIntent().getScheme() == null || "".equals(getIntent().getScheme())) {
            mId = getIntent().getIntExtra("id", -1);
        } else {
            // Opened from a link: read the id from the URL parameters
            String urlData = getIntent().getDataString();
            Log.e("urlData", urlData);
            if (urlData == null) {
                ToastManager.show("连接无效");
                // Returning here skips reading coursetype as well, so both mId and mCourseType
                // stay -1.
                return;
            }
            String[] data = urlData.split("&&");
            // This happens only when the string holds nothing but separators: for example, "&&&&"
            // splits into an empty array.
            if (data.length == 0) {
                ToastManager.show("连接无效");
                return;
            }
            for (int j = 0; j < data.length; j++) {
                // Parts are split on "&&", not "&". Every part containing trainingCampId
                // overwrites mId, so the last one wins. For example, "x&&trainingCampId=12" gives
                // 12. A part without a numeric value after "=" leaves mId as it was and shows
                // 连接无效.
                if (data[j].contains("trainingCampId")) {
                    String[] pair = data[j].split("=");
                    try {
                        mId = Integer.parseInt(pair.length > 1 ? pair[1] : "");
                    } catch (NumberFormatException e) {
                        ToastManager.show("连接无效");
                    }
                }
            }
        }
        // Read on both launch paths, so SectionCourseFragment gets it in main. If the extra is
        // absent it is -1.
        mCourseType = getIntent().getIntExtra("coursetype", -1);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("课程详情");
        titles = new String[]{"课程详情", "课程目录"};
        // Fragments restored by the system are not held in the fields, so they are removed before
        // the pager and initPage add new ones.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            restored.remove(fragment);
        }
        restored.commitNow();
        // The order of this list sets the tab order and must match titles: index 0 is the detail
        // tab and index 1 is the catalog tab.
        list.add(mDetailFragment = new DetailCourseFragment());
        // Receives mId and mCourseType here, so init must have set them before main runs.
        list.add(mSectionFragment = SectionCourseFragment.getInstance(mId, mCourseType));

        viewpager.setAdapter(new CommonTabAdapter(getSupportFragmentManager(), list, titles));
        // With only two pages, a limit of 3 keeps both fragments alive. mDetailFragment therefore
        // stays in place to receive initPage later.
        viewpager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewpager);

        // 点击课程目录回调
        mSectionFragment.setOnItemClickListener(new SectionCourseFragment.OnItemClickListener() {
            @Override
            public void onClick(HryChapter mDatum) {
                // Until the detail request succeeds, catalog taps do nothing.
                if (mDetail == null) {
                    return;
                }
                // Opens the video screen for this course and the tapped chapter's detailId, marked
                // as a course study type.
                startActivity(ActivityUtil.getVideoIntent(CourseDetailActivity.this, mId, mDatum.detailId, ResponseRecommend.STUDY_TYPE_COURSE, mCourseType));
            }
        });

        getDetail();
    }

    /**
     * Stays null until the first response with non-null data, and stays null if that never comes.
     * The catalog click handler and onHeadRightButtonClick check it.
     */
    private ResponseCourseDetail mDetail;

    protected void getDetail() {
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so
        // these callbacks do not touch views after that.
        ApiReporsitory.getInstance().courseDetail(mId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseCourseDetail>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoading(true);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseCourseDetail> mResponse) {
                        // A response with no data leaves the page unfilled. The overlay is still
                        // hidden later by onComplete.
                        if (mResponse.data == null) {
                            return;
                        }
                        mDetail = mResponse.data;
                        initPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The overlay is hidden on either terminal event, error here or completion
                        // below.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showLoading(false);
                    }
                });
    }

    private void initPage() {
        // The banner fragment gets the audio intro and the image list, and the header fragment
        // gets the whole detail. They go into the two containers above the pager.
        mIndecatorFragment2 = new IndecatorFragment2(mDetail.audioIntroduce, mDetail.audiototalImgList);
        mIntroFragment = new IntroFragment2(mDetail);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_info_container, mIntroFragment);
        transaction.add(R.id.fl_video_container, mIndecatorFragment2);
        // The response can arrive after the activity's state has been saved. A plain commit would
        // throw IllegalStateException at that point, whereas this commit goes through but may not
        // survive a restore.
        transaction.commitAllowingStateLoss();

        // 课程详情
        mDetailFragment.initPage(mDetail);
    }

    private void refreshPage() {
    }

    public void onHeadRightButtonClick() {
        if (mDetail == null) {
            return;
        }
    }

    /**
     * isLoading always matches the overlay's visibility.
     */
    protected void showLoading(boolean isShow) {
        isLoading = isShow;
        if (isShow) {
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            rlLoading.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;

    public boolean getVipType() {
        return false;
    }

}

/*
 * Fills the course detail tab: the description text, a vertical list of full-width zoomable
 * images, and an institution card. The detail and the view can become ready in either order.
 * initPage stores the detail and fills only once main has set created, and main fills only if a
 * detail is already stored. Whichever comes last triggers fillPage, so the page is filled once
 * both exist.
 */
package com.syrozo.coe.ui.course;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.response.ResponseCourseDetail;
import com.syrozo.coe.R;

import java.io.File;

public class DetailCourseFragment extends AbsFragment {


    @BindView(R.id.tv_course_intro)
    TextView tvCourseIntro;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro_title)
    TextView tvIntroTitle;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.ll_company_container)
    LinearLayout llCompanyContainer;
    private ResponseCourseDetail mDetail;

    @Override
    protected void main(Bundle savedInstanceState) {
        created = true;
        if (mDetail != null) {
            fillPage();
        }
    }

    public void initPage(ResponseCourseDetail detail) {
        this.mDetail = detail;
        if (created) {
            fillPage();
        }
    }

    private void fillPage() {
        if (mDetail == null) {
            return;
        }
        tvCourseIntro.setText(mDetail.details != null ? mDetail.details : "");
        // fillPage can run again if initPage is called after creation. Clearing first keeps images
        // from being added twice.
        llImages.removeAllViews();
        if (mDetail.imgList != null && mDetail.imgList.size() > 0) {
            for (int i = 0; i < mDetail.imgList.size(); i++) {
                llImages.addView(loadImage(mDetail.imgList.get(i).audiototalImgUrl));
            }
        }

        // With no institution info the container keeps whatever visibility the layout gives it.
        if (mDetail.institutionInfoVo != null) {
            llCompanyContainer.setVisibility(View.VISIBLE);
            // Glide's RoundedCorners radius is in pixels, so the logo corners are 10 px.
            Glide.with(this).load(mDetail.institutionInfoVo.logoUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivLogo);
            tvComment.setText(mDetail.institutionInfoVo.scores);
            // The counts are turned into strings because an int passed to setText would be taken
            // as a string resource id.
            tvCourse.setText(String.valueOf(mDetail.institutionInfoVo.courseNumber));
            tvStudent.setText(String.valueOf(mDetail.institutionInfoVo.studentNumber));
            tvName.setText(mDetail.institutionInfoVo.applicationName);
            tvIntro.setText(mDetail.institutionInfoVo.introduce);

        }
    }

    /**
     * Set only by main, so initPage called before the view exists just stores the detail.
     */
    private boolean created = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courseintro;
    }

    /**
     * Returns the view at once and sets the image later, when the download finishes. Because the
     * views are added in a loop, the images appear in imgList order no matter which download
     * finishes first.
     */
    protected View loadImage(String url) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(mContext);
        imageView.setLayoutParams(params);
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // Together with center-crop as the minimum scale type, this keeps each image from being
        // shown smaller than its natural size.
        imageView.setMinScale(1.0F);
        // Download the file first so large images can be tiled
        Glide.with(this).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });

        return imageView;
    }


}

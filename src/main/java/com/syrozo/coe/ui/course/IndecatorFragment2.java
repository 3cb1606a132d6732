/*
 * Shows an auto-scrolling banner of course images. The image list comes from the constructor, as
 * used by CourseDetailActivity, or from setData. main builds the banner once the view exists, and
 * only when the list is non-empty. Pages change every 3000 ms with a 1000 ms scroll animation.
 * Each page shows audiototalImgUrl, or campImageUrl when that is null or empty.
 */
package com.syrozo.coe.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.response.ResponseAudioIntro;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.List;

public class IndecatorFragment2 extends AbsFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indecator2;
    }

    ResponseAudioIntro littlevideo;
    List<ResponseAudioIntro> images;

    private BannerViewPager<ResponseAudioIntro, NetViewHolder> mBannerViewPager;

    public IndecatorFragment2() {
    }

    public IndecatorFragment2(ResponseAudioIntro video, List<ResponseAudioIntro> img) {
        littlevideo = video;
        images = img;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        initPage();
    }

    /**
     * Calls initPage immediately, and initPage reads getView(). This must therefore be called
     * while the fragment's view exists.
     */
    public void setData(ResponseAudioIntro video, List<ResponseAudioIntro> img) {
        littlevideo = video;
        images = img;
        initPage();
    }

    private void initPage() {
        // A null or empty list leaves the banner view unconfigured.
        if (images != null && images.size() > 0) {
            mBannerViewPager = getView().findViewById(R.id.banner_view);
            mBannerViewPager.showIndicator(true)
                    .setInterval(3000)
                    .setScrollDuration(1000)
                    .setHolderCreator(() -> new NetViewHolder())
                    .create(images);
        }
    }

    public class NetViewHolder implements ViewHolder<ResponseAudioIntro> {


        @Override
        public void onBind(View itemView, ResponseAudioIntro data, int position, int size) {
            ImageView imageView = itemView.findViewById(R.id.bannerhome_img);

            String url = "";
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to
            // campImageUrl.
            if (!TextUtils.isEmpty(data.audiototalImgUrl)) {
                url = data.audiototalImgUrl;
            } else {
                url = data.campImageUrl;
            }
            GlideUtil.loadCourseCoverWithoutCorner(mContext, url, imageView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.banner_itemhome;
        }
    }
}

/*
 * Fills a course info header with the name, the teacher, the price labels, the coupon lines and a
 * get-coupon button. The detail passed to the constructor is rendered in main. initPage can also
 * be called directly, but only once the views are bound. Coupons are shown only when hasCoupon is
 * non-zero. Tapping the button needs a logged-in user: otherwise it shows a toast and opens the
 * login screen.
 */
package com.syrozo.coe.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.response.ResponseCourseDetail;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.login.LoginActivity;
import com.syrozo.coe.util.CommonUtils;

public class IntroFragment extends AbsFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_coupon_1)
    TextView tvCoupon1;
    @BindView(R.id.tv_coupon_2)
    TextView tvCoupon2;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.tv_camp_start_time)
    TextView tvCampStartTime;
    @BindView(R.id.ll_camp_time)
    LinearLayout llCampTime;
    @BindView(R.id.iv_download)
    ImageView ivDownload;

    Unbinder unbinder;

    ResponseCourseDetail mCourse;

    public IntroFragment() {
    }

    public IntroFragment(ResponseCourseDetail course) {
        mCourse = course;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        if (mCourse != null) {
            initPage(mCourse);
        }
    }

    public void initPage(ResponseCourseDetail mDetail) {
        tvName.setText(mDetail.audioName);
        tvTeacher.setText("讲师:" + mDetail.teacherName);
        tvIntro.setText(mDetail.introduction);
        // The intro text is set and then hidden, so it never appears here.
        tvIntro.setVisibility(View.GONE);

        // A single price is shown when either price is not positive. For example, hPrice 0 gives
        // "免费", and hPrice 199 with price 0 shows the 199 text restyled as a plain label. Only
        // when both are positive, such as hPrice 199 and price 99, does it show "VIP" with 99 and
        // "原价" with 199.
        if (mDetail.hPrice <= 0 || mDetail.price <= 0) {
            tvPriceOld.setVisibility(View.GONE);
            tvPrice.setBackgroundColor(getResources().getColor(R.color.white));
            tvPrice.setTextColor(getResources().getColor(R.color.juce));
            // The unit-less setTextSize uses sp, so this is 16 sp.
            tvPrice.setTextSize(16);
            tvPrice.setPadding(0, 0, 0, 0);
            if(mDetail.hPrice <= 0 ) {
                tvPrice.setText("免费");
            } else {
                tvPrice.setText(CommonUtils.getPriceText(mDetail.hPrice));
            }
        } else {
            tvPrice.setText("VIP " + CommonUtils.getPriceText(mDetail.price));
            tvPriceOld.setText("原价 " + CommonUtils.getPriceText(mDetail.hPrice));
        }
        if (mDetail.hasCoupon == 0) {
            tvCoupon1.setVisibility(View.GONE);
            tvCoupon2.setVisibility(View.GONE);
            tvGetCoupon.setVisibility(View.GONE);
        } else {
            tvGetCoupon.setVisibility(View.VISIBLE);
            // Only lists of exactly one or two coupons change the coupon lines. A null list, an
            // empty one or one with three or more keeps their current visibility, while the button
            // stays visible.
            if (mDetail.couponList != null && mDetail.couponList.size() == 1) {
                tvCoupon1.setVisibility(View.VISIBLE);
                tvCoupon2.setVisibility(View.GONE);
                tvCoupon1.setText(mDetail.couponList.get(0).content);
            } else if (mDetail.couponList != null && mDetail.couponList.size() == 2) {
                tvCoupon1.setVisibility(View.VISIBLE);
                tvCoupon2.setVisibility(View.VISIBLE);

                tvCoupon1.setText(mDetail.couponList.get(0).content);
                tvCoupon2.setText(mDetail.couponList.get(1).content);
            }
        }
        // The listener is set even when hasCoupon is 0. In that case the button is hidden, so the
        // listener cannot be reached.
        tvGetCoupon.setOnClickListener(view -> {
            if (AppConfig.getInstance().isLogin()) {
                showCourseCoupon(mDetail);
            } else {
                ToastManager.show("请先登录再领取优惠券");
                startActivity(new Intent(mContext, LoginActivity.class));
            }

        });

    }

    public void showCourseCoupon(ResponseCourseDetail mDetail) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detailinfo_layout;
    }
}

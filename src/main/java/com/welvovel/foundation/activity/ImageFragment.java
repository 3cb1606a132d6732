/*
 * Shows one image from a URL and passes taps on it to a listener. getInstance stores the URL and a
 * rounding flag in the arguments. main reads them back, loads the image through GlideUtil and
 * installs a click handler that forwards to whatever listener is set when the tap happens.
 */
package com.welvovel.foundation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welvovel.foundation.R;
import com.welvovel.foundation.util.GlideUtil;

public class ImageFragment extends AbsFragment {
    ImageView mImageView;
    String mUrl;
    boolean mRound;
    View.OnClickListener mListener;

    public void setOnImageClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public static ImageFragment getInstance(String url, boolean round) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("round", round);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_imageview;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mImageView = getView().findViewById(R.id.iv_pic);
        mUrl = getArguments().getString("url");
        mRound = getArguments().getBoolean("round");

        // A null or empty URL skips loading and leaves the ImageView as the layout defines it; the
        // round flag picks between the two GlideUtil loaders.
        if (!TextUtils.isEmpty(mUrl)) {
            if (mRound) {
                GlideUtil.loadCourseCover(mContext, mUrl, mImageView);
            } else {
                GlideUtil.loadCourseCoverWithoutCorner(mContext, mUrl, mImageView);
            }
        }
        // mListener is read on each tap, so setOnImageClickListener works before or after main,
        // and a null listener ignores the tap.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onClick(v);
            }
        });
    }

}

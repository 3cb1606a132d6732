package com.syrozo.coe.base;

import android.os.Bundle;

import com.welvovel.foundation.activity.ImageFragment;

/**
 * One picture of the image reader (BaseImageReaderActivity) and of the single-picture preview
 * page. The foundation's ImageFragment loads the "url" argument; pictures are shown uncropped at
 * the corners ("round" false).
 */
public class BaseImageReaderFragment extends ImageFragment {

    public static BaseImageReaderFragment getInstantce(String url) {
        BaseImageReaderFragment fragment = new BaseImageReaderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("round", false);
        fragment.setArguments(bundle);
        return fragment;
    }
}

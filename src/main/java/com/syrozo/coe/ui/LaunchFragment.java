/*
 * Shows one full-screen guide image, chosen by a page index passed through the fragment arguments.
 */
package com.syrozo.coe.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.welvovel.foundation.activity.AbsFragment;
import com.syrozo.coe.R;

public class LaunchFragment extends AbsFragment {

    int page;
    ImageView ivPic;

    /**
     * Stores the page in the arguments bundle rather than a field, so the index is still there
     * when the framework recreates the fragment.
     */
    public static LaunchFragment getInstantce(int page) {
        LaunchFragment launchFragment = new LaunchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        launchFragment.setArguments(bundle);
        return launchFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_imageview;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        page = getArguments().getInt("page");
        ivPic = getView().findViewById(R.id.iv_pic);
        // Only pages 0, 1 and 2 map to an image; any other index leaves the view without one.
        switch (page){
            case 0:
                ivPic.setImageResource(R.mipmap.guide_1);
                break;
            case 1:
                ivPic.setImageResource(R.mipmap.guide_2);
                break;
            case 2:
                ivPic.setImageResource(R.mipmap.guide_3);
                break;
        }


    }
}

/*
 * Shows a swipeable set of images, one fragment per URL, under the fixed title 证书详情, starting at a
 * chosen index. The HryImageViewer in the "images" extra supplies the URL list and the start
 * position. main builds the fragments, hands them to a CommonTabAdapter and sets up the pager.
 * Activity results and teardown are forwarded to UMShareAPI.
 */
package com.syrozo.coe.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.bean.HryImageViewer;
import com.syrozo.coe.R;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class BaseImageReaderActivity extends AbsActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CommonTabAdapter mAdapter;
    private List<BaseImageReaderFragment> list = new ArrayList<>();
    HryImageViewer mImages;

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_with_bar;
    }

    @Override
    protected void main(Bundle bundle) {
        mImages = (HryImageViewer) getIntent().getSerializableExtra("images");
        setHeadTitle("证书详情");
        tab.setVisibility(View.GONE);

        // With a null viewer, a null list or zero URLs, no adapter is set and the pager stays
        // empty.
        if (mImages!=null&&mImages.urls!=null&&mImages.urls.size()>0){
            for (int i = 0; i < mImages.urls.size(); i++) {
                list.add(BaseImageReaderFragment.getInstantce(mImages.urls.get(i)));
            }
            mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, null);
            viewpager.setAdapter(mAdapter);
            // Setting the offscreen limit to the image count keeps every page alive; with 3 URLs
            // the limit is 3.
            viewpager.setOffscreenPageLimit(list.size());
            // position is an index into urls, so 0 opens the first image.
            viewpager.setCurrentItem(mImages.position);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}

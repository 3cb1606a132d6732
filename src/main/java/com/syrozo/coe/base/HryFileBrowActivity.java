/*
 * Shows a document preview under the title 文档预览. main reads "url", "title" and "needDownload" from
 * the intent and puts an HryFileBrowFragment built from them into the container. An empty or
 * missing url returns before any fragment is made. If the container already holds such a fragment,
 * as after recreation, that one is kept and no second one is added.
 */
package com.syrozo.coe.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welvovel.foundation.activity.AbsActivity;
import com.syrozo.coe.R;

public class HryFileBrowActivity extends AbsActivity{
    HryFileBrowFragment mFileBrowFragment;
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void main(Bundle bundle) {
        setHeadTitle("文档预览");
        String url = getIntent().getStringExtra("url");
        // The "title" extra is passed through as the viewer's title argument.
        String title = getIntent().getStringExtra("title");
        // Becomes -1 when the caller omits the flag.
        int needDownload = getIntent().getIntExtra("needDownload",-1);
        if (TextUtils.isEmpty(url)) return;
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.container);
        if (existing instanceof HryFileBrowFragment) {
            mFileBrowFragment = (HryFileBrowFragment) existing;
            return;
        }
        mFileBrowFragment = HryFileBrowFragment.getInstance(url,title,needDownload);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add, which is reached only after the check above has found no viewer already in the
        // container.
        transaction.add(R.id.container,mFileBrowFragment);
        transaction.commit();
    }

}

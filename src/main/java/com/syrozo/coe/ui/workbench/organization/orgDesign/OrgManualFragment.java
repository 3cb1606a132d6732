/*
 * Shows the title of the company's organization manual. A debounced tap on the preview button asks
 * the server for the document's URL and opens it through an intent from ActivityUtil under the
 * same title.
 */
package com.syrozo.coe.ui.workbench.organization.orgDesign;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * @desc : 组织设计-组织手册
 */

public class OrgManualFragment extends AbsFragment {

    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Taps less than 1000 ms apart are ignored: a tap at 5000 ms after one at 4400 ms is dropped
     * because 600 < 1000.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    private static final String TAG = "OrgManualFragment";
    private long lastClickTime = 0;

    @Override
    protected void main(Bundle savedInstanceState) {
        // The title is the company name from AppConfig followed by "-组织手册". It is both shown on
        // screen and passed as the file name when the document is opened.
        mDownloadName = AppConfig.getInstance().getCompanyName() + "-" + "组织手册";
        tvName.setText(mDownloadName);

        tvPreview.setOnClickListener(view -> {
            if ((System.currentTimeMillis() - lastClickTime) < FAST_CLICK_DELAY_TIME) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            ApiReporsitory.getInstance()
                    .downloadWord()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {
                        @Override
                        public void onNext(HttpResult<String> httpResult) {
                            // Only a non-null URL opens the viewer; otherwise the tap has no
                            // visible effect.
                            if (httpResult.data != null) {
                                String url = httpResult.data;

                                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, url, mDownloadName, 3));
                            }
                        }
                    });
        });
    }

    String mDownloadName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_manual;
    }
}

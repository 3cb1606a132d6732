/*
 * Shows a manual title built from the company name. Tapping preview fetches the manual's file
 * address and opens it in a file viewer. Taps within one second of the last accepted tap are
 * ignored, so one press sends one request.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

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
 * 职位手册
 */
public class PositionManualFragment extends AbsFragment {
    private static final String TAG = "PositionManualFragment";
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    /**
     * Starts at 0, so the first tap always passes the throttle.
     */
    private long lastClickTime = 0;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    String mDownloadName;
    @Override
    protected void main(Bundle savedInstanceState) {
        mDownloadName = AppConfig.getInstance().getCompanyName() + "-职位手册";
        tvName.setText(mDownloadName);
        tvPreview.setOnClickListener(v -> {

            // For example, with taps at 5000 ms and 5600 ms, the second comes 600 ms later and is
            // ignored. A tap at 6100 ms goes through and resets the clock.
            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            ApiReporsitory.getInstance().organizationPostManageDownloadWord()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>(){
                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            if (stringHttpResult.data != null) {
                                String url = stringHttpResult.data;
                                // Reuses the title shown on screen as the viewer title. Type 3 is
                                // passed straight to getFileBrowIntent2.
                                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, url, mDownloadName, 3));
                            }
                        }
                    });
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_manual;
    }
}

package com.syrozo.coe.dashboard;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syrozo.coe.util.PageRouteUtil;
import com.welvovel.foundation.api.BaseApiService;
import com.welvovel.foundation.bean.FuctionModel;

/**
 * The HR dashboard tab as MainActivity builds it: the server menu's "/app/instrument" node
 * through PageRouteUtil.getFragment, alone in its activity (MainActivity keeps every tab).
 */
public class BoardHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.content + 1);
        setContentView(frame);
        for (FuctionModel tab : BaseApiService.getService().mySubsystem().blockingFirst().data) {
            if (PageRouteUtil.PATH_INSTRUMENT.equals(tab.routePath)) {
                getSupportFragmentManager().beginTransaction()
                        .add(frame.getId(), PageRouteUtil.getFragment(tab.routePath, tab)).commitNow();
            }
        }
    }
}

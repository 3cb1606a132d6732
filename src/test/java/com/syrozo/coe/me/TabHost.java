package com.syrozo.coe.me;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syrozo.coe.util.PageRouteUtil;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.FuctionModel;

/**
 * One bottom tab as MainActivity builds it: the server menu's node for the "path" extra, turned
 * into its fragment by PageRouteUtil. (MainActivity itself builds every tab at once.)
 */
public class TabHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.syrozo.coe.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.tabcontent);
        setContentView(frame);
        String path = getIntent().getStringExtra("path");
        ApiReporsitory.getInstance().mySubsystem().subscribe(result -> {
            for (FuctionModel model : result.data) {
                if (model.routePath.equals(path)) {
                    getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.tabcontent, PageRouteUtil.getFragment(path, model)).commitNow();
                }
            }
        });
    }
}

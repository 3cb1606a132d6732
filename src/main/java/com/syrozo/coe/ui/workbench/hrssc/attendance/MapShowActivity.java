package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.os.Bundle;
import android.widget.TextView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.syrozo.coe.R;

import java.util.List;

/**
 * Shows the clock-in points passed by ClockInFragment in the "locationList" extra: for each point
 * its name, detailed address, coordinates and fence radius, as text (no map SDK is used).
 */
public class MapShowActivity extends AbsActivity {

    private TextView tvLocationInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_show;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void main(Bundle savedInstanceState) {
        setHeadTitle(getString(R.string.hr_map_show_title));
        tvLocationInfo = findViewById(R.id.tv_location_info);
        // A missing or empty list keeps the layout's "no clock-in point" text.
        List<ClockInBean.LocationList> locationList =
                (List<ClockInBean.LocationList>) getIntent().getSerializableExtra("locationList");
        if (locationList == null || locationList.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        for (ClockInBean.LocationList location : locationList) {
            if (sb.length() > 0) sb.append("\n\n");
            // Missing values show "--" instead of "null".
            sb.append(getString(R.string.hr_map_show_name, orDash(location.address))).append('\n')
                    .append(getString(R.string.hr_map_show_address, orDash(location.actualAddress))).append('\n')
                    .append(getString(R.string.hr_map_show_coordinate, orDash(location.latitude), orDash(location.longitude))).append('\n')
                    .append(getString(R.string.hr_map_show_scope, orDash(location.scope)));
        }
        tvLocationInfo.setText(sb);
    }

    private static String orDash(String s) {
        return s == null || s.isEmpty() ? "--" : s;
    }
}

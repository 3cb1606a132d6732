/*
 * Applies a year chosen in the time picker to GbzypFragment, updating the label and currentYear
 * before reloading the results for the type already selected.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.syrozo.coe.util.CommonUtils;

import java.util.Date;

class GbzypYearSelectListener implements OnTimeSelectListener {
    private final GbzypFragment owner;

    GbzypYearSelectListener(final GbzypFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        owner.tvSelectYear.setText(CommonUtils.getYear(date));
        owner.currentYear = CommonUtils.getYear(date);
        owner.getData();
    }
}

/*
 * Wires the year picker's custom cancel and confirm buttons to the fragment's current pvTime, so
 * they work only after a click has built it.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.syrozo.coe.R;

class TimePickerLayoutListener implements CustomListener {
    final GlzrgpppjFragment fragment;

    TimePickerLayoutListener(final GlzrgpppjFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View v) {
        TextView ivCancel = v.findViewById(R.id.btnCancel);
        TextView ivSubmit = v.findViewById(R.id.btnSubmit);
        ivCancel.setOnClickListener(view -> fragment.pvTime.dismiss());
        ivSubmit.setOnClickListener(view -> {
            // returnData triggers the fragment's onTimeSelect with the chosen date before the
            // dialog closes.
            fragment.pvTime.returnData();
            fragment.pvTime.dismiss();
        });
    }
}

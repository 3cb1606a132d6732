/*
 * Wires the cancel and submit buttons of the year picker's custom layout. Both read
 * fragment.pvTime when clicked, so they act on the picker built most recently; submit returns the
 * chosen date before it dismisses.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.syrozo.coe.R;

class TimePickerCustomLayout implements CustomListener {

    final PartKpidcFragment fragment;

    TimePickerCustomLayout(PartKpidcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View v) {

        TextView ivCancel = v.findViewById(R.id.btnCancel);

        TextView tvSubmit = v.findViewById(R.id.btnSubmit);

        ivCancel.setOnClickListener(v1 -> fragment.pvTime.dismiss());

        tvSubmit.setOnClickListener(v12 -> {
            fragment.pvTime.returnData();
            fragment.pvTime.dismiss();
        });
    }
}

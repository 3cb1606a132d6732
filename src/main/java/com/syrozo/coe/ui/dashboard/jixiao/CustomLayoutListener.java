/*
 * Wires the confirm and cancel buttons of the custom layout used by the year picker in
 * JxBmjyzdcFragment. Both handlers read fragment.pvTime when clicked, not when the layout is
 * inflated, so they act on the picker the fragment has stored.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.syrozo.coe.R;

class CustomLayoutListener implements CustomListener {
    final JxBmjyzdcFragment fragment;

    CustomLayoutListener(final JxBmjyzdcFragment fargment) {
        this.fragment = fargment;
    }

    @Override
    public void customLayout(View v) {
        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
        final TextView ivCancel = v.findViewById(R.id.btnCancel);
        ivCancel.setOnClickListener(v1 -> fragment.pvTime.dismiss());
        // returnData passes the selected wheel value to the picker's OnTimeSelectListener before
        // dismiss closes it. In the fragment, that listener updates the year and reloads.
        tvSubmit.setOnClickListener(v12 -> {
            fragment.pvTime.returnData();
            fragment.pvTime.dismiss();
        });
    }
}

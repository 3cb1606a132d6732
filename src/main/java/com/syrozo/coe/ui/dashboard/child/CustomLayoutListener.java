/*
 * Wires the cancel and confirm buttons of the fragment's custom year-picker layout: cancel only
 * closes the fragment's pvTime picker, while confirm first hands back the chosen date and then
 * closes it.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.syrozo.coe.R;

class CustomLayoutListener implements CustomListener {
    private final PartGsjyzjdFragment fragment;

    CustomLayoutListener(final PartGsjyzjdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View v) {
        TextView tvCancel = v.findViewById(R.id.btnCancel);
        TextView tvSubmit = v.findViewById(R.id.btnSubmit);
        tvCancel.setOnClickListener(view -> fragment.pvTime.dismiss());
        tvSubmit.setOnClickListener(view -> {
            // returnData runs before dismiss so the chosen date reaches the picker's
            // OnTimeSelectListener in the fragment.
            fragment.pvTime.returnData();
            fragment.pvTime.dismiss();
        });
    }
}

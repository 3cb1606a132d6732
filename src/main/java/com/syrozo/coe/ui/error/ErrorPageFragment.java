/*
 * Fragment that only inflates the fragment_error layout; main adds no behaviour.
 */
package com.syrozo.coe.ui.error;

import android.os.Bundle;

import com.welvovel.foundation.activity.AbsFragment;
import com.syrozo.coe.R;

public class ErrorPageFragment extends AbsFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }
}

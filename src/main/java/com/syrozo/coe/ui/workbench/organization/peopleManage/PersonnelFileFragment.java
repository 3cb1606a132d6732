/*
 * Fragment that only supplies the fragment_personnel_file layout; its main is empty, so it loads
 * and binds nothing.
 */
package com.syrozo.coe.ui.workbench.organization.peopleManage;

import android.os.Bundle;

import com.welvovel.foundation.activity.AbsFragment;
import com.syrozo.coe.R;

public class PersonnelFileFragment extends AbsFragment {
    @Override
    protected void main(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personnel_file;
    }
}

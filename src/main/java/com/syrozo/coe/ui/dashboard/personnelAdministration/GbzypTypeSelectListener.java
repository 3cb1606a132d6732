/*
 * Applies a choice from the type picker to GbzypFragment and reloads its results.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.welvovel.foundation.bean.workbench.DashboardBean;

class GbzypTypeSelectListener implements OnOptionsSelectListener {
    private final GbzypFragment owner;

    GbzypTypeSelectListener(final GbzypFragment owner) {
        this.owner = owner;
    }

    /**
     * options1 indexes typeList. Storing it in currentPosition lets a later refresh keep this
     * choice, and getData then runs with the new id.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        owner.tvSelectType.setText(owner.typeList.get(options1).getPickerViewText());
        owner.mSelectedId = owner.typeList.get(options1).id;
        owner.currentPosition = options1;
        owner.getData();
    }
}

/*
 * Binds organization-definition rows: a number that continues across pages, the type name, the
 * definition, and the grade with "级" appended. Row backgrounds alternate, with white for odd rows
 * and table_title_bac_1 for even rows.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.syrozo.coe.R;

public class OrgDesignAdapter extends BaseQuickAdapter<ResponseNrlp, BaseViewHolder> {
    /**
     * Page number, counted from 1, used to offset the displayed row number.
     */
    private int mCurrentPage;

    public OrgDesignAdapter(int currentPage) {
        super(R.layout.item_org_design);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNrlp item) {
        int position = helper.getAdapterPosition() + 1;

        LinearLayout linearLayout = helper.getView(R.id.ll_container);


        if (position % 2 == 0) {
            linearLayout.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            linearLayout.setBackgroundResource(R.color.white);
        }

        // Takes 10 rows per page. For example, page 3, row 4 shows (3-1)*10+4 = 24, and a grade of
        // 2 shows "2级".
        helper.setText(R.id.num, (mCurrentPage - 1) * 10 + position + "")
                .setText(R.id.zzlx, item.organizationDefinitionName)
                .setText(R.id.zzdy, item.organizationDefinitionDefinition)
                .setText(R.id.zzdj, item.organizationDefinitionGrade + "级");
    }
}

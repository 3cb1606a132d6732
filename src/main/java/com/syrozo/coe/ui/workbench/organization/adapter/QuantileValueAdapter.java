/*
 * Fills a table of strings in which the first row is a bold header on progress_bac and the later
 * rows alternate backgrounds.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.graphics.Typeface;
import android.widget.TableRow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

public class QuantileValueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuantileValueAdapter(int layoutResId,List<String>data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        int pos = helper.getAdapterPosition() ;
        TableRow tableRow= helper.getView(R.id.tableRow);
        TextView tv_name= helper.getView(R.id.name);
        // Position 0 is the header. From there on, even positions (2, 4, ...) use main_user_2 and
        // odd ones are white, so row 1 is white.
        if(pos==0){
            tableRow.setBackgroundResource(R.color.progress_bac);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // The text weight is reset to normal because a recycled view may last have been the
            // bold header.
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if(pos%2==0){
                tableRow.setBackgroundResource(R.color.main_user_2);
            } else {
                tableRow.setBackgroundResource(R.color.white);
            }
        }

        helper.setText(R.id.name,item);
    }

}

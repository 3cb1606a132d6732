/*
 * Lists point records in item_jifen rows, one record per row, with no click handling.
 */
package com.syrozo.coe.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.MyJiFen;
import com.syrozo.coe.R;

import java.util.List;

public class MyJiFenAdapter extends BaseQuickAdapter<MyJiFen, BaseViewHolder> {

    public MyJiFenAdapter(List<MyJiFen> data) {
        super(R.layout.item_jifen, data);
    }

    public MyJiFenAdapter() {
        super(R.layout.item_jifen);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJiFen item) {
        // matter is the title, integral the points value and createTime the time, each shown as
        // given.
        helper.setText(R.id.title, item.matter)
                .setText(R.id.jifen, item.integral)
                .setText(R.id.time, item.createTime);
    }
}

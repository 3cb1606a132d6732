/*
 * List adapter for ResponseBoard.MessageList notices, where each row shows the type name, time and
 * content.
 */
package com.syrozo.coe.ui.camp.board;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.ResponseBoard;
import com.syrozo.coe.R;

import java.util.List;

/**
 * 集训公告
 */
public class BoardNoticeAdapter extends BaseQuickAdapter<ResponseBoard.MessageList, BaseViewHolder> {


    public BoardNoticeAdapter(int layoutResId, List<ResponseBoard.MessageList> data) {
        super(layoutResId, data);
    }

    public BoardNoticeAdapter() {
        // Uses item_board_notice, whose ids tv_name, tv_time and tv_content are filled by convert.
        super(R.layout.item_board_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBoard.MessageList item) {
        // The type name is wrapped in 【】, e.g. X becomes 【X】.
        helper.setText(R.id.tv_name, "【" + item.messageTypeName + "】")
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_content, item.content);
    }
}

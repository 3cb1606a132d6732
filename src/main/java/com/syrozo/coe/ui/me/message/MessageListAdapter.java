/*
 * Lists system messages, each with a bracketed type prefix, its time and a read label.
 */
package com.syrozo.coe.ui.me.message;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.SystemMessage;
import com.syrozo.coe.R;

public class MessageListAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessage messag) {
        String start = "【" + messag.messageTypeName + "】";
        String content = messag.content;

        // Only the prefix is colored black. For messageTypeName "News", start is "【News】" of
        // length 6, so characters 0 to 5 get the span and content keeps the layout's color.
        SpannableString builder = new SpannableString(start + content);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), 0, start.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // isRead equal to 1 shows the read label; any other value shows unread.
        helper.setText(R.id.tv_content, builder).setText(R.id.tv_time, messag.createTime).setText(R.id.tv_read, messag.isRead == 1 ? "已读" : "未读");
    }
}

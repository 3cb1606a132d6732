/*
 * Binds each comment record to one item_comment row: the avatar is loaded through GlideUtil, four
 * text views get the date, content, record and user name, and a row of five star images shows the
 * rating. Rows are recycled, so every star is first put back to the image it had when the row was
 * first bound, and only then are the first N stars set to the filled image. Without that reset, a
 * row that last showed a 5-star comment would keep all five stars when reused for a 2-star one.
 */
package com.syrozo.coe.ui.course;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseComment;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<ResponseComment.Comment, BaseViewHolder> {

    public CommentListAdapter(List<ResponseComment.Comment> data) {
        super(R.layout.item_comment, data);
    }

    public CommentListAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseComment.Comment item) {
        GlideUtil.loadRoundAvatar(mContext, item.headPortrait, (ImageView) helper.getView(R.id.com_head_portrait));
        helper.setText(R.id.com_date, item.createTime);
        helper.setText(R.id.com_matter, item.content);
        helper.setText(R.id.com_text, item.classhourRecord);
        helper.setText(R.id.com_name, item.username);
        // Fill one star per rating level
        int i = (int) item.dengji;
        resetStar(helper, R.id.com_x1);
        resetStar(helper, R.id.com_x2);
        resetStar(helper, R.id.com_x3);
        resetStar(helper, R.id.com_x4);
        resetStar(helper, R.id.com_x5);
        switch (i) {
            case 5:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x3, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x4, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x5, R.mipmap.xxmal);
                break;
            case 4:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x3, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x4, R.mipmap.xxmal);
                break;
            case 3:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x3, R.mipmap.xxmal);
                break;
            case 2:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                helper.setImageResource(R.id.com_x2, R.mipmap.xxmal);
                break;
            case 1:
                helper.setImageResource(R.id.com_x1, R.mipmap.xxmal);
                break;
        }
    }

    /**
     * Caches each star's first drawable in the view's own tag, keyed by its view id. It then puts
     * that drawable back on every call. The drawable is wrapped in a one-element array so the tag
     * is non-null even when the drawable itself is null, and that "no image" state is remembered
     * as well. The first call on a fresh row happens before any setImageResource, so what gets
     * cached is the layout's default.
     */
    private void resetStar(BaseViewHolder helper, int viewId) {
        ImageView star = helper.getView(viewId);
        if (star.getTag(viewId) == null) {
            star.setTag(viewId, new Drawable[]{star.getDrawable()});
        }
        star.setImageDrawable(((Drawable[]) star.getTag(viewId))[0]);
    }

}

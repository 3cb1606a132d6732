package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

/**
 * Grid cell for one picture url. Taps on the picture (R.id.iv) go to the item child click
 * listener, which opens the file.
 */
public class ShowPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowPictureAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The ImageView's centerCrop makes every cell the same size whatever the picture.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv));
        helper.addOnClickListener(R.id.iv);
    }
}

/*
 * Binds each department user to a row showing the name and a round avatar loaded through Glide,
 * and makes the row's container clickable. The type given at construction decides what a click
 * does: 0 shows a toast, and any other value opens PersonnelFileActivity for that user.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.util.GlideUtil;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.peopleManage.PersonnelFileActivity;

import java.util.List;

/**
 * @desc : 人员列表
 */
public class UserListAdapter extends BaseQuickAdapter<DepartmentUserBean, BaseViewHolder> {
    private int mType = 0;//非0时点击打开个人信息页面
    public UserListAdapter(int layoutResId, List<DepartmentUserBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentUserBean item) {
        helper.setText(R.id.tv_name, item.name);
        Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
        // The listener is set again on every bind, so a recycled row always acts on the item it
        // currently shows. The user id is sent under the extra key "userId".
        helper.getView(R.id.rl_container).setOnClickListener(view -> {
            if (mType == 0) {
                ToastManager.show("弹窗");
            } else {
                Intent intent = new Intent(mContext, PersonnelFileActivity.class);
                intent.putExtra("userId", item.userId);
                mContext.startActivity(intent);
            }
        });
    }
}

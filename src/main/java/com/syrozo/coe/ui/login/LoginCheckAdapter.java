/*
 * Binds each User row to the item layout, showing the company name, the user name and the first
 * character of the company name as the avatar text.
 */
package com.syrozo.coe.ui.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.User;
import com.syrozo.coe.R;

import java.util.List;

public class LoginCheckAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    public LoginCheckAdapter(int layoutResId, List<User> data) {
        super(layoutResId, data);
    }

    public LoginCheckAdapter(List<User> data) {
        super(data);
    }

    public LoginCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {

        // cloudName must be non-null and non-empty: substring(0, 1) throws on an empty string, and
        // a null value fails before that.
        helper.setText(R.id.tv_company, item.cloudName)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_avatar, item.cloudName.substring(0, 1));


    }
}

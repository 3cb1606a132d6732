/*
 * Centered preview of one staff member, sized by screen fraction to 85% of the width and 50% of
 * the height. onCreateView inflates the layout and fills department, name, posts, mobile number
 * and a state label from the DepartmentUserBean given to the constructor. setUiBeforShow then
 * wires the close button that onCreateView found.
 */
package com.syrozo.coe.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.syrozo.coe.R;

public class StaffingPreviewDialog extends BaseDialog<StaffingPreviewDialog> {

    private Context context;
    protected TextView tv_title;
    protected TextView tv_name;
    protected TextView tv_post;
    protected TextView tv_state;
    protected TextView tv_cellphone;
    protected TextView btn_close;
    private DepartmentUserBean mUserData;

    public StaffingPreviewDialog(Context context, DepartmentUserBean data) {
        super(context);
        this.context = context;
        this.mUserData = data;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        heightScale(0.5f);
        View inflate = View.inflate(context, R.layout.dialog_staffing, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_name = inflate.findViewById(R.id.tv_name);
        tv_post = inflate.findViewById(R.id.tv_post);
        tv_state = inflate.findViewById(R.id.tv_state);
        tv_cellphone = inflate.findViewById(R.id.tv_cellphone);
        btn_close = inflate.findViewById(R.id.btn_close);
        // mUserData must not be null, since its fields are read without a check.
        tv_title.setText(mUserData.deptName);
        tv_name.setText(mUserData.name);
        tv_post.setText(mUserData.postNames);
        tv_cellphone.setText(mUserData.mobile);
        // State codes 0, 1 and 2 each map to a fixed label; any other value leaves the label
        // empty.
        if (mUserData.state == 0) {
            tv_state.setText("在职");
        } else if (mUserData.state == 1) {
            tv_state.setText("试用");
        } else if (mUserData.state == 2) {
            tv_state.setText("离职");
        } else {
            tv_state.setText("");
        }
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // btn_close is assigned in onCreateView, so this must run after it.
        btn_close.setOnClickListener(v -> dismiss());
    }
}

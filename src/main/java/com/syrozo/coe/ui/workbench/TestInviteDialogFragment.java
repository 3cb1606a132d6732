/*
 * Shows a full-screen dialog with a QR code image whose URL is picked from the TestCommonBean
 * passed under the "bean" argument. Two pieces of state, roleType and canSee, select one of four
 * URLs in initQrCode. The role rows and the switch each update their field and then call
 * initQrCode, so the image always follows the latest choice. onActivityCreated binds the views,
 * installs the listeners and renders the staff, report-visible default. Dismissal is forwarded to
 * an optional external listener.
 */
package com.syrozo.coe.ui.workbench;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

public class TestInviteDialogFragment extends AbsDialogFragment implements CompoundButton.OnCheckedChangeListener {
    private ImageView ivQrCode;
    private Bitmap bitmap;
    private ImageView staffStatus;
    private ImageView candidateStatus;
    private int roleType = 0; //0-员工  1-候选人
    private int canSee = 0; //0-可见测验报告 1-不可见
    private TestCommonBean bean;

    /**
     * Optional callback told about dismissal after the base class has handled it; it must be set
     * before the dialog is dismissed to receive the event.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    protected boolean canCancel() {
        // Returning false gives the base class a non-cancelable setting; the exit this fragment
        // wires up itself is the close icon, which calls dismiss().
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window is stretched to fill the screen in both directions, and gravity anchors it to
        // the bottom centre.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments holding a TestCommonBean under "bean"; every call to initQrCode reads
        // its URLs, so this must run before any listener can fire.
        bean = (TestCommonBean) getArguments().getSerializable("bean");
        ivQrCode = findViewById(R.id.iv_qr_code);
        staffStatus = findViewById(R.id.staff_status);
        candidateStatus = findViewById(R.id.candidate_status);
        LinearLayout llStaff = findViewById(R.id.ll_staff);
        LinearLayout llCandidate = findViewById(R.id.ll_candidate);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvStaff = findViewById(R.id.tv_staff);
        TextView tvCandidate = findViewById(R.id.tv_candidate);
        TextView tvTermValidity = findViewById(R.id.tv_term_validity);
        Switch stSwitch = findViewById(R.id.st_switch);
        // Shows the times value wrapped in parentheses, e.g. times 3 becomes "(3)".
        tvTime.setText("(" + bean.times +")");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llStaff.setOnClickListener(v -> {
            // Choosing staff sets roleType 0, highlights its label green and shows its status mark
            // while hiding the candidate one.
            roleType = 0;
            tvStaff.setTextColor(mContext.getResources().getColor(R.color.green));
            tvCandidate.setTextColor(mContext.getResources().getColor(R.color.black_title));
            initQrCode();

            staffStatus.setVisibility(View.VISIBLE);
            candidateStatus.setVisibility(View.GONE);
        });
        llCandidate.setOnClickListener(v -> {
          // Mirror of the staff handler: roleType 1, candidate label green, candidate mark
          // visible, then the image is reloaded.
          roleType = 1;
          tvStaff.setTextColor(mContext.getResources().getColor(R.color.black_title));
          tvCandidate.setTextColor(mContext.getResources().getColor(R.color.green));
          staffStatus.setVisibility(View.GONE);
          candidateStatus.setVisibility(View.VISIBLE);
          initQrCode();
        });
        // The fragment itself handles switch changes in onCheckedChanged, which flips canSee.
        stSwitch.setOnCheckedChangeListener(this);

        // The initial render matches the field defaults roleType 0 and canSee 0, so the first
        // image loaded is type1SeeUrl.
        tvStaff.setTextColor(mContext.getResources().getColor(R.color.green));
        tvCandidate.setTextColor(mContext.getResources().getColor(R.color.black_title));
        staffStatus.setVisibility(View.VISIBLE);
        candidateStatus.setVisibility(View.GONE);
        initQrCode();
    }

    private void initQrCode() {
        // The four branches cover each pairing of roleType and canSee; e.g. candidate (1) with the
        // switch off (canSee 1) loads type2NotSeeUrl. A value outside 0 and 1 loads nothing and
        // leaves the previous image in place.
        if (roleType == 0 && canSee == 0) {
            Glide.with(mContext)
                    .load(bean.type1SeeUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(ivQrCode);
        } else if (roleType == 1 && canSee == 0) {
            Glide.with(mContext)
                    .load(bean.type2SeeUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(ivQrCode);
        } else if (roleType == 0 && canSee == 1) {
            Glide.with(mContext)
                    .load(bean.type1NotSeeUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(ivQrCode);
        } else if (roleType == 1 && canSee == 1) {
            Glide.with(mContext)
                    .load(bean.type2NotSeeUrl)
                    .apply(GlideUtil.getCourseOption())
                    .into(ivQrCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nine_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means the report is visible (canSee 0) and unchecked hides it (canSee 1); either
        // way the QR image is reloaded for the current role.
        if (isChecked) {
            canSee = 0;
            initQrCode();
        } else {
            canSee = 1;
            initQrCode();
        }
    }
}

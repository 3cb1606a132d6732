/*
 * Loads one approval record by the "mId" from the intent and fills the detail views once the
 * server answers. It then either shows the record's status or, when opened with "isPending" equal
 * to 1, shows approve and reject buttons. Each button stores its status code in mStatus and then
 * calls doSubmit, which sends the id and that code to the server. On success it shows the server
 * message, posts a MessageEvent with code 18 on the default EventBus and closes the screen. Both
 * requests show a loading dialog while they run and are tied to the activity lifecycle.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.GlideUtil;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import org.greenrobot.eventbus.EventBus;

public class ApprovalDetailActivity extends AbsActivity {
    /**
     * Null until the detail request returns non-null data; initUi runs only after it is set.
     */
    private ClockInBean dataObj;
    private int mId;
    private TextView tvUsername, tvLeaveType, tvDate, tvStartTime, tvEndTime, tvCause, tvApprover, tvCcTo, tvNum, tvAnnexSize,
            tvAnnexName, tvReject, tvSubmit, tvStatus, tvAddress, tvAddressTag;
    private ImageView ivAvatar, ivAnnex;
    private LinearLayout llAnnex, llStatus, llAddress;
    /**
     * isPending is 1 for the approve and reject mode and -1 when the extra is missing; mStatus
     * holds 1 for approve or 2 for reject and is set just before doSubmit reads it.
     */
    private int isPending, mStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("审批详情");
        // When no id is supplied this is -1, and the detail request is still sent with that value.
        mId = getIntent().getIntExtra("mId", -1);
        isPending = getIntent().getIntExtra("isPending", -1);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvUsername = findViewById(R.id.tv_username);
        tvDate = findViewById(R.id.tv_date);
        tvLeaveType = findViewById(R.id.tv_leave_type);
        tvNum = findViewById(R.id.tv_num);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvCause = findViewById(R.id.tv_cause);
        ivAnnex = findViewById(R.id.iv_annex);
        llAnnex = findViewById(R.id.ll_annex);
        tvAnnexName = findViewById(R.id.tv_annex_name);
        tvAnnexSize = findViewById(R.id.tv_annex_size);
        tvApprover = findViewById(R.id.tv_approver);
        tvCcTo = findViewById(R.id.tv_cc_to);
        tvReject = findViewById(R.id.tv_reject);
        tvSubmit = findViewById(R.id.tv_submit);
        llStatus = findViewById(R.id.ll_status);
        tvStatus = findViewById(R.id.tv_status);
        llAddress = findViewById(R.id.ll_address);
        tvAddress = findViewById(R.id.tv_address);
        tvAddressTag = findViewById(R.id.tv_address_tag);
        // Any value other than 1, including the missing-extra default of -1, shows the status
        // label instead of the action buttons.
        if (isPending == 1) {
            tvReject.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
        }
        getData();
        tvSubmit.setOnClickListener(v -> {
            // mStatus must be written before doSubmit, because doSubmit reads it when it builds
            // the request.
            mStatus = 1;
            doSubmit();
        });
        tvReject.setOnClickListener(v -> {
            mStatus = 2;
            doSubmit();
        });

    }

    private void doSubmit() {
        // doOnSubscribe shows the loading dialog and doFinally dismisses it, and doFinally runs on
        // success, on error and on disposal.
        ApiReporsitory.getInstance().attendanceApprovalUpdateApprovalStatus(mId, mStatus)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new AbsActivity.CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<Object> result) {
                        ToastManager.show(result.message);
                        // The event is posted before finish(), so subscribers receive code 18
                        // while this screen is still closing.
                        EventBus.getDefault().post(new MessageEvent(18));
                        finish();
                    }
                });

    }

    private void getData() {
        ApiReporsitory.getInstance().attendanceApprovalApprovalDetail(mId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<ClockInBean> result) {
                        // A response with null data leaves every view at its layout default.
                        if (result.data != null) {
                            dataObj = result.data;
                            initUi();
                        }
                    }
                });

    }

    private void initUi() {
        tvUsername.setText(dataObj.name);
        tvLeaveType.setText(dataObj.vacationName);
        tvDate.setText(dataObj.createTime);
        tvStartTime.setText(dataObj.startTime);
        tvEndTime.setText(dataObj.endTime);
        tvCause.setText(dataObj.vacationReason);
        tvApprover.setText(dataObj.approvers);
        tvCcTo.setText(dataObj.copyApprovers);
        // The duration is joined to a unit word. For example, a duration of 2 with unit 1 shows
        // "2小时", and a duration of 3 with any other unit shows "3天".
        tvNum.setText(dataObj.vacationDuration + (dataObj.unit == 1 ? "小时" : "天"));
        // The address row appears only for vacationType 3 or 4, and its label reuses vacationName
        // followed by "地点：".
        if (dataObj.vacationType == 3 || dataObj.vacationType == 4) {
            llAddress.setVisibility(View.VISIBLE);
            tvAddressTag.setText(dataObj.vacationName + "地点：");
            tvAddress.setText(dataObj.address);
        }
        Glide.with(this).load(dataObj.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
        // The attachment row stays hidden unless fileUrl is non-null and non-empty. When it shows,
        // a tap opens the common picture-preview container with that URL.
        if (dataObj.fileUrl != null && !"".equals(dataObj.fileUrl)) {
            llAnnex.setVisibility(View.VISIBLE);
            tvAnnexName.setText(dataObj.fileName);
            tvAnnexSize.setText(dataObj.fileSize);
            Glide.with(this).load(dataObj.fileUrl).into(ivAnnex);
            llAnnex.setOnClickListener(v ->
                    startActivity(ActivityUtil.getCommonContainerActivityWidthStr(ApprovalDetailActivity.this, BaseContainerActivity.PAGE_PICTURE_PREVIEW, dataObj.fileUrl)));
        }
        // Status 0, 1 and 2 each set their own text, color and background; any other status value
        // leaves the label as the layout defines it.
        if (isPending != 1) {
            llStatus.setVisibility(View.VISIBLE);
            if (dataObj.status == 0) {
                tvStatus.setText("未审批");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_999999_with_10));
            } else if (dataObj.status == 1) {
                tvStatus.setText("已同意");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_light_green_with_10));
            } else if (dataObj.status == 2) {
                tvStatus.setText("已驳回");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_light_juce_with_10));
            }
        }
    }
}

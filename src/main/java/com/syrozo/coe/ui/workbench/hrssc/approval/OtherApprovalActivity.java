/*
 * Collects and submits an approval request whose kind comes from the "routePath" extra, with
 * "mTitle" supplying the on-screen wording. main binds the views and sets up the two time pickers
 * and the approver and copy-user lists. Each picker stores its choice in fields and calls
 * computeTime, which sets hourDifference. Approvers and copy users come back from
 * ApproverListActivity through onActivityResult. An attachment goes through requestPermission,
 * then chooseImg, then uploadAnnex, which stores its url, name and size; the submit click checks
 * the shared fields in order, posts one parameter map and finishes on success.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.bean.workbench.ApprovalBean;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.hrssc.adapter.ApprovalPersonAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.DateUtils;
import com.syrozo.coe.widget.ItemDragHelperCallback;
import com.syrozo.coe.widget.SnackBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A single onClick handles submit, attachment select and attachment cancel by view id, while the
 * two time fields use their own lambdas.
 */
public class OtherApprovalActivity extends AbsActivity implements View.OnClickListener{

    private String mTitle;
    private String routePath;
    private TextView tvLeaveStartTime,tvLeaveEndTime,tvLeaveHours,tvCcTo,tvApprover,
            tvAnnexSelect,tvAnnexName,tvAnnexSize,tvSubmit,tvLeaveUnit,tvTimeTag,tvAddressTag;
    private EditText etContent, etAddress;
    /**
     * Both time fields build into this one field, and the custom layout's buttons read the field
     * when tapped, so they act on whichever picker was built most recently.
     */
    TimePickerView pvTime;
    /**
     * Raw picked dates, used only by computeTime for ordering and the duration; the server gets
     * the formatted startTime and endTime strings instead.
     */
    private Date startDate, endDate;
    private OptionsPickerView pvOptions;
    private RecyclerView recyclerViewApprover, recyclerViewCcTo;
    List<String> mSelected=new ArrayList<>();
    /**
     * Both lists are handed to their adapters as-is, so adding or removing entries followed by
     * notifyDataSetChanged is what updates the chips; the same list objects go into the submit
     * parameters.
     */
    List<ClockInBean> approvalUsers = new ArrayList<>();
    List<ClockInBean> copyUsers = new ArrayList<>();
    private ApprovalPersonAdapter mAdapter, mCopyAdapter;
    private LinearLayout llAnnex,llAddress;
    private ImageView ivAnnex, ivAnnexCancel;
    /**
     * These three attachment fields are null until an upload succeeds, and the cancel button
     * resets them to the empty string.
     */
    private String pathUrl; //图片链接
    private String fileName; //图片名称
    private String fileSize; //图片大小
    /**
     * Written only by computeTime; null means no valid range yet, and the submit click refuses to
     * continue while it is null.
     */
    private String hourDifference; //差值
    private String startTime;//开始日期
    private String endTime;//结束日期
    private List<ApprovalBean> vacationList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chuchai_waichu;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // routePath must be present: it is dereferenced with equals here, in onActionClick and on
        // submit.
        mTitle = getIntent().getStringExtra("mTitle");
        routePath = getIntent().getStringExtra("routePath");
        setHeadTitle(mTitle);
        setHeadRightImg(R.mipmap.icon_history);
        tvLeaveStartTime = findViewById(R.id.tv_leave_start_time);
        tvLeaveEndTime = findViewById(R.id.tv_leave_end_time);
        tvLeaveHours = findViewById(R.id.tv_leave_hours);
        tvCcTo = findViewById(R.id.tv_cc_to);
        etContent = findViewById(R.id.et_content);
        etAddress = findViewById(R.id.et_address);
        llAddress = findViewById(R.id.ll_address);
        tvApprover  = findViewById(R.id.tv_approver);
        recyclerViewApprover = findViewById(R.id.recyclerView_approver);
        recyclerViewCcTo = findViewById(R.id.recyclerView_cc_to);
        tvLeaveStartTime = findViewById(R.id.tv_leave_start_time);
        tvLeaveEndTime = findViewById(R.id.tv_leave_end_time);
        tvAnnexSelect = findViewById(R.id.tv_annex_select);
        llAnnex = findViewById(R.id.ll_annex);
        ivAnnex = findViewById(R.id.iv_annex);
        tvAnnexName = findViewById(R.id.tv_annex_name);
        tvAnnexSize = findViewById(R.id.tv_annex_size);
        ivAnnexCancel = findViewById(R.id.iv_annex_cancel);
        tvAddressTag = findViewById(R.id.tv_address_tag);
        tvTimeTag = findViewById(R.id.tv_time_tag);
        tvSubmit = findViewById(R.id.tv_submit);

        // The hint and both row labels are built by appending fixed text to mTitle, so one layout
        // serves each request kind.
        etContent.setHint("请输入"+mTitle+"事由");

        tvAddressTag.setText(mTitle + "地点");

        tvTimeTag.setText(mTitle + "时长");

        // The overtime route hides the address row; the submit check skips the address for the
        // same path, so the two conditions must stay in step.
        if(routePath.equals("/app/work/hr_ssc/approval/workOvertime")){
            llAddress.setVisibility(View.GONE);
        }


        //开始日期
        tvLeaveStartTime.setOnClickListener(v -> {
            closePan();
            // A fresh Calendar is used each time, so the picker opens at the current time rather
            // than at the previous selection.
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Both the formatted string and the Date are kept; computeTime then recomputes
                    // the duration, which only happens once the end date is also set.
                    startTime = CommonUtils.getTime2(date);
                    tvLeaveStartTime.setText(startTime);
                    startDate = date;
                    computeTime();
                }
            }).setDate(calendar).setLayoutRes(R.layout.pickerview_custom_time, layout -> {
                        TextView tvCancel = layout.findViewById(R.id.btnCancel);
                        TextView tvSubmit = layout.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(view -> pvTime.dismiss());
                        tvSubmit.setOnClickListener(view -> {
                            // returnData makes the picker call onTimeSelect with the current wheel
                            // values, and only then is it dismissed; cancel dismisses without any
                            // callback.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });

        //结束日期
        tvLeaveEndTime.setOnClickListener(v -> {
            closePan();
            Calendar calendar = Calendar.getInstance();
            // Same picker setup as the start field, but it writes endTime and endDate instead.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endTime = CommonUtils.getTime2(date);
                    tvLeaveEndTime.setText(endTime);
                    endDate = date;
                    computeTime();
                }
            }).setDate(calendar).setLayoutRes(R.layout.pickerview_custom_time, layout -> {
                        TextView tvCancel = layout.findViewById(R.id.btnCancel);
                        TextView tvSubmit = layout.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(view -> pvTime.dismiss());
                        tvSubmit.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();

        });

        // Run after the views are bound, since both methods use the RecyclerViews found above.
        setApprovalPerson();
        setApprovalCopyPerson();
        tvSubmit.setOnClickListener(this);
        tvAnnexSelect.setOnClickListener(this);
        ivAnnexCancel.setOnClickListener(this);
    }

    /**
     * The approver chips wrap in a flexbox, and the ItemTouchHelper is passed to the adapter (mode
     * 1) so the adapter can start drags. A delete removes the entry by position, and "add" opens
     * ApproverListActivity with the current selection under request code 1001.
     */
    private void setApprovalPerson(){
        //审批人
        recyclerViewApprover.setLayoutManager(new FlexboxLayoutManager(this));
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerViewApprover);
        mAdapter = new ApprovalPersonAdapter(approvalUsers, helper, 1);
        mAdapter.setListener(new ApprovalPersonAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                approvalUsers.remove(position);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onAddPerson(View view) {
                Intent intent = new Intent(OtherApprovalActivity.this, ApproverListActivity.class);
                // The cast is needed because the field is declared as List; the ArrayList behind
                // it is Serializable.
                intent.putExtra("selectedUserList", (Serializable) approvalUsers);
                startActivityForResult(intent, 1001);
            }
        });
        // Each chip gets half of dp10 on every side, so two neighbours end up a full dp10 apart
        // (for example 5 + 5 when dp10 is 10 pixels).
        recyclerViewApprover.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = AppContext.dp10 / 2;
                outRect.right = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
                outRect.bottom = AppContext.dp10 / 2;
            }
        });
        recyclerViewApprover.setAdapter(mAdapter);
    }

    /**
     * Mirrors the approver setup for copy users: adapter mode 2 and request code 1002.
     */
    private void setApprovalCopyPerson(){
        //抄送人
        recyclerViewCcTo.setLayoutManager(new FlexboxLayoutManager(this));
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerViewCcTo);
        mCopyAdapter = new ApprovalPersonAdapter(copyUsers, helper, 2);
        mCopyAdapter.setListener(new ApprovalPersonAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                copyUsers.remove(position);
                mCopyAdapter.notifyDataSetChanged();
            }
            @Override
            public void onAddPerson(View view) {
                Intent intent = new Intent(OtherApprovalActivity.this, ApproverListActivity.class);
                intent.putExtra("selectedUserList", (Serializable) copyUsers);
                startActivityForResult(intent, 1002);
            }
        });
        recyclerViewCcTo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = AppContext.dp10 / 2;
                outRect.right = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
                outRect.bottom = AppContext.dp10 / 2;
            }
        });
        recyclerViewCcTo.setAdapter(mCopyAdapter);
    }


    /**
     * Does nothing until both dates exist. If the start is strictly after the end it shows a toast
     * and clears both the duration and its label, which also blocks submit; equal times pass
     * because after is strict. Otherwise DateUtils.getTimeDifference turns the two Calendars into
     * the text shown and sent as vacationDuration.
     */
    private void computeTime(){

        if (startDate != null && endDate != null){
            if(startDate.after(endDate)){
                ToastManager.show("开始时间必须小于结束时间");
                hourDifference = null;
                tvLeaveHours.setText(hourDifference);
                return;
            }

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            Calendar satrCalendar = Calendar.getInstance();
            satrCalendar.setTime(startDate);
            hourDifference = DateUtils.getTimeDifference(satrCalendar, endCalendar,1);
            tvLeaveHours.setText(hourDifference);
        }
    }




    @Override
    public void onActionClick() {
        super.onActionClick();
        // The history page id uses the same route-to-number mapping as vacationType on submit:
        // goOut is 3, workOvertime is 2, evection is 4, and any other route is 0.
        startActivity(ActivityUtil.getCommonContainerActivityWidthId(this, BaseContainerActivity.PAGE_APPROVAL_HISTORY,
                routePath.equals("/app/work/hr_ssc/approval/goOut")?3
                        :routePath.equals("/app/work/hr_ssc/approval/workOvertime")?2
                        :routePath.equals("/app/work/hr_ssc/approval/evection")?4:0));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_annex_select:
                closePan();
                // The picker is not opened directly; requestPermission opens it only after both
                // permissions are granted.
                requestPermission(v);
                break;
            case R.id.iv_annex_cancel:
                // Resetting to the empty string makes the submit step leave out the attachment
                // fields.
                llAnnex.setVisibility(View.GONE);
                pathUrl = "";
                fileName = "";
                fileSize = "";
                break;
            case R.id.tv_submit:
                // Validation runs in a fixed order (address, start, end, range, approvers), and
                // the first failure shows a toast and returns without sending anything.
                String address = etAddress.getText().toString().trim();

                // 加班不需要填写地点
                if(!routePath.equals("/app/work/hr_ssc/approval/workOvertime") && "".equals(address)){
                    ToastManager.show("请输入"+mTitle+"地点");
                    return;
                }

                if(startTime == null || "".equals(startTime)){
                    ToastManager.show("请选择开始时间");
                    return;
                }

                if(endTime == null || "".equals(endTime)){
                    ToastManager.show("请选择结束时间");
                    return;
                }

                // Both dates are known to be picked at this point, so the null here is the one
                // computeTime sets when the start comes after the end.
                if(hourDifference == null){
                    ToastManager.show("开始时间必须小于结束时间");
                    return;
                }

                if(approvalUsers.size()==0){
                    ToastManager.show("请选择审批人");
                    return;
                }

                // The reason is trimmed but not required, so an empty string may be sent.
                String vacationReason = etContent.getText().toString().trim();

                HashMap<String, Object> params = new HashMap<>();


                // vacationType and address depend on the route; overtime sends no address, and an
                // unrecognised route sends neither key.
                if(routePath.equals("/app/work/hr_ssc/approval/goOut")){
                    params.put("vacationType", 3);
                    params.put("address",address);
                }else if(routePath.equals("/app/work/hr_ssc/approval/workOvertime")){
                    params.put("vacationType", 2);
                }else if(routePath.equals("/app/work/hr_ssc/approval/evection")){
                    params.put("vacationType", 4);
                    params.put("address",address);
                }

                params.put("startTime", startTime);
                params.put("endTime", endTime);
                params.put("vacationDuration", hourDifference);
                // The unit is always sent as 1.
                params.put("unit", 1);
                params.put("vacationReason", vacationReason);
                params.put("approvalUsers", approvalUsers);
                // copyUsers is added only when non-empty, whereas approvalUsers is always present
                // because the check above ensures it has at least one entry.
                if(copyUsers.size()>0){
                    params.put("copyUsers",copyUsers);
                }

                // Attachment fields are sent unless pathUrl is the empty string that the cancel
                // button sets.
                if(!"".equals(pathUrl)) {
                    params.put("fileUrl",pathUrl);
                    params.put("fileName",fileName);
                    params.put("fileSize",fileSize);
                }

                // The call is bound to the activity lifecycle; the loading dialog shows on
                // subscribe and doFinally hides it on success, error or disposal. On success the
                // server's message is shown and the form closes.
                ApiReporsitory.getInstance().attendanceApprovalApprovalApplication(params)
                        .compose(bindToLifecycle())
                        .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                        .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                        .subscribe(new CommonObserver<HttpResult<Object>>() {
                            @Override
                            public void onNext(HttpResult<Object> result) {

                                ToastManager.show(result.message);
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result appends exactly one user; this code does not check for duplicates, so the
        // chosen list screen receives the current selection.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ClockInBean userBean = (ClockInBean) data.getSerializableExtra("userBean");
            approvalUsers.add(userBean);
            mAdapter.notifyDataSetChanged();
        }else if (requestCode == 1002 && resultCode == RESULT_OK) {
            ClockInBean userBean = (ClockInBean) data.getSerializableExtra("userBean");
            copyUsers.add(userBean);
            mCopyAdapter.notifyDataSetChanged();
        }else if (requestCode == 1 && resultCode == RESULT_OK) {
            // 图片选择结果
            List<String> mSelected = Matisse.obtainPathResult(data);
            uploadAnnex(new File(mSelected.get(0)));
        }
    }

    private void uploadAnnex(File annex){
        // The upload is disposed when the activity is destroyed. The fields are copied only when
        // data is non-null, and the preview row appears only for a non-empty url, which Glide then
        // loads into ivAnnex.
        ApiReporsitory.getInstance()
                .uploadAdmin(annex)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {
                        if(result.data!=null) {
                            pathUrl = result.data.pathUrl;
                            fileName = result.data.fileName;
                            fileSize = result.data.fileSize;
                            if(!"".equals(pathUrl)) {
                                llAnnex.setVisibility(View.VISIBLE);
                                tvAnnexName.setText(fileName);
                                tvAnnexSize.setText(fileSize);
                                Glide
                                        .with(OtherApprovalActivity.this)
                                        .load(pathUrl)
                                        .into(ivAnnex);

                            }
                        }
                    }
                });
    }



    private void requestPermission(View view){
        // Each missing permission gets an explanation snackbar before the system prompt: one for
        // camera, one for storage, or both together. No snackbar is shown when both are already
        // granted.
        boolean isOpenCamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean isOpenS = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if(!isOpenCamera&&!isOpenS) {
            SnackBarUtil.show(this, view, "相机权限说明：","用于拍照、扫码、上传图片等场景","存储权限说明","用于APP写入/下载/保存/读取视频、图片、文件等信息");
        }else if(isOpenCamera&&!isOpenS) {
            SnackBarUtil.show(this, view, "存储权限说明：","用于APP写入/下载/保存/读取视频、图片、文件等信息","","");
        }else if(!isOpenCamera&&isOpenS) {
            SnackBarUtil.show(this, view, "相机权限说明：","用于拍照、扫码、上传图片等场景","","");
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined result. When both permissions are granted the
        // picker opens; a denial that cannot be asked again leads to the settings dialog; any
        // other denial does nothing.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    // The explanation snackbar is removed as soon as the user answers, whatever
                    // the outcome.
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        chooseImg();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        openPermissionsDialog();
                    }
                });
    }

    private void chooseImg(){
        // The picker allows a single image, with camera capture stored through the app's
        // FileProvider authority. Its result arrives in onActivityResult under request code 1.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false) // 选择 mimetype 的类型（全部、视频和图片）
                .countable(true)  // true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.syrozo.coe.fileprovider", "coe"))
                .maxSelectable(1)  // 可选的最大数
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)  // 缩放比例
                .showSingleMediaType(true)  // 选择单种类型的资源
                .imageEngine(new GlideEngine())  //加载引擎
                .forResult(1);  // 跳转
    }

    /**
     * Offers a shortcut to this app's system settings page. Its request code 0 is not handled in
     * onActivityResult, so returning from settings changes nothing until the user taps select
     * again.
     */
    private void openPermissionsDialog() {
        final android.app.AlertDialog.Builder normalDialog = new android.app.AlertDialog.Builder(this);
        normalDialog.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        normalDialog.setPositiveButton("去手动授权",
                (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent,0);
                });
        normalDialog.setNegativeButton("取消", null);
        normalDialog.show();
    }


}

/*
 * Collects and submits a leave request: a leave type from a list fetched from the server, a start
 * and end time, approvers, optional cc recipients, a reason and an optional image attachment. The
 * chosen type sets mUnit, which controls the picker columns, the time string format, the duration
 * calculation and the unit label. Both time pickers feed computeTime, which sets hourDifference
 * only when the start is not after the end. Approver and cc lists grow through results from
 * ApproverListActivity. The attachment is picked after a permission request and uploaded at once,
 * and its returned url, name and size are kept until submit.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.syrozo.coe.widget.SmartHintTextView;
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
import java.util.Map;

public class AskForLeaveActivity extends AbsActivity implements View.OnClickListener {

    private SmartHintTextView tvLeaveType;
    private TextView tvLeaveStartTime;
    private TextView tvLeaveEndTime;
    private TextView tvLeaveHours;
    private TextView tvLeaveUnit;
    private TextView tvCcTo;
    private EditText etContent;
    private RecyclerView recyclerViewApprover;
    private RecyclerView recyclerViewCcTo;
    private ApprovalPersonAdapter mAdapter;
    private ApprovalPersonAdapter mCopyAdapter;
    private TextView tvAnnexSelect;
    private LinearLayout llAnnex;
    private ImageView ivAnnex;
    private TextView tvAnnexName;
    private TextView tvAnnexSize;
    private ImageView ivAnnexCancel;
    private TextView tvSubmit;
    /**
     * Backing lists of the two adapters; the adapters, the delete callbacks and onActivityResult
     * all change these same instances, and the submit body sends them as they are.
     */
    List<ClockInBean> approvalUsers = new ArrayList<>();
    List<ClockInBean> copyUsers = new ArrayList<>();
    /**
     * Attachment data returned by the upload; the cancel button resets all three to empty strings,
     * so submit then leaves the file fields out.
     */
    private String pathUrl;
    private String fileName;
    private String fileSize;
    /**
     * Formatted strings that are shown and sent; the format depends on mUnit at the moment of
     * picking.
     */
    private String startTime;
    private String endTime;
    /**
     * Duration text from DateUtils; null means "not yet computed or start after end", and submit
     * refuses a null value.
     */
    private String hourDifference;
    /**
     * Raw picked dates, kept apart from the strings so computeTime can compare them directly.
     */
    private Date startDate;
    private Date endDate;
    private String mLeaveTypeName;
    /**
     * Id of the chosen leave type; 0 is treated by submit as "no type chosen".
     */
    private int mLeaveType;
    /**
     * Unit of the chosen type: the label shows hours for 1 and days for 2. It starts at 0 until a
     * type is picked.
     */
    private int mUnit;
    /**
     * Shared by both time pickers; the Cancel and Submit lambdas read this field, so they act on
     * whichever picker was built last.
     */
    TimePickerView pvTime;
    /**
     * Stays null until the fetch returns data; selectApprovalType then shows nothing.
     */
    private List<ApprovalBean> vacationList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_for_leave;
    }

    /**
     * Binds the views, starts the leave type fetch, builds the two time pickers lazily on click,
     * and sets up the approver and cc lists.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle(getIntent().getStringExtra("mTitle"));
        setHeadRightImg(R.mipmap.icon_history);
        tvLeaveType = findViewById(R.id.tv_leave_type);
        tvLeaveStartTime = findViewById(R.id.tv_leave_start_time);
        tvLeaveEndTime = findViewById(R.id.tv_leave_end_time);
        tvLeaveHours = findViewById(R.id.tv_leave_hours);
        tvLeaveUnit = findViewById(R.id.tv_leave_unit);
        tvCcTo = findViewById(R.id.tv_cc_to);
        etContent = findViewById(R.id.et_content);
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
        tvSubmit = findViewById(R.id.tv_submit);
        // Runs the fetch first so the type list is usually loaded before the user taps the type
        // field.
        getVacationList();
        tvLeaveStartTime.setOnClickListener(view -> {
            closePan();
            // Times depend on the type's unit, so picking a time is blocked until a type has been
            // chosen.
            if (mLeaveTypeName == null) {
                ToastManager.show("请先选择请假类型");
                return;
            }
            // The picker opens on the current moment each time, not on a previously chosen start.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Day-based types (unit 2) use getTime3 and all others use getTime2; the
                    // day-based case hides the hour and minute columns below.
                    if (mUnit == 2) {
                        startTime = CommonUtils.getTime3(date);
                    } else {
                        startTime = CommonUtils.getTime2(date);
                    }
                    tvLeaveStartTime.setText(startTime);
                    startDate = date;
                    computeTime();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
                                // returnData makes the picker call onTimeSelect with the current
                                // wheel value; dismiss alone would discard the choice.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, mUnit == 1, mUnit == 1, false})
                    .setLineSpacingMultiplier(2.0f).setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            // The type array below always shows year, month and day, adds hour and minute only for
            // unit 1, and never shows seconds.
            pvTime.show();
        });
        // Mirror of the start picker, writing endTime and endDate instead; it recomputes the
        // duration the same way.
        tvLeaveEndTime.setOnClickListener(view -> {
            closePan();
            if (mLeaveTypeName == null) {
                ToastManager.show("请先选择请假类型");
                return;
            }
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (mUnit == 2) {
                        endTime = CommonUtils.getTime3(date);
                    } else {
                        endTime = CommonUtils.getTime2(date);
                    }
                    tvLeaveEndTime.setText(endTime);
                    endDate = date;
                    computeTime();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, mUnit == 1, mUnit == 1, false})
                    .setLineSpacingMultiplier(2.0f).setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            pvTime.show();
        });
        // Both list setups must run before any activity result arrives, since onActivityResult
        // calls notifyDataSetChanged on mAdapter and mCopyAdapter.
        setApprovalPerson();
        setApprovalCopyPerson();
        tvSubmit.setOnClickListener(this);
        tvLeaveType.setOnClickListener(this);
        tvAnnexSelect.setOnClickListener(this);
        ivAnnexCancel.setOnClickListener(this);
    }


    /**
     * Fetches the selectable leave types with a loading dialog shown from subscribe until the
     * stream ends. It is bound to the lifecycle, so it stops if the screen closes.
     */
    private void getVacationList() {
        ApiReporsitory.getInstance()
                .attendanceApprovalVacationList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<ApprovalBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ApprovalBean>> result) {
                        // A response without data leaves vacationList as it was, so the type
                        // picker stays unavailable.
                        if (result.data != null) {
                            vacationList = result.data;
                        }
                    }
                });
    }

    /**
     * Sets up the approver chips: Flexbox wraps them across lines, and an ItemTouchHelper with
     * ItemDragHelperCallback is attached. The adapter gets the helper and the mode value 1, where
     * the cc list passes 2.
     */
    private void setApprovalPerson() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        recyclerViewApprover.setLayoutManager(manager);

        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerViewApprover);
        mAdapter = new ApprovalPersonAdapter(approvalUsers, touchHelper, 1);
        mAdapter.setListener(new ApprovalPersonAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes by adapter position from the shared list and redraws the whole list, so
                // later positions shift down by one.
                approvalUsers.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPerson(View view) {
                Intent intent = new Intent(AskForLeaveActivity.this, ApproverListActivity.class);
                // Sends the current selection to the chooser screen; a chosen person comes back
                // under request code 1001.
                intent.putExtra("selectedUserList", (Serializable) approvalUsers);
                startActivityForResult(intent, 1001);
            }
        });
        // Each chip gets half of dp10 on every side, so two neighbouring chips end up a full dp10
        // apart.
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
     * Same setup as the approver list but bound to copyUsers, with mode value 2 and request code
     * 1002.
     */
    private void setApprovalCopyPerson() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        recyclerViewCcTo.setLayoutManager(manager);

        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerViewCcTo);
        mCopyAdapter = new ApprovalPersonAdapter(copyUsers, touchHelper, 2);
        mCopyAdapter.setListener(new ApprovalPersonAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                copyUsers.remove(position);
                mCopyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPerson(View view) {
                Intent intent = new Intent(AskForLeaveActivity.this, ApproverListActivity.class);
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
     * Does nothing until both dates exist. Equal dates pass because after() is false for them. For
     * example, a start of 10:00 and an end of 09:00 on the same day makes after() true, so the
     * duration is cleared and a toast is shown.
     */
    private void computeTime() {
        if (startDate != null && endDate != null) {
            if (startDate.after(endDate)) {
                ToastManager.show("开始时间必须小于结束时间");
                hourDifference = null;
                tvLeaveHours.setText(null);
                return;
            }
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(endDate);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(startDate);
            // The calculation and its text format come from DateUtils with the current unit; the
            // result is stored for submit and shown as it is.
            hourDifference = DateUtils.getTimeDifference(calendar1, calendar2, mUnit);
            tvLeaveHours.setText(hourDifference);
        }
    }

    /**
     * The header's right icon (history) opens the approval history page inside the shared
     * container activity.
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        startActivity(ActivityUtil.getCommonContainerActivityWidthId(this, BaseContainerActivity.PAGE_APPROVAL_HISTORY, 1));
    }

    /**
     * Routes the submit, leave type, attachment select and attachment cancel clicks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // shows: type, start, end, valid duration, then at least one approver.
                if (mLeaveType == 0) {
                    ToastManager.show("请选择请假类型");
                } else if (startTime == null || "".equals(startTime)) {
                    ToastManager.show("请选择开始时间");
                } else if (endTime == null || "".equals(endTime)) {
                    ToastManager.show("请选择结束时间");
                } else if (hourDifference == null) {
                    ToastManager.show("开始时间必须小于结束时间");
                } else if (approvalUsers.size() == 0) {
                    ToastManager.show("请选择审批人");
                } else {
                    String extra = etContent.getText().toString().trim();
                    Map<String, Object> bodyMap = new HashMap<>();
                    bodyMap.put("vacationType", 1);
                    bodyMap.put("startTime", startTime);
                    bodyMap.put("endTime", endTime);
                    bodyMap.put("vacationDuration", hourDifference);
                    bodyMap.put("unit", mUnit);
                    bodyMap.put("vacationReason", extra);
                    bodyMap.put("type", mLeaveType);
                    bodyMap.put("approvalUsers", approvalUsers);
                    // Cc recipients are optional; an empty list is left out of the body rather
                    // than sent empty.
                    if(copyUsers.size()>0){
                        bodyMap.put("copyUsers", copyUsers);
                    }
                    // File fields are sent only together and only when an upload produced a
                    // non-empty url; after a cancel, pathUrl is "" and they are skipped.
                    if(pathUrl != null && !"".equals(pathUrl)){
                        bodyMap.put("fileUrl", pathUrl);
                        bodyMap.put("fileName", fileName);
                        bodyMap.put("fileSize", fileSize);
                    }
                    // Posts the request with a loading dialog; on a response it shows the server
                    // message and closes the screen.
                    ApiReporsitory.getInstance()
                            .attendanceApprovalApprovalApplication(bodyMap)
                            .compose(bindToLifecycle())
                            .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                            .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                            .subscribe(new CommonObserver<HttpResult<Object>>() {
                                @Override
                                public void onNext(HttpResult<Object> result) {
                                    ToastManager.show(result.message);
                                    finish();
                                }
                            })
                    ;
                }
                break;
            case R.id.tv_leave_type:
                closePan();
                selectApprovalType();
                break;
            case R.id.tv_annex_select:
                closePan();
                requestPermission(view);
                break;
            // Hides the attachment row and clears its data, so a later submit carries no file.
            case R.id.iv_annex_cancel:
                llAnnex.setVisibility(View.GONE);
                pathUrl = "";
                fileName = "";
                fileSize = "";
                break;
        }
    }

    private OptionsPickerView pvOptions;
    /**
     * Shows a one-column picker over the fetched types; it returns silently when the list is
     * missing or empty.
     */
    private void selectApprovalType() {
        ArrayList<ApprovalBean> options1Items = new ArrayList<>();
        if (vacationList != null) {
            options1Items.addAll(vacationList);
        }
        // Covers both the null case and an empty server list, since both leave options1Items
        // empty.
        if (options1Items.size() <= 0) {
            return;
        }
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                mLeaveTypeName = options1Items.get(options1).getPickerViewText();
                tvLeaveType.setText(mLeaveTypeName);
                mLeaveType = options1Items.get(options1).id;
                // Compares against the previous unit so times chosen under another unit are not
                // kept, because their format and precision would no longer match.
                int oldUnit = mUnit;
                mUnit = options1Items.get(options1).unit;
                // Clears both strings, both dates, the duration and their views. For example,
                // moving from an hourly type (1) to a daily one (2) forces both times to be picked
                // again.
                if (mUnit != oldUnit) {
                    startTime = null;
                    endTime = null;
                    startDate = null;
                    endDate = null;
                    hourDifference = null;
                    tvLeaveStartTime.setText(null);
                    tvLeaveEndTime.setText(null);
                    tvLeaveHours.setText(null);
                }
                // Only units 1 and 2 change the label; any other value leaves the previous text.
                if(mUnit == 1){
                    tvLeaveUnit.setText("小时");
                } else if(mUnit == 2){
                    tvLeaveUnit.setText("天");
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(view -> pvOptions.dismiss());
                    tvSubmit.setOnClickListener(view -> {
                        // returnData triggers onOptionsSelect with the selected row before the
                        // picker closes.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .build();
        // The items' getPickerViewText supplies each row's label, the same text stored in
        // mLeaveTypeName.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Handles three request codes: 1001 adds one approver, 1002 adds one cc recipient, and 1 is
     * the image picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ClockInBean userBean = (ClockInBean) data.getSerializableExtra("userBean");
            approvalUsers.add(userBean);
            mAdapter.notifyDataSetChanged();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            ClockInBean userBean = (ClockInBean) data.getSerializableExtra("userBean");
            copyUsers.add(userBean);
            mCopyAdapter.notifyDataSetChanged();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker allows at most one item, so only the first path is taken and uploaded.
            List<String> filepathList = Matisse.obtainPathResult(data);
            uploadAnnex(new File(filepathList.get(0)));
        }
    }
    /**
     * Uploads the picked file right away, bound until DESTROY. The response's url, name and size
     * are stored for submit, and the attachment row is shown with a Glide preview.
     */
    private void uploadAnnex(File annex) {
        ApiReporsitory.getInstance()
                .uploadAdmin(annex)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> result) {
                        if (result.data != null) {
                            pathUrl = result.data.pathUrl;
                            fileName = result.data.fileName;
                            fileSize = result.data.fileSize;
                            // The row appears only for a non-empty url, so a response with an
                            // empty url leaves the attachment hidden.
                            if(!"".equals(pathUrl)){
                                llAnnex.setVisibility(View.VISIBLE);
                                tvAnnexName.setText(fileName);
                                tvAnnexSize.setText(fileSize);
                                Glide.with(AskForLeaveActivity.this).load(pathUrl).into(ivAnnex);
                            }
                        }
                    }
                });
    }

    /**
     * Shows an explanation snackbar for whichever of camera and storage is not yet granted, and
     * shows none when both are granted. It then asks for both permissions together.
     */
    private void requestPermission(View view) {
        int permissionCamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCamera != PackageManager.PERMISSION_GRANTED && permissionStorage != PackageManager.PERMISSION_GRANTED) {
            String title = "相机权限说明：";
            String message = "用于拍照、扫码、上传图片等场景";
            String title2 = "存储权限说明";
            String message2 = "用于APP写入/下载/保存/读取视频、图片、文件等信息";
            SnackBarUtil.show(this, view, title, message, title2, message2);
        } else if (permissionCamera == PackageManager.PERMISSION_GRANTED && permissionStorage != PackageManager.PERMISSION_GRANTED) {
            String title = "存储权限说明：";
            String message = "用于APP写入/下载/保存/读取视频、图片、文件等信息";
            SnackBarUtil.show(this, view, title, message, "", "");
        } else if (permissionCamera != PackageManager.PERMISSION_GRANTED && permissionStorage == PackageManager.PERMISSION_GRANTED) {
            String title = "相机权限说明：";
            String message = "用于拍照、扫码、上传图片等场景";
            SnackBarUtil.show(this, view, title, message, "", "");
        }

        // requestEachCombined emits one combined result: granted only when every permission is
        // granted, and rationale set when any denied one can still be asked.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    SnackBarUtil.dis();
                    // The snackbar is dismissed first whatever the outcome. A plain denial that
                    // can be asked again does nothing else.
                    if (permission.granted) {
                        // 用户已经同意该权限
                        chooseImg();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        openPermissionsDialog();
                    }
                });
    }

    /**
     * Opens the image picker for a single image, with the camera available through the app's
     * FileProvider authority; the result comes back with request code 1.
     */
    private void chooseImg() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.syrozo.coe.fileprovider", "coe"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(1);
    }

    /**
     * Offered only after a denial where Android will no longer prompt; the positive button opens
     * this app's system settings page.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Request code 0 is not handled in onActivityResult, so returning from settings
                // changes nothing until the user taps select again.
                startActivityForResult(intent, 0);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}

/*
 * Centred 300×160 dp dialog with a single text field, shared by both activities to enter or edit a
 * name. Callers set the title through the constructor and the prefilled text through setInitText
 * before show. onActivityCreated reads both. On confirm the dialog closes and passes the typed
 * text to mListener with id 1. Cancel only closes it. canCancel returns false.
 */
package com.syrozo.coe.ui.workbench.department.adddept;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welvovel.foundation.dialog.AbsDialogFragment;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

public class EnterDeptDialog extends AbsDialogFragment {
	private String mTitle;
	/**
	 * Empty by default, so the field starts blank unless setInitText was called before the dialog
	 * was shown.
	 */
	private String initText = "";
	private TextView mTitleText;
	private EditText mEditText;

	public EnterDeptDialog(String title) {
		mTitle = title;
	}

	public EnterDeptDialog() {
	}

	public void setInitText(String text) {
		initText = text;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_enter_dept;
	}

	@Override
	protected boolean canCancel() {
		return false;
	}

	@Override
	protected void setWindowAttributes(Window window) {
		WindowManager.LayoutParams params = window.getAttributes();
		params.height = DpUtil.dp2px(160);
		params.width = DpUtil.dp2px(300);
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
	}

	@Override
	protected int getDialogStyle() {
		return R.style.dialog2;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Recreated by the system: the title and mListener came only through the constructor and
		// setters and are gone, so a tap on confirm would throw on the null mListener.
		if (savedInstanceState != null) {
			dismiss();
			return;
		}
		mTitleText = findViewById(R.id.tv_title);
		mEditText = findViewById(R.id.et_dept);
		// An empty title keeps whatever text the layout already has.
		if (!TextUtils.isEmpty(mTitle)) {
			mTitleText.setText(mTitle);
		}
		if (!TextUtils.isEmpty(initText)) {
			mEditText.setText(initText);
		}
		findViewById(R.id.tv_enter).setOnClickListener(v -> {
			// The text is read before dismiss, and the listener runs after the dialog is closed.
			String data = mEditText.getText().toString();
			dismiss();
			mListener.onClick(1, data);
		});
		findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
	}
}

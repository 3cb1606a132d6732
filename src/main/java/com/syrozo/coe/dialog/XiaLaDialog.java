/*
 * Small dialog with two options, reported to PriorityListener as type 1 or type 2 before it
 * closes. The type passed in marks the current choice. onCreateView sets tv_type to the matching
 * label and colors the chosen option green and the other one black. setUiBeforShow sets the header
 * title and makes the back icon close the dialog without calling the listener.
 */
package com.syrozo.coe.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.coe.R;

public class XiaLaDialog extends BaseDialog<XiaLaDialog> {

    private Context context;
    private TextView tvUnExpired;
    private TextView tvExpired;
    private PriorityListener listener;
    private TextView tv_type;
    private ImageView iv_head_back;
    private TextView tv_head_title;
    private int type;

    /**
     * @param context 上下文
     */
    public XiaLaDialog(Context context, int type, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_xiala, null);
        tvUnExpired = inflate.findViewById(R.id.tv_un_expired);
        tvExpired = inflate.findViewById(R.id.tv_expired);
        tv_type = inflate.findViewById(R.id.tv_type);
        iv_head_back = inflate.findViewById(R.id.iv_head_back);
        tv_head_title = inflate.findViewById(R.id.tv_head_title);
        // Only 1 and 2 are handled; any other type leaves tv_type and both colors as the layout
        // defines them.
        if (type == 1) {
            tv_type.setText("未过期");
            // Type 1 highlights tvUnExpired; type 2 below swaps the two colors.
            tvUnExpired.setTextColor(mContext.getResources().getColor(R.color.green));
            tvExpired.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (type == 2) {
            tv_type.setText("已过期");
            tvUnExpired.setTextColor(mContext.getResources().getColor(R.color.black));
            tvExpired.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        iv_head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_head_title.setText("我的课程");
        // These codes match the type values checked in onCreateView, so a caller can pass the
        // reported value back in to show it as selected.
        tvUnExpired.setOnClickListener(v -> {
            listener.refreshPriorityUI(1);
            dismiss();
        });
        tvExpired.setOnClickListener(v -> {
            listener.refreshPriorityUI(2);
            dismiss();
        });
    }

    /**
     * 实现自定义界面的回调类
     */
    public interface PriorityListener {
        /**
         * Receives only 1 or 2; the listener is called without a null check, so it must be
         * non-null.
         */
        void refreshPriorityUI(int type);
    }
}

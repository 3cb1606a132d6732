/*
 * Shows a confirm dialog with a message and a confirm button whose label the caller supplies.
 * onCreateView inflates the layout and fills both texts, then setUiBeforShow wires the two
 * buttons: cancel only dismisses, while confirm calls the caller's PriorityListener and then
 * dismisses.
 */
package com.syrozo.coe.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.coe.R;

public class CommonDialog extends BaseDialog<CommonDialog> {
    private Context context;
    private TextView tv_cancel;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_enter;
    private EditText et_content;
    private PriorityListener listener;//申明接口对象
    private String content;
    private String confirm;

    public CommonDialog(Context context, String content,String confirm, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width through BaseDialog.widthScale with a factor of 0.85 before the
        // view is returned.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_confirm, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_content = inflate.findViewById(R.id.tv_content);
        et_content = inflate.findViewById(R.id.et_content);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_enter = inflate.findViewById(R.id.tv_enter);

        // The confirm layout also holds a title and an input field; this dialog hides both and
        // shows only the message.
        tv_title.setVisibility(View.GONE);
        tv_content.setVisibility(View.VISIBLE);
        et_content.setVisibility(View.GONE);
        tv_content.setText(content);
        tv_enter.setText(confirm);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_cancel.setOnClickListener(view -> dismiss());
        // The listener is called before dismiss, so the caller's refresh runs on every confirm tap
        // and never on cancel.
        tv_enter.setOnClickListener(view -> {
            listener.refreshPriorityUI();
            dismiss();
        });
    }

    /**
     * Callback for the confirm button; it carries no data, only the fact that the user confirmed.
     */
    public interface PriorityListener {
        //申明需要处理的事件--子类必须重写
        void refreshPriorityUI();
    }
}

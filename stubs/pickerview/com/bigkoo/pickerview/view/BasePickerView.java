// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind): a small working replacement written from this app's calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * The picker's frame: a dimmed overlay added to the activity's content view, with the picker at
 * its bottom. A tap on the dimmed part dismisses it. The picker is either the app's own layout
 * (setLayoutRes) holding the wheels, or a plain bar with Cancel / OK above the wheels.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    private FrameLayout overlay;
    protected View contentView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
    }

    /** Hands the current selection to the select listener. */
    public abstract void returnData();

    protected WheelView createWheel(String idName) {
        WheelView wheel = new WheelView(context);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id != 0) wheel.setId(id);
        wheel.setTextSize(options.textSizeContent);
        wheel.setDividerColor(options.dividerColor);
        return wheel;
    }

    /** Builds the picker around the row of wheels; containerName is the id of their place in a custom layout. */
    protected void initViews(LinearLayout wheels, String containerName) {
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        ViewGroup.LayoutParams rowParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
            View box = id != 0 ? custom.findViewById(id) : null;
            if (box instanceof ViewGroup) ((ViewGroup) box).addView(wheels, rowParams);
            else if (custom instanceof ViewGroup) ((ViewGroup) custom).addView(wheels, rowParams);
            else panel.addView(wheels, rowParams);
            contentView = custom;
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(barButton("取消", v -> dismiss()),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView ok = barButton("确定", v -> {
                returnData();
                dismiss();
            });
            ok.setGravity(Gravity.END);
            bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            panel.addView(bar, rowParams);
            panel.addView(wheels, rowParams);
            contentView = panel;
        }
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView barButton(String text, View.OnClickListener click) {
        TextView button = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    protected LinearLayout createWheelRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    public void show() {
        if (isShowing()) return;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        // The overlay goes into the activity's content view, whereas the library by default adds
        // its picker to the window's decor view.
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // Removes the overlay at once, with no slide-out animation, and show adds it with no
        // slide-in; the library animates the picker in and out.
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public View findViewById(int id) {
        return overlay.findViewById(id);
    }
}

package com.syrozo.coe.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout tweaks.
 */
public class TabLayoutUtil {

    /**
     * Gives every tab view left and right margins in dp. The indicator is drawn across the tab
     * view, so this shortens the indicator and spaces the tabs. Runs after layout, so it also
     * works right after the tabs were created.
     */
    public static void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        tabs.post(() -> {
            if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
                return;
            }
            LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
            for (int i = 0; i < strip.getChildCount(); i++) {
                View child = strip.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
                    ((ViewGroup.MarginLayoutParams) lp).rightMargin = right;
                    child.setLayoutParams(lp);
                }
            }
            strip.requestLayout();
        });
    }
}

/*
 * Shows a snackbar that stays until dismissed, placed at the top of the screen and filled with a
 * custom layout of one or two title and tip pairs. The static field keeps the latest snackbar so
 * that dis can close it.
 */
package com.syrozo.coe.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.syrozo.coe.R;

public class SnackBarUtil {

    /**
     * Holds only the most recent snackbar. A new show overwrites it without dismissing the
     * previous one.
     */
    private static Snackbar snackbar;

    public static void show(Activity activity, View root, String msg, String tip, String msg2, String tip2) {
        try {
            // The empty text and indefinite duration leave the custom view as the only content,
            // and it stays until dis is called.
            snackbar = Snackbar.make(root,
                    "",
                    Snackbar.LENGTH_INDEFINITE);
            // setElevation exists only from API 21 onwards, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                snackbar.getView().setElevation(0);
            }
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0, 0, 0, 0);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            FrameLayout.LayoutParams laparm = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            laparm.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Eighty raw pixels, not converted from dp, so the gap changes with screen density.
            laparm.topMargin = 80;
            snackbarLayout.setLayoutParams(laparm);

            View customView = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);
            TextView title = customView.findViewById(R.id.snacl_bar_title);
            TextView tip_ = customView.findViewById(R.id.snacl_bar_tip);
            title.setText(msg);
            tip_.setText(tip);
            TextView title2 = customView.findViewById(R.id.snacl_bar_title2);
            TextView tip2_ = customView.findViewById(R.id.snacl_bar_tip2);
            // Only an empty msg2 hides the second pair. Any other value shows both views and sets
            // their text.
            if (!"".equals(msg2)) {
                title2.setVisibility(View.VISIBLE);
                tip2_.setVisibility(View.VISIBLE);
                title2.setText(msg2);
                tip2_.setText(tip2);
            } else {
                title2.setVisibility(View.GONE);
                tip2_.setVisibility(View.GONE);
            }
            snackbarLayout.addView(customView);
            snackbar.show();
        }catch (Exception e){

        }
    }

    /**
     * This closes only the snackbar from the latest show call, and does nothing if show was never
     * called.
     */
    public static void dis(){
        if (snackbar!=null){
            snackbar.dismiss();
        }
    }
}

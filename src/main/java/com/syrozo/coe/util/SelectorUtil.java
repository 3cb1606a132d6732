package com.syrozo.coe.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Builds checked/unchecked icon selectors from two image URLs for the bottom-bar radio buttons.
 */
public class SelectorUtil {
    /**
     * Icon edge in dp.
     */
    private static final int ICON_SIZE_DP = 24;

    /**
     * Loads both images with Glide and, once both have arrived, sets a StateListDrawable as the
     * button's top drawable: the selected image while checked, the normal image otherwise. If one
     * image fails, the other is used for both states.
     */
    public static void addSeletorFromNet(String iconUrl, String selectedIconUrl, final RadioButton rb) {
        final int size = (int) (ICON_SIZE_DP * rb.getResources().getDisplayMetrics().density + 0.5f);
        final Drawable[] icons = new Drawable[2];
        final boolean[] done = new boolean[2];
        String[] urls = {iconUrl, selectedIconUrl};
        for (int i = 0; i < 2; i++) {
            final int index = i;
            Glide.with(rb.getContext()).load(urls[i]).into(new CustomTarget<Drawable>(size, size) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    icons[index] = resource;
                    done[index] = true;
                    apply(rb, icons, done, size);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    done[index] = true;
                    apply(rb, icons, done, size);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    private static void apply(RadioButton rb, Drawable[] icons, boolean[] done, int size) {
        if (!done[0] || !done[1]) {
            return;
        }
        Drawable normal = icons[0] != null ? icons[0] : icons[1];
        Drawable checked = icons[1] != null ? icons[1] : icons[0];
        if (normal == null) {
            return;
        }
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_checked}, checked);
        selector.addState(new int[]{}, normal);
        selector.setBounds(0, 0, size, size);
        rb.setCompoundDrawables(null, selector, null, null);
    }
}

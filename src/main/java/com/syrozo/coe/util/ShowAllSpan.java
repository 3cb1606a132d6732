package com.syrozo.coe.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The clickable "全文" tail that ShowAllTextView appends to a cut-off text: coloured, not
 * underlined, and passes the click to its listener.
 */
public class ShowAllSpan extends ClickableSpan {

    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }

    private final OnAllSpanClickListener clickListener;
    private final int color;

    public ShowAllSpan(int color, OnAllSpanClickListener clickListener) {
        this.color = color;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}

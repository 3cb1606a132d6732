package com.syrozo.coe.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.syrozo.coe.R;

import java.text.DecimalFormat;

/**
 * Chart marker showing the highlighted value followed by a unit, e.g. "12.5分钟", centred above
 * the point. The label is the layout's tv_content TextView; a layout without one gets a plain
 * label built here.
 */
public class ChartMarker extends MarkerView {
    private final TextView tvContent;
    private final String unit;
    private final DecimalFormat format = new DecimalFormat("0.#");

    public ChartMarker(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        this.unit = unit == null ? "" : unit;
        TextView label = findViewById(R.id.tv_content);
        if (label == null) {
            label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setTextSize(12);
            label.setGravity(Gravity.CENTER);
            int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            label.setBackgroundColor(Color.parseColor("#CC4482F0"));
            addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tvContent = label;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()) + unit);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Horizontally centred on the point, bottom edge a little above it.
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }
}

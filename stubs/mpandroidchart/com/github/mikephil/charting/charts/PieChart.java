// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** A pie (or donut) chart: one slice per entry, with entry labels, values and a centre text. */
public class PieChart extends PieRadarChartBase<PieData> {
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean usePercentValues;

    // geometry of the current frame
    private float cx, cy, radius;
    private float[] midAngles = new float[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** True shows each slice's share of the whole in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) return;
        int n = set.getEntryCount();
        // texts first: their width decides the room left for the pie when they sit outside
        boolean drawValues = set.isDrawValuesEnabled() && mData.getEntryCount() < mMaxVisibleCount;
        String[] values = new String[n], labels = new String[n];
        for (int i = 0; i < n; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float y = e.getY();
            values[i] = drawValues ? set.getValueFormatter().getPieLabel(usePercentValues ? Math.abs(y) / total * 100f : y, e) : null;
            labels[i] = drawEntryLabels ? e.getLabel() : null;
            if (values[i] != null && values[i].isEmpty()) values[i] = null;
            if (labels[i] != null && labels[i].isEmpty()) labels[i] = null;
        }
        boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        cx = area.centerX();
        cy = area.centerY();
        radius = Math.min(area.width(), area.height()) / 2f - dp(set.getSelectionShift());
        if (labelOutside || valueOutside) {
            float textW = 0, textH = 0;
            for (int i = 0; i < n; i++) {
                if (labelOutside && labels[i] != null) {
                    setTextStyle(mTextPaint, entryLabelTextSize, entryLabelColor, null);
                    textW = Math.max(textW, textWidth(mTextPaint, labels[i]));
                    textH = Math.max(textH, lineHeight(mTextPaint));
                }
                if (valueOutside && values[i] != null) {
                    setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
                    textW = Math.max(textW, textWidth(mTextPaint, values[i]));
                    textH = Math.max(textH, lineHeight(mTextPaint));
                }
            }
            float p1 = set.getValueLinePart1Length(), p2 = set.getValueLinePart2Length();
            float fit = Math.min((area.height() / 2f - textH) / (1f + p1), (area.width() / 2f - textW - dp(4f)) / (1f + p1 + p2));
            radius = Math.max(Math.min(radius, fit), radius * 0.4f);
        }
        if (radius <= 0) return;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        midAngles = new float[n];
        float angle = mRotationAngle;
        mPaint.setShader(null);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            mPaint.setColor(set.getColor(i));
            if (sweep > 0) c.drawArc(oval, angle, sweep, true, mPaint);
            midAngles[i] = angle + sweep / 2f;
            angle += sweep;
        }
        // Slice gaps are drawn as strokes over the finished pie, in the hole colour or in white
        // when there is no hole, so the gaps show that colour rather than the background.
        // MPAndroidChart instead cuts the gaps out of the slice shapes.
        if (set.getSliceSpace() > 0 && n > 1) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            mPaint.setColor(drawHole ? holeColor : Color.WHITE);
            angle = mRotationAngle;
            for (int i = 0; i < n; i++) {
                double a = Math.toRadians(angle);
                c.drawLine(cx, cy, cx + (float) Math.cos(a) * radius, cy + (float) Math.sin(a) * radius, mPaint);
                angle += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            }
            mPaint.setStyle(Paint.Style.FILL);
        }
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                mPaint.setColor(transparentCircleColor);
                mPaint.setAlpha(transparentCircleAlpha);
                c.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, mPaint);
            }
            mPaint.setColor(holeColor);
            c.drawCircle(cx, cy, hole, mPaint);
            // The centre text is drawn only when the hole is on, and as a single unwrapped line at
            // the centre. MPAndroidChart also draws it when there is no hole, and wraps it to fit
            // inside the hole.
            if (drawCenterText && centerText.length() > 0) {
                setTextStyle(mTextPaint, centerTextSize, centerTextColor, null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                drawTextCentered(c, mTextPaint, centerText.toString(), cx, cy);
            }
        }
        float inner = hole > 0 ? (hole + radius) / 2f : radius * 0.6f;
        for (int i = 0; i < n; i++) {
            double a = Math.toRadians(midAngles[i]);
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            // inside texts: the label above the value when both are inside
            String inLabel = labelOutside ? null : labels[i], inValue = valueOutside ? null : values[i];
            float ix = cx + cos * inner, iy = cy + sin * inner;
            if (inLabel != null) {
                setTextStyle(mTextPaint, entryLabelTextSize, entryLabelColor, null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                drawTextCentered(c, mTextPaint, inLabel, ix, inValue == null ? iy : iy - lineHeight(mTextPaint) / 2f);
            }
            if (inValue != null) {
                setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                drawTextCentered(c, mTextPaint, inValue, ix, inLabel == null ? iy : iy + lineHeight(mTextPaint) / 2f);
            }
            // outside texts: a leader line out of the slice, then the text beside its end
            String outLabel = labelOutside ? labels[i] : null, outValue = valueOutside ? values[i] : null;
            if (outLabel == null && outValue == null) continue;
            float r1 = Math.max(hole, radius * set.getValueLinePart1OffsetPercentage() / 100f);
            float r2 = radius * (1f + set.getValueLinePart1Length());
            float x1 = cx + cos * r1, y1 = cy + sin * r1, x2 = cx + cos * r2, y2 = cy + sin * r2;
            boolean right = cos >= 0;
            float x3 = x2 + (right ? 1 : -1) * radius * set.getValueLinePart2Length();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(set.getValueLineColor());
            c.drawLine(x1, y1, x2, y2, mPaint);
            c.drawLine(x2, y2, x3, y2, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            float tx = x3 + (right ? dp(2f) : -dp(2f));
            if (outLabel != null) {
                setTextStyle(mTextPaint, entryLabelTextSize, entryLabelColor, null);
                mTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                drawTextCentered(c, mTextPaint, outLabel, tx, outValue == null ? y2 : y2 - lineHeight(mTextPaint) / 2f);
            }
            if (outValue != null) {
                setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
                mTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                drawTextCentered(c, mTextPaint, outValue, tx, outLabel == null ? y2 : y2 + lineHeight(mTextPaint) / 2f);
            }
        }
    }

    /**
     * The marker always sits at three quarters of the pie radius, whatever the hole size.
     * MPAndroidChart places it halfway between the hole edge and the rim.
     */
    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        IPieDataSet set = mData.getDataSet();
        int i = (int) h.getX();
        if (set == null || i < 0 || i >= midAngles.length) return null;
        double a = Math.toRadians(midAngles[i]);
        return new float[]{cx + (float) Math.cos(a) * radius * 0.75f, cy + (float) Math.sin(a) * radius * 0.75f};
    }
}

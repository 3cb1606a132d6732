// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * A radar chart: entry i of every set sits on spoke i; the web has one spoke per entry and one ring
 * per y-axis label. Spoke labels come from the x axis formatter (called with the spoke index).
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * These defaults are thinner than MPAndroidChart's, which uses 2.5 dp for the spokes and 1.5
     * dp for the rings.
     */
    private float webLineWidth = 1.5f;
    private float webLineWidthInner = 0.75f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private boolean drawWeb = true;

    // geometry of the current frame
    private float cx, cy, yMin, factor, sliceAngle;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    /** Width (dp) of the spokes. */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    /** Width (dp) of the rings. */
    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /** Alpha (0..255) of spokes and rings. */
    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    public void setDrawWeb(boolean enabled) {
        drawWeb = enabled;
    }

    private float vx(int i, float r) {
        return cx + (float) Math.cos(Math.toRadians(mRotationAngle + sliceAngle * i)) * r;
    }

    private float vy(int i, float r) {
        return cy + (float) Math.sin(Math.toRadians(mRotationAngle + sliceAngle * i)) * r;
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        int n = 0;
        for (IRadarDataSet set : mData.getDataSets()) n = Math.max(n, set.getEntryCount());
        if (n == 0) return;
        sliceAngle = 360f / n;
        float dataMin = mData.getYMin(), dataMax = mData.getYMax();
        // Without a custom minimum, the scale starts at zero, or at the data minimum when that is
        // lower, and spaceBottom is not used. MPAndroidChart's y axis instead starts at the data
        // minimum, lowered by spaceBottom percent of the range, and does not force zero.
        yMin = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : Math.min(0f, dataMin);
        float yMax = yAxis.isAxisMaxCustom() ? yAxis.getAxisMaximum() : dataMax + (dataMax - yMin) * yAxis.getSpaceTop() / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float labelW = 0, labelH = 0;
        if (xLabels) {
            setTextStyle(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
            for (int i = 0; i < n; i++) {
                String s = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
                if (s != null) {
                    labelW = Math.max(labelW, textWidth(mTextPaint, s));
                    labelH = Math.max(labelH, s.split("\n").length * lineHeight(mTextPaint));
                }
            }
        }
        cx = area.centerX();
        cy = area.centerY();
        float gap = dp(mXAxis.getXOffset());
        float radius = Math.min(area.width() / 2f - labelW - gap, area.height() / 2f - labelH - gap);
        if (radius <= dp(10f)) radius = Math.min(area.width(), area.height()) / 2f * 0.6f;
        if (radius <= 0) return;
        factor = radius / (yMax - yMin);
        List<Float> ticks = yAxis.computeLabels(yMin, yMax);

        if (drawWeb) {
            mPaint.setShader(null);
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(webLineWidth));
            mPaint.setColor(webColor);
            mPaint.setAlpha(webAlpha);
            for (int i = 0; i < n; i++) c.drawLine(cx, cy, vx(i, radius), vy(i, radius), mPaint);
            mPaint.setStrokeWidth(dp(webLineWidthInner));
            mPaint.setColor(webColorInner);
            mPaint.setAlpha(webAlpha);
            for (float t : ticks) {
                float r = (t - yMin) * factor;
                if (r <= 0 || r > radius * 1.001f) continue;
                Path ring = new Path();
                for (int i = 0; i < n; i++) {
                    if (i == 0) ring.moveTo(vx(i, r), vy(i, r));
                    else ring.lineTo(vx(i, r), vy(i, r));
                }
                ring.close();
                c.drawPath(ring, mPaint);
            }
        }

        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path poly = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = (set.getEntryForIndex(i).getY() - yMin) * factor;
                if (i == 0) poly.moveTo(vx(i, r), vy(i, r));
                else poly.lineTo(vx(i, r), vy(i, r));
            }
            poly.close();
            mPaint.setShader(null);
            mPaint.setPathEffect(null);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                c.drawPath(poly, mPaint);
            }
            if (set.getLineWidth() > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getLineWidth()));
                mPaint.setColor(set.getColor());
                c.drawPath(poly, mPaint);
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Drawable icon = set.getEntryForIndex(i).getIcon();
                if (icon == null || !set.isDrawIconsEnabled()) continue;
                float r = (set.getEntryForIndex(i).getY() - yMin) * factor;
                int x = (int) vx(i, r), y = (int) vy(i, r), w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds(x - w, y - h, x + w, y + h);
                icon.draw(c);
            }
        }

        if (mData.getEntryCount() < mMaxVisibleCount) {
            for (IRadarDataSet set : mData.getDataSets()) {
                if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
                setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    RadarEntry e = set.getEntryForIndex(i);
                    String s = set.getValueFormatter().getRadarLabel(e);
                    if (s == null || s.isEmpty()) continue;
                    float r = (e.getY() - yMin) * factor;
                    c.drawText(s, vx(i, r), vy(i, r) - dp(5f), mTextPaint);
                }
            }
        }

        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            setTextStyle(mTextPaint, yAxis.getTextSize(), yAxis.getTextColor(), yAxis.getTypeface());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (float t : ticks) {
                String s = yAxis.getValueFormatter().getAxisLabel(t, yAxis);
                if (s == null || s.isEmpty()) continue;
                float r = (t - yMin) * factor;
                drawTextCentered(c, mTextPaint, s, vx(0, r) + dp(yAxis.getXOffset()), vy(0, r));
            }
        }

        if (xLabels) {
            setTextStyle(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
            for (int i = 0; i < n; i++) {
                String s = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
                if (s == null || s.isEmpty()) continue;
                float x = vx(i, radius + gap), y = vy(i, radius + gap);
                float dx = x - cx, dy = y - cy;
                mTextPaint.setTextAlign(Math.abs(dx) < 1f ? Paint.Align.CENTER : dx > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float h = s.split("\n").length * lineHeight(mTextPaint);
                float top = Math.abs(dx) < 1f ? (dy < 0 ? y - h : y) : y - h / 2f;
                drawTextTop(c, mTextPaint, s, x, top);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        if (factor <= 0) return null;
        float r = (e.getY() - yMin) * factor;
        int i = (int) h.getX();
        return new float[]{vx(i, r), vy(i, r)};
    }
}

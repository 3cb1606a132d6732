// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Charts with an x axis and left/right y axes. Draws grid, bars (from getBarDataToDraw) and lines
 * (from getLineDataToDraw), axis lines, axis labels through the axes' formatters and value texts
 * through the data sets' formatters.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBarShadow;
    /**
     * Stored only: nothing in this class reads it, and with no tapping there is no full-bar
     * highlight to apply it to.
     */
    protected boolean mHighlightFullBar;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private float borderWidth = 1f;
    private float visibleXRangeMaximum = Float.NaN;
    private boolean dragEnabled = true, scaleEnabled = true, pinchZoom;
    private OnDrawListener drawListener;

    // ranges and content rectangle of the current frame
    private final RectF content = new RectF();
    private float xMin, xMax, lMin, lMax, rMin, rMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    /** Shows at most this many x units, counted from the left end of the data. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // With no dragging or zooming here, x values beyond xMin plus this range are clipped away
        // and can never be reached, unlike the library, which lets the user scroll to the rest.
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Stored only: this chart handles no touch events, so dragging, scaling and pinch zoom never
     * happen whatever these flags hold, unlike the library.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Kept only: drawing values by finger needs gestures, which this chart does not have. */
    public void setOnDrawListener(OnDrawListener listener) {
        drawListener = listener;
    }

    public OnDrawListener getDrawListener() {
        return drawListener;
    }

    /** The bar part of the data, or null. */
    protected BarData getBarDataToDraw() {
        return null;
    }

    /** The line part of the data, or null. */
    protected LineData getLineDataToDraw() {
        return null;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            GradientColor g = set instanceof IBarDataSet ? ((IBarDataSet) set).getGradientColor(0) : null;
            labels.add(set.getLabel());
            colors.add(g != null ? g.getStartColor() : set.getColor());
        }
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y, YAxis.AxisDependency dep) {
        float min = dep == YAxis.AxisDependency.LEFT ? lMin : rMin;
        float max = dep == YAxis.AxisDependency.LEFT ? lMax : rMax;
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    /** min and max of one y axis: data of that side (else of the other side), spaces, custom ends. */
    private float[] yRange(YAxis axis, boolean bars) {
        YAxis.AxisDependency dep = axis.getAxisDependency();
        YAxis.AxisDependency other = dep == YAxis.AxisDependency.LEFT ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        float min = mData.getYMin(dep), max = mData.getYMax(dep);
        if (Float.isNaN(min)) {
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        if (Float.isNaN(min)) {
            min = 0f;
            max = 1f;
        }
        if (bars) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float range = max - min;
        if (range == 0f) range = Math.max(1f, Math.abs(max));
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        else if (!(bars && min == 0f)) min -= range * axis.getSpaceBottom() / 100f;
        if (axis.isAxisMaxCustom()) max = axis.getAxisMaximum();
        else max += range * axis.getSpaceTop() / 100f;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        BarData bars = getBarDataToDraw();
        LineData lines = getLineDataToDraw();
        boolean hasBars = bars != null && bars.getEntryCount() > 0;
        // x range
        xMin = mData.getXMin();
        xMax = mData.getXMax();
        if (hasBars) {
            xMin = Math.min(xMin, bars.getXMin() - bars.getBarWidth() / 2f);
            xMax = Math.max(xMax, bars.getXMax() + bars.getBarWidth() / 2f);
        }
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        if (mXAxis.isAxisMinCustom()) xMin = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) xMax = mXAxis.getAxisMaximum();
        if (!Float.isNaN(visibleXRangeMaximum) && xMax - xMin > visibleXRangeMaximum) xMax = xMin + visibleXRangeMaximum;
        if (xMax <= xMin) xMax = xMin + 1f;
        float[] l = yRange(mAxisLeft, hasBars), r = yRange(mAxisRight, hasBars);
        lMin = l[0];
        lMax = l[1];
        rMin = r[0];
        rMax = r[1];
        List<Float> xTicks = mXAxis.computeLabels(xMin, xMax);
        List<Float> lTicks = mAxisLeft.computeLabels(lMin, lMax);
        List<Float> rTicks = mAxisRight.computeLabels(rMin, rMax);

        // room for the axis labels
        float minOff = dp(10f);
        float left = yLabelRoom(mAxisLeft, lTicks), right = yLabelRoom(mAxisRight, rTicks);
        float xRoom = 0;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setTextStyle(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
            int maxLines = 1;
            for (float v : xTicks) {
                String s = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                if (s != null) maxLines = Math.max(maxLines, s.split("\n").length);
                // a label on an end of the x range sticks out by half its width
                if (s != null && v == xMin) left = Math.max(left, textWidth(mTextPaint, s) / 2f);
                if (s != null && v == xMax) right = Math.max(right, textWidth(mTextPaint, s) / 2f);
            }
            xRoom = maxLines * lineHeight(mTextPaint) + dp(mXAxis.getYOffset());
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED ? xRoom : 0;
        // a value above the tallest bar needs its line and gap (as drawBarValues places it)
        if (hasBars && mDrawValueAboveBar) for (IBarDataSet set : bars.getDataSets()) {
            setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
            if (set.isVisible() && set.isDrawValuesEnabled()) top = Math.max(top, dp(4.5f) + lineHeight(mTextPaint));
        }
        float bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED ? xRoom : 0;
        content.set(area.left + Math.max(minOff, left), area.top + Math.max(minOff, top),
                area.right - Math.max(minOff, right), area.bottom - Math.max(minOff, bottom));
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            mPaint.setShader(null);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(gridBackgroundColor);
            c.drawRect(content, mPaint);
        }
        boolean gridBehind = mXAxis.isDrawGridLinesBehindDataEnabled();
        if (gridBehind) drawGrid(c, xTicks, lTicks, rTicks);
        int save = c.save();
        c.clipRect(content);
        if (hasBars) drawBars(c, bars);
        if (lines != null) drawLines(c, lines);
        // Highlighted values get no highlight lines or shaded bars here, unlike the library's
        // renderers; Chart only draws the marker for them.
        c.restoreToCount(save);
        if (!gridBehind) drawGrid(c, xTicks, lTicks, rTicks);
        drawAxisLines(c);
        drawXLabels(c, xTicks);
        drawYLabels(c, mAxisLeft, lTicks);
        drawYLabels(c, mAxisRight, rTicks);
        if (mData.getEntryCount() < mMaxVisibleCount) {
            if (hasBars) drawBarValues(c, bars);
            if (lines != null) drawLineValues(c, lines);
        }
        if (drawBorders) {
            mPaint.setShader(null);
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(borderColor);
            mPaint.setStrokeWidth(dp(borderWidth));
            c.drawRect(content, mPaint);
        }
    }

    private float yLabelRoom(YAxis axis, List<Float> ticks) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0;
        setTextStyle(mTextPaint, axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        float w = 0;
        for (float v : ticks) {
            String s = axis.getValueFormatter().getAxisLabel(v, axis);
            if (s != null) w = Math.max(w, textWidth(mTextPaint, s));
        }
        return w + 2 * dp(axis.getXOffset());
    }

    private void gridPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawGrid(Canvas c, List<Float> xTicks, List<Float> lTicks, List<Float> rTicks) {
        Path p = new Path();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float v : xTicks) {
                if (v < xMin || v > xMax) continue;
                p.reset();
                p.moveTo(px(v), content.top);
                p.lineTo(px(v), content.bottom);
                c.drawPath(p, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            YAxis.AxisDependency dep = axis.getAxisDependency();
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                for (float v : axis == mAxisLeft ? lTicks : rTicks) {
                    p.reset();
                    p.moveTo(content.left, py(v, dep));
                    p.lineTo(content.right, py(v, dep));
                    c.drawPath(p, mPaint);
                }
            }
            float min = axis == mAxisLeft ? lMin : rMin, max = axis == mAxisLeft ? lMax : rMax;
            if (axis.isDrawZeroLineEnabled() && min <= 0 && max >= 0) {
                gridPaint(axis);
                mPaint.setPathEffect(null);
                mPaint.setColor(axis.getZeroLineColor());
                c.drawLine(content.left, py(0, dep), content.right, py(0, dep), mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas c) {
        mPaint.setShader(null);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE)
                c.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
            if (pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE)
                c.drawLine(content.left, content.top, content.right, content.top, mPaint);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) continue;
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            float x = axis == mAxisLeft ? content.left : content.right;
            c.drawLine(x, content.top, x, content.bottom, mPaint);
        }
    }

    private void drawXLabels(Canvas c, List<Float> ticks) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        setTextStyle(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float yOff = dp(mXAxis.getYOffset()), lh = lineHeight(mTextPaint);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        for (int i = 0; i < ticks.size(); i++) {
            float v = ticks.get(i);
            if (v < xMin || v > xMax) continue;
            String s = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
            if (s == null || s.isEmpty()) continue;
            float x = px(v), half = textWidth(mTextPaint, s) / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == 0 && x - half < content.left) x = content.left + half;
                if (i == ticks.size() - 1 && x + half > content.right) x = content.right - half;
            }
            int n = s.split("\n").length;
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED)
                drawTextTop(c, mTextPaint, s, x, content.bottom + yOff);
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED)
                drawTextTop(c, mTextPaint, s, x, content.top - yOff - n * lh);
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE)
                drawTextTop(c, mTextPaint, s, x, content.bottom - yOff - n * lh);
            if (pos == XAxis.XAxisPosition.TOP_INSIDE)
                drawTextTop(c, mTextPaint, s, x, content.top + yOff);
        }
    }

    private void drawYLabels(Canvas c, YAxis axis, List<Float> ticks) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        setTextStyle(mTextPaint, axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        boolean leftSide = axis == mAxisLeft;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xOff = dp(axis.getXOffset());
        float x;
        if (leftSide) {
            x = outside ? content.left - xOff : content.left + xOff;
            mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        } else {
            x = outside ? content.right + xOff : content.right - xOff;
            mTextPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        }
        for (float v : ticks) {
            String s = axis.getValueFormatter().getAxisLabel(v, axis);
            if (s == null || s.isEmpty()) continue;
            drawTextCentered(c, mTextPaint, s, x, py(v, axis.getAxisDependency()) + dp(axis.getYOffset()));
        }
    }

    private void drawBars(Canvas c, BarData bars) {
        float half = bars.getBarWidth() / 2f;
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : bars.getDataSets()) {
            if (!set.isVisible()) continue;
            YAxis.AxisDependency dep = set.getAxisDependency();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = px(e.getX() - half), r = px(e.getX() + half);
                float t = py(Math.max(e.getY(), 0f), dep), b = py(Math.min(e.getY(), 0f), dep);
                if (mDrawBarShadow) {
                    mPaint.setShader(null);
                    mPaint.setColor(set.getBarShadowColor());
                    c.drawRect(l, content.top, r, content.bottom, mPaint);
                }
                GradientColor g = set.getGradientColor(i);
                mPaint.setShader(g == null || b <= t ? null : new LinearGradient(l, t, l, b, g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                mPaint.setColor(g == null ? set.getColor(i) : g.getStartColor());
                c.drawRect(l, t, r, b, mPaint);
            }
        }
        mPaint.setShader(null);
    }

    private void drawBarValues(Canvas c, BarData bars) {
        for (IBarDataSet set : bars.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float gap = dp(4.5f), lh = lineHeight(mTextPaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() < xMin || e.getX() > xMax) continue;
                String s = set.getValueFormatter().getBarLabel(e);
                if (s == null || s.isEmpty()) continue;
                float t = py(Math.max(e.getY(), 0f), set.getAxisDependency());
                float b = py(Math.min(e.getY(), 0f), set.getAxisDependency());
                boolean neg = e.getY() < 0;
                float top;
                if (mDrawValueAboveBar) top = neg ? b + gap : t - gap - lh;
                else top = neg ? b - gap - lh : t + gap;
                drawTextTop(c, mTextPaint, s, px(e.getX()), top);
            }
        }
    }

    private void drawLines(Canvas c, LineData lines) {
        for (ILineDataSet set : lines.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            YAxis.AxisDependency dep = set.getAxisDependency();
            Path path = new Path();
            float firstX = 0, lastX = 0, prevX = 0, prevY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY(), dep);
                if (i == 0) {
                    path.moveTo(x, y);
                    firstX = x;
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    // Every mode other than STEPPED and LINEAR takes this curve, with both control
                    // points at the horizontal midpoint; the library's cubic mode shapes its curve
                    // with the data set's cubic intensity, which is not read here.
                    float mid = (prevX + x) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                }
                prevX = x;
                prevY = y;
                lastX = x;
            }
            if (set.isDrawFilledEnabled()) {
                float min = dep == YAxis.AxisDependency.LEFT ? lMin : rMin, max = dep == YAxis.AxisDependency.LEFT ? lMax : rMax;
                float base = py(Math.max(min, Math.min(max, 0f)), dep);
                Path fill = new Path(path);
                fill.lineTo(lastX, base);
                fill.lineTo(firstX, base);
                fill.close();
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    d.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    d.draw(c);
                    c.restoreToCount(save);
                } else {
                    mPaint.setShader(null);
                    mPaint.setPathEffect(null);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    c.drawPath(fill, mPaint);
                }
            }
            mPaint.setShader(null);
            mPaint.setStyle(Paint.Style.STROKE);
            // One colour strokes the whole line, so a data set with several colours does not get
            // per-segment colours as it would in the library.
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY(), dep);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor(i));
                    c.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                    }
                }
                Drawable icon = e.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                    icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                    icon.draw(c);
                }
            }
        }
    }

    private void drawLineValues(Canvas c, LineData lines) {
        for (ILineDataSet set : lines.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            setTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(), null);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0) + dp(4f) + lineHeight(mTextPaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < xMin || e.getX() > xMax) continue;
                String s = set.getValueFormatter().getPointLabel(e);
                if (s == null || s.isEmpty()) continue;
                drawTextTop(c, mTextPaint, s, px(e.getX()), py(e.getY(), set.getAxisDependency()) - lift);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        if (content.width() <= 0 || e.getX() < xMin || e.getX() > xMax) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{px(e.getX()), py(e.getY(), set.getAxisDependency())};
    }
}

// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: keeps the data, x axis, legend, description, marker and highlights, and draws
 * legend, description and markers around what the subclass draws in drawChart. Sizes set by the app
 * (text, lines, offsets) are dp. There are no gestures; animations simply redraw.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight;
    protected int mMaxVisibleCount = 100;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // legend layout of the current frame
    private final List<String> legendLabels = new ArrayList<>();
    private final List<Integer> legendColors = new ArrayList<>();
    private final List<float[]> legendPos = new ArrayList<>();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data's ranges and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * Stored only: no touch events are handled, so a tap never highlights a value, unlike the
     * library; highlights come only from highlightValue and highlightValues.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    /** Values are written on the chart only while it holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Extra room (dp) around the drawing, inside the view's padding. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void highlightValue(Highlight highlight) {
        highlightValues(highlight == null ? null : new Highlight[]{highlight});
    }

    public void highlightValue(float x, int dataSetIndex) {
        // Only a negative index clears the highlight here; the library also clears it for an index
        // past the last data set.
        highlightValue(dataSetIndex < 0 ? null : new Highlight(x, dataSetIndex));
    }

    /** The values whose marker is drawn; null clears them. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /**
     * This and every other animate method here only redraw at once, ignoring duration and easing,
     * unlike the library, which plays the animation over the given time.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        invalidate();
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected void setTextStyle(Paint p, float sizeDp, int color, android.graphics.Typeface typeface) {
        p.setTextSize(dp(sizeDp));
        p.setColor(color);
        p.setTypeface(typeface);
        p.setStyle(Paint.Style.FILL);
        p.setShader(null);
    }

    protected static float lineHeight(Paint p) {
        return p.descent() - p.ascent();
    }

    /** Widest line of a text that may hold line breaks. */
    protected static float textWidth(Paint p, String text) {
        float w = 0;
        for (String line : text.split("\n")) w = Math.max(w, p.measureText(line));
        return w;
    }

    /** Draws text (line breaks allowed) whose first line's top is at top, with the paint's alignment. */
    protected static void drawTextTop(Canvas c, Paint p, String text, float x, float top) {
        float y = top - p.ascent();
        for (String line : text.split("\n")) {
            c.drawText(line, x, y, p);
            y += lineHeight(p);
        }
    }

    /** Draws text (line breaks allowed) centred vertically on cy, with the paint's alignment. */
    protected static void drawTextCentered(Canvas c, Paint p, String text, float x, float cy) {
        String[] lines = text.split("\n");
        drawTextTop(c, p, text, x, cy - lines.length * lineHeight(p) / 2f);
    }

    /** Fills labels and colours with the legend entries: one per data set by default. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    /** Draws the chart itself inside area (pixels). */
    protected abstract void drawChart(Canvas c, RectF area);

    /** Where the marker for this entry goes, in pixels, or null. Valid after drawChart. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    protected Entry getEntryForHighlight(Highlight h) {
        return mData.getEntryForHighlight(h);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                setTextStyle(mTextPaint, 12f, noDataTextColor, null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                drawTextCentered(c, mTextPaint, noDataText, getWidth() / 2f, getHeight() / 2f);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        layoutLegend(area);
        drawChart(c, area);
        drawLegend(c);
        drawDescription(c);
        drawMarkers(c);
    }

    /** Places the legend entries and takes their room from area unless the legend draws inside. */
    private void layoutLegend(RectF area) {
        legendLabels.clear();
        legendColors.clear();
        legendPos.clear();
        if (!mLegend.isEnabled()) return;
        collectLegendEntries(legendLabels, legendColors);
        if (legendLabels.isEmpty()) return;
        Legend l = mLegend;
        setTextStyle(mTextPaint, l.getTextSize(), l.getTextColor(), l.getTypeface());
        float form = dp(l.getFormSize()), formSpace = dp(l.getFormToTextSpace());
        float xSpace = dp(l.getXEntrySpace()), ySpace = dp(l.getYEntrySpace());
        float lineH = Math.max(lineHeight(mTextPaint), form);
        float maxW = area.width() - 2 * dp(l.getXOffset());
        boolean vertical = l.getOrientation() == Legend.LegendOrientation.VERTICAL;
        // item widths, then lines of item indices
        float[] widths = new float[legendLabels.size()];
        for (int i = 0; i < widths.length; i++) {
            String s = legendLabels.get(i);
            widths[i] = form + (s == null || s.isEmpty() ? 0 : formSpace + textWidth(mTextPaint, s));
        }
        List<List<Integer>> lines = new ArrayList<>();
        List<Float> lineWidths = new ArrayList<>();
        List<Integer> cur = new ArrayList<>();
        float curW = 0;
        for (int i = 0; i < widths.length; i++) {
            float add = (cur.isEmpty() ? 0 : xSpace) + widths[i];
            if (!cur.isEmpty() && (vertical || (l.isWordWrapEnabled() && curW + add > maxW))) {
                lines.add(cur);
                lineWidths.add(curW);
                cur = new ArrayList<>();
                curW = 0;
                add = widths[i];
            }
            cur.add(i);
            curW += add;
        }
        lines.add(cur);
        lineWidths.add(curW);
        float blockW = 0;
        for (float w : lineWidths) blockW = Math.max(blockW, w);
        float blockH = lines.size() * lineH + (lines.size() - 1) * ySpace;
        float xOff = dp(l.getXOffset()), yOff = dp(l.getYOffset());
        // as in the library, the legend sits at the view's own edge (not inside the extra offsets),
        // in the room those offsets leave for it
        float top;
        switch (l.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + yOff;
                if (!l.isDrawInsideEnabled()) area.top += blockH + 2 * yOff;
                break;
            case CENTER:
                top = (getHeight() - blockH) / 2f;
                if (!l.isDrawInsideEnabled()) {
                    if (l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) area.left += blockW + 2 * xOff;
                    else if (l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) area.right -= blockW + 2 * xOff;
                }
                break;
            default:
                top = getHeight() - getPaddingBottom() - yOff - blockH;
                if (!l.isDrawInsideEnabled()) area.bottom -= blockH + 2 * yOff;
                break;
        }
        float blockLeft;
        switch (l.getHorizontalAlignment()) {
            case RIGHT:
                blockLeft = getWidth() - getPaddingRight() - xOff - blockW;
                break;
            case CENTER:
                blockLeft = (getWidth() - blockW) / 2f;
                break;
            default:
                blockLeft = getPaddingLeft() + xOff;
                break;
        }
        for (int li = 0; li < lines.size(); li++) {
            float lw = lineWidths.get(li);
            float x = vertical || l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? blockLeft
                    : l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? blockLeft + blockW - lw
                    : blockLeft + (blockW - lw) / 2f;
            float cy = top + li * (lineH + ySpace) + lineH / 2f;
            for (int i : lines.get(li)) {
                legendPos.add(new float[]{i, x, cy});
                x += widths[i] + xSpace;
            }
        }
    }

    private void drawLegend(Canvas c) {
        if (legendPos.isEmpty()) return;
        Legend l = mLegend;
        float form = dp(l.getFormSize()), formSpace = dp(l.getFormToTextSpace());
        for (float[] p : legendPos) {
            int i = (int) p[0];
            float x = p[1], cy = p[2];
            mPaint.setShader(null);
            mPaint.setPathEffect(null);
            mPaint.setColor(legendColors.get(i));
            switch (l.getForm()) {
                case NONE:
                case EMPTY:
                    break;
                case CIRCLE:
                    mPaint.setStyle(Paint.Style.FILL);
                    c.drawCircle(x + form / 2f, cy, form / 2f, mPaint);
                    break;
                case LINE:
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(Math.min(dp(l.getFormLineWidth()), form));
                    c.drawLine(x, cy, x + form, cy, mPaint);
                    break;
                default:
                    mPaint.setStyle(Paint.Style.FILL);
                    c.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mPaint);
                    break;
            }
            String s = legendLabels.get(i);
            if (s != null && !s.isEmpty()) {
                setTextStyle(mTextPaint, l.getTextSize(), l.getTextColor(), l.getTypeface());
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                drawTextCentered(c, mTextPaint, s, x + form + formSpace, cy);
            }
        }
    }

    private void drawDescription(Canvas c) {
        Description d = mDescription;
        if (!d.isEnabled() || d.getText() == null || d.getText().isEmpty()) return;
        setTextStyle(mTextPaint, d.getTextSize(), d.getTextColor(), d.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(d.getText(), getWidth() - getPaddingRight() - dp(d.getXOffset()),
                getHeight() - getPaddingBottom() - dp(d.getYOffset()) - mTextPaint.descent(), mTextPaint);
    }

    private void drawMarkers(Canvas c) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) continue;
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = getEntryForHighlight(h);
            if (e == null) continue;
            float[] pos = getMarkerPosition(e, h);
            if (pos == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(c, pos[0], pos[1]);
        }
    }
}

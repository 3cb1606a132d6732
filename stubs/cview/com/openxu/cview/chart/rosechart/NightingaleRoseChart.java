// Stand-in for openXu CustomView charts (com.openxu.cview): a small working replacement written from this app's calls.
package com.openxu.cview.chart.rosechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A Nightingale rose chart: every item gets an equal angle, and its petal's length is its value
 * relative to the largest value. Optional texts: the label by each petal, the number on each petal,
 * and a key on the right with colour, label and number of every item. No touch handling.
 */
public class NightingaleRoseChart extends View {
    private static final int[] COLORS = {
            Color.rgb(92, 141, 250), Color.rgb(102, 220, 191), Color.rgb(250, 200, 88), Color.rgb(238, 102, 102),
            Color.rgb(115, 192, 222), Color.rgb(59, 162, 114), Color.rgb(252, 132, 82), Color.rgb(154, 96, 180),
            Color.rgb(234, 124, 204)};

    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private boolean showChartLable = true;
    private boolean showChartNum;
    private boolean showNumTouched;
    private boolean showRightNum;
    private boolean loading = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NightingaleRoseChart(Context context) {
        super(context);
    }

    public NightingaleRoseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NightingaleRoseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draw each item's label beside its petal. */
    public void setShowChartLable(boolean show) {
        showChartLable = show;
        invalidate();
    }

    /** Draw each item's number on its petal. */
    public void setShowChartNum(boolean show) {
        showChartNum = show;
        invalidate();
    }

    /** Kept only: showing numbers on touch needs gestures, which this chart does not have. */
    public void setShowNumTouched(boolean show) {
        showNumTouched = show;
    }

    /** Draw a key on the right: colour, label and number of every item. */
    public void setShowRightNum(boolean show) {
        showRightNum = show;
        invalidate();
    }

    /** While loading the chart shows a short text instead of the petals. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    /**
     * Reads every item's number from the field numField and its label from labelField of clazz
     * (by reflection). Numbers may be numeric fields or numeric strings; anything else counts as 0.
     */
    public void setData(Class<?> clazz, String numField, String labelField, List<Object> data) {
        labels.clear();
        values.clear();
        if (data != null) {
            try {
                Field num = findField(clazz, numField), label = findField(clazz, labelField);
                for (Object item : data) {
                    if (item == null) continue;
                    Object n = num.get(item), l = label.get(item);
                    values.add(toFloat(n));
                    labels.add(l == null ? "" : String.valueOf(l));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("NightingaleRoseChart: no field " + numField + " / " + labelField + " in " + clazz, e);
            }
        }
        invalidate();
    }

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static float toFloat(Object o) {
        if (o instanceof Number) return ((Number) o).floatValue();
        if (o == null) return 0f;
        try {
            return Float.parseFloat(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static String numText(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        paint.setTextSize(dp(11f));
        paint.setStyle(Paint.Style.FILL);
        float lineH = paint.descent() - paint.ascent();
        if (loading || values.isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(loading ? "加载中..." : "暂无数据", (left + right) / 2f, (top + bottom) / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
            return;
        }
        int n = values.size();
        // key on the right
        if (showRightNum) {
            float keyW = 0;
            for (int i = 0; i < n; i++) keyW = Math.max(keyW, paint.measureText(labels.get(i) + "  " + numText(values.get(i))));
            keyW += dp(16f);
            float rowH = Math.max(lineH, dp(10f)) + dp(4f);
            float y = (top + bottom) / 2f - rowH * n / 2f;
            float x = right - keyW;
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < n; i++) {
                float cy = y + rowH * i + rowH / 2f;
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawRect(x, cy - dp(4f), x + dp(8f), cy + dp(4f), paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(labels.get(i) + "  " + numText(values.get(i)), x + dp(14f), cy - (paint.ascent() + paint.descent()) / 2f, paint);
            }
            right = x - dp(8f);
        }
        // the rose
        float max = 0;
        float labelW = 0;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, values.get(i));
            if (showChartLable) labelW = Math.max(labelW, paint.measureText(labels.get(i)));
        }
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float room = showChartLable ? labelW + dp(6f) : dp(4f);
        float maxR = Math.min((right - left) / 2f - room, (bottom - top) / 2f - (showChartLable ? lineH : 0) - dp(4f));
        if (maxR < dp(10f)) maxR = Math.min(right - left, bottom - top) / 2f * 0.5f;
        if (maxR <= 0) return;
        float sweep = 360f / n;
        for (int i = 0; i < n; i++) {
            float r = max > 0 ? maxR * Math.max(0f, values.get(i)) / max : 0f;
            float start = -90f + i * sweep;
            paint.setColor(COLORS[i % COLORS.length]);
            if (r > 0) canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            if (showChartNum && r > 0) {
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(numText(values.get(i)), cx + cos * r * 0.6f, cy + sin * r * 0.6f - (paint.ascent() + paint.descent()) / 2f, paint);
            }
            if (showChartLable) {
                float lr = r + dp(4f);
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Math.abs(cos) < 0.1f ? Paint.Align.CENTER : cos > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float ty = cy + sin * lr - (paint.ascent() + paint.descent()) / 2f + (Math.abs(cos) < 0.1f ? sin * lineH / 2f : 0);
                canvas.drawText(labels.get(i), cx + cos * lr, ty, paint);
            }
        }
    }
}

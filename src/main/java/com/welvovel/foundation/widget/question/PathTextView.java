package com.welvovel.foundation.widget.question;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its one line of text along a path: a shallow arc bowing upwards, so a label
 * placed around a round chart follows the curve of its edge. Text, colour and size are set as on
 * any TextView. The view is measured taller by half the text size to leave room for the bend.
 */
public class PathTextView extends AppCompatTextView {

    private final Path mPath = new Path();

    public PathTextView(@NonNull Context context) {
        super(context);
    }

    public PathTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + (int) (getTextSize() / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float bend = getTextSize() / 2;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float baseline = getHeight() - getPaddingBottom() - fm.descent;
        // A quadratic curve peaks halfway to its control point, so the middle of the line sits
        // `bend` above the two ends.
        mPath.reset();
        mPath.moveTo(left, baseline);
        mPath.quadTo((left + right) / 2, baseline - 2 * bend, right, baseline);
        // Centres the text on the curve, which is a little longer than the straight width.
        String s = text.toString();
        float offset = (new PathMeasure(mPath, false).getLength() - paint.measureText(s)) / 2;
        canvas.drawTextOnPath(s, mPath, Math.max(0, offset), 0, paint);
    }
}

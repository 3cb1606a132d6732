package com.syrozo.coe.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose hint always fits on one line: while the view is empty and the hint is wider
 * than the room it has, the text size is reduced (down to 10sp) until the hint fits. Once a text
 * is set, the original size comes back.
 */
public class SmartHintTextView extends AppCompatTextView {
    private float baseTextSize;
    private float minTextSize;
    private final TextPaint measurePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public SmartHintTextView(Context context) {
        super(context);
        init();
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        baseTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (baseTextSize <= 0) {
            return;
        }
        float wanted = baseTextSize;
        CharSequence hint = getHint();
        int room = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (TextUtils.isEmpty(getText()) && !TextUtils.isEmpty(hint) && room > 0) {
            measurePaint.set(getPaint());
            measurePaint.setTextSize(wanted);
            while (wanted > minTextSize && measurePaint.measureText(hint, 0, hint.length()) > room) {
                wanted = Math.max(minTextSize, wanted - 1);
                measurePaint.setTextSize(wanted);
            }
        }
        if (wanted != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, wanted);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

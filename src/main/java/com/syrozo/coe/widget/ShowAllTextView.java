package com.syrozo.coe.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrozo.coe.util.ShowAllSpan;

/**
 * TextView that shows at most maxShowLines lines of a long text; when the text is longer, the
 * last shown line ends in "...全文", and tapping 全文 calls the all-span listener.
 */
public class ShowAllTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String SHOW_ALL = "全文";

    private int maxShowLines = 0;
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;
    private CharSequence myText;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener) {
        this.onAllSpanClickListener = onAllSpanClickListener;
    }

    /**
     * Shows the text, cut to maxShowLines once the view has its width. A null text shows empty.
     */
    public void setMyText(CharSequence text) {
        myText = text == null ? "" : text;
        setText(myText);
        if (getWidth() > 0) {
            addShowAll();
        } else {
            post(this::addShowAll);
        }
    }

    private void addShowAll() {
        CharSequence text = myText;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (text == null || maxShowLines <= 0 || width <= 0) {
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= maxShowLines) {
            return;
        }
        // Keep the shown lines, then shorten the last one until the tail fits beside it.
        int lastLine = maxShowLines - 1;
        int lineStart = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float tailWidth = getPaint().measureText(ELLIPSIS + SHOW_ALL);
        while (end > lineStart && (text.charAt(end - 1) == '\n'
                || getPaint().measureText(text, lineStart, end) + tailWidth > width)) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end));
        builder.append(ELLIPSIS);
        int spanStart = builder.length();
        builder.append(SHOW_ALL);
        builder.setSpan(new ShowAllSpan(Color.parseColor("#4482F0"), onAllSpanClickListener),
                spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(builder);
    }
}

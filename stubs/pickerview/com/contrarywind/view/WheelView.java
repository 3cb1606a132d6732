// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind): a small working replacement written from this app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * A vertical wheel of items: the middle row is the selected one. Drag to scroll (it snaps row by
 * row), or tap a row above or below the middle to select it.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float itemHeight;
    private float dragOffset;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        dragOffset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Selects the item at index (kept inside the list) and tells the listener if it changed. */
    public void setCurrentItem(int index) {
        index = Math.max(0, Math.min(index, getItemsCount() - 1));
        if (index == currentItem) return;
        currentItem = index;
        invalidate();
        // This fires the listener whenever the index changes, including calls from code such as
        // TimePickerView.setDate. In the library, setCurrentItem only moves the wheel and does not
        // call onItemSelected.
        if (listener != null) listener.onItemSelected(index);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().density);
        itemHeight = textPaint.getTextSize() * 2.2f;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = itemHeight / 2;
        canvas.drawLine(0, cy - half, getWidth(), cy - half, linePaint);
        canvas.drawLine(0, cy + half, getWidth(), cy + half, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int n = getItemsCount();
        int rows = VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, currentItem - rows); i <= Math.min(n - 1, currentItem + rows); i++) {
            float y = cy + (i - currentItem) * itemHeight + dragOffset;
            textPaint.setColor(i == currentItem ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(itemText(i), cx, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            // Dragging moves the selection row by row while the finger moves, with no fling, so
            // onItemSelected may fire several times in one drag. The library's wheel keeps
            // scrolling with inertia after release and reports once it settles.
            case MotionEvent.ACTION_MOVE: {
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                int target = currentItem;
                int last = getItemsCount() - 1;
                while (dragOffset > itemHeight / 2 && target > 0) {
                    target--;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && target < last) {
                    target++;
                    dragOffset += itemHeight;
                }
                dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
                setCurrentItem(target);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}

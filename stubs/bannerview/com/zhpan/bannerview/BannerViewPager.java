// Stand-in for zhpan BannerViewPager 2.x (com.zhpan.bannerview): a small working replacement over ViewPager2, written from this app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable pages of items (a ViewPager2 inside), each page inflated from the holder's layout and
 * filled by its onBind. showIndicator(true) shows a row of dots for the current page. Interval
 * and scroll duration are kept settings only: pages change when the user swipes.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {
    private static final int DOT_ON = 0xFFFFFFFF;
    private static final int DOT_OFF = 0x80FFFFFF;

    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private boolean showIndicator = true;
    private int interval;
    private int scrollDuration;
    private HolderCreator<VH> holderCreator;
    private final List<T> items = new ArrayList<>();

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int margin = dp(10);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public BannerViewPager<T, VH> showIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /** Kept setting: time between automatic page changes, in ms. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept setting: duration of a page change, in ms. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** Shows the given items from the first page on. */
    public void create(List<T> data) {
        items.clear();
        items.addAll(data);
        pager.setAdapter(new PageAdapter());
        indicator.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
        indicator.setVisibility(showIndicator && items.size() > 1 ? VISIBLE : GONE);
        markDot(pager.getCurrentItem());
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground()).setColor(i == position ? DOT_ON : DOT_OFF);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = holderCreator.createViewHolder();
            View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
            // ViewPager2 requires every page to fill it.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(view, holder);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder page, int position) {
            page.holder.onBind(page.itemView, items.get(position), position, items.size());
        }

        @Override
        public int getItemCount() {
            // Each item gets exactly one page, and the pages do not wrap around, so a swipe past
            // the last item stops there. The library loops its pages by default.
            return items.size();
        }
    }

    private final class PageHolder extends RecyclerView.ViewHolder {
        final VH holder;

        PageHolder(View itemView, VH holder) {
            super(itemView);
            this.holder = holder;
        }
    }
}

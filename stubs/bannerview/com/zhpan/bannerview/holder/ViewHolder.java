// Stand-in for zhpan BannerViewPager 2.x (com.zhpan.bannerview): a small working replacement over ViewPager2, written from this app's calls.
package com.zhpan.bannerview.holder;

import android.view.View;

/** Makes one banner page: the layout to inflate and how to fill it with an item. */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}

// Stand-in for zhpan BannerViewPager 2.x (com.zhpan.bannerview): a small working replacement over ViewPager2, written from this app's calls.
package com.zhpan.bannerview.holder;

/** Makes a new ViewHolder for each banner page view. */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}

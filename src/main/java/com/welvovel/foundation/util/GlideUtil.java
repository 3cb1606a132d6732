/*
 * Loads image URLs into ImageViews with Glide, using preset request options. Each option method
 * builds a new RequestOptions with one bitmap transform and one drawable that is shown both while
 * loading and on error. The three load methods pair a URL with the round avatar, the rounded
 * course cover or the fitted course cover options. The other two option methods are public so
 * callers can use them in their own Glide requests.
 */
package com.welvovel.foundation.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welvovel.foundation.R;

public class GlideUtil {

    public static void loadRoundAvatar(Context context, String url, ImageView imageView) {
        load(context, url, imageView, getRoundAvatarOption());
    }

    public static void loadCourseCover(Context context, String url, ImageView imageView) {
        load(context, url, imageView, getCourseOption());
    }

    public static void loadCourseCoverWithoutCorner(Context context, String url, ImageView imageView) {
        load(context, url, imageView, getCourseOptionWithoutCorner());
    }

    /**
     * All three load methods go through here, so a load that fails shows the error drawable of
     * whichever options were passed.
     */
    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static RequestOptions getCourseOption() {
        // The corner radius of 10 is in pixels, so it does not scale with screen density.
        return RequestOptions.bitmapTransform(new RoundedCorners(10))
                .error(R.mipmap.default_course)
                .placeholder(R.mipmap.default_course);
    }

    public static RequestOptions getCourseOptionWithoutCorner() {
        return RequestOptions.bitmapTransform(new FitCenter())
                .error(R.mipmap.default_course)
                .placeholder(R.mipmap.default_course);
    }

    /**
     * Uses the same circular crop as getRoundAvatarOption, with a different default image.
     */
    public static RequestOptions getRoundWomanAvatarOption() {
        return RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.wmr)
                .placeholder(R.mipmap.wmr);
    }

    public static RequestOptions getRoundAvatarOption() {
        return RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.default_avatar)
                .placeholder(R.mipmap.default_avatar);
    }

    public static RequestOptions getAvatarOption() {
        return RequestOptions.bitmapTransform(new CenterCrop())
                .error(R.mipmap.default_avatar)
                .placeholder(R.mipmap.default_avatar);
    }


}

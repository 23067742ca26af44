/*
 * Loads the image at url into the view through Glide, with the request tied to the view's context.
 */
package com.yg.live_common.net.imageload;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtils {
    public static void setImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

/*
 * Loads a Matisse grid thumbnail as a bitmap, scaled to a resize-by-resize square and
 * center-cropped, showing the given placeholder until the image arrives.
 */
package com.garvoza.baselib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 相册的图片加载（Glide）
 */
public class GlideAppEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }
}

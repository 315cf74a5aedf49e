/*
 * Stand-in for Matisse (com.zhihu.matisse, the Zhihu album picker), which is not served by any
 * registry. Only the members this app calls; own code.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the pictures the album shows; the app supplies it (GlideAppEngine).
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of {@code uri}, {@code resize} pixels wide, into {@code imageView}.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}

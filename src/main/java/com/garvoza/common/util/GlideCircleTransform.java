package com.garvoza.common.util;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to the largest centred circle (round avatars).
 */
public class GlideCircleTransform extends CircleCrop {
}

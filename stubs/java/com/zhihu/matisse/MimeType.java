/*
 * Stand-in for Matisse (com.zhihu.matisse, the Zhihu album picker), which is not served by any
 * registry. Only the members this app calls; own code.
 */
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * The picture types the album can offer, with their MIME type and file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mMimeTypeName;
    private final String[] mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        mExtensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return Collections.unmodifiableSet(EnumSet.of(JPEG, PNG, GIF, BMP, WEBP));
    }

    /**
     * Whether a media store MIME type or, when that is unknown, a file name is of this type.
     */
    public boolean accepts(String mimeType, String fileName) {
        if (mimeType != null && !mimeType.isEmpty()) {
            return mMimeTypeName.equalsIgnoreCase(mimeType) || ("image/bmp".equalsIgnoreCase(mimeType) && this == BMP);
        }
        if (fileName == null) {
            return false;
        }
        String name = fileName.toLowerCase(Locale.US);
        for (String extension : mExtensions) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}

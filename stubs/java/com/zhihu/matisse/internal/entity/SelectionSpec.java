/*
 * Stand-in for Matisse (com.zhihu.matisse, the Zhihu album picker), which is not served by any
 * registry. Only the members this app calls; own code.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/**
 * The options of the current pick. The image engine cannot travel in an Intent, so the options
 * are held here between SelectionCreator and MatisseActivity.
 */
public final class SelectionSpec {
    public Set<MimeType> mimeTypeSet;
    public boolean showSingleMediaType;
    public boolean countable;
    public int themeId;
    public int maxSelectable = 1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;

    private static SelectionSpec sInstance = new SelectionSpec();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return sInstance;
    }

    /**
     * Starts a new pick with the default options.
     */
    public static SelectionSpec getCleanInstance() {
        sInstance = new SelectionSpec();
        return sInstance;
    }
}

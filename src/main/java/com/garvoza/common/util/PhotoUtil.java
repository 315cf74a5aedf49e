package com.garvoza.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers for taken photos: upright rotation from the EXIF data, a centred watermark, saving as JPEG.
 */
public class PhotoUtil {

    /**
     * Rotation in degrees (0, 90, 180 or 270) recorded in the EXIF data of the image at path; 0 when
     * it has none or cannot be read.
     */
    public static int readPictureDegree(String path) {
        // Mirrored and transposed orientations fall to the default case and also give 0.
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by angle degrees; the same bitmap when there is nothing to turn.
     */
    public static Bitmap rotateImageView(int angle, Bitmap bitmap) {
        // Returns the same instance, not a copy, for a null bitmap or whole turns such as 0, 360
        // or -720. Callers must not recycle the input when it may also be the output.
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // filter=true smooths the turned pixels. Width and height swap for 90 and 270.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A copy of src with watermark drawn in its centre.
     */
    public static Bitmap createWaterMaskCenter(Context context, Bitmap src, Bitmap watermark) {
        if (src == null) {
            return null;
        }
        // Canvas needs a mutable bitmap, so the mark is drawn on an ARGB_8888 copy and src is left
        // unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark != null) {
            Canvas canvas = new Canvas(result);
            // Top-left corner of the centred mark. For example, a 1000x800 image with a 200x100
            // mark gives (400, 350). A larger mark gets negative offsets and is clipped evenly.
            canvas.drawBitmap(watermark, (result.getWidth() - watermark.getWidth()) / 2f,
                    (result.getHeight() - watermark.getHeight()) / 2f, null);
        }
        return result;
    }

    /**
     * Writes the bitmap as a JPEG to absolutePath (its folder is made when missing).
     *
     * @return whether the file was written
     */
    public static boolean saveImage(Bitmap bitmap, String absolutePath) {
        if (bitmap == null || absolutePath == null) {
            return false;
        }
        File file = new File(absolutePath);
        File parent = file.getParentFile();
        // When a missing parent folder cannot be made, the method returns false without opening
        // the file.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes at JPEG quality 90 and overwrites any existing file. try-with-resources
            // closes the stream.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}

/*
 * Prepares photos for upload: getTakePictureFile gives a fresh jpg path for the camera to write
 * to, and both luban overloads run compress on the io scheduler and deliver the result on the main
 * thread. compress returns small or undecodable files as they are. Other files are downsampled,
 * scaled so the long side is MAX_SIDE, turned upright from the EXIF tag and written as a new JPEG
 * in the cache directory.
 */
package com.garvoza.baselib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 拍照文件与上传前的图片压缩
 */
public class PictureUtils {

    /**
     * 不大于这个大小（KB）的图片不压缩
     */
    private static final int IGNORE_SIZE_KB = 100;
    /**
     * 压缩后长边不超过的像素
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * 新建一个拍照保存用的 jpg 文件（应用外部存储的 Pictures 目录，在 FileProvider 的路径内）
     */
    public static File getTakePictureFile() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir is null when external storage is unavailable, so the app's internal
        // files storage is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Millisecond precision keeps two shots taken in the same second from sharing a name.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
        return new File(dir, name);
    }

    /**
     * 压缩一张图片（在 io 线程），结果回到主线程
     */
    public static Observable<File> luban(Context context, String path) {
        // Only the application context is captured by the deferred callable, so a pending
        // compression does not hold on to an activity.
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> compress(appContext, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 压缩多张图片（在 io 线程），顺序不变，结果回到主线程
     */
    public static Observable<List<File>> luban(Context context, List<String> paths) {
        final Context appContext = context.getApplicationContext();
        // One callable compresses the whole list in order. A missing path ends the stream with its
        // IOException and no list is emitted; a null list gives an empty one.
        return Observable.fromCallable(() -> {
            List<File> files = new ArrayList<>();
            if (paths != null) {
                for (String path : paths) {
                    files.add(compress(appContext, path));
                }
            }
            return files;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 小图和解不出来的文件原样返回；其余按长边缩小、转正方向后存成 jpg 放到缓存目录
     */
    private static File compress(Context context, String path) throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("图片不存在：" + path);
        }
        // Files up to 102400 bytes come back as the original File, not as a copy.
        if (source.length() <= IGNORE_SIZE_KB * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only decode leaves a size non-positive when the file can't be read as an
        // image, so the source is returned untouched.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return source;
        }
        int sampleSize = 1;
        // Doubles the sample size while halving again would still keep the long side at least
        // MAX_SIDE. For 4000x3000, 4000/2 = 2000 gives 2 and 4000/4 = 1000 stops, so it decodes
        // near 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        int degree = readDegree(path);
        // The scale never enlarges: 2000x1500 gives 1280/2000 = 0.64, so 1280x960, while a
        // 1000-pixel long side gives 1.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (degree != 0 || scale < 1f) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degree);
            // The matrix scales first and then rotates. The old bitmap is recycled only when
            // createBitmap returned a new one.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Runs whether or not the write succeeds, so the bitmap memory is always freed here.
            bitmap.recycle();
        }
        return target;
    }

    /**
     * Only the three plain rotation tags give degrees; mirrored orientations, a missing tag or an
     * unreadable file give 0.
     */
    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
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
        } catch (IOException e) {
            return 0;
        }
    }
}

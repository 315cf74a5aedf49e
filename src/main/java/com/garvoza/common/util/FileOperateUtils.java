/*
 * Static helpers for measuring, formatting, deleting and copying files. The three async methods
 * wrap blocking work in RxJava sources subscribed on the io scheduler, so the work starts only
 * when a subscriber arrives and runs off the caller's thread. asyncGetFolderSize and
 * asyncDeleteDir delegate to the recursive getFolderSize and deleteDir, and getFormatSize turns a
 * byte count into a display string.
 */
package com.garvoza.common.util;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

public final class FileOperateUtils {

    /**
     * Throwing from the private constructor stops instantiation even through reflection.
     */
    private FileOperateUtils() {
        throw new UnsupportedOperationException("tools class can not call constructors");
    }

    /**
     * 异步的
     * 获取指定文件夹的大小
     *
     * @param f 当前文件或文件夹
     * @return 当前文件或文件夹中所有文件的大小
     */
    public static Single<Long> asyncGetFolderSize(File f) {
        return Single.<Long>create(emitter -> {
            // A null or missing file reports 0 instead of an error.
            if (f != null && f.exists()) {
                emitter.onSuccess(getFolderSize(f));
            } else {
                emitter.onSuccess(0L);
            }
        })
                .subscribeOn(Schedulers.io())
                ;
    }

    /**
     * 清空指定文件夹
     *
     * @param f 当前目录
     * @return 删除失败时以 RuntimeException 通知订阅者
     */
    public static Completable asyncDeleteDir(File f) {
        return Completable.create(emitter -> {
            // Null or missing targets count as already deleted and complete normally; only a false
            // result from deleteDir becomes an error.
            if (f == null || !f.exists() || deleteDir(f)) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("delete file error"));
            }
        })
                .subscribeOn(Schedulers.io())
                ;
    }

    /**
     * 获取格式化后的文件大小
     *
     * @param size 文件大小
     * @return 调节到合适的单位后的大小
     */
    public static String getFormatSize(long size) {
        // Zero and negative sizes map to "0.0 MB".
        if (size <= 0) {
            return "0.0 MB";
        }
        // size >> 10 divides by 1024 and drops the remainder, so anything under 1024 bytes prints
        // in bytes: 500 gives "500 Byte". Each later step divides by 1024 again and stops at the
        // first unit below 1. For example, 5242880 gives kiloByte 5120 and megaByte 5.0, so "5.00
        // MB".
        double kiloByte = size >> 10;
        if (kiloByte < 1) {
            return size + " Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString hands BigDecimal the short decimal form rather than
            // the exact binary value, so HALF_UP rounding to two places works on the digits as
            // printed.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " TB";
    }

    /**
     * 获取指定文件夹的大小
     *
     * @param f 当前文件或文件夹
     * @return 当前文件或文件夹中所有文件的大小
     */
    public static long getFolderSize(File f) {
        // A plain file returns its own length. For a directory, the sizes of all descendants are
        // summed by recursion, and a null listFiles result contributes 0.
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        if (f.isDirectory() && f.listFiles() != null) {
            for (File file : f.listFiles()) {
                if (file.isFile()) {
                    size += file.length();
                } else {
                    size += getFolderSize(file);
                }
            }
        }
        return size;
    }

    /**
     * 删除目录操作
     *
     * @param dir 指定的文件或文件夹
     * @return 是否删除成功
     */
    public static boolean deleteDir(File dir) {
        // Children are deleted depth-first because File.delete fails on a non-empty directory. The
        // first child that fails stops the walk and returns false, and entries already deleted
        // stay gone.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 将输入流 in 拷贝至文件 outFile 中
     *
     * @param outFile     输出文件
     * @param in          输入流
     * @param fileMaxSize 目标文件的最大大小
     * @return 观察数据流的 observable
     */
    public static Observable<Pair<Long, Long>> asyncCopyFile(File outFile,
                                                             InputStream in,
                                                             long fileMaxSize) {
        return Observable.<Pair<Long, Long>>create(emitter -> {
            OutputStream out = null;
            // Each chunk of up to 4096 bytes is written and then reported as a Pair of fileMaxSize
            // and bytes copied so far. fileMaxSize is only passed through so a subscriber can
            // compute progress: 8192 of 20480 is 40%.
            try {
                out = new FileOutputStream(outFile);
                byte[] buffer = new byte[4096];
                int count;
                long size = 0;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    size += count;
                    emitter.onNext(Pair.create(fileMaxSize, size));
                }
                out.flush();

                // 直接提供成功回调结束
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                // Both streams are closed here on success and failure alike, including the
                // caller's InputStream, so the caller cannot reuse it after subscribing.
                if (out != null) {
                    out.close();
                }
                in.close();
            }
        })
                .subscribeOn(Schedulers.io())
                ;
    }

}

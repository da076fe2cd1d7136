/*
 * Grabs a frame from a local video file and writes bitmaps as JPEG files into the directory given
 * by CommonUtils.imagePath. Both methods report any failure by returning null instead of throwing.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 视频首帧与图片保存
 */
public class FileUtils {

    /**
     * 本地视频第一帧
     */
    public static Bitmap getLocalVideoFirstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // getFrameAtTime with no argument returns a frame near the start; an exception from
            // setting the source or decoding yields null.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs on every path, so the native retriever is freed even after a failure;
            // errors thrown by release itself are swallowed.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 保存为 jpg，返回文件路径，失败返回 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        // The file name is the current time in milliseconds followed by .jpg.
        File file = new File(CommonUtils.imagePath(context), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; a false result from compress means nothing usable was written, so
            // null is returned.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null;
            out.flush();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Thin wrappers over the context's resources for strings, colours, drawables and dimensions, plus
 * a helper that grabs a frame from a video at a URL. That helper blocks while it reads the source
 * and returns null on any failure.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * 资源读取
 */
public class ResourceUtils {

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * ellipsis 为 false 时去掉末尾的省略号
     */
    public static String getString(Context context, int id, boolean ellipsis) {
        String s = getString(context, id);
        // Only one trailing ellipsis character is removed, e.g. 加载中… becomes 加载中; three separate
        // dots are left as they are.
        if (!ellipsis && s.endsWith("…")) s = s.substring(0, s.length() - 1);
        return s;
    }

    public static String getString(Context context, int id, Object... args) {
        // args fill the format placeholders of the string resource in order.
        return context.getResources().getString(id, args);
    }

    public static int getColor(Context context, int id) {
        // ContextCompat resolves the colour against the context's theme on platforms that support
        // themed colours.
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static float getDimens(Context context, int id) {
        // The dimension is returned already converted to pixels for the current display.
        return context.getResources().getDimension(id);
    }

    /**
     * 网络视频第一帧
     */
    public static Bitmap getNetVideoFirstFrameBitmap(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed, so the remote source is opened with no extra request
            // headers.
            retriever.setDataSource(url, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // release always runs so the native retriever is freed; its own errors are ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

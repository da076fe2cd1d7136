/*
 * Stateless static lookup of the app's cache directory; the private constructor keeps it from
 * being instantiated.
 */
package com.zw.baselibrary.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存文件工具
 */
public class DataHelper {

    private DataHelper() {
    }

    /**
     * 返回缓存文件夹，有外部存储时用外部缓存目录，否则用内部缓存目录
     */
    public static File getCacheFile(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalCacheDir();
            // Falls back to the internal cache when getExternalCacheDir returns null, or when the
            // folder is missing and mkdirs fails.
            if (file != null && (file.exists() || file.mkdirs())) {
                return file;
            }
        }
        return context.getCacheDir();
    }
}

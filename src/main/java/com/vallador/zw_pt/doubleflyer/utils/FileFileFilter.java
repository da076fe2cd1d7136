/*
 * Accepts only regular files whose names do not begin with a dot, so directories and dot-prefixed
 * hidden files are skipped.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * 只要非隐藏文件
 */
public class FileFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && !file.getName().startsWith(".");
    }
}

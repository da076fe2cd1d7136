/*
 * Accepts only directories, and rejects any whose name begins with a dot, such as ".git".
 */
package com.vallador.zw_pt.doubleflyer.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * 只要非隐藏目录
 */
public class DirFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory() && !file.getName().startsWith(".");
    }
}

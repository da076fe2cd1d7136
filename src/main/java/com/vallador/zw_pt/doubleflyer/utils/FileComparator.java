/*
 * Orders files by their final name alone and ignores case, so "A.txt" and "a.TXT" compare equal.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import java.io.File;
import java.util.Comparator;

/**
 * 按文件名排序，不区分大小写
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}

/*
 * Accepts non-hidden regular files whose extension, compared case-insensitively, is in a fixed
 * list of document, image, audio and video types.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 资源助手可上传的文件：文档、图片、音视频
 */
public class ResAssistantFileFilter implements FileFilter {

    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt",
            "jpg", "jpeg", "png", "gif", "bmp", "mp3", "wav", "m4a", "mp4", "3gp", "avi", "mov", "flv", "wmv", "mkv");

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // Names without any dot have no extension and are rejected.
        if (!file.isFile() || name.startsWith(".") || !name.contains(".")) return false;
        // The extension is the text after the last dot, e.g. report.final.PDF gives pdf, which is
        // accepted.
        return TYPES.contains(name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT));
    }
}

/*
 * A task keys its listeners by this tag, so registering a second listener with an equal tag
 * replaces the first.
 */
package com.zw.baselibrary.server.download;

import com.zw.baselibrary.server.ProgressListener;

import java.io.File;

/**
 * 下载任务的监听器，tag 用于反注册
 */
public abstract class DownloadListener implements ProgressListener<File> {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }
}

/*
 * A task keys its listeners by this tag, so registering another listener with an equal tag
 * replaces the earlier one.
 */
package com.zw.baselibrary.server.upload;

import com.zw.baselibrary.server.ProgressListener;

/**
 * 上传任务的监听器，tag 用于反注册
 */
public abstract class UploadListener<T> implements ProgressListener<T> {

    public final Object tag;

    public UploadListener(Object tag) {
        this.tag = tag;
    }
}

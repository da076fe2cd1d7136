/*
 * Holds, without setters, a finished upload's Progress record and its parsed response body, built
 * by UploadTask.run after a successful request.
 */
package com.zw.baselibrary.server;

import com.lzy.okgo.model.Progress;

/**
 * 上传成功时通过 EventBus 发出的事件：任务进度记录与服务器返回内容
 */
public class UploadSuccess<T> {

    private Progress progress;
    private T t;

    public UploadSuccess(Progress progress, T t) {
        this.progress = progress;
        this.t = t;
    }

    public Progress getProgress() {
        return progress;
    }

    public T getT() {
        return t;
    }
}

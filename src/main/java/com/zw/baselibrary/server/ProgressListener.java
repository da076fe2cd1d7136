/*
 * Callback set for a transfer tracked by an OkGo Progress, with onFinish also receiving the typed
 * result.
 */
package com.zw.baselibrary.server;

import com.lzy.okgo.model.Progress;

public interface ProgressListener<T> {

    void onStart(  Progress progress);

    void onProgress(  Progress progress);

    void onError(  Progress progress);

    void onFinish(T t,  Progress progress);

    void onRemove( Progress progress);
}

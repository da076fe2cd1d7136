/*
 * Runs one upload request on OkUpload's pool and reports its progress to listeners, and on success
 * to EventBus subscribers. start registers the task in OkUpload's map, resets the counters, marks
 * it WAITING, saves the record and queues it. run turns WAITING into LOADING, installs a progress
 * interceptor on the request and executes the request synchronously on the pool thread. pause and
 * remove change the status and cancel the call. run checks the status after the request returns,
 * so a stopped task sends neither a finish nor an error callback.
 */
package com.zw.baselibrary.server.upload;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.lzy.okgo.request.base.Request;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.server.UploadSuccess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 一个上传任务：在 OkUpload 线程池中执行请求，进度保存在 UploadManager，回调在主线程；
 * 成功后通过 EventBus 发出 {@link UploadSuccess}
 */
public class UploadTask<T> implements Runnable {

    public Progress progress;

    private final Map<Object, UploadListener<T>> listeners = new LinkedHashMap<>();
    private volatile Call<T> call;

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
        // -1 marks the size as unknown until the request body reports progress.
        progress.totalSize = -1;
        progress.request = request;
    }

    /**
     * Rebuilds a task from a saved record; run casts and sends the record's request, so the record
     * must hold one.
     */
    public UploadTask(Progress progress) {
        this.progress = progress;
    }

    public UploadTask<T> extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /**
     * 保存任务记录
     */
    public UploadTask<T> save() {
        UploadManager.getInstance().replace(progress);
        return this;
    }

    public UploadTask<T> register(UploadListener<T> listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * 加入上传队列，已在等待或上传中的任务不重复加入
     */
    public UploadTask<T> start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return this;
        synchronized (OkUpload.getInstance().getTaskMap()) {
            OkUpload.getInstance().getTaskMap().put(progress.tag, this);
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        // Each start resets the counters, so a paused or failed upload is sent again from the
        // beginning rather than resumed.
        progress.currentSize = 0;
        progress.fraction = 0;
        UploadManager.getInstance().replace(progress);
        postProgress();
        OkUpload.getInstance().getThreadPool().execute(this);
        return this;
    }

    /**
     * 从头重新上传
     */
    public void restart() {
        // pause moves a queued or running task out of WAITING and LOADING, which start would
        // otherwise refuse to queue again; NONE then stands until start sets WAITING.
        pause();
        progress.status = Progress.NONE;
        start();
    }

    public void pause() {
        OkUpload.getInstance().getThreadPool().remove(this);
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            Call<T> c = call;
            // Copied to a local because run sets the field to null in its finally block on the
            // pool thread.
            if (c != null) c.cancel();
            UploadManager.getInstance().replace(progress);
            postProgress();
        }
    }

    /**
     * 删除任务及其记录
     */
    public UploadTask<T> remove() {
        pause();
        UploadManager.getInstance().delete(progress.tag);
        OkUpload.getInstance().removeTask(progress.tag);
        // Copied before the map is cleared below, so onRemove reaches every listener registered at
        // removal.
        final List<UploadListener<T>> list = copyListeners();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> l : list) l.onRemove(progress);
            }
        });
        synchronized (listeners) {
            listeners.clear();
        }
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (progress.status != Progress.WAITING) return;
        progress.status = Progress.LOADING;
        final List<UploadListener<T>> starting = copyListeners();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> l : starting) l.onStart(progress);
            }
        });
        Request<T, ? extends Request> request = (Request<T, ? extends Request>) progress.request;
        // progress.from copies the request body's counters into this task's record. Reports
        // arriving after pause or remove are dropped by the status check, so a stopped task's
        // record is not overwritten.
        request.uploadInterceptor(new ProgressRequestBody.UploadInterceptor() {
            @Override
            public void uploadProgress(Progress p) {
                if (progress.status != Progress.LOADING) return;
                progress.from(p);
                UploadManager.getInstance().replace(progress);
                postProgress();
            }
        });
        Response<T> response;
        try {
            call = request.adapt();
            response = call.execute();
        } catch (Exception e) {
            // A thrown exception, such as one from a cancelled call, becomes an error Response, so
            // the status check below treats both outcomes alike.
            response = Response.error(false, null, null, e);
        } finally {
            call = null;
        }
        // A task paused or removed during the request ends here without callbacks, whatever the
        // response was.
        if (progress.status != Progress.LOADING) return;
        if (response.isSuccessful()) {
            progress.status = Progress.FINISH;
            progress.fraction = 1.0f;
            UploadManager.getInstance().replace(progress);
            final T body = response.body();
            final List<UploadListener<T>> list = copyListeners();
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener<T> l : list) {
                        l.onProgress(progress);
                        l.onFinish(body, progress);
                    }
                    // Posted after every listener's onFinish, once per successful run, even when
                    // no listener is registered.
                    EventBus.getDefault().post(new UploadSuccess<>(progress, body));
                }
            });
        } else {
            progress.status = Progress.ERROR;
            progress.exception = response.getException();
            UploadManager.getInstance().replace(progress);
            final List<UploadListener<T>> list = copyListeners();
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    for (UploadListener<T> l : list) {
                        l.onProgress(progress);
                        l.onError(progress);
                    }
                }
            });
        }
    }

    private void postProgress() {
        final List<UploadListener<T>> list = copyListeners();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> l : list) l.onProgress(progress);
            }
        });
    }

    /**
     * The snapshot lets callbacks run outside the lock while listeners register or unregister.
     */
    private List<UploadListener<T>> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }
}

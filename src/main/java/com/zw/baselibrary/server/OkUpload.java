/*
 * Holds one registry of upload tasks keyed by tag, and one fixed pool of three threads that runs
 * those tasks. request and restore look up a tag in the task map while holding the map's lock.
 * Each creates a task only when none is stored, so repeated calls for one tag return the same
 * task. UploadTask.start then puts itself into the map and hands itself to the pool, and
 * removeTask drops an entry under the same lock.
 */
package com.zw.baselibrary.server;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.zw.baselibrary.server.upload.UploadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上传队列：按 tag 管理上传任务，任务在线程池中执行，记录保存在 OkGo 的 UploadManager 中
 */
public class OkUpload {

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot build two
     * instances.
     */
    private static OkUpload instance;

    private final ThreadPoolExecutor threadPool;
    private final Map<String, UploadTask<?>> taskMap;

    private OkUpload() {
        // Core and maximum size are both three, so at most three tasks run at once. The unbounded
        // queue holds the rest in submission order, and the 60-second keep-alive does not shrink
        // the pool below its core size.
        threadPool = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // A plain LinkedHashMap; the methods here and UploadTask.start lock on the map itself
        // before reading or writing it.
        taskMap = new LinkedHashMap<>();
    }

    public static synchronized OkUpload getInstance() {
        if (instance == null) {
            instance = new OkUpload();
        }
        return instance;
    }

    /**
     * 取得 tag 对应的任务，没有时用 request 新建
     */
    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        Map<String, UploadTask<?>> map = getInstance().getTaskMap();
        synchronized (map) {
            // The cast is unchecked: a task already stored under this tag is returned as
            // UploadTask<T> whatever result type it was created with.
            UploadTask<T> task = (UploadTask<T>) map.get(tag);
            if (task == null) {
                task = new UploadTask<>(tag, request);
                map.put(tag, task);
            }
            return task;
        }
    }

    /**
     * 由保存的记录恢复任务，只取属于 id（tag 以 "/id" 结尾）的记录
     */
    public static List<UploadTask<?>> restore(List<Progress> progressList, int id) {
        // For id 12 the suffix is "/12", so a record tagged "photo/12" is kept while "photo/112"
        // and "photo/12x" are skipped.
        String suffix = "/" + id;
        Map<String, UploadTask<?>> map = getInstance().getTaskMap();
        List<UploadTask<?>> tasks = new ArrayList<>();
        synchronized (map) {
            for (Progress progress : progressList) {
                // Records with a null tag are skipped, and an existing task for a tag is reused
                // instead of being rebuilt from the saved record.
                if (progress.tag == null || !progress.tag.endsWith(suffix)) continue;
                UploadTask<?> task = map.get(progress.tag);
                if (task == null) {
                    task = new UploadTask<>(progress);
                    map.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public Map<String, UploadTask<?>> getTaskMap() {
        return taskMap;
    }

    public UploadTask<?> removeTask(String tag) {
        synchronized (taskMap) {
            return taskMap.remove(tag);
        }
    }
}

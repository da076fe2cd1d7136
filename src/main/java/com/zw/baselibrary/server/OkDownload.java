/*
 * Process-wide download registry: a lazily created singleton with a default folder on external
 * storage, a three-thread pool and an insertion-ordered map from tag to DownloadTask. request and
 * restore look up or add tasks while holding the map's lock, so each tag has at most one task;
 * removeTask takes the same lock. getFolder and getThreadPool expose the folder and pool to other
 * code.
 */
package com.zw.baselibrary.server;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.zw.baselibrary.server.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载队列：按 tag 管理下载任务，任务在线程池中执行，记录保存在 OkGo 的 DownloadManager 中
 */
public class OkDownload {

    private static OkDownload instance;

    private String folder;
    private final ThreadPoolExecutor threadPool;
    private final Map<String, DownloadTask> taskMap;

    private OkDownload() {
        // The path ends with a separator so file names can be appended directly.
        folder = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;
        // Core and maximum are both 3 with an unbounded queue, so at most three tasks run and the
        // rest wait in order.
        threadPool = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        taskMap = new LinkedHashMap<>();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized OkDownload getInstance() {
        if (instance == null) {
            instance = new OkDownload();
        }
        return instance;
    }

    /**
     * 取得 tag 对应的任务，没有时用 request 新建
     */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        // getTaskMap returns the live map; code using it directly must lock it as done here.
        Map<String, DownloadTask> map = getInstance().getTaskMap();
        synchronized (map) {
            // When a task already exists for the tag, it is returned and the given request is not
            // used.
            DownloadTask task = map.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                map.put(tag, task);
            }
            return task;
        }
    }

    /**
     * 由保存的记录恢复任务，只取属于 id（tag 以 "/id" 结尾）的记录
     */
    public static List<DownloadTask> restore(List<Progress> progressList, int id) {
        // With id 42 the suffix is "/42" on Android, so "a/42" matches but "a/142" does not,
        // because the slash must be present.
        String suffix = File.separator + id;
        Map<String, DownloadTask> map = getInstance().getTaskMap();
        List<DownloadTask> tasks = new ArrayList<>();
        synchronized (map) {
            for (Progress progress : progressList) {
                if (progress.tag == null || !progress.tag.endsWith(suffix)) continue;
                DownloadTask task = map.get(progress.tag);
                // A task already in memory is reused, so restoring twice does not create
                // duplicates.
                if (task == null) {
                    task = new DownloadTask(progress);
                    map.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    public String getFolder() {
        return folder;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    /**
     * Removes the task from the map only and returns it, or null if the tag was unknown.
     */
    public DownloadTask removeTask(String tag) {
        synchronized (taskMap) {
            return taskMap.remove(tag);
        }
    }
}

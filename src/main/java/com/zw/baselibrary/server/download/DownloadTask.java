/*
 * Runs one resumable HTTP download on OkDownload's thread pool and writes the bytes into a file in
 * the task's folder. start registers the task in OkDownload's map, marks it WAITING, saves the
 * record and queues it. run moves WAITING to LOADING and sends a Range header when the partly
 * written file still matches the saved size. It then streams the body to disk while saving
 * progress. pause, remove and the read loop share the status field: any status other than LOADING
 * stops the loop and suppresses the finish and error callbacks.
 */
package com.zw.baselibrary.server.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.zw.baselibrary.server.OkDownload;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一个下载任务：断点续传写入 folder/fileName，进度保存在 DownloadManager，回调在主线程
 */
public class DownloadTask implements Runnable {

    /**
     * Read and written by the caller's thread and the pool thread without locking; status is the
     * field both sides check.
     */
    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /**
     * Volatile so pause on another thread sees the call that run is executing and can cancel it;
     * null while no request is in flight.
     */
    private volatile Call call;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        // The folder is fixed when the task is created; run falls back to OkDownload's folder only
        // if it is null.
        progress.folder = OkDownload.getInstance().getFolder();
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
        progress.request = request;
    }

    /**
     * Rebuilds a task from a saved record; run sends the record's request, so the record must
     * still carry one.
     */
    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /**
     * 保存任务记录
     */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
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
     * 加入下载队列，已在等待或下载中的任务不重复加入
     */
    public void start() {
        // Returning here keeps a second start from queuing the task twice; tasks in NONE, PAUSE,
        // ERROR or FINISH are queued again.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        synchronized (OkDownload.getInstance().getTaskMap()) {
            OkDownload.getInstance().getTaskMap().put(progress.tag, this);
        }
        if (progress.status == Progress.FINISH) {
            // 已完成的任务再次开始时重新下载
            resetProgress();
        }
        // WAITING must be set before execute, because run returns at once for any other status.
        progress.status = Progress.WAITING;
        progress.exception = null;
        DownloadManager.getInstance().replace(progress);
        postProgress();
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void pause() {
        // Removing from the pool only helps while the task still sits in the queue; a running task
        // is stopped by the status change and the cancelled call.
        OkDownload.getInstance().getThreadPool().remove(this);
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            Call c = call;
            // Copied to a local first because run clears the field in its finally block on another
            // thread.
            if (c != null) c.cancel();
            DownloadManager.getInstance().replace(progress);
            postProgress();
        }
    }

    /**
     * 删除任务及其记录，isDeleteFile 为 true 时同时删除已下载的文件
     */
    public DownloadTask remove(boolean isDeleteFile) {
        // pause comes first so the read loop sees PAUSE and the call is cancelled before the file
        // is deleted and the record dropped.
        pause();
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        // The listeners are copied before the map is cleared below, so onRemove still reaches
        // everyone registered at removal.
        final List<DownloadListener> list = copyListeners();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : list) l.onRemove(progress);
            }
        });
        synchronized (listeners) {
            listeners.clear();
        }
        return this;
    }

    @Override
    public void run() {
        // A task paused or removed while queued has left WAITING, so it ends here without sending
        // a request.
        if (progress.status != Progress.WAITING) return;
        progress.status = Progress.LOADING;
        final List<DownloadListener> starting = copyListeners();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : starting) l.onStart(progress);
            }
        });
        long start = progress.currentSize;
        File file = progress.filePath == null ? null : new File(progress.filePath);
        // Resuming needs the saved size and the file on disk to agree. With currentSize 5000 and a
        // 5000-byte file, the download continues at byte 5000; a missing file or a 4096-byte one
        // restarts from 0.
        if (start <= 0 || file == null || !file.exists() || file.length() != start) {
            start = 0;
            resetProgress();
        }
        Request<?, ? extends Request> request = progress.request;
        RandomAccessFile out = null;
        Response response = null;
        try {
            if (start > 0) {
                // Asks only for the rest of the file, e.g. "bytes=5000-". A fresh start removes
                // any Range header left on the same request by an earlier attempt.
                request.headers("Range", "bytes=" + start + "-");
            } else {
                request.removeHeader("Range");
            }
            call = request.getRawCall();
            response = call.execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Non-2xx responses and responses without a body go to the catch block as an
                // IOException and end the task in ERROR.
                throw new java.io.IOException("HTTP " + response.code() + " " + response.message());
            }
            // Only a 206 answer carries just the requested range; any other success code sends the
            // whole file, which is then written from byte 0.
            if (response.code() != 206) {
                // 服务器不支持续传时从头下载
                start = 0;
                progress.currentSize = 0;
            }
            if (progress.fileName == null) {
                // The name is chosen once, from the first response, and kept in the record, so a
                // resumed download writes to the same file.
                progress.fileName = fileName(response);
            }
            if (progress.folder == null) {
                progress.folder = OkDownload.getInstance().getFolder();
            }
            File dir = new File(progress.folder);
            dir.mkdirs();
            file = new File(dir, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            long length = body.contentLength();
            // contentLength covers this response only, so the resumed offset is added: 5000 bytes
            // already written plus 3000 sent gives 8000. An unknown length is stored as -1.
            progress.totalSize = length < 0 ? -1 : start + length;
            out = new RandomAccessFile(file, "rw");
            // Truncates the file to the resume point, dropping any bytes past it, before writing
            // continues there; at 0 the file is emptied.
            out.setLength(start);
            out.seek(start);
            InputStream in = body.byteStream();
            byte[] buffer = new byte[8192];
            int len;
            // The status is checked before each read, so pause or remove ends the loop after at
            // most one more 8192-byte chunk is written.
            while (progress.status == Progress.LOADING && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                // changeProgress updates currentSize, fraction and speed from the chunk length;
                // when it calls the action, the record is saved and listeners are notified.
                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(Progress p) {
                        DownloadManager.getInstance().replace(p);
                        postProgress();
                    }
                });
            }
            // Leaving the loop with another status means pause or remove took over: no finish
            // callback is sent and the partial file stays for a later resume.
            if (progress.status != Progress.LOADING) return;
            progress.status = Progress.FINISH;
            progress.fraction = 1.0f;
            // When the server sent no length the total was -1; setting it to the bytes actually
            // written makes the finished record exact.
            progress.totalSize = progress.currentSize;
            DownloadManager.getInstance().replace(progress);
            final File result = file;
            final List<DownloadListener> list = copyListeners();
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    for (DownloadListener l : list) {
                        l.onProgress(progress);
                        l.onFinish(result, progress);
                    }
                }
            });
        } catch (Exception e) {
            // Cancelling the call in pause can raise an exception here; the status is then PAUSE,
            // so it is not reported as an error.
            if (progress.status != Progress.LOADING) return;
            progress.status = Progress.ERROR;
            progress.exception = e;
            DownloadManager.getInstance().replace(progress);
            final List<DownloadListener> list = copyListeners();
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    for (DownloadListener l : list) {
                        l.onProgress(progress);
                        l.onError(progress);
                    }
                }
            });
        } finally {
            // The field is cleared so a later pause does not cancel a finished call. The file and
            // response are closed on every path, including the early returns in the try block.
            call = null;
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            if (response != null) response.close();
        }
    }

    private void resetProgress() {
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
    }

    /**
     * Prefers the filename parameter of Content-Disposition. For the header value
     * filename="a/b.pdf"; size=3, the text is cut at ';', the quotes are removed and the part
     * after the last '/' is kept, giving b.pdf.
     */
    private String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + "filename=".length());
                int end = name.indexOf(';');
                if (end >= 0) name = name.substring(0, end);
                name = name.replace("\"", "").trim();
                // Keeping only the part after the last slash or backslash keeps a header name
                // inside the folder; "." and ".." are then rejected.
                name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
                if (!TextUtils.isEmpty(name) && !name.equals(".") && !name.equals("..")) return name;
            }
        }
        String url = progress.url;
        // For a URL ending "/files/report.pdf?v=2" this yields report.pdf. A URL ending in "/"
        // gives an empty name, which is replaced by one built from the current time.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        return TextUtils.isEmpty(name) ? "file_" + System.currentTimeMillis() : name;
    }

    private void postProgress() {
        final List<DownloadListener> list = copyListeners();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : list) l.onProgress(progress);
            }
        });
    }

    /**
     * The snapshot is taken under the lock, so callbacks run outside it and a listener may
     * register or unregister during a callback.
     */
    private List<DownloadListener> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }
}

// Stand-in for OkGo's DownloadManager: saved download records.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.List;

public class DownloadManager extends BaseDao {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private DownloadManager() {
        super(DBHelper.TABLE_DOWNLOAD);
    }

    public List<Progress> getDownloading() {
        return getUnfinished();
    }
}

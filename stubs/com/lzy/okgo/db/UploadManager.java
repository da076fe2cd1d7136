// Stand-in for OkGo's UploadManager: saved upload records.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.List;

public class UploadManager extends BaseDao {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    private UploadManager() {
        super(DBHelper.TABLE_UPLOAD);
    }

    public List<Progress> getUploading() {
        return getUnfinished();
    }
}

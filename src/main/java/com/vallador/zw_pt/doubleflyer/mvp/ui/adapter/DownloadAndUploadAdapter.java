/*
 * Shows download and upload tasks as a sectioned list with live progress. updateData rebuilds the
 * rows for one view type from the task managers and replaces the adapter data. convert binds each
 * row to its task, registers a per-row listener keyed by a tag built from the current type and the
 * task tag, and wires the progress arc to start, restart or pause the task. The listeners redraw a
 * row through refreshDownload or refreshUpload only while that row still holds their tag, and when
 * a task finishes they call updateData again. unRegister rebuilds the same tags to detach the
 * listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DownloadAndUploadSection;
import com.vallador.zw_pt.doubleflyer.entry.DownloadExtra;
import com.vallador.zw_pt.doubleflyer.entry.UploadExtra;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OfficeActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.ProgressArc;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.db.UploadManager;
import com.lzy.okgo.model.Progress;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.server.OkDownload;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.server.download.DownloadListener;
import com.zw.baselibrary.server.download.DownloadTask;
import com.zw.baselibrary.server.upload.UploadListener;
import com.zw.baselibrary.server.upload.UploadTask;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadAndUploadAdapter extends BaseSectionQuickAdapter<DownloadAndUploadSection, BaseHolder> {

    /**
     * View types passed to updateData; TYPE_ALL matches no branch there and yields an empty list.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_DOWNLOAD_FINISH = 1;
    public static final int TYPE_UPLOAD_FINISH = 2;
    public static final int TYPE_ING = 3;
    /**
     * When false, tapping a finished download does nothing.
     */
    private boolean download;
    /**
     * Handed to OkDownload.restore and OkUpload.restore when rebuilding the list.
     */
    private int id;
    /**
     * Current view type; it is part of every listener tag, so changing it makes tags from earlier
     * binds unreachable for unRegister.
     */
    private int type;
    /**
     * Last list built by updateData, which is also the adapter's data after setNewData.
     */
    private List<DownloadAndUploadSection> values;

    /**
     * One instance per bind, holding the row it was created for.
     */
    private class ListDownloadListener extends DownloadListener {
        private BaseHolder holder;
        private Context context;

        ListDownloadListener(Object tag, BaseHolder holder, Context context) {
            super(tag);
            this.holder = holder;
            this.context = context;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Reference comparison: each bind builds a new tag String and stores that same object
            // on the holder, so once the holder is rebound to another task, older listeners stop
            // drawing on it.
            if (tag == holder.getTag()) {
                //进度回调
                refreshDownload(progress, context, holder);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            ToastUtil.showToast(context, "下载完成:" + progress.filePath);
            // Rebuilding with the current type moves the finished task out of the in-progress
            // view.
            updateData(type);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Upload twin of ListDownloadListener, with the same tag check and the same refresh on finish.
     */
    private class ListUploadListener extends UploadListener<String>{

        private Context context;
        private BaseHolder holder;

        ListUploadListener(Object tag, BaseHolder holder, Context context) {
            super(tag);
            this.holder = holder;
            this.context = context;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            if (tag == holder.getTag()) {
                //进度回调

                refreshUpload(progress,context,holder);
            }
        }



        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onFinish(String s, Progress progress) {
            ToastUtil.showToast(context, "文件上传完成");
            // Same as the download case, the list is rebuilt so the finished upload leaves the
            // in-progress view.
            updateData(type);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    public DownloadAndUploadAdapter(int layoutId, int sectionHeadResId, List<DownloadAndUploadSection> data, int type, boolean download, int id) {
        super(layoutId, sectionHeadResId, data);
        this.type = type;
        this.download = download;
        this.id = id;
    }

    /**
     * Header rows only show their section title.
     */
    @Override
    protected void convertHead(BaseHolder helper, DownloadAndUploadSection item) {
        helper.setText(R.id.header_title, item.header);
    }

    @Override
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    protected void convert(BaseHolder helper, DownloadAndUploadSection item) {
        // Item payload decides the branch; anything other than a download or upload task leaves
        // the row unbound.
        if (item.t instanceof DownloadTask) {       //下载
            final DownloadTask downloadTask = (DownloadTask) item.t;
            String tag = createTag(downloadTask);
            //绑定监听器时需要tag，用于取消监听
            ListDownloadListener downloadListener = new ListDownloadListener(tag, helper, mContext);
            // Registering under the tag lets unRegister remove this listener later by rebuilding
            // the same string.
            downloadTask.register(downloadListener);
            helper.setTag(tag);
            helper.setDownloadTask(downloadTask);
            // extra1 must hold a DownloadExtra, otherwise the cast throws.
            DownloadExtra extra1 = (DownloadExtra) downloadTask.progress.extra1;
            //更新列表中item的ui
            helper.setText(R.id.download_name, extra1.getName()).addOnClickListener(R.id.download_delete);
            View openFile = helper.getView(R.id.open_download_file);
            ImageView iconView = helper.getView(R.id.file_icon);
            // Acts only on finished downloads and only when the adapter was built with download
            // true.
            openFile.setOnClickListener(v -> {
                if (downloadTask.progress.status == Progress.FINISH && download) {
                    File file = new File(downloadTask.progress.filePath);
                    // A finished task whose file is gone is removed, with its file, and the list
                    // is rebuilt so the row disappears.
                    if (!file.exists()) {
                        ToastUtil.showToast(mContext, "未找到文件");
                        downloadTask.remove(true);         //删除下载
                        updateData(type);
                        return;
                    }
                    //打开文件
                    try {
                        // Any failure, including mContext not being an AppCompatActivity, falls
                        // through to opening the file in OfficeActivity.
                        CommonUtils.openAttachment(file.getName(), mContext, file.getAbsolutePath(),
                                ((AppCompatActivity) mContext).getSupportFragmentManager());
                    } catch (Exception e) {
                        Intent intent = new Intent(mContext, OfficeActivity.class);
                        intent.putExtra("path", file.getPath());
                        intent.putExtra("name", file.getName());
                        intent.putExtra("isDownload", true);
                        UiUtils.startActivity(intent);
                    }
                }
            });

            ProgressArc progressArc = helper.getView(R.id.download_progress);
            progressArc.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //以某种方式获取到progress对象
                    Progress progress = downloadTask.progress;
                    // NONE, PAUSE and ERROR start the task, LOADING pauses it, and WAITING and
                    // FINISH are left alone.
                    switch (progress.status) {
                        case Progress.NONE:
                            downloadTask.start();
                            break;
                        case Progress.PAUSE:
                            downloadTask.start();
                            break;
                        case Progress.LOADING:
                            downloadTask.pause();
                            break;
                        case Progress.ERROR:
                            downloadTask.start();
                            break;
                        case Progress.WAITING:
                            break;
                        case Progress.FINISH:
                            break;
                    }
                    //刷新列表
                    refreshDownload(progress, mContext, helper);
                }
            });

            // Icon picked from the file name.
            CommonUtils.setImageResource(iconView, extra1.getName());

            //强制初始化ui
            Progress progress = downloadTask.progress;
            // Draws the current state at once instead of waiting for the first progress callback.
            refreshDownload(progress, mContext, helper);

        } else if (item.t instanceof UploadTask) {
            //以某种方式获得UploadTask
            final UploadTask task = (UploadTask) item.t;
            // Same tag format as createTag. unRegister rebuilds this tag to remove the upload
            // listener.
            String tag = type +"_"+task.progress.tag;
            ListUploadListener uploadListener = new ListUploadListener(tag, helper, mContext);
            task.register(uploadListener);
            helper.setTag(tag);
            helper.setUploadTask(task);
            // extra1 must hold an UploadExtra, otherwise the cast throws.
            UploadExtra extra1 = (UploadExtra) task.progress.extra1;
            helper.setText(R.id.download_name, extra1.getName()).addOnClickListener(R.id.download_delete);
            ProgressArc progressArc = helper.getView(R.id.download_progress);
            progressArc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //以某种方式获取到progress对象
                    Progress progress = task.progress;
                    // Uploads use restart where downloads use start; LOADING pauses and the other
                    // states do nothing.
                    switch (progress.status) {
                        case Progress.NONE:
                            task.restart();
                            break;
                        case Progress.PAUSE:
                            task.restart();
                            break;
                        case Progress.LOADING:
                            task.pause();
                            break;
                        case Progress.ERROR:
                            task.restart();
                            break;
                        case Progress.WAITING:
                            break;
                        case Progress.FINISH:
                            break;
                        default:
                            break;
                    }
                    //刷新列表
                    refreshUpload(progress, mContext, helper);
                }
            });
            CommonUtils.setImageResource(helper.getView(R.id.file_icon), extra1.getName());
            Progress progress = task.progress;
            // Initial draw, as in the download branch.
            refreshUpload(progress, mContext, helper);
        }
    }


    /**
     * 当上传任务状态改变时，更新列表的ui
     */
    private void refreshUpload(Progress progress, Context mContext, BaseHolder helper) {
        // Every state except FINISH makes the arc visible and hides the completed label, changing
        // visibility only when it differs; FINISH hides the arc and shows the completed label. The
        // arc fill is always set from progress.fraction.
        String currentSize = Formatter.formatFileSize(mContext, progress.currentSize);
        String totalSize = Formatter.formatFileSize(mContext, progress.totalSize);
        TextView down_speed = helper.getView(R.id.download_speed);
        TextView download_success = helper.getView(R.id.download_success);
        ProgressArc progressArc = helper.getView(R.id.download_progress);
        switch (progress.status) {
            case Progress.PAUSE:
                if (progressArc.getVisibility() != View.VISIBLE) {
                    progressArc.setVisibility(View.VISIBLE);
                }
                if (download_success.getVisibility() != View.GONE) {
                    download_success.setVisibility(View.GONE);
                }
                down_speed.setText("已取消");
                progressArc.setDrawableForegroud(R.drawable.play);
                break;
            case Progress.NONE:
                down_speed.setText("停止");
                if (progressArc.getVisibility() != View.VISIBLE) {
                    progressArc.setVisibility(View.VISIBLE);
                }
                if (download_success.getVisibility() != View.GONE) {
                    download_success.setVisibility(View.GONE);
                }
                progressArc.setDrawableForegroud(R.drawable.play);
                break;
            case Progress.ERROR:
                if (progressArc.getVisibility() != View.VISIBLE) {
                    progressArc.setVisibility(View.VISIBLE);
                }
                if (download_success.getVisibility() != View.GONE) {
                    download_success.setVisibility(View.GONE);
                }
                down_speed.setText("上传出错");
                progressArc.setDrawableForegroud(R.drawable.play);
                break;
            case Progress.LOADING:
                // Speed is in bytes per second, formatted as a size with "/s" appended, e.g. "上传中
                // 1.5 MB/s".
                down_speed.setText("上传中  " + String.format("%s/s", Formatter.formatFileSize(mContext, progress.speed)));
                progressArc.setDrawableForegroud(R.drawable.suspend_btn);
                if (progressArc.getVisibility() != View.VISIBLE) {
                    progressArc.setVisibility(View.VISIBLE);
                }
                if (download_success.getVisibility() != View.GONE) {
                    download_success.setVisibility(View.GONE);
                }
                break;
            case Progress.FINISH:
                down_speed.setText("上传成功");
                progressArc.setVisibility(View.GONE);
                download_success.setText("已完成");
                download_success.setVisibility(View.VISIBLE);
                break;
            case Progress.WAITING:
                if (progressArc.getVisibility() != View.VISIBLE) {
                    progressArc.setVisibility(View.VISIBLE);
                }
                if (download_success.getVisibility() != View.GONE) {
                    download_success.setVisibility(View.GONE);
                }
                down_speed.setText("等待中");
                progressArc.setDrawableForegroud(R.drawable.suspend_btn);
                break;
            default:
                break;
        }
        progressArc.setProgress(progress.fraction);
    }

    /**
     * 当下载任务状态改变时，更新列表的ui
     */
    public void refreshDownload(Progress progress, Context mContext, BaseHolder helper) {
        // Same layout as refreshUpload but with download wording, and public so callers outside
        // can redraw a row.
        String currentSize = Formatter.formatFileSize(mContext, progress.currentSize);
        String totalSize = Formatter.formatFileSize(mContext, progress.totalSize);
        TextView down_speed = helper.getView(R.id.download_speed);
        TextView download_success = helper.getView(R.id.download_success);
        ProgressArc progressArc = helper.getView(R.id.download_progress);
        // Every state shows the arc and hides the completed label, except FINISH, which hides the
        // arc and shows the completed label.
        progressArc.setVisibility(View.VISIBLE);
        download_success.setVisibility(View.GONE);
        switch (progress.status) {
            case Progress.PAUSE:
                down_speed.setText("暂停");
                progressArc.setDrawableForegroud(R.drawable.play);
                break;
            case Progress.NONE:
                down_speed.setText("停止");
                progressArc.setDrawableForegroud(R.drawable.play);
                break;
            case Progress.ERROR:
                down_speed.setText("下载出错");
                progressArc.setDrawableForegroud(R.drawable.play);
                break;
            case Progress.LOADING:
                // Same speed formatting as the upload case.
                down_speed.setText("下载中  " + String.format("%s/s", Formatter.formatFileSize(mContext, progress.speed)));
                progressArc.setDrawableForegroud(R.drawable.suspend_btn);
                break;
            case Progress.FINISH:
                down_speed.setText("下载完成");
                download_success.setVisibility(View.VISIBLE);
                download_success.setText("已完成");
                progressArc.setVisibility(View.GONE);
                break;
            case Progress.WAITING:
                down_speed.setText("等待中");
                progressArc.setDrawableForegroud(R.drawable.suspend_btn);
                break;
            default:
                break;
        }
        progressArc.setProgress(progress.fraction);
    }

    /**
     * 根据type类型刷新数据
     */
    @SuppressLint("CheckResult")
    public void updateData(int type) {
        // The new type is stored first, so listeners and tags created afterward use it. TYPE_ING
        // lists running downloads, then running uploads, each under a header that is added only
        // when its list is non-empty. The two finished types list tasks without headers, and any
        // other type gives an empty list.
        this.type = type;
        values = new ArrayList<>();
        if (type == TYPE_ING) {
            //下载任务
            List<DownloadTask> downloadList = OkDownload.restore(DownloadManager.getInstance().getDownloading(), id);
            if (downloadList.size() > 0) {
                values.add(new DownloadAndUploadSection(true, "下载任务"));
                for (DownloadTask task : downloadList) {
                    values.add(new DownloadAndUploadSection(task));
                }
            }
            //上传任务
            List<UploadTask<?>> uploadList = OkUpload.restore(UploadManager.getInstance().getUploading(), id);
            if (uploadList.size() > 0) {
                values.add(new DownloadAndUploadSection(true, "上传任务"));
                for (UploadTask task : uploadList) {
                    values.add(new DownloadAndUploadSection(task));
                }
            }
        } else if (type == TYPE_DOWNLOAD_FINISH) {
            values = new ArrayList<>();
            //下载完成的
            List<DownloadTask> downloadList = OkDownload.restore(DownloadManager.getInstance().getFinished(), id);
            for (DownloadTask task : downloadList) {
                values.add(new DownloadAndUploadSection(task));
            }
        } else if (type == TYPE_UPLOAD_FINISH) {
            List<UploadTask<?>> uploadList = OkUpload.restore(UploadManager.getInstance().getFinished(), id);
            for (UploadTask task : uploadList) {
                values.add(new DownloadAndUploadSection(task));
            }
        }
        // Replaces all rows, so every row is rebound and gets a new listener and tag.
        setNewData(values);
    }

    /**
     * 返回用于标识监听器的对应的tag，用于在OkDownload反注册侦听器
     *
     * @return 返回用于标识监听器的对应的tag
     */
    private String createTag(DownloadTask task) {
        // Tag is the current view type and the task tag joined by "_".
        return type + "_" + task.progress.tag;
    }

    /**
     * 反注册
     */
    public void unRegister() {
        //移除所有任务的监听器
        Map<String, DownloadTask> map = OkDownload.getInstance().getTaskMap();
        // Covers only tasks currently in OkDownload's and OkUpload's maps. The tag is rebuilt from
        // the current type, so it matches a registration only if type has not changed since that bind.
        for (DownloadTask task : map.values()) {
            // Rebuilt with the current type, so it removes only listeners registered while that
            // type was set.
            task.unRegister(createTag(task));
        }
        Map<String, UploadTask<?>> uploadMap = OkUpload.getInstance().getTaskMap();
        for (UploadTask<?> task : uploadMap.values()) {
            // Uses the same format as the upload tag in convert.
            task.unRegister(type + "_" + task.progress.tag);
        }
    }


    /**
     * 用系统应用打开文件
     */
    public void openFile(File downFile, Context context) {
        // From Android N onward the file is shared through the app's FileProvider, whose authority
        // is the package name plus ".fileprovider"; older versions use a plain file Uri.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, mContext.getPackageName() + ".fileprovider", downFile);
        } else {
            uri = Uri.fromFile(downFile);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read and write the shared Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // This local type is the MIME type and hides the view-type field.
        String type = CommonUtils.getMIMEType(downFile);
        intent.setDataAndType(uri, type); // 设置intent的data和Type属性
        context.startActivity(intent);
    }
}

/*
 * Backs the resource detail screen. It loads a resource's file list into an adapter, deletes,
 * renames and filters those files, uploads picked photos, videos or documents as multipart forms,
 * and opens media pickers behind a permission check. mData holds the full list from the last load,
 * while the adapter may show a filtered subset of it. Because of that, filter restores from mData
 * and a delete updates both. getResAssiatantDetail must succeed before anything that touches
 * mAdapter, because the adapter is only created on its first result. Each upload method builds a
 * form and passes it to uploadFile, which sends it through the model and resets the view on
 * success.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResAssiatantDetailAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ResWacthRecordDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

@ActivityScope
public class ResourceAssistantDetailPresenter extends BasePresenter<ResourceAssistantDetailContract.Model, ResourceAssistantDetailContract.View> {

    /**
     * Handed to PermissionUtil by openImages and openVideo so the camera and read permissions can
     * be requested before a picker opens.
     */
    private RxPermissions rxPermissions;

    private Application mApplication;

    private ResAssiatantDetailAdapter mAdapter;

    /**
     * Full file list from the most recent load, kept apart from what the adapter shows so that
     * filter type 0 can bring every file back after a narrower filter.
     */
    private List<ResAssiatanDetail.FilesBean> mData;

    /**
     * Only the photo preparation pipeline is held here, because it is the only upload step that
     * runs asynchronously and could still be running when the screen is destroyed.
     */
    private Disposable mPhotoFiles;

    @Inject
    public ResourceAssistantDetailPresenter(ResourceAssistantDetailContract.Model model, ResourceAssistantDetailContract.View rootView, Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        // Photos still being prepared are not uploaded once the screen is gone.
        if (mPhotoFiles != null) {
            mPhotoFiles.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fetches the detail on an io thread and delivers it on the main thread, tied to the view's
     * lifecycle so a result arriving after the screen closes is dropped.
     */
    public void getResAssiatantDetail(int id) {
        mModel.getResAssiatantDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe((Subscription s) -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ResAssiatanDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ResAssiatanDetail> result) {
                        // The server list replaces mData on every load, so any earlier filter or
                        // local rename is lost after a reload.
                        mData = result.getData().getFiles();
                        // The first load builds the header and the adapter. Later loads only swap
                        // the adapter's data, so the header set by updateTop is not refreshed by a
                        // reload.
                        if (mAdapter == null) {
                            mBaseView.updateTop(result.getData().getResource());
                            mAdapter = new ResAssiatantDetailAdapter(R.layout.item_res_assistant_detail, mData);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(mData);
                        }
                    }
                });
    }

    /**
     * Nothing is sent until the user confirms in the dialog. The position and id are captured now
     * and used when the server replies.
     */
    public void deleteResFile(int id, int position, FragmentManager fm) {
        DeleteSureDialog mDeleteSureDialog = new DeleteSureDialog();
        mDeleteSureDialog.setOnItemSelect(() -> mModel.deleteResFile(id).subscribeOn(Schedulers.io())
                .doOnSubscribe((Subscription s) -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult result) {
                        // The row is removed at the position the user tapped, which indexes the
                        // adapter's current, possibly filtered, list rather than mData.
                        mAdapter.remove(position);
                        // Also drops the file from mData, so a later filter or reset to type 0
                        // does not bring the deleted file back.
                        checkCache(id);
                    }
                }));
        mDeleteSureDialog.show(fm, "DeleteSureDialog");
    }

    /**
     * Removes every entry of mData whose id matches, not just the first one.
     */
    private void checkCache(int id) {
        // An explicit iterator is used because removing inside a for-each loop over the same list
        // would throw ConcurrentModificationException.
        Iterator<ResAssiatanDetail.FilesBean> iterator = mData.iterator();
        while (iterator.hasNext()) {
            ResAssiatanDetail.FilesBean filesBean = iterator.next();
            if (filesBean.getId() == id)
                iterator.remove();
        }
    }

    /**
     * After the rename succeeds on the server, the row is updated in place rather than reloading
     * the whole list.
     */
    public void showFileNameChangeiDialog(int sourceId, int position, FragmentManager fm) {
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "重命名", "请输入修改文件名", true);
        handleDialog.setOnItemSelectListener(remark -> mModel.changeResFileName(sourceId, remark).subscribeOn(Schedulers.io())
                .doOnSubscribe((Subscription s) -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult result) {
                        // Edits the item object held by the adapter and then passes it back
                        // through setData so that only this row is redrawn.
                        ResAssiatanDetail.FilesBean item = mAdapter.getItem(position);
                        item.setName(remark);
                        mAdapter.setData(position, item);
                    }
                }));

        handleDialog.show(fm, "HandleDialog");
    }

    /**
     * Type 0 shows the whole of mData. Any other type narrows the adapter's list to matching
     * files, computed synchronously on the calling thread.
     */
    public void filter(int type) {
        if (type == 0) {
            mAdapter.setNewData(mData);
        } else {
            // For example, with file types [1, 2, 3, 4, 5], type 3 leaves [1, 3, 4], type 2 leaves
            // [2], and type 6 leaves an empty list.
            Flowable.fromIterable(mData).filter(new Predicate<ResAssiatanDetail.FilesBean>() {
                @Override
                public boolean test(ResAssiatanDetail.FilesBean filesBean) throws Exception {
                    // type 3 also matches file types 1 and 4
                    if (type == 3) {
                        return filesBean.getFile_type() == 3 || filesBean.getFile_type() == 1 || filesBean.getFile_type() == 4;
                    } else {
                        return filesBean.getFile_type() == type;
                    }
                }
            }).toList().subscribe(new Consumer<List<ResAssiatanDetail.FilesBean>>() {
                @Override
                public void accept(List<ResAssiatanDetail.FilesBean> filesBeans) throws Exception {
                    mAdapter.setNewData(filesBeans);
                }
            });
        }
    }

    /**
     * The form gets file_type 1 plus one "file" part per picked path, and all of the pictures go
     * out in a single request.
     */
    public void uploadPhoto(boolean checkStatus, List<String> mPathResult, int resourceId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("file_type", "1");
        builder.addFormDataPart("resource_info_id", resourceId + "");

        // Files are prepared on an io thread, then every part is added on the main thread before
        // build(). checkStatus true sends the original file. False sends a compressed copy from
        // Luban.
        mPhotoFiles = Flowable.fromIterable(mPathResult).map((item -> checkStatus ? new File(item) : Luban.with(mApplication).get(item))).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        for (File file : files) {
                            String filename = file.getName();
                            // Keeps only the last 20 characters so the extension survives. For
                            // example, holiday_photo_number_one.jpg (28 characters) is sent as
                            // photo_number_one.jpg, and a name of exactly 20 characters is
                            // unchanged.
                            if (filename.length() >= 20) {
                                filename = filename.substring(filename.length() - 20);
                            }

                            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                            builder.addFormDataPart("file", filename, body);
                        }

                        // build() runs only after the loop, once every file part has been added,
                        // and a failure while preparing any file cancels the whole upload with a
                        // toast.
                        uploadFile(builder.build());
                    }
                }, throwable -> ToastUtil.showToast(mApplication, "上传失败"));
    }

    /**
     * Same form layout as uploadPhoto but with file_type 2 and no compression. openVideo limits
     * the picker to one video, but every path passed in is still added.
     */
    public void uploadVideo(List<String> mPathResult, int resourceId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("file_type", "2");
        builder.addFormDataPart("resource_info_id", resourceId + "");

        // Runs synchronously, so the parts are in place before build().
        Flowable.fromIterable(mPathResult).map(File::new).toList()
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        for (File file : files) {
                            String filename = file.getName();
                            if (filename.length() >= 20) {
                                filename = filename.substring(filename.length() - 20);
                            }

                            // Videos are sent as generic binary data rather than with a video
                            // media type.
                            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            builder.addFormDataPart("file", filename, body);
                        }
                    }
                }).dispose();

        // build() can follow directly because the subscription above has already run to completion
        // on this thread.
        uploadFile(builder.build());
    }

    /**
     * Shared by all three upload paths. It shows the loading indicator on subscribe and, on
     * success, shows a toast and tells the view to reset.
     */
    private void uploadFile(MultipartBody build) {
            mModel.uploadResFile(build).subscribeOn(Schedulers.io())
                    .doOnSubscribe((Subscription s) -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                        @Override
                    public void next(BaseResult result) {
                            ToastUtil.showToast(mApplication, "上传成功");
                            // The view decides what resetAll clears. This presenter does not
                            // reload the list after an upload.
                            mBaseView.resetAll();
                        }
                    });

    }

    /**
     * Sends a single picked document with a file_type chosen from its extension.
     */
    public void uploadDoc(FileState f, int resourceId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Truncated to its last 20 characters like the photo and video names. The extension is at
        // the end, so the type check below still works on the shortened name.
        String filename = f.getFile().getName();
        if (filename.length() >= 20) {
            filename = filename.substring(filename.length() - 20);
        }

        // The endsWith checks are case-sensitive, so .mp3 maps to 5, .ppt and .pptx to 4, and
        // everything else, including .doc, .docx, .PPT or .pdf, to 3.
        if (filename.endsWith(".mp3"))
            builder.addFormDataPart("file_type", "5");
        else if (filename.endsWith(".doc") || filename.endsWith(".docx"))
            builder.addFormDataPart("file_type", "3");
        else if (filename.endsWith(".ppt") || filename.endsWith(".pptx"))
            builder.addFormDataPart("file_type", "4");
        else
            builder.addFormDataPart("file_type", "3");

        builder.addFormDataPart("resource_info_id", resourceId + "");

        // The whole file becomes the request body as generic binary data.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), f.getFile());
        builder.addFormDataPart("file", filename, body);

        uploadFile(builder.build());
    }

    public void showRecordDialog(FragmentManager fm, ResAssiatanDetail.FilesBean item) {
        // Treated as local only when the file has no link and is a video (2) or audio (5) type.
        // For example, type 2 with a link gives false, and type 5 without a link gives true.
        boolean isLocal = item.getLink() == null &&(item.getFile_type() == 2 || item.getFile_type() == 5);

        ResWacthRecordDialog mResWacthRecordDialog = new ResWacthRecordDialog(item.getId(),isLocal);
        mResWacthRecordDialog.show(fm,"ResWacthRecordDialog");
    }

    /**
     * Reads from the adapter, so only files that the current filter leaves visible are considered.
     * Files with a link are skipped.
     */
    public List<ResourceAssistantDetail.FilesBean> getVideoList(int type) {
        List<ResourceAssistantDetail.FilesBean> beans = new ArrayList<>();

        for (ResAssiatanDetail.FilesBean bean : mAdapter.getData()) {
            if (bean.getFile_type() == type && bean.getLink() == null) {
                ResourceAssistantDetail.FilesBean fileBean = new ResourceAssistantDetail.FilesBean();
                fileBean.setCreate_date(bean.getCreate_date());
                fileBean.setFile(bean.getFile());
                // The target bean stores the type as text, so type 2 becomes "2".
                fileBean.setFile_type("" + bean.getFile_type());
                fileBean.setHits(bean.getHits());
                fileBean.setId(bean.getId());
                fileBean.setName(bean.getName());

                beans.add(fileBean);
            }
        }
        return beans;
    }

    /**
     * The picker result goes back to the activity under requestCodeImages. This presenter never
     * receives it directly.
     */
    public void openImages(Activity activity, int requestCodeImages, FragmentManager fm) {
        // The picker only opens once the camera and read permissions are granted. If one is
        // refused, a notice dialog names that permission instead.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Allows up to 9 images and in-picker camera capture. Captured photos are written
                // through the app's package name plus ".fileprovider" authority.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(9)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCodeImages);
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                // The dialog's confirm action is empty, so it only tells the user which permission
                // was refused.
                SureDialog.getInstance(String.format("上传资源%s", permission))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * Works like openImages, but for videos, with no capture enabled and one item at most.
     */
    public void openVideo(Activity activity, int requestCodeVideos, FragmentManager fm) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Matisse.from(activity)
                        .choose(MimeType.ofVideo())
                        .countable(true)
                        .showSingleMediaType(true)
                        .spanCount(4)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCodeVideos);
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                // Same refusal notice as in openImages, shown under the same fragment tag.
                SureDialog.getInstance(String.format("上传资源%s", permission))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }
}

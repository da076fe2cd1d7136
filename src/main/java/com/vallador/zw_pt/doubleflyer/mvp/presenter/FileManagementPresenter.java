/*
 * Lets the user browse local storage folders, pick files, and queue them as background uploads to
 * a cloud-disk folder. getPermission asks for external-storage access and then calls getFileList.
 * getFileList lists a folder's subfolders and matching files into one FileAdapter, which is
 * created on the first listing and reused afterwards. parentFile holds the parent of the folder
 * last listed; fileBack lists it and canBack compares its name with the view's root name, so
 * getFileList must have run before either is called. upload and getFile act on the checked flags
 * carried by the adapter's items.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.entry.UploadExtra;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.DirFileFilter;
import com.vallador.zw_pt.doubleflyer.utils.FileComparator;
import com.vallador.zw_pt.doubleflyer.utils.FileFileFilter;
import com.vallador.zw_pt.doubleflyer.utils.ResAssistantFileFilter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Predicate;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FileManagementPresenter extends BasePresenter<FileManagementContract.Model, FileManagementContract.View> {
    private Application mApplication;
    private AppManager mAppManager;
    private RxPermissions rxPermissions;
    private FileAdapter adapter;
    /**
     * Handed to the adapter only once, when the adapter is created; later listings go through
     * adapter.setNewData.
     */
    List<FileState> allFiles = new ArrayList<>();
    private OkUpload okUpload;
    private FileComparator fileComparator;
    /**
     * Parent of the folder most recently listed, not that folder itself; it is set before listing
     * starts and put back if the listing fails.
     */
    private File parentFile;
    @Inject
    public FileManagementPresenter(FileManagementContract.Model model, FileManagementContract.View rootView
            , Application application, AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
        this.mAppManager = appManager;
        // The view is cast to BaseActivity here, so a view that is not a BaseActivity makes
        // construction throw ClassCastException.
        rxPermissions = new RxPermissions((BaseActivity) rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void getPermission(File file, boolean isCloud, FragmentManager fragmentManager){
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                getFileList(file, isCloud);
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                // On refusal the refused permission name is formatted into the message, and the
                // dialog's confirm action closes the screen through finished(), so browsing cannot
                // go on without the permission.
                SureDialog.getInstance(String.format("云盘上传%s", permission)).setOnItemSelect(() -> mBaseView.finished()).show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }
    public void getFileList(File file, boolean isCloud){
        // Kept so onError can roll back: while viewing /a/b, parentFile is /a; opening /a/b/c sets
        // it to /a/b, and if /a/b/c cannot be read it is restored to /a, matching the folder still
        // shown.
        final File previousParent = parentFile;
        parentFile = file.getParentFile();
        // The adapter is made once and given to the view; every later call only swaps its data.
        if (adapter == null){
            adapter = new FileAdapter(allFiles);
            mBaseView.setAdapter(adapter);
        }


        Flowable.create(new FlowableOnSubscribe<List<FileState>>() {
            @Override
            public void subscribe(FlowableEmitter<List<FileState>> e) throws Exception {
                // listFiles returns null when the path is not a readable directory; Arrays.sort
                // then throws NullPointerException, which arrives in onError below.
                File[] dir = file.listFiles(new DirFileFilter());
                fileComparator = new FileComparator();
                Arrays.sort(dir, fileComparator);
                // Folders always use DirFileFilter; for plain files the cloud mode uses
                // FileFileFilter and the other mode uses ResAssistantFileFilter.
                File[] singleFiles = file.listFiles(isCloud ? new FileFileFilter() : new ResAssistantFileFilter());
                Arrays.sort(singleFiles, fileComparator);
                // Folders and files are sorted separately with the same comparator and then merged
                // by arrayToList, with the folder array passed first.
                e.onNext(CommonUtils.arrayToList(dir, singleFiles));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).compose(RxUtils.bindToLifecycle(mBaseView)).subscribe(new DisposableSubscriber<List<FileState>>() {
            @Override
            public void onNext(List<FileState> fileStates) {
                adapter.setNewData(fileStates);
            }

            @Override
            public void onError(Throwable t) {
                // Restores only when a previous value existed; if the very first listing fails,
                // parentFile keeps the new value.
                if (previousParent != null) parentFile = previousParent;
                ToastUtil.showToast(mApplication, "无法打开该文件夹");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public boolean canBack(){
        // Compares names only and returns false once the parent's name equals the root name the
        // view reports; parentFile must already be set by a listing, or this throws
        // NullPointerException.
        return !parentFile.getName().equals(mBaseView.getParentName());
    }

    public void fileBack(boolean  isCloud){
        // getFileList moves parentFile up again, so repeated calls climb one level at a time: with
        // /a/b/c shown (parentFile /a/b) this lists /a/b and sets parentFile to /a.
        getFileList(parentFile, isCloud);
    }

    public void upload(int disk_id, int parentId) {
        okUpload = OkUpload.getInstance();
        // Sets two core threads on the shared OkUpload pool before any task is queued.
        okUpload.getThreadPool().setCorePoolSize(2);
        // No scheduler is applied, so the chain runs on the calling thread and the subscribe
        // callback has finished before dispose() is reached at the end.
        Flowable.fromIterable(adapter.getData())
                .filter(new Predicate<FileState>() {
                    @Override
                    public boolean test(FileState fileState) throws Exception {
                        return !fileState.getFile().isDirectory() && fileState.isChecked();
                    }
                })
                .toList()
                .subscribe(fileStates -> {
                    // Only checked items that are not folders count; with none, nothing is queued
                    // and the screen stays open.
                    if (fileStates.size() == 0){
                        ToastUtil.showToast(mApplication, "请选择文件");
                        return;
                    }else {
                        for (FileState fileState : fileStates) {
                            File file = fileState.getFile();
                            UploadExtra uploadExtra = new UploadExtra(file.getName(), disk_id, parentId);
                            // files of 1 GiB or more go to the dedicated upload host
                            String url = file.length() >= 1073741824L ? "https://upload.cloud-host.example/cloud_disk/add_files.json" : "https://cloud-host.example/cloud_disk/add_files.json";
                            // A fresh nonce per file, so each request is signed separately.
                            String nonce = CommonUtils.generateShortUuid();
                            int person_id = mModel.getTeacherId();
                            int school_id = mModel.getSchoolId();
                            // Example: parentId 7, nonce k3x, person 12, school 3 hash the string
                            // cloud_disk7k3x12teacher3.
                            String sign = CommonUtils.sha("cloud_disk" + parentId + nonce + person_id + "teacher" + school_id); //sha{cloud_disk 该文件夹的resource_id nonce person_id role school_id}
                            Log.e("msg", "nonce == " + nonce);
                            PostRequest<String> stringPostRequest = OkGo.<String>post(url)
                                    .params("dict_id",parentId)
                                    .params("files", file).params("nonce", nonce)
                                    .params("role", "teacher")
                                    .params("person_id", person_id).params("school_id", school_id)
                                    .params("sign", sign)
                                    .converter(new StringConvert());
                            // Task tag joins path, disk id, folder id and teacher id; path
                            // /sdcard/a.pdf, disk 5, folder 7, teacher 12 give
                            // /sdcard/a.pdf5/7/12. extra1 attaches the UploadExtra to the task.
                            OkUpload.request(file.getPath() + disk_id + "/" + parentId + "/" + mModel.getTeacherId() , stringPostRequest)
                                    .extra1(uploadExtra)
                                    .save()
                                    .start();
                        }
                        // Reached only after every selected file has been queued; the screen then
                        // closes at once.
                        ToastUtil.showToast(mApplication, "任务已添加到当前任务");
                        mBaseView.finished();
                    }
                }).dispose();
    }

    public FileState getFile() {
        // The loop never stops early, so with several items checked it returns the last one, and
        // with none it returns null.
        FileState fileState = null;
        for (FileState temp : adapter.getData()) {
            if (temp.isChecked()) {
                fileState = temp;
            }
        }
        return fileState;
    }



}

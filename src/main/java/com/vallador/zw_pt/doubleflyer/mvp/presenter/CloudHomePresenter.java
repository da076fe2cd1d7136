/*
 * Drives a cloud-disk browsing screen. Folder trees and folder files come from the model, and
 * every entry seen so far is kept in catchInfos, which is also serialized to a cache file named
 * after the disk. The entries whose p_id equals parentId are copied into allInfos, the list the
 * CloudFileAdapter renders. Opening a folder pushes its id and name onto the dirs and dirNames
 * stacks, and going back pops them and refilters catchInfos without a request. Item and batch
 * actions send JSON bodies and, on success, patch both lists, notify the adapter and recount.
 * getCloudAllInfo must run first, because it creates the lists and the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudAllInfo;
import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.entry.DeleteFile;
import com.vallador.zw_pt.doubleflyer.entry.DownloadExtra;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.entry.FileUpload;
import com.vallador.zw_pt.doubleflyer.entry.MoveFile;
import com.vallador.zw_pt.doubleflyer.entry.RenameFileOrDictResult;
import com.vallador.zw_pt.doubleflyer.entry.UploadExtra;
import com.vallador.zw_pt.doubleflyer.entry.bus.CloseLoading;
import com.vallador.zw_pt.doubleflyer.entry.bus.ShareUpdate;
import com.vallador.zw_pt.doubleflyer.entry.json.AddLabelJson;
import com.vallador.zw_pt.doubleflyer.entry.json.CollectionJson;
import com.vallador.zw_pt.doubleflyer.entry.json.DiskDictRenameJson;
import com.vallador.zw_pt.doubleflyer.entry.json.DiskFileRenameJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudFileDetailsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudMoveFileActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordSpecialActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudFileAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CloudBottomFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LabelDialogFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RenameFileFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseFragment;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.server.OkDownload;
import com.zw.baselibrary.server.UploadSuccess;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment-scoped through DI. The delete dialog casts mBaseView to BaseFragment to reach its
 * FragmentManager, so the view bound here has to be a BaseFragment. The lists are changed from
 * main-thread callbacks and EventBus handlers, except in shareUpdate's combiner, which runs on an
 * io thread.
 */
@FragmentScope
public class CloudHomePresenter extends BasePresenter<CloudHomeContract.Model,CloudHomeContract.View> {

    /**
     * Used as the Context for toasts, intents, inflation and the cache directory; it is cleared in
     * onDestroy.
     */
    private Application mApplication;
    private Gson mGson;
    private RxPermissions mRxPermissions;

    /**
     * Entries of the folder on screen. The adapter is built around this very instance, so the list
     * is cleared and refilled in place and never reassigned. Every change to it must be followed
     * by an adapter notify call.
     */
    private List<FileAndFolder.FileOrFolder> allInfos;
    /**
     * Every folder and file loaded so far, across all folders of the disk, linked to their parents
     * by p_id. Folder views are rebuilt by filtering this list, so it has to be updated whenever
     * an entry is added, deleted or moved. It is also what outputDisk writes.
     */
    private List<FileAndFolder.FileOrFolder> catchInfos;
    private OwnThreadPool mPool;
    private CloudFileAdapter adapter;
    /**
     * Stack of folder ids from the root to the open folder. The first entry is the root, a size of
     * 1 means the root is open, and the collection view pushes -1. dirNames is kept in step with
     * it, holding one name per id.
     */
    private List<Integer> dirs;
    private List<String> dirNames;
    private CollectionJson collection;
    private CloudBottomFragment bottomFragment;
    /**
     * Id of the folder on screen. The initial 1 is replaced by the root's id on load. It is sent
     * as cur_dict_id or dict_id in requests and stamped as p_id on files fetched for the open
     * folder.
     */
    private int parentId = 1;
    private RenameFileFragment renameFolder;
    private MoveFile shareFile;
    /**
     * Body of the last batch delete. It is kept in a field because deleteFile's success callback
     * passes it to updateCache, which uses it to know which ids to drop.
     */
    private DeleteFile file;
    private boolean isSingleFile;
    /**
     * True while the collection list is shown. isPermission and checkPermission then return 8, and
     * move and delete on disk 0 take the collection paths.
     */
    private boolean isCollection;
    private boolean isSingleFileOrDict;
    /**
     * Collection entry row built by initHeader. goneHeader, back and the collection loaders
     * dereference it, so initHeader must run before them on disk 0.
     */
    private View headerView;
    private CheckBox cloudFolderCheck;
    private LabelDialogFragment mLabelDialog;
    /**
     * Id lists of the single delete built in deleteFolder; exactly one of them receives the item's
     * id.
     */
    private List<Integer> files;
    private List<Integer> folders;
    /**
     * Adapter position chosen for together_share. It is saved while the view picks a target folder
     * and read later by shareSingleTogether.
     */
    private int sharePosition;
    /**
     * Counts from the last countFileNum run, used by addItem as insert indexes.
     */
    private int folder_num = 0;
    private int file_num = 0;
    private boolean mPermission = true;

    @Inject
    public CloudHomePresenter(CloudHomeContract.Model model, CloudHomeContract.View rootView
            , Application application, Gson gson, OwnThreadPool pool, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
        this.mRxPermissions = rxPermissions;
        this.mPool = pool;
    }

    @Override
    public void onDestroy() {
        // Drops references so the lists, the adapter and the Application can be released. Any
        // method that touches them must not run after this.
        super.onDestroy();
        this.mApplication = null;
        this.adapter = null;
        this.allInfos = null;
        this.catchInfos = null;
        this.dirs = null;
    }

    /**
     * 获取网盘所有文件
     * @param getUser
     */
    public void getCloudAllInfo(int id,boolean getUser) {
        // Runs two requests in a chain: first the disk's folder tree, then the files of its root
        // folder. With getUser true the load runs silently: no loading dialog is shown, and
        // completion or error only posts CloseLoading instead of the base subscriber's handling.
        // Folders go into catchInfos inside flatMap, files go in during next, and only then is
        // allInfos filled.
        mModel.getCloudAllInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (!getUser)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .flatMap(new Function<BaseResult<CloudAllInfo>, Flowable<BaseResult<CloudFile>>>() {
                    @Override
                    public Flowable<BaseResult<CloudFile>> apply(BaseResult<CloudAllInfo> result) throws Exception {

                        // Lists and adapter are created on the first call only. A later call
                        // reuses them, so its folders, files and root stack entry are appended to
                        // what is already there.
                        if (adapter == null) {
                            allInfos = new ArrayList<>();
                            catchInfos = new ArrayList<>();

                            dirs = new ArrayList<>();
                            dirNames = new ArrayList<>();
                            adapter = new CloudFileAdapter(allInfos,mBaseView.getAuthType());
                        }
                        CloudAllInfo data = result.getData();
                        List<CloudAllInfo.DictsBean> dicts = data.getDicts();
                        for (int i = 0; i < dicts.size(); i++) {
                            // The root is the folder whose p_id is 0; its id becomes parentId and
                            // is the folder requested next. With several such folders the last one
                            // wins, and with none parentId keeps its previous value.
                            if (dicts.get(i).getP_id() == 0)
                                parentId = dicts.get(i).getId();
                            FileAndFolder.FileOrFolder fileOrFolder = new FileAndFolder.FileOrFolder();
                            fileOrFolder.setCreate_time(dicts.get(i).getCreate_time());
                            fileOrFolder.setCreator(dicts.get(i).getCreator());
                            fileOrFolder.setDisk_id(dicts.get(i).getDisk_id());
                            fileOrFolder.setP_id(dicts.get(i).getP_id());
                            fileOrFolder.setId(dicts.get(i).getId());
                            fileOrFolder.setName(dicts.get(i).getName());
                            fileOrFolder.setType(FileAndFolder.FileOrFolder.TYPE_FOLDER);
                            catchInfos.add(fileOrFolder);
                        }
                        return mModel.getDirFile(parentId);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudFile>>(mApplication,mBaseView) {
                    @Override
                    public void onComplete() {
                        if (getUser)
                            EventBus.getDefault().post(new CloseLoading());
                        else
                            super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (getUser)
                            EventBus.getDefault().post(new CloseLoading());
                        else
                            super.onError(t);
                    }

                    @Override
                    public void next(BaseResult<CloudFile> result) {
                        CloudFile data = result.getData();
                        List<CloudFile.FilesBean> files = data.getFiles();
                        // File rows carry no parent id, so each one gets the current parentId as
                        // p_id. Its url is the relative path with a fixed host prefix, the same
                        // prefix every loader in this class uses.
                        for (CloudFile.FilesBean bean: files){
                            FileAndFolder.FileOrFolder cloudFolder = new FileAndFolder.FileOrFolder();
                            cloudFolder.setName(bean.getName());
                            cloudFolder.setCreate_time(bean.getUpload_time());
                            cloudFolder.setType(FileAndFolder.FileOrFolder.TYPE_FILE);
                            cloudFolder.setCreator(bean.getCreator());
                            cloudFolder.setId(bean.getId());
                            cloudFolder.setSize(bean.getSize());
                            cloudFolder.setP_id(parentId);
                            cloudFolder.setUrl("https://school-cloud.example"+bean.getUrl());
                            catchInfos.add(cloudFolder);
                        }
                        // The view is handed the same adapter instance on every load.
                        mBaseView.setAdapter(adapter);

                        // Folders were added to catchInfos before files, so this filter lists the
                        // root's folders ahead of its files without a sort.
                        for (int i=0;i<catchInfos.size();i++){
                            if (catchInfos.get(i).getP_id()==parentId) {
                                allInfos.add(catchInfos.get(i));
                            }
                        }
                        // The root is pushed only after the data has arrived, so the stacks start
                        // with one entry named after the disk, which back and getDirSize treat as
                        // the root.
                        dirs.add(parentId);
                        dirNames.add(mBaseView.getDiskName());
                        mBaseView.setTitle(mBaseView.getDiskName());
                        adapter.notifyDataSetChanged();
                        countFileNum();
                        // The list is copied before it is handed to the pool, so the background
                        // serialization does not iterate a list that the main thread goes on
                        // changing.
                        List<FileAndFolder.FileOrFolder> cache = new ArrayList<>(catchInfos);
                        mPool.execute(()->{
                            FileAndFolder fileAndFolder = new FileAndFolder();
                            fileAndFolder.setList(cache);
                            outputDisk(fileAndFolder);
                        });

                    }
                });
    }

    private void outputDisk(FileAndFolder dataList){
        // Serializes the whole cache to a file in the app cache directory named after the disk,
        // replacing its previous contents. FileAndFolder and its entries must be Serializable; any
        // IOException, including a failed serialization, is only printed. Callers either pass a
        // copy and run this on mPool or, as removeCache does, call it directly on the main thread.
        File dataCache = new File(mApplication.getCacheDir().getAbsolutePath(),
                mBaseView.getDiskName());
        ObjectOutputStream outputStream = null;
        try {
            outputStream = new ObjectOutputStream(new FileOutputStream(dataCache));
            outputStream.writeObject(dataList);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the write succeeded; a failing close is also
            // only printed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void folderSingleOperation(View v, int position, FragmentManager fragmentManager) {
        // Dispatches a click from the bottom dialog by view id; position is the adapter position
        // the dialog was opened for.
        switch (v.getId()) {
            case R.id.move:
                // In the collection view on disk 0, move is not offered, so the click is ignored.
                if (isCollection)
                    if (mBaseView.getDiskId() == 0)
                        return;
                moveFile(position);
                break;
            case R.id.delete:
                DeleteSureDialog deleteSureDialog = new DeleteSureDialog();
                deleteSureDialog.setOnItemSelect(() -> {
                    // Confirmation comes first. After it, the collection view on disk 0 only
                    // removes the item from the collection, while everywhere else the item itself
                    // is deleted.
                    if (isCollection)
                        if (mBaseView.getDiskId() == 0) {
                            deleteCollection(position);
                            return;
                        }
                    deleteFolder(position);
                });
                deleteSureDialog.show(((BaseFragment) mBaseView).getFragmentManager(), "DeleteSureDialog");
                break;
            case R.id.rename:
                rename(position,fragmentManager);
                break;
            case R.id.file_info:
                searchFileDetails(position);
                break;
            case R.id.label:
                // The dialog is reused, but its callback is replaced on each open so the labels go
                // to the entry at the current position.
                if (mLabelDialog == null) {
                    mLabelDialog = new LabelDialogFragment();
                }
                mLabelDialog.setCallbackJson(mOut -> addLabels(position,mOut));
                mLabelDialog.show(fragmentManager, "LabelDialogFragment",mBaseView.getDiskId());
                break;
            case R.id.collection:
                collection(position);
                break;
            case R.id.batch_download:
                downloadSingle(position, fragmentManager);
                break;
            case R.id.together_share:
                // The view runs an activity for a result; the saved position is picked up when
                // shareSingleTogether is called with the chosen folder.
                sharePosition = position;
                mBaseView.startActivityForResult();
                break;
            case R.id.log:
                FileAndFolder.FileOrFolder fileOrFolder = adapter.getItem(position);
                Intent intent;
                // A fixed school id selects the special record screen, and every other id uses the
                // standard one. Both screens receive the open folder, the entry's id and name, and
                // isLog set to true.
                if (mModel.getSchoolId().equals("33")) {
                    intent = new Intent(mApplication, DownloadRecordSpecialActivity.class);
                } else {
                    intent = new Intent(mApplication, DownloadRecordActivity.class);
                }
                intent.putExtra("isLog",true);
                intent.putExtra("dict_id",parentId);
                intent.putExtra("file_id",fileOrFolder.getId());
                intent.putExtra("file_name",fileOrFolder.getName());
                bottomDismiss();
                mBaseView.jumpActivity(intent);
                break;
            default:
                break;
        }
    }

    private void rename(int position,FragmentManager fragmentManager){
        // Dismissal on success is handled by renameFolderOrDict, so an empty name or a failed
        // request leaves the dialog open for another try.
        FileAndFolder.FileOrFolder fileOrFolder = adapter.getItem(position);
        if (fileOrFolder != null) {
            renameFolder = RenameFileFragment.getInstance(fileOrFolder);
            renameFolder.setOnItemSelect(v12 -> {
                switch (v12.getId()) {
                    case R.id.cancel:
                        renameFolder.dismiss();
                        break;
                    case R.id.sure:
                        renameFolder.closeKeyboard();
                        renameFolderOrDict(fileOrFolder, renameFolder.getFolderName());
                        break;
                    default:
                        break;
                }
            });
            renameFolder.show(fragmentManager, "FolderRenameFragment");
        } else
            ToastUtil.showToast(mApplication,"未能获取到文件信息");
    }

    /**
     * 批量文件/文件夹重命名
     *
     * @param fragmentManager
     */
    public void renameFileOrDictByMuilt(FragmentManager fragmentManager) {
        // Only a selection of exactly one entry opens the dialog; with none or several checked,
        // nothing happens.
        List<FileAndFolder.FileOrFolder> rename = new ArrayList<>();
        for (int i = 0; i < allInfos.size(); i++) {
            FileAndFolder.FileOrFolder fileOrFolder = allInfos.get(i);
            if (fileOrFolder.isChecked())
                rename.add(fileOrFolder);
        }
        if (rename.size() == 1) {
            renameFolder = RenameFileFragment.getInstance(rename.get(0));
            renameFolder.setOnItemSelect(v -> {
                switch (v.getId()) {
                    case R.id.cancel:
                        renameFolder.dismiss();
                        break;
                    case R.id.sure:
                        renameFolder.closeKeyboard();
                        renameFolderOrDict(rename.get(0), renameFolder.getFolderName());
                        break;
                }
            });
            renameFolder.show(fragmentManager, "FolderCreateFragment");
        }
    }

    private void renameFolderOrDict(FileAndFolder.FileOrFolder info, String newName) {

        // The file suffix is the text after the last dot of the current name. It is appended to
        // the new name, so the user edits only the base name. Example: 'notes.v2.pdf' renamed to
        // 'summary' is sent as 'summary.pdf'. A name without a dot is sent as typed, and folders
        // always keep the typed name. An empty new name is rejected before any request.
        String ago_suffix = "";
        if (info.getName().contains(".")) {
            String[] split = info.getName().split("\\.");
            ago_suffix = split[split.length - 1];
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtil.showToast(mApplication, "名字不能为空");
            return;
        }

        // Folders and files use different endpoints and bodies: the folder body carries only the
        // id and name, while the file body also carries the open folder's id. Entries of any other
        // type are not sent.
        if (info.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
            DiskDictRenameJson diskDictRenameJson = new DiskDictRenameJson(info.getId(), newName);
            mModel.renameDict(CommonUtils.requestBody(mGson.toJson(diskDictRenameJson)))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.editor_ing)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<RenameFileOrDictResult>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<RenameFileOrDictResult> result) {
                            ToastUtil.showToast(mApplication, ResourceUtils.getString(mApplication, R.string.editor_sucess));
                            mBaseView.hideBatch();
                            if (renameFolder != null)
                                renameFolder.dismiss();
                            // The local name is taken from the server's reply rather than the
                            // typed text. Every entry in allInfos with that id is updated,
                            // whatever its type.
                            for (FileAndFolder.FileOrFolder fileOrFolder : allInfos) {
                                if (fileOrFolder.getId() == info.getId()) {
                                    fileOrFolder.setName(result.getData().getName());
                                }
                            }
                            bottomDismiss();
                            adapter.notifyDataSetChanged();
                            countFileNum();
                        }

                        // The error path hides the loading dialog only while a view is attached,
                        // then hands the throwable to ApiErrorHelper.
                        @Override
                        public void onError(Throwable t) {
                            if (mBaseView != null)
                                mBaseView.hideLoading();
                            ApiErrorHelper.handCommonError(mApplication, t);
                        }
                    });
        } else if (info.getItemType() == FileAndFolder.FileOrFolder.TYPE_FILE) {
            DiskFileRenameJson diskFileRenameJson = new DiskFileRenameJson(parentId, info.getId(), ago_suffix.equals("") ? newName : newName + "." + ago_suffix);
            mModel.renameFile(CommonUtils.requestBody(mGson.toJson(diskFileRenameJson)))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.editor_ing)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<RenameFileOrDictResult>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<RenameFileOrDictResult> result) {
                            ToastUtil.showToast(mApplication, ResourceUtils.getString(mApplication, R.string.editor_sucess));
                            mBaseView.hideBatch();
                            if (renameFolder != null)
                                renameFolder.dismiss();
                            for (FileAndFolder.FileOrFolder fileOrFolder : allInfos) {
                                if (fileOrFolder.getId() == info.getId()) {
                                    fileOrFolder.setName(result.getData().getName());
                                }
                            }
                            bottomDismiss();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (mBaseView != null)
                                mBaseView.hideLoading();
                            ApiErrorHelper.handCommonError(mApplication, t);
                        }
                    });
        }
    }

    private void addLabels(int position,List<Integer> list){
        AddLabelJson addLabelJson = new AddLabelJson();
        // The dict id is the entry's own p_id, read from allInfos at the position the dialog was
        // opened for.
        addLabelJson.setDict_id(allInfos.get(position).getP_id());
        addLabelJson.setFile_id(allInfos.get(position).getId());
        addLabelJson.setLabels(list);
        addLabels(addLabelJson);
    }

    private void downloadSingle(int position,FragmentManager fragmentManager){
        // The download starts only after the permission request succeeds; a refusal shows a dialog
        // whose confirm button does nothing.
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                FileAndFolder.FileOrFolder fileOrFolder = adapter.getItem(position);
                DownloadExtra downloadExtra = new DownloadExtra(fileOrFolder.getName());
                String url = fileOrFolder.getUrl();
                PostRequest<File> request = OkGo.post(url);
                // The task key is the file url plus a separator and the signed-in auth id. A
                // user's repeated download of one file therefore maps to the same key, while other
                // users get their own. extra1 carries the display name, and the task is saved
                // before it starts.
                OkDownload.request(url+File.separator+mModel.getAuthId(),request)
                        .extra1(downloadExtra)
                        .save()
                        .start();
                ToastUtil.showToast(mApplication,"添加下载成功");
                bottomDismiss();
            }

            @Override
            public void onRequestPermissionReject(String rejectString) {
                SureDialog sureDialog = SureDialog.getInstance(String.format("下载文件%s",rejectString));
                sureDialog.setOnItemSelect(() -> {
                });
                sureDialog.show(fragmentManager, "SureDialog");
            }
        },mRxPermissions);
    }

    private void deleteCollection(int position){
        collection = new CollectionJson();
        // A single id from the item at this position, wrapped in a fixed-size list that
        // deleteCollection(json, ids) only reads.
        List<Integer> fileIds = Arrays.asList(adapter.getItem(position).getId());
        collection.setFile_ids(fileIds);
        deleteCollection(mGson.toJson(collection),fileIds);
    }

    public void deleteCollection(){
        collection = new CollectionJson();
        // fromIterable without a scheduler runs on the calling thread, so the ids are collected
        // and the request is fired before dispose is reached. With nothing checked, an empty id
        // list is sent.
        Flowable.fromIterable(allInfos)
                .filter(FileAndFolder.FileOrFolder::isChecked)
                .map(new Function<FileAndFolder.FileOrFolder, Integer>() {
                    @Override
                    public Integer apply(FileAndFolder.FileOrFolder fileOrFolder) throws Exception {
                        return fileOrFolder.getId();
                    }
                })
                .toList()
                .subscribe(new Consumer<List<Integer>>() {
                    @Override
                    public void accept(List<Integer> integers) throws Exception {
                        collection.setFile_ids(integers);
                        deleteCollection(mGson.toJson(collection),integers);
                    }
                })
                .dispose();
    }

    private void deleteCollection(String json,List<Integer> integers){
        mModel.deleteCollection(CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        mBaseView.hideBatch();
                        // Only allInfos changes here: collection entries are built directly into
                        // allInfos by the collection loaders and are never added to catchInfos.
                        // Removal goes through the iterator so the list can be edited while it is
                        // walked.
                        Iterator<FileAndFolder.FileOrFolder> iterator = allInfos.iterator();
                        while (iterator.hasNext()){
                            Log.e("msg","this");
                            FileAndFolder.FileOrFolder file = iterator.next();
                            for (Integer id: integers) {
                                if (file.getId()==id)
                                    iterator.remove();
                            }
                        }
                        bottomDismiss();
                        adapter.notifyDataSetChanged();
                        countFileNum();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    // 按身份、创建者和条目类型得出底部弹窗的操作权限类型
    private int isPermission(int position) {
        // Codes: 8 in the collection view. Auth type above 1 gives 0 for a folder and 1 for a
        // file. Auth type 1 gives 2 or 5 for the user's own folder or file, and 3 or 4 for someone
        // else's. Lower auth types give 6 or 7. Example: auth type 1 and a file whose creator
        // equals the auth id yield 5.
        FileAndFolder.FileOrFolder fileOrFolder = allInfos.get(position);
        int itemType = fileOrFolder.getItemType();
        if (isCollection)
            return 8;
        if (mBaseView.getAuthType() > 1) {
            if (itemType == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                return 0;
            } else {
                return 1;
            }
        } else if (mBaseView.getAuthType() > 0) {
            if (fileOrFolder.getCreator() == mModel.getAuthId()) {
                if (itemType == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                    return 2;
                } else {
                    return 5;
                }
            } else {
                if (itemType == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                    return 3;
                } else {
                    return 4;
                }
            }
        } else {
            if (itemType == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                return 6;
            } else {
                return 7;
            }
        }
    }

    private void moveFile(int position){
        // Filters allInfos by the id of the entry at this position, so the list holds that entry;
        // the empty check fires only when no entry matches. This presenter applies the move when a
        // MoveFile event reaches updateCache(MoveFile).
        Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.getId()==adapter.getItem(position).getId())
                .toList()
                .subscribe(fileList -> {
                    Log.e("msg",""+fileList.size());
                    if (fileList.size()==0) {
                        ToastUtil.showToast(mApplication, mApplication.getResources().getString(R.string.move_file));
                        return;
                    }
                    Intent intent = new Intent(mApplication,CloudMoveFileActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast holds because toList collects into an ArrayList. The entries are
                    // sent as Parcelable along with the open folder's id and the disk name.
                    bundle.putParcelableArrayList("have_existed",(ArrayList<? extends Parcelable>) fileList);
                    bundle.putInt("current_id",parentId);
                    bundle.putString("disk_name",mBaseView.getDiskName());
                    intent.putExtras(bundle);
                    mBaseView.jumpActivity(intent);
                })
                .dispose();
    }

    /**
     * 删除文件夹
     */
    private void deleteFolder(int position) {
        // The body always carries both lists and the open folder's id. The item's id goes into
        // files or folders according to its type, and the other list stays empty.
        files = new ArrayList<>();
        folders = new ArrayList<>();
        DeleteFile deleteFolder = new DeleteFile();
        deleteFolder.setCur_dict_id(parentId);
        FileAndFolder.FileOrFolder fileOrFolder = adapter.getItem(position);
        int itemType = fileOrFolder.getItemType();
        switch (itemType){
            case FileAndFolder.FileOrFolder.TYPE_FILE:
                files.add(fileOrFolder.getId());
                break;
            case FileAndFolder.FileOrFolder.TYPE_FOLDER:
                folders.add(fileOrFolder.getId());
                break;
        }
        deleteFolder.setDict_ids(folders);
        deleteFolder.setFile_ids(files);
        Log.e("msg",mGson.toJson(deleteFolder));
        mModel.deleteFolder(CommonUtils.requestBody(mGson.toJson(deleteFolder)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // The adapter entry is removed by the position captured when the dialog
                        // opened. The same object is then dropped from catchInfos, which rewrites
                        // the cache file.
                        adapter.remove(position);
                        bottomDismiss();
                        removeCache(fileOrFolder);
                        countFileNum();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    /**
     * 删除缓存数据
     *
     * @param info
     */
    private void removeCache(FileAndFolder.FileOrFolder info){
        // contains and remove use FileOrFolder.equals, and the entry taken from the adapter is
        // normally the same object that sits in catchInfos. Unlike the other writers, this
        // serializes the live list synchronously on the calling thread.
        if (catchInfos.contains(info)) {
            catchInfos.remove(info);
            FileAndFolder fileAndFolder = new FileAndFolder();
            fileAndFolder.setList(catchInfos);
            outputDisk(fileAndFolder);
        }
    }

    public void countFileNum(){
        // Counts folders and files in allInfos and shows a summary. Both sources are synchronous,
        // so zip finishes before dispose, and folder_num and file_num are already set when this
        // returns.
        Single.zip(Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                .count(),
                Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                .count(), new BiFunction<Long, Long, String>() {
            @Override
            public String apply(Long fileNum, Long folderNum) throws Exception {
                // The first argument is the folder count and the second is the file count, despite
                // the parameter names. Examples: 3 folders and 0 files give '3个文件夹'; 0 and 2 give
                // '2个文件'; 0 and 0 give an empty string; 3 and 2 give '3个文件夹,2个文件'.
                folder_num = new Long(fileNum).intValue();
                file_num = new Long(folderNum).intValue();
                if (folder_num==0||file_num==0){
                    if (file_num==0&&folder_num!=0)
                        return folder_num+"个文件夹";
                    else {
                        if (folder_num==0&&file_num!=0)
                            return file_num+"个文件";
                        else
                            return "";
                    }
                }
                return folder_num+"个文件夹,"+folderNum+"个文件";
            }
        })
                .subscribe(s -> {mBaseView.setNumText(s);})
                .dispose();
    }

    /**
     * 展示子目录下的内容
     *
     * @param id
     * @param dirName
     */
    public void showChildDir(int id, String dirName) {
        // The stack and title move to the child before the request. Files then come from the
        // server, while subfolders are taken from the folder tree already in catchInfos.
        parentId = id;
        dirs.add(id);
        dirNames.add(dirName);
        mBaseView.setTitle(dirName);
        mModel.getDirFile(parentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudFile>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<CloudFile> result) {
                        CloudFile data = result.getData();
                        List<CloudFile.FilesBean> files = data.getFiles();
                        for (CloudFile.FilesBean bean: files){
                            FileAndFolder.FileOrFolder cloudFolder = new FileAndFolder.FileOrFolder();
                            cloudFolder.setName(bean.getName());
                            cloudFolder.setCreate_time(bean.getUpload_time());
                            cloudFolder.setType(FileAndFolder.FileOrFolder.TYPE_FILE);
                            cloudFolder.setCreator(bean.getCreator());
                            cloudFolder.setId(bean.getId());
                            cloudFolder.setUrl("https://school-cloud.example"+bean.getUrl());
                            cloudFolder.setSize(bean.getSize());
                            cloudFolder.setP_id(parentId);
                            // Reopening a folder fetches its files again; contains, which relies
                            // on FileOrFolder.equals, keeps them from being added twice.
                            if (!catchInfos.contains(cloudFolder)) {
                                Log.e("msg","this"+catchInfos.contains(cloudFolder));
                                catchInfos.add(cloudFolder);
                            }
                        }

                        // distinct drops repeats by equals and hashCode before the view is
                        // rebuilt. allInfos is refilled in place and sorted by item type in
                        // descending order.
                        Flowable.fromIterable(catchInfos)
                                .distinct()
                                .filter(fileOrFolder -> fileOrFolder.getP_id()==id)
                                .toList()
                                .subscribe(fileList -> {
                                    allInfos.clear();
                                    allInfos.addAll(fileList);
                                    Collections.sort(allInfos, (fileOrFolder, t1) -> t1.getItemType() - fileOrFolder.getItemType());
                                    adapter.notifyDataSetChanged();
                                    countFileNum();
                                    // On disk 0 the collection header belongs to the root only, so
                                    // it is hidden in subfolders; back shows it again.
                                    if (mBaseView.getDiskId()==0)
                                        goneHeader();
                                })
                                .isDisposed();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    public int getParentId() {
        return parentId;
    }

    public void addItem(FileAndFolder.FileOrFolder file) {
        // The new entry goes into catchInfos at index file_num and into the adapter at index
        // folder_num, just after as many entries as there are folders. The cache file is then
        // rewritten from a copy on mPool.
        catchInfos.add(file_num,file);
        FileAndFolder fileAndFolder = new FileAndFolder();
        fileAndFolder.setList(new ArrayList<>(catchInfos));
        mPool.execute(()->outputDisk(fileAndFolder));
        adapter.addData(folder_num, file);
        countFileNum();
    }

    public int getDirSize() {
        // Zero before the first load, while dirs is still null; 1 means the root is open.
        if (dirs == null) return 0;
        return dirs.size();
    }

    public void back() {
        // Callers must check that getDirSize() is above 1 first. With only the root left, popping
        // empties the stacks and the lookups below fail.
        dirs.remove(dirs.size() - 1);
        dirNames.remove(dirNames.size() - 1);
        // Arriving back at the root of disk 0 restores the collection header and the new-storage
        // control and leaves collection mode. The collection view pushed -1, so leaving it lands
        // here.
        if (dirs.size() == 1) {
            if (mBaseView.getDiskId() == 0) {
                headerView.setVisibility(View.VISIBLE);
                mBaseView.showNewStorage();
                isCollection = false;
            }
        }
        // The previous folder is rebuilt from catchInfos alone, without a request.
        showBackDir(dirs.get(dirs.size() - 1));
        mBaseView.setTitle(dirNames.get(dirNames.size() - 1));
    }

    public void showBackDir(Integer id) {
        // Unlike showChildDir, this makes no request, applies no distinct and does no header
        // handling. Moves, deletes and uploads already patched into catchInfos show up here.
        parentId = id;
        Flowable.fromIterable(catchInfos)
                .filter(fileOrFolder -> fileOrFolder.getP_id()==id)
                .toList()
                .subscribe(fileList -> {
                    allInfos.clear();
                    allInfos.addAll(fileList);
                    Collections.sort(allInfos, (fileOrFolder, t1) -> t1.getItemType() - fileOrFolder.getItemType());
                    adapter.notifyDataSetChanged();
                    countFileNum();
                })
                .isDisposed();
    }

    public void showCheckBox() {
        // allInfos is null before the first load, so these calls are ignored until getCloudAllInfo
        // has run.
        if (allInfos == null) return;
        for (FileAndFolder.FileOrFolder fileOrFolder:allInfos){
            fileOrFolder.setShowChecked(true);
        }
        adapter.notifyDataSetChanged();
    }

    public void hideCheckBox() {
        if (allInfos == null) return;
        for (FileAndFolder.FileOrFolder fileOrFolder:allInfos){
            // Hiding also clears the selection, so the batch methods see nothing checked
            // afterwards.
            fileOrFolder.setChecked(false);
            fileOrFolder.setShowChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 展示底部弹窗信息
     *
     * @param fragmentManager
     */
    public void showBottomDialog(FragmentManager fragmentManager, int position,boolean flag) {
        // One dialog is created on the first call and reused, so the flag passed on later calls is
        // ignored. If it is still attached, it is dismissed before being shown again with this
        // item's permission code, type, disk id and name.
        if (bottomFragment == null) {
            bottomFragment = new CloudBottomFragment(flag);
        }
        if (bottomFragment.isAdded())
            bottomFragment.dismiss();
        bottomFragment.show(fragmentManager, "CloudBottomFragment", isPermission(position),isFile(position),mBaseView.getDiskId(),adapter.getItem(position).getName());
        // The listener is replaced on every open so clicks act on this position.
        bottomFragment.setOnItemSelect(v -> {
            folderSingleOperation(v, position,fragmentManager);
        });
    }

    private boolean isFile(int position){
        FileAndFolder.FileOrFolder fileOrFolder = allInfos.get(position);
        if (fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
            return true;
        else return false;
    }

    /**
     * 多条目移动
     */
    public void moveFile() {
        // Batch move: every checked entry, of any type, goes to the move screen; with nothing
        // checked, the move_file toast is shown.
        Flowable.fromIterable(allInfos)
                .filter(FileAndFolder.FileOrFolder::isChecked)
                .toList()
                .subscribe(fileList -> {
                            Log.e("msg",""+fileList.size());
                            if (fileList.size()==0) {
                                ToastUtil.showToast(mApplication, mApplication.getResources().getString(R.string.move_file));
                                return;
                            }
                            Intent intent = new Intent(mApplication,CloudMoveFileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("have_existed",(ArrayList<? extends Parcelable>) fileList);
                            bundle.putInt("current_id",parentId);
                            bundle.putString("disk_name",mBaseView.getDiskName());
                            intent.putExtras(bundle);
                            mBaseView.jumpActivity(intent);
                        }
                )
                .dispose();
    }

    public String showFileCheckedNum() {
        int checkNum = 0;
        for (int i = 0; i < allInfos.size(); i++) {
            if (allInfos.get(i).isChecked())
                checkNum += 1;
        }
        return String.valueOf(checkNum);
    }

    /**
     * 多条目删除
     */
    public void deleteFile() {
        // Builds two id lists, files and folders, from the checked entries and keeps the body in
        // file for the success handler. Both lists are built synchronously, so the request is sent
        // before dispose; with nothing checked, both lists are empty.
        file = new DeleteFile();
        file.setCur_dict_id(parentId);
        Single.zip(Flowable.fromIterable(allInfos)
                        .filter(fileOrFolder -> fileOrFolder.isChecked())
                        .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                        .map(new Function<FileAndFolder.FileOrFolder, Integer>() {
                            @Override
                            public Integer apply(FileAndFolder.FileOrFolder fileOrFolder) throws Exception {
                                return fileOrFolder.getId();
                            }
                        }).toList(),
                Flowable.fromIterable(allInfos)
                        .filter(fileOrFolder -> fileOrFolder.isChecked())
                        .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                        .map(new Function<FileAndFolder.FileOrFolder, Integer>() {
                            @Override
                            public Integer apply(FileAndFolder.FileOrFolder fileOrFolder) throws Exception {
                                return fileOrFolder.getId();
                            }
                        }).toList(), new BiFunction<List<Integer>, List<Integer>, DeleteFile>() {
                    @Override
                    public DeleteFile apply(List<Integer> fileIds, List<Integer> folderIds) throws Exception {
                        file.setFile_ids(fileIds);
                        file.setDict_ids(folderIds);
                        return file;
                    }
                })
                .subscribe(new Consumer<DeleteFile>() {
                    @Override
                    public void accept(DeleteFile deleteFile) throws Exception {
                        deleteFile(mGson.toJson(deleteFile));
                    }
                })
                .dispose();
    }

    private void deleteFile(String json){
        mModel.deleteFile(CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        mBaseView.hideBatch();
                        updateCache(file);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    /**
     * 更新本地缓存
     * @param file
     */
    private void updateCache(DeleteFile file){
        // File ids match only entries of type 0, and folder ids match only entries of type 1.
        Iterator<FileAndFolder.FileOrFolder> catchIterator = catchInfos.iterator();
        while (catchIterator.hasNext()){
            FileAndFolder.FileOrFolder fileOrFolder = catchIterator.next();
            for (int i = 0; i < file.getFile_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getFile_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                    catchIterator.remove();
            }
            for (int i = 0; i < file.getDict_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getDict_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                    catchIterator.remove();
            }
        }
        // The cache file is written from a copy on mPool, after catchInfos has been trimmed and
        // before allInfos is.
        FileAndFolder fileAndFolder = new FileAndFolder();
        fileAndFolder.setList(new ArrayList<>(catchInfos));
        mPool.execute(()->outputDisk(fileAndFolder));

        //更新allInfos
        Iterator<FileAndFolder.FileOrFolder> iterator = allInfos.iterator();
        // The same matching is applied to the visible list, removing through the iterator; the
        // adapter is notified once at the end.
        while (iterator.hasNext()){
            FileAndFolder.FileOrFolder fileOrFolder = iterator.next();
            for (int i = 0; i < file.getFile_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getFile_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                    iterator.remove();
            }
            for (int i = 0; i < file.getDict_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getDict_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                    iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        countFileNum();
    }

    /**
     * 网盘文件上传成功
     *
     * @param s
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCache(UploadSuccess s) {
        // Upload results for any disk arrive here, but only those for the disk on screen are
        // applied. As the casts require, extra1 must be an UploadExtra and getT must be the raw
        // JSON reply. A reply without is_success changes nothing.
        UploadExtra uploadExtra = (UploadExtra) s.getProgress().extra1;
        String json = (String)s.getT();
        Log.d("cloud","上传云盘文件成功 "+json);
        if (mBaseView.getDiskId()==uploadExtra.getDiskID()) {
            FileUpload fileUpload = mGson.fromJson(json, FileUpload.class);

            if (fileUpload.isIs_success()) {
                List<FileUpload.DataBean.FilesBean> files = fileUpload.getData().getFiles();
                for (FileUpload.DataBean.FilesBean file : files) {
                    FileAndFolder.FileOrFolder cloudFolder = new FileAndFolder.FileOrFolder();
                    cloudFolder.setUrl("https://school-cloud.example" + file.getUrl());
                    cloudFolder.setCreate_time(file.getCreate_time());
                    cloudFolder.setName(file.getName());
                    cloudFolder.setCreator(file.getCreator());
                    cloudFolder.setId(file.getId());
                    cloudFolder.setSize(file.getSize());
                    // Each uploaded file is filed under the folder it was uploaded to, which may
                    // differ from the folder open now.
                    cloudFolder.setP_id(uploadExtra.getParentID());
                    catchInfos.add(cloudFolder);
                    // The file is shown only if that folder is open; otherwise it waits in
                    // catchInfos until the folder is rebuilt from it.
                    if (parentId==uploadExtra.getParentID()) {
                        allInfos.add(cloudFolder);
                        adapter.notifyItemInserted(allInfos.size());
                        countFileNum();
                    }
                }
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCache(MoveFile file){
        // Moved entries keep their place in catchInfos but get the target folder as p_id, so they
        // appear when that folder is rebuilt, and their checkboxes are hidden. Matching is by id
        // and type, as in updateCache(DeleteFile).
        Iterator<FileAndFolder.FileOrFolder> iterator = catchInfos.iterator();
        while (iterator.hasNext()){
            FileAndFolder.FileOrFolder fileOrFolder = iterator.next();
            for (int i = 0; i < file.getDict_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getDict_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                    fileOrFolder.setP_id(file.getTo_dict_id());
                    fileOrFolder.setShowChecked(false);
                }
            }
            for (int i = 0; i < file.getFile_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getFile_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE) {
                    fileOrFolder.setP_id(file.getTo_dict_id());
                    fileOrFolder.setShowChecked(false);
                }
            }
        }
        FileAndFolder fileAndFolder = new FileAndFolder();
        fileAndFolder.setList(new ArrayList<>(catchInfos));
        mPool.execute(()->outputDisk(fileAndFolder));

        // Moved entries have left the open folder, so they are removed from allInfos.
        Iterator<FileAndFolder.FileOrFolder> iterator2 = allInfos.iterator();
        while (iterator2.hasNext()){
            FileAndFolder.FileOrFolder fileOrFolder = iterator2.next();
            for (int i = 0; i < file.getDict_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getDict_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                    iterator2.remove();
            }
            for (int i = 0; i < file.getFile_ids().size(); i++) {
                if (fileOrFolder.getId()==file.getFile_ids().get(i)&&fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                    iterator2.remove();
            }
        }
        adapter.notifyDataSetChanged();
        countFileNum();
        // The bottom dialog is closed as well, covering a move started from a single item.
        bottomDismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollection(CollectionJson json){
        // Reacts to the CollectionJson that collection(json) posts on success; the event's
        // contents are not read. Only disk 0 in collection mode refreshes, and anywhere else the
        // event is ignored. The list is reloaded from the server, but nothing is pushed onto the
        // stacks, because the collection view's -1 is already there.
        if (mBaseView.getDiskId()==0){
            if (isCollection){
                mModel.getCloudCollection()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult<CloudFile>>(mApplication,mBaseView) {
                            @Override
                            public void next(BaseResult<CloudFile> result) {
                                CloudFile data = result.getData();
                                List<CloudFile.FilesBean> files = data.getFiles();
                                allInfos.clear();
                                for (CloudFile.FilesBean bean: files){
                                    FileAndFolder.FileOrFolder cloudFolder = new FileAndFolder.FileOrFolder();
                                    cloudFolder.setName(bean.getName());
                                    cloudFolder.setCreate_time(bean.getUpload_time());
                                    cloudFolder.setType(FileAndFolder.FileOrFolder.TYPE_FILE);
                                    cloudFolder.setCreator(bean.getCreator());
                                    cloudFolder.setId(bean.getId());
                                    cloudFolder.setSize(bean.getSize());
                                    // Collected files get the current parentId as p_id and live
                                    // only in allInfos.
                                    cloudFolder.setP_id(parentId);
                                    cloudFolder.setUrl("https://school-cloud.example"+bean.getUrl());
                                    allInfos.add(cloudFolder);
                                }
                                adapter.notifyDataSetChanged();
                                headerView.setVisibility(View.GONE);
                                mBaseView.hideNewStorage();
                                isCollection = true;
                                countFileNum();
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (mBaseView != null)
                                    mBaseView.hideLoading();
                                ApiErrorHelper.handCommonError(mApplication, t);
                            }
                        });
            }
        }
    }

    /**
     * 选择某个目录分享后需要更新文件
     *
     * @param shareUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareUpdate(ShareUpdate shareUpdate){
        // Keep the file loop ahead of the folder loop. The files are tagged with the current
        // parentId, and the folder loop then sets parentId to the root folder's id when it
        // meets the entry with p_id 0 while the root is open.
        if (mBaseView.getDiskId()==shareUpdate.getDiskId()){ //分享后需要刷新的云盘为当前云盘
            // Both requests run together and are combined on an io thread, so catchInfos is
            // changed off the main thread here. getDirFile uses parentId as it is when the event
            // arrives, and entries already present are skipped through contains.
            Flowable.zip(mModel.getCloudAllInfo(mBaseView.getDiskId()),mModel.getDirFile(parentId),new BiFunction<BaseResult<CloudAllInfo>, BaseResult<CloudFile>, Boolean>() {
                @Override
                public Boolean apply(BaseResult<CloudAllInfo> cloudAllInfoBaseResult, BaseResult<CloudFile> cloudFileBaseResult) throws Exception {
                    CloudFile data = cloudFileBaseResult.getData();
                    List<CloudFile.FilesBean> files = data.getFiles();
                    for (CloudFile.FilesBean bean: files){
                        FileAndFolder.FileOrFolder cloudFolder = new FileAndFolder.FileOrFolder();
                        cloudFolder.setName(bean.getName());
                        cloudFolder.setCreate_time(bean.getUpload_time());
                        cloudFolder.setType(FileAndFolder.FileOrFolder.TYPE_FILE);
                        cloudFolder.setCreator(bean.getCreator());
                        cloudFolder.setId(bean.getId());
                        cloudFolder.setUrl("https://school-cloud.example"+bean.getUrl());
                        cloudFolder.setSize(bean.getSize());
                        cloudFolder.setP_id(parentId);
                        if (!catchInfos.contains(cloudFolder)) {
                            //加时扎查重,防止刷新过后重复添加
                            catchInfos.add(cloudFolder);
                        }
                    }

                    CloudAllInfo data2 = cloudAllInfoBaseResult.getData();
                    List<CloudAllInfo.DictsBean> dicts = data2.getDicts();
                    for (int i = 0; i < dicts.size(); i++) {
                        if (dicts.get(i).getP_id() == 0 && dirs.size() == 1)
                            parentId = dicts.get(i).getId();
                        FileAndFolder.FileOrFolder fileOrFolder = new FileAndFolder.FileOrFolder();
                        fileOrFolder.setCreate_time(dicts.get(i).getCreate_time());
                        fileOrFolder.setCreator(dicts.get(i).getCreator());
                        fileOrFolder.setDisk_id(dicts.get(i).getDisk_id());
                        fileOrFolder.setP_id(dicts.get(i).getP_id());
                        fileOrFolder.setId(dicts.get(i).getId());
                        fileOrFolder.setName(dicts.get(i).getName());
                        fileOrFolder.setType(FileAndFolder.FileOrFolder.TYPE_FOLDER);
                        if (!catchInfos.contains(fileOrFolder)) {
                            //加时扎查重,防止刷新过后重复添加
                            catchInfos.add(fileOrFolder);
                        }
                    }
                    return true;
                }
            })
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<Boolean>(mApplication,mBaseView) {

                        @Override
                        public void next(Boolean aBoolean) {
                                // The shown list is rebuilt only when the open folder is the share
                                // target; otherwise the new entries stay in catchInfos until that
                                // folder is opened.
                                if (parentId==shareUpdate.getId()){
                                    Flowable.fromIterable(catchInfos)
                                            .distinct()
                                            .filter(fileOrFolder -> fileOrFolder.getP_id()==shareUpdate.getId())
                                            .toList()
                                            .subscribe(fileList -> {
                                                allInfos.clear();
                                                allInfos.addAll(fileList);
                                                Collections.sort(allInfos, new Comparator<FileAndFolder.FileOrFolder>() {
                                                    @Override
                                                    public int compare(FileAndFolder.FileOrFolder fileOrFolder, FileAndFolder.FileOrFolder t1) {
                                                        return t1.getItemType() - fileOrFolder.getItemType();
                                                    }
                                                });
                                                adapter.notifyDataSetChanged();
                                                countFileNum();
                                            })
                                            .isDisposed();
                                }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (mBaseView != null)
                                mBaseView.hideLoading();
                            ApiErrorHelper.handCommonError(mApplication, t);
                        }
                    });
        }
    }

    public int getAuthId() {
        return mModel.getAuthId();
    }

    public void downloadMulti(FragmentManager fm) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only checked files are downloaded, and checked folders are skipped. Each file
                // gets its own task under the same key rule as downloadSingle. Batch mode ends
                // whether or not any file was queued.
                Flowable.fromIterable(allInfos)
                        .filter(fileOrFolder -> fileOrFolder.isChecked() && fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                        .toList()
                        .subscribe(fileList -> {
                            if (fileList.size() <= 0) {
                                ToastUtil.showToast(mApplication, ResourceUtils.getString(mApplication, R.string.move_file));
                            } else {
                                for (FileAndFolder.FileOrFolder fileOrFolder : fileList) {
                                    DownloadExtra downloadExtra = new DownloadExtra(fileOrFolder.getName());
                                    String url = fileOrFolder.getUrl();
                                    PostRequest<File> request = OkGo.post(url);
                                    OkDownload.request(url+File.separator+mModel.getAuthId(), request)
                                            .extra1(downloadExtra)
                                            .save()
                                            .start();
                                }
                                ToastUtil.showToast(mApplication, "添加下载成功");
                            }
                            mBaseView.hideBatch();
                        })
                .isDisposed();
            }

            @Override
            public void onRequestPermissionReject(String rejectString) {
                SureDialog sureDialog = SureDialog.getInstance(String.format("下载文件%s",rejectString));
                sureDialog.setOnItemSelect(() -> {
                });
                sureDialog.show(fm, "SureDialog");
            }
        },mRxPermissions);
    }

    public View initHeader(){
        // Inflated with no parent, so the row takes no layout params from a container. Its
        // checkbox is hidden, the upload icon is made invisible but keeps its space, and a click
        // opens the collection. This must be called before any method that touches headerView.
        headerView = LayoutInflater.from(mApplication).inflate(R.layout.item_cloud_folder,null);
        headerView.setOnClickListener(v -> {
            getCloudCollection();
        });
        cloudFolderCheck = headerView.findViewById(R.id.cloud_folder_check);
        cloudFolderCheck.setVisibility(View.GONE);
        TextView name = headerView.findViewById(R.id.cloud_folder_name);
        name.setText("我的收藏");
        ImageView upload = headerView.findViewById(R.id.cloud_folder_choose);
        upload.setVisibility(View.INVISIBLE);
        return headerView;
    }

    private void getCloudCollection(){
        // Shows the user's collection in place of the folder. allInfos is replaced with the
        // collected files, -1 and the title are pushed so back can leave the view, and
        // isCollection switches the permission code to 8.
        mModel.getCloudCollection()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudFile>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<CloudFile> result) {
                        CloudFile data = result.getData();
                        List<CloudFile.FilesBean> files = data.getFiles();
                        allInfos.clear();
                        for (CloudFile.FilesBean bean: files){
                            FileAndFolder.FileOrFolder cloudFolder = new FileAndFolder.FileOrFolder();
                            cloudFolder.setName(bean.getName());
                            cloudFolder.setCreate_time(bean.getUpload_time());
                            cloudFolder.setType(FileAndFolder.FileOrFolder.TYPE_FILE);
                            cloudFolder.setCreator(bean.getCreator());
                            cloudFolder.setId(bean.getId());
                            cloudFolder.setSize(bean.getSize());
                            cloudFolder.setP_id(parentId);
                            cloudFolder.setUrl("https://school-cloud.example"+bean.getUrl());
                            allInfos.add(cloudFolder);
                        }
                        dirs.add(-1);
                        dirNames.add("我的收藏");
                        mBaseView.setTitle("我的收藏");
                        adapter.notifyDataSetChanged();
                        headerView.setVisibility(View.GONE);
                        mBaseView.hideNewStorage();
                        isCollection = true;
                        countFileNum();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    public void goneHeader(){
        headerView.setVisibility(View.GONE);
    }

    public void setHeaderEnable(boolean enable){
        // Unlike goneHeader, this checks for null, so it can be called before initHeader.
        if (headerView!=null)
            headerView.setEnabled(enable);
    }

    public void collection(int position){
        // A single-item collect: the body carries the open folder and one id.
        collection = new CollectionJson();
        collection.setDict_id(parentId);
        List<Integer> integers = Arrays.asList(adapter.getItem(position).getId());
        collection.setFile_ids(integers);
        collection(mGson.toJson(collection));
    }

    public void collection(){
        collection = new CollectionJson();
        collection.setDict_id(parentId);
        // Only checked files are collected, and folders are left out; with none checked, an empty
        // id list is sent.
        Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.isChecked())
                .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                .map(new Function<FileAndFolder.FileOrFolder, Integer>() {
                    @Override
                    public Integer apply(FileAndFolder.FileOrFolder fileOrFolder) throws Exception {
                        return fileOrFolder.getId();
                    }
                })
                .toList()
                .subscribe(new Consumer<List<Integer>>() {
                    @Override
                    public void accept(List<Integer> integers) throws Exception {
                        collection.setFile_ids(integers);
                        collection(mGson.toJson(collection));
                    }
                })
                .dispose();
    }

    public void collection(String json){
        mModel.addCollection(CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.collecting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        mBaseView.hideBatch();
                        // The event is picked up by updateCollection, which refreshes only the
                        // collection view of disk 0.
                        EventBus.getDefault().post(new CollectionJson());
                        bottomDismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    private void bottomDismiss(){
        // Called after most successful actions; it does nothing when the dialog was never created
        // or is not showing.
        if (bottomFragment != null && bottomFragment.isShow())
            bottomFragment.dismiss();
    }

    public String getDirName(){
        return CommonUtils.getFilePath(dirNames);
    }

    public void shareTogether(int id,int next_id){
        // Shares every checked file and folder from the open folder into the folder with this id.
        // next_id is only passed on to the ShareUpdate event.
        shareFile = new MoveFile();
        shareFile.setCur_dict_id(parentId);
        shareFile.setTo_dict_id(id);
        Flowable.fromIterable(allInfos)
                .filter(FileAndFolder.FileOrFolder::isChecked)
                .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE||fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                .toList()
                .subscribe(list -> {
                    shareTogether(shareFile,id,next_id,list);
                })
                .dispose();
    }

    public void shareTogether(MoveFile shareFile,int id,int next_id,List<FileAndFolder.FileOrFolder> fileList){
        // init is called before the ids are added, so the body carries only this call's entries.
        // Any entry whose type is not TYPE_FILE is listed as a folder.
        shareFile.init();
        for (FileAndFolder.FileOrFolder file: fileList){
            if (file.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                shareFile.AddFileId(file.getId());
            else
                shareFile.AddFolderId(file.getId());
        }
        mModel.shareTogether(CommonUtils.requestBody(mGson.toJson(shareFile)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.sharing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,result.getMsg());
                        mBaseView.hideBatch();
                        // On success, every folder under each shared folder is gathered from
                        // catchInfos and posted with the shared entries in a ShareUpdate, which
                        // shareUpdate handles for the disk on screen.
                        List<FileAndFolder.FileOrFolder> children = new ArrayList<>();
                        for (FileAndFolder.FileOrFolder child:fileList){
                            if (child.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER)
                                children.addAll(getShareChildFolder(child));
                        }
                        EventBus.getDefault().post(new ShareUpdate(id,next_id,fileList,children));
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    public List<FileAndFolder.FileOrFolder> getShareChildFolder(FileAndFolder.FileOrFolder fileOrFolder){
        // Depth-first walk of catchInfos that returns all folders beneath the given folder, each
        // child directly followed by its own descendants. Files are never included, and only
        // folders already in the cache are found. Example: A (id 5) holds B (id 7), which holds C
        // (id 9), so A gives [B, C] and a file gives [].
        List<FileAndFolder.FileOrFolder> list = new ArrayList<>();
        if (fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER){
            for (FileAndFolder.FileOrFolder child : catchInfos) {
                if (child.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER&&child.getP_id()==fileOrFolder.getId()){
                    list.add(child);
                    list.addAll(getShareChildFolder(child));
                }
            }
        }
        return list;
    }

    public void shareSingleTogether(int id,int next_id){
        // Shares the one entry saved in sharePosition by the together_share action, reading it
        // from the adapter at this moment.
        shareFile = new MoveFile();
        shareFile.setCur_dict_id(parentId);
        shareFile.setTo_dict_id(id);
        shareTogether(shareFile,id,next_id,Arrays.asList(adapter.getItem(sharePosition)));
    }

    /**
     * 检查权限
     *
     * @return
     */
    public int checkPermission() {
        // Batch version of isPermission with the same codes. The type is decided by the first
        // checked entry alone, while for auth type 1 ownership requires every checked entry to
        // belong to the user. Example: auth type 1 with an own file checked first and another
        // user's folder after it gives 4. With nothing checked, allOwn stays true and the result
        // is 5.
        if (isCollection)
            return 8;
        boolean countFolder = false;
        // 只看第一个选中的条目是否为文件夹
        for (FileAndFolder.FileOrFolder fileOrFolder:allInfos){
            if (fileOrFolder.isChecked()){
                if (fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FOLDER){
                    countFolder = true;
                }
                break;
            }
        }
        if (mBaseView.getAuthType() > 1) {
            if (countFolder) {
                return 0;
            } else {
                return 1;
            }
        } else if (mBaseView.getAuthType() > 0) {
            boolean allOwn = true;
            for (FileAndFolder.FileOrFolder fileOrFolder: allInfos) {
                if (fileOrFolder.isChecked()) {
                    if (fileOrFolder.getCreator()==mModel.getAuthId()){
                        continue;
                    }else {
                        allOwn =false;
                        break;
                    }
                }
            }
            if (allOwn) {
                if (countFolder) {
                    return 2;
                } else {
                    return 5;
                }
            } else {
                if (countFolder) {
                    return 3;
                } else {
                    return 4;
                }
            }
        } else {
            if (countFolder) {
                return 6;
            } else {
                return 7;
            }
        }
    }

    public boolean isChecked() {
        // True as soon as any entry in the open folder is checked.
        for (FileAndFolder.FileOrFolder fileOrFolder: allInfos) {
            if (fileOrFolder.isChecked()){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否只选中了一项文件
     *
     * @return
     */
    public boolean isSingleFile() {
        // Counts checked files synchronously, so the field is set before it is returned. Checked
        // folders are ignored: one file and two folders checked gives true.
        Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.isChecked())
                .filter(fileOrFolder -> fileOrFolder.getItemType()==FileAndFolder.FileOrFolder.TYPE_FILE)
                .count()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong==1)
                            isSingleFile = true;
                        else
                            isSingleFile = false;
                    }
                })
                .dispose();
        return isSingleFile;
    }

    public boolean isSingleFileOrDict(){
        // Counts checked entries of any type; the result is true only for exactly one.
        Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.isChecked())
                .count()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong==1)
                            isSingleFileOrDict = true;
                        else
                            isSingleFileOrDict = false;
                    }
                })
                .dispose();
        return isSingleFileOrDict;
    }

    public void searchFileDetails(){
        // Opens details for the first checked entry only; with nothing checked, nothing opens.
        for (FileAndFolder.FileOrFolder fileOrFolder: allInfos) {
            if (fileOrFolder.isChecked()){
                Intent intent = putDetailsData(fileOrFolder);
                mBaseView.jumpActivity(intent);
                break;
            }
        }
    }

    private Intent putDetailsData(FileAndFolder.FileOrFolder fileOrFolder){
        Intent intent = new Intent(mApplication, CloudFileDetailsActivity.class);
        intent.putExtra("file_name",fileOrFolder.getName());
        intent.putExtra("file_upload_time",fileOrFolder.getCreate_time());
        intent.putExtra("file_size",fileOrFolder.getSize());
        // The path is built from dirNames, the chain of folder names down to the open folder, not
        // from the entry itself.
        intent.putExtra("file_path", CommonUtils.getFilePath(dirNames));
        intent.putExtra("file_p_id",fileOrFolder.getP_id());
        intent.putExtra("file_id",fileOrFolder.getId());
        return intent;
    }

    private void searchFileDetails(int position){
        // Reads allInfos, the same list the adapter shows, at the dialog's position.
        FileAndFolder.FileOrFolder fileOrFolder = allInfos.get(position);
        mBaseView.jumpActivity(putDetailsData(fileOrFolder));
    }

    public boolean getUploadPermission() {
        // Auth type 1 or above may upload, the same threshold that separates codes 6 and 7 from
        // the rest.
        return mBaseView.getAuthType()>0;
    }

    public void addLabels(List<Integer> labels) {
        AddLabelJson addLabelJson = new AddLabelJson();
        // Each checked entry overwrites file_id and dict_id, so with several checked only the last
        // one's ids are sent; with none checked, they keep AddLabelJson's defaults.
        Flowable.fromIterable(allInfos)
                .filter(fileOrFolder -> fileOrFolder.isChecked())
                .subscribe(fileOrFolder -> {
                    addLabelJson.setFile_id(fileOrFolder.getId());
                    addLabelJson.setDict_id(fileOrFolder.getP_id());
                })
                .dispose();
        addLabelJson.setLabels(labels);
        addLabels(addLabelJson);
    }

    private void addLabels(AddLabelJson addLabelJson){
        // Labels are set on the server only; the local lists are not changed, and success ends
        // batch mode.
        mModel.addLabel(CommonUtils.requestBody(mGson.toJson(addLabelJson)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.set_label)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,"添加成功");
                        mBaseView.hideBatch();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null)
                            mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }

    public String getTitle(){
        // Returns null before the first load has put the disk's name on the name stack.
        if (dirNames==null || dirNames.isEmpty())
            return null;
        return dirNames.get(dirNames.size() - 1);
    }

}

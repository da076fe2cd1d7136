/*
 * Lets the user pick a target folder for moving selected cloud items, then sends the move request.
 * readObj reads a serialized FileAndFolder from the app cache directory on an IO thread. It
 * removes the folders being moved, finds the root entry (p_id 0) and fills a shared adapter with
 * the root's child folders. showChildDir and back push and pop parallel stacks of folder ids and
 * names, re-filtering the cached flat list for the new parent and updating the shown path.
 * batchMoveFile splits the selection into file and folder ids, posts them as JSON through the
 * model and, on success, broadcasts the MoveFile on EventBus and closes the view; readObj must
 * have delivered a result first, because the other methods use the lists it creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.entry.MoveFile;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudFileAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class CloudMoveFilePresenter extends BasePresenter<CloudMoveFileContract.Model, CloudMoveFileContract.View> {

    private Application mApplication;
    /**
     * Id of the folder whose children are shown; stays 1 until readObj finds an entry with p_id 0.
     */
    private int parentId = 1;
    /**
     * Backing list of the adapter; it is cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing its contents.
     */
    private List<FileAndFolder.FileOrFolder> allInfos;
    /**
     * Full flat list from the cache file with moved folders removed; every level shown is filtered
     * out of it by p_id.
     */
    private List<FileAndFolder.FileOrFolder> catchInfos;
    /**
     * Stack of visited folder ids, root first; its last entry is the move target.
     */
    private List<Integer> dirs;
    /**
     * Names matching dirs entry for entry, used to build the displayed path.
     */
    private List<String> dirNames;
    private CloudFileAdapter adapter;
    /**
     * Items the user selected for moving.
     */
    private List<FileAndFolder.FileOrFolder> existedList;
    /**
     * Kept as a field so the success handler in moveFile can post the same object that was sent.
     */
    private MoveFile file;
    private Gson mGson;

    @Inject
    public CloudMoveFilePresenter(CloudMoveFileContract.Model model, CloudMoveFileContract.View rootView, Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only ones this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
        this.mApplication = null;
    }

    /**
     * Emits at most once: if the file is missing or unreadable the exception is only printed,
     * neither onNext nor onError runs, and the view gets no list.
     */
    public void readObj(String diskName, List<FileAndFolder.FileOrFolder> existedList) {
        this.existedList = existedList;
        Flowable.create(new FlowableOnSubscribe<FileAndFolder>() {
            @Override
            public void subscribe(FlowableEmitter<FileAndFolder> emitter) {
                ObjectInputStream stream = null;
                FileInputStream fileInputStream = null;
                try {
                    File file = new File(mApplication.getCacheDir().getAbsolutePath(), diskName);
                    fileInputStream = new FileInputStream(file);
                    stream = new ObjectInputStream(fileInputStream);
                    FileAndFolder result = (FileAndFolder) stream.readObject();
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the object stream also closes the file stream under it, so the file
                    // stream is closed directly only when the object stream was never built.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<FileAndFolder>() {
                    @Override
                    public void onNext(FileAndFolder fileAndFolder) {
                        // The lists and adapter are created on the first result only; later
                        // results reuse them.
                        if (adapter == null) {
                            allInfos = new ArrayList<>();
                            catchInfos = new ArrayList<>();
                            dirs = new ArrayList<>();
                            dirNames = new ArrayList<>();
                            adapter = new CloudFileAdapter(allInfos);
                            mBaseView.setAdapter(adapter);
                        }
                        // Replaced by the loaded list itself, so the removals below change that
                        // list.
                        catchInfos = fileAndFolder.getList();
                        Flowable.create(new FlowableOnSubscribe<FileAndFolder.FileOrFolder>() {
                            @Override
                            public void subscribe(FlowableEmitter<FileAndFolder.FileOrFolder> emitter) throws Exception {
                                // folders that are being moved can't be chosen as the target
                                for (Iterator<FileAndFolder.FileOrFolder> iter = catchInfos.iterator(); iter.hasNext(); ) {
                                    FileAndFolder.FileOrFolder fileOrFolder = iter.next();
                                    // Only selected folders remove entries; a selected file's id
                                    // matches nothing here. Children of a removed folder stay in
                                    // the list but can't be reached, because their parent is never
                                    // shown.
                                    for (int i = 0; i < existedList.size(); i++) {
                                        if (fileOrFolder.getId() == existedList.get(i).getId() && existedList.get(i).getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                                            iter.remove();
                                        }
                                    }
                                }
                                for (FileAndFolder.FileOrFolder fileOrder : catchInfos) {
                                    // If several entries have p_id 0 the last one wins; with none,
                                    // parentId keeps its earlier value.
                                    if (fileOrder.getP_id() == 0)
                                        parentId = fileOrder.getId();
                                }
                                for (FileAndFolder.FileOrFolder fileOrder : catchInfos) {
                                    emitter.onNext(fileOrder);
                                }
                                emitter.onComplete();
                            }
                        }, BackpressureStrategy.BUFFER)
                                .filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER)
                                .filter(fileOrFolder -> fileOrFolder.getP_id() == parentId)
                                .toList()
                                .subscribe(fileOrFolders -> {
                                    allInfos.addAll(fileOrFolders);
                                    adapter.notifyDataSetChanged();
                                    // The root is the first stack entry, and canBack needs more
                                    // than one, so the root is never popped.
                                    dirs.add(parentId);
                                    // The disk name serves as the root's label in the path.
                                    dirNames.add(diskName);
                                }).dispose();


                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("msg", t.toString() + "     onError  ");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * False before readObj has delivered, and at the root.
     */
    public boolean canBack() {
        return dirs == null ? false : dirs.size() > 1 ? true : false;
    }

    /**
     * Requires canBack() to be true: with only the root left, the stack would empty and get(-1)
     * would throw. Example: dirs [5, 12, 30] becomes [5, 12] and the children of 12 are shown.
     */
    public void back() {
        dirs.remove(dirs.size() - 1);
        dirNames.remove(dirNames.size() - 1);
        showBackDir(dirs.get(dirs.size() - 1));
    }

    @SuppressLint("CheckResult")
    private void showBackDir(Integer integer) {
        parentId = integer;
        Flowable.fromIterable(catchInfos)
                .filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER)
                .filter(fileOrFolder -> fileOrFolder.getP_id() == integer)
                .toList()
                .subscribe(fileOrFolders -> {
                    allInfos.clear();
                    allInfos.addAll(fileOrFolders);
                    adapter.notifyDataSetChanged();
                });
        mBaseView.setMoveDir(CommonUtils.getFilePath(dirNames));
    }

    @SuppressLint("CheckResult")
    public void showChildDir(int id, String name) {
        parentId = id;
        dirs.add(id);
        dirNames.add(name);
        Flowable.fromIterable(catchInfos)
                .filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER)
                .filter(fileOrFolder -> fileOrFolder.getP_id() == id)
                .toList()
                .subscribe(fileOrFolders -> {
                    allInfos.clear();
                    allInfos.addAll(fileOrFolders);
                    adapter.notifyDataSetChanged();
                });
        mBaseView.setMoveDir(CommonUtils.getFilePath(dirNames));
    }

    @SuppressLint("CheckResult")
    public void batchMoveFile(int cur_dict_id) {
        file = new MoveFile();
        file.setCur_dict_id(cur_dict_id);
        file.setTo_dict_id(dirs.get(dirs.size() - 1));
        Single.zip(Flowable.fromIterable(existedList)
                        .filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FILE)
                        .map(FileAndFolder.FileOrFolder::getId)
                        .toList(),
                Flowable.fromIterable(existedList)
                        .filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER)
                        .map(FileAndFolder.FileOrFolder::getId)
                        .toList(), new BiFunction<List<Integer>, List<Integer>, MoveFile>() {
                    @Override
                    public MoveFile apply(List<Integer> integers, List<Integer> integers2) throws Exception {
                        file.setFile_ids(integers);
                        file.setDict_ids(integers2);
                        return file;
                    }
                }).subscribe(new Consumer<MoveFile>() {
            @Override
            public void accept(MoveFile moveFile) throws Exception {
                moveFile(mGson.toJson(moveFile));
            }
        }).dispose();

    }

    private void moveFile(String json) {
        mModel.moveFile(CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.moving)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // On success the server's message is toasted, the move details are
                        // broadcast so other screens can react, and this view closes.
                        ToastUtil.showToast(mApplication, baseResult.getMsg());
                        EventBus.getDefault().post(file);
                        mBaseView.finished();
                    }

                });
    }

}

/*
 * Drives a cloud-storage search screen: readDiskLabel reads a serialized directory tree from the
 * app cache directory and collects the labels of one disk into cacheLabels. showTips filters those
 * labels by the typed text into the list behind the suggestion adapter. The two searchFile
 * overloads send a JSON request, by id or by name, and copy the returned files into the list
 * behind the result adapter. Both adapters are created lazily on first data and handed to the view
 * once, after which their backing lists are changed in place and the adapters notified. showTips
 * relies on readDiskLabel having delivered first, because labels, cacheLabels and adapter are only
 * created there.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.entry.SearchFileId;
import com.vallador.zw_pt.doubleflyer.entry.SearchFileName;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchFileAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CloudBottomFragment;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CloudSearchPresenter extends BasePresenter<CloudSearchContract.Model, CloudSearchContract.View> {
    private Application mApplication;
    private Gson mGson;

    private CloudSearchAdapter adapter;
    /**
     * Rows shown by the suggestion adapter; rebuilt on every showTips call, with the typed text as
     * the first row.
     */
    private List<CloudDirectory.DisksBean.LabelsBean> labels;
    /**
     * All labels of the chosen disk, filled by readDiskLabel; showTips only reads from it, so
     * repeated typing always filters the full set.
     */
    private List<CloudDirectory.DisksBean.LabelsBean> cacheLabels;

    /**
     * Backing list of fileAdapter; both searches clear and refill this same list so the adapter
     * keeps pointing at current data.
     */
    private List<FileAndFolder.FileOrFolder> allInfo;
    private CloudSearchFileAdapter fileAdapter;
    private CloudBottomFragment bottomFragment;


    @Inject
    public CloudSearchPresenter(CloudSearchContract.Model model, CloudSearchContract.View rootView
            , Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
    }

    /**
     * Releases the label lists and the suggestion adapter; allInfo and fileAdapter are not touched
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
        if (labels != null) {
            labels.clear();
        }
        if (cacheLabels != null) {
            cacheLabels.clear();
        }
        labels = null;
        cacheLabels = null;
        adapter = null;
    }

    /**
     * 搜索提示
     */
    public void showTips(String s) {
        // No scheduler is applied, so the filter runs synchronously and the list is delivered
        // before dispose() is reached. Matching is a case-sensitive substring test: typing "ma"
        // keeps a label "Drama" but not "Math".
        Flowable.fromIterable(cacheLabels)
                .filter(labelsBean -> labelsBean.getName().contains(s))
                .toList()
                .subscribe(labelsBeans -> {
                    labels.clear();
                    // The typed text is added as its own first row, so the user can pick the raw
                    // string even when no cached label matches.
                    CloudDirectory.DisksBean.LabelsBean labelsBean = new CloudDirectory.DisksBean.LabelsBean();
                    labelsBean.setName(s);
                    labels.add(labelsBean);
                    labels.addAll(labelsBeans);
                    adapter.notifyDataSetChanged();
                }).dispose();

    }

    /**
     * 根据id进行搜索
     */
    public void searchFile(int disk_id, int id) {
        // The request pairs the disk id with the given id; its JSON form is logged and then sent
        // as the request body.
        SearchFileId fileId = new SearchFileId(disk_id, id);
        Log.e("msg", mGson.toJson(fileId));
        // showLoading fires in doOnSubscribe when the request starts, the lifecycle binding ties
        // the stream to the view, and next runs on the main thread, where the adapter may be
        // touched.
        mModel.searchFileId(CommonUtils.requestBody(mGson.toJson(fileId)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.searching));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudFile>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CloudFile> cloudFileBaseResult) {
                        // Creates the result list and adapter only on the first response, so the
                        // view receives the adapter once even across many searches.
                        if (fileAdapter == null) {
                            allInfo = new ArrayList<>();
                            fileAdapter = new CloudSearchFileAdapter(allInfo);
                            mBaseView.setFileAdapter(fileAdapter);
                        }

                        // An empty result only shows a toast and returns, leaving the previous
                        // results on screen.
                        if (cloudFileBaseResult.getData().getFiles().size() == 0) {
                            ToastUtil.showToast(mApplication, "未找到文件");
                            return;
                        }
                        // Clearing happens only after a non-empty response, so old rows are
                        // replaced as a whole.
                        allInfo.clear();

                        // Each FilesBean is mapped to a FileOrFolder, with upload_time stored as
                        // create_time and the URL copied unchanged.
                        for (CloudFile.FilesBean filesBean : cloudFileBaseResult.getData().getFiles()) {
                            FileAndFolder.FileOrFolder folder = new FileAndFolder.FileOrFolder();
                            folder.setCreator(filesBean.getCreator());
                            folder.setId(filesBean.getId());
                            folder.setName(filesBean.getName());
                            folder.setSize(filesBean.getSize());
                            folder.setCreate_time(filesBean.getUpload_time());
                            folder.setUrl(filesBean.getUrl());
                            allInfo.add(folder);
                        }
                        fileAdapter.notifyDataSetChanged();
                        // Reached only for a non-empty result, so a search that finds nothing
                        // leaves the view's tip state as it was.
                        mBaseView.setTipGone();
                    }
                });

    }


    /**
     * 根据名称搜索
     */
    public void searchFile(int disk_id, String content) {
        // Same flow as the id search, except the request body carries the search text.
        SearchFileName searchFileName = new SearchFileName(disk_id, content);
        Log.e("msg", mGson.toJson(searchFileName));
        mModel.searchFileName(CommonUtils.requestBody(mGson.toJson(searchFileName)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.searching));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudFile>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CloudFile> cloudFileBaseResult) {
                        if (fileAdapter == null) {
                            allInfo = new ArrayList<>();
                            fileAdapter = new CloudSearchFileAdapter(allInfo);
                            mBaseView.setFileAdapter(fileAdapter);
                        }

                        if (cloudFileBaseResult.getData().getFiles().size() == 0) {
                            ToastUtil.showToast(mApplication, "未找到文件");
                            return;
                        }
                        allInfo.clear();

                        for (CloudFile.FilesBean filesBean : cloudFileBaseResult.getData().getFiles()) {
                            FileAndFolder.FileOrFolder folder = new FileAndFolder.FileOrFolder();
                            folder.setCreator(filesBean.getCreator());
                            folder.setId(filesBean.getId());
                            folder.setName(filesBean.getName());
                            folder.setSize(filesBean.getSize());
                            folder.setCreate_time(filesBean.getUpload_time());
                            // Name-search URLs are made absolute by prefixing a fixed base
                            // address, and every row is marked as a file.
                            folder.setUrl("https://cloud.example" + filesBean.getUrl());
                            folder.setType(FileAndFolder.FileOrFolder.TYPE_FILE);
                            allInfo.add(folder);
                        }
                        fileAdapter.notifyDataSetChanged();
                        mBaseView.setTipGone();
                    }
                });
    }


    /**
     * 读取缓存中云存储相应磁盘的files labels等信息
     */
    public void readDiskLabel(String title, int disk_id) {
        // Loads the cached directory tree on the io thread. If the file is missing or cannot be
        // deserialised, an empty tree is emitted, so the adapter still offers the typed name.
        Flowable.create(new FlowableOnSubscribe<CloudDirectory>() {
            @Override
            public void subscribe(FlowableEmitter<CloudDirectory> e) throws Exception {
                // The object read must be a CloudDirectory; anything else throws a
                // ClassCastException that the catches below do not handle, so it reaches onError.
                File file = new File(mApplication.getCacheDir().getAbsolutePath(), "teacher_cloud_all_info");
                ObjectInputStream objectInputStream = null;
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    objectInputStream = new ObjectInputStream(fileInputStream);
                    CloudDirectory obj = (CloudDirectory) objectInputStream.readObject();
                    e.onNext(obj);
                    e.onComplete();
                    return;
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (ClassNotFoundException e2) {
                    e2.printStackTrace();
                } finally {
                    // Closing the ObjectInputStream also closes the FileInputStream it wraps, so
                    // the file stream is closed directly only when the object stream was never
                    // built.
                    if (objectInputStream != null) {
                        try {
                            objectInputStream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    } else if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                // Reached only after an IOException, including a missing file, or a
                // ClassNotFoundException; a successful read returns before this point.
                CloudDirectory empty = new CloudDirectory();
                empty.setDisks(new ArrayList<>());
                e.onNext(empty);
                e.onComplete();
                return;
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<CloudDirectory>() {
                    @Override
                    public void onError(Throwable t) {
                        Log.e("msg", t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(CloudDirectory o) {
                        // The suggestion adapter and both label lists are built on the first
                        // delivery only; later calls reuse them.
                        if (adapter == null) {
                            labels = new ArrayList<>();
                            cacheLabels = new ArrayList<>();
                            adapter = new CloudSearchAdapter(R.layout.item_cloud_search_layout, labels);
                            mBaseView.setAdapter(adapter);
                        }

                        // Disks with id 0 are skipped, so a disk_id of 0 collects nothing. Labels
                        // of the matching disk are appended, so reading the same disk twice puts
                        // its labels into cacheLabels twice.
                        for (CloudDirectory.DisksBean disksBean : o.getDisks()) {
                            if (disksBean.getId() == 0) {
                                continue;
                            } else if (disksBean.getId() == disk_id) {
                                cacheLabels.addAll(disksBean.getLabels());
                            }
                        }
                    }

                });

    }


}

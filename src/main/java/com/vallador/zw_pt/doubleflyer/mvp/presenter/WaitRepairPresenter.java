/*
 * Presents a repair request's detail screen: it loads the detail (for the applicant after first
 * reading a config value, or through the admin endpoint), submits or revokes the request, and
 * manages a photo list for submission. Each network call runs on the io scheduler, shows a loading
 * message when subscribed, and delivers its result on the main thread through a BaseSubscriber to
 * the view. Successful submit and revoke calls post bus events so other screens refresh, then ask
 * the view to finish. The photo list is the shared list all, which initImages must set up before
 * setNewData, getImageSize or the multipart submit read the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.ApproveBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.DeleteByIdBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

@ActivityScope
public class WaitRepairPresenter extends BasePresenter<WaitRepairContract.Model, WaitRepairContract.View> {

    private HandleDialog mDialog;
    @Inject
    public WaitRepairPresenter(WaitRepairContract.Model model, WaitRepairContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Used for string lookups, BaseSubscriber and Luban; set to null in onDestroy after the base
     * cleanup.
     */
    private Application mApplication;

    /**
     * Returns the commit_value read by getRepairMyDetail; it stays 0 until the first step of that
     * request has succeeded.
     */
    public int getConfig() {
        return config;
    }

    private int config = 0;

    /**
     * Revokes the request with the given id and, on success, posts DeleteByIdBus with the list
     * position so a list holding that row can drop it, rather than posting UpdateListBus as the
     * one-argument overload does.
     */
    public void revocationRepair(int id,int postion) {
        mModel.revocationRepair(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.revocation_ing));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult bean) {
                                EventBus.getDefault().post(new DeleteByIdBus(postion));
                                mBaseView.finished();
                            }
                        });

    }

    /**
     * Chains two requests: first the repair config, whose commit_value is cached in config, then
     * the applicant's detail for mId; only the detail result reaches the view. If the config call
     * fails, the detail is never requested and BaseSubscriber receives the error.
     */
    public void getRepairMyDetail(int mId) {
        mModel.getRepairConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                }).flatMap(new Function<BaseResult<RepaitConfig>, Flowable<BaseResult<JPushRepair>>>() {
                    @Override
                    public Flowable<BaseResult<JPushRepair>> apply(BaseResult<RepaitConfig> repaitConfigBaseResult) throws Exception {
                        // Runs on the io thread inside flatMap, so config is written before the
                        // detail request starts.
                        config = repaitConfigBaseResult.getData().getCommit_value();
                        return mModel.getRepairMyDetail(mId);
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<JPushRepair> bean) {
                        // Only the repair_data part of the payload is passed to the view.
                        mBaseView.refreshView(bean.getData().getRepair_data());
                    }
                });

    }

    /**
     * 提交
     * @param id
     */
    public void submit(int id) {
        // Submits by id alone, with no remark or photos; success posts UpdateListBus and
        // ApproveBus so list and approval screens refresh, then closes the view.
        mModel.submit(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult bean) {
                        EventBus.getDefault().post(new UpdateListBus());
                        EventBus.getDefault().post(new ApproveBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Builds a multipart form on the io thread from the id, the remark and every photo item (type
     * 101) in the adapter, then sends it through mModel.submit. Photos marked original are sent
     * from their path unchanged; the others are first compressed with Luban, which does file work
     * and so runs on the io thread this chain subscribes on.
     */
    public void submit(int id,String remark) {
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.addFormDataPart("repair_id", id+"");
            builder.addFormDataPart("applicant_remark",remark);
            // This inner chain has no scheduler, so it runs to completion synchronously and all
            // image parts are in the builder before build is called below.
            Flowable.fromIterable(mAdapter.getData())
                    .filter(item -> item.getItemType() == 101)
                    .map(item -> (DynamicPhoto) item)
                    .map(dynamicPhoto -> {
                        File file;
                        if (dynamicPhoto.isOriginal()) {
                            file = new File(dynamicPhoto.getPath());
                        } else {
                            file = Luban.with(mApplication).get(dynamicPhoto.getPath());
                        }
                        return file;
                    }).toList().subscribe(list -> {
                for (File file : list) {
                    // Part file names are cut to their last 20 characters: a 25-character name
                    // keeps characters 5 to 24, while shorter names pass unchanged.
                    String s = file.getName();
                    if (s.length() >= 20) {
                        s = s.substring(s.length() - 20, s.length());
                    }
                    // Each photo becomes its own part under the repeated field name images.
                    builder.addFormDataPart("images", s, RequestBody.create(MediaType.parse("image/*"), file));
                }
            }, e::onError).isDisposed();
            // Emits one body and completes, so flatMap turns it into exactly one submit request.
            e.onNext(builder.build());
            e.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                    @Override
                    public Flowable<BaseResult> apply(MultipartBody body) throws Exception {
                        return mModel.submit(body);
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult bean) {
                        EventBus.getDefault().post(new UpdateListBus());
                        EventBus.getDefault().post(new ApproveBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Revokes from the detail screen; success posts UpdateListBus so lists reload instead of
     * removing a single row, then closes the view.
     */
    public void revocationRepair(int mId) {
        mModel.revocationRepair(mId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.revocation_ing));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult bean) {
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Loads the detail through the admin endpoint; unlike getRepairMyDetail it fetches no config,
     * so config keeps its last value.
     */
    public void getRepairAdminDetail(int id) {
         mModel.getRepairAdminDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<JPushRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<JPushRepair> bean) {
                        mBaseView.refreshView(bean.getData().getRepair_data());
                    }
                });
    }

    private UploadPhotoAdapter mAdapter;
    private UploadPhotoBottom mBottom;
    /**
     * Backing list shared with mAdapter: photo items sit in front and the add tile stays last.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    /**
     * Creates the adapter and add tile only on the first call, so repeated calls neither add a
     * second tile nor replace the view's adapter.
     */
    public void initImages() {
        if (mAdapter == null) {
            //添加按钮
            mAdapter = new UploadPhotoAdapter(all);
            mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, 102);
            all.add(mBottom);
            mBaseView.setAdapter(mAdapter);
        }
    }

    /**
     * Wraps each path as a type-101 DynamicPhoto carrying the original flag and inserts the batch
     * at index 0, keeping the add tile at the end. The chain has no scheduler, so it completes on
     * the calling thread before dispose is reached; initImages must have run first, or mAdapter is
     * null.
     */
    public void setNewData(List<String> images,boolean original) {
        Flowable.fromIterable(images).map(s->{
            DynamicPhoto dynamicPhoto = new DynamicPhoto();
            dynamicPhoto.setItemType(101);
            dynamicPhoto.setPath(s);
            dynamicPhoto.setOriginal(original);
            return (MultiItemEntity) dynamicPhoto;
        }).toList().subscribe(list->{
            all.addAll(0, list);
            mAdapter.notifyDataSetChanged();
        }).dispose();
    }

    public int getImageSize() {
        // Remaining slots out of 10, counting the add tile: three photos plus the tile give a size
        // of 4, so this returns 6.
        return 10 - mAdapter.getData().size();
    }

    public void showRevocationRepair(FragmentManager fm, int id) {
        // Asks for confirmation first; only the dialog's select callback starts the revoke, using
        // the one-argument overload.
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认撤销报修申请?");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                revocationRepair(id);
            }
        });
        instance.show(fm, "DeleteSureDialog");
    }

    public void showRevocationRepair(FragmentManager fm, int id, int position) {
        // Same confirmation flow, but confirming calls the overload that posts the row position
        // for removal.
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认撤销报修申请?");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                revocationRepair(id,position);
            }
        });
        instance.show(fm, "DeleteSureDialog");
    }
}

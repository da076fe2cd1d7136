/*
 * Drives the repair list screen: it pages repair entries into a RepairListAdapter twelve at a
 * time, shows pending counts and reacts to event-bus messages. getModuleRole reports the "repair"
 * repairman permission to the view and fetches the maintenance count only when that permission is
 * granted. requestRepairList and requestRepairListAndCount load the page at index and create the
 * adapter on their first success; loadMore appends later pages. All three list calls advance index
 * after a success and detect the last page by comparing index with the server's page_num.
 * Handle-status, update-list and delete events refresh the counts, reload from page 1 or drop a
 * row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.ModuleRole;
import com.vallador.zw_pt.doubleflyer.entry.bus.DeleteByIdBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleStatusBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

@ActivityScope
public class RepairListPresenter extends BasePresenter<RepairListContract.Model, RepairListContract.View> {
    /**
     * Page number the next list request will fetch. It starts at 1, each successful list load adds
     * one, and an UpdateListBus event puts it back to 1.
     */
    private int index = 1;
    /**
     * Page size sent with every list request.
     */
    public int size = 12;
    private RepairListAdapter mAdapter;
    private Application mApplication;

    /**
     * Count from requestRepairCount. It is written inside flatMap on the io thread and read later
     * on the main thread to show the handle count.
     */
    private int repair_count;


    @Inject
    public RepairListPresenter(RepairListContract.Model model, RepairListContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * 获取待维修数量
     */
    private void getMaintenanceCount() {
        mModel.getMaintenanceCount()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Count>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Count> data) {
                        // Pushes the count straight to the view; it is not stored.
                        mBaseView.setMaintenanceCount(data.getData().getCount());
                    }
                });
    }

    /**
     * 获取是否具有维修权限
     */
    public void getModuleRole() {
        mModel.getModuleFunctionRoles("repair")
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ModuleRole>>(mApplication) {
                    @Override
                    public void next(BaseResult<ModuleRole> data) {
                        mBaseView.repairmanPermission(data.getData().getHas_repairman_permission());
                        // The maintenance count is requested only when the server marks the user
                        // as having repairman permission, so otherwise the view never receives it
                        // from this path.
                        if (data.getData().getHas_repairman_permission()) {

                            getMaintenanceCount();
                        }
                    }
                });
    }

    /**
     * requestRepairList
     */
    public void requestRepairList() {
        // Uses the current index rather than 1, so after earlier pages this call fetches whichever
        // page comes next.
        mModel.requestRepairList(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        if (mAdapter == null) {
                            mAdapter = new RepairListAdapter(R.layout.item_repair_list_layout, data.getData().getData_list());
                            // The flag tells the view whether this is already the last page: with
                            // page_num 1 and index 1 it is true, and with page_num 3 it is false.
                            mBaseView.setAdapter(mAdapter, index >= data.getData().getPage_num());

                        } else {
                            // setNewData replaces the rows, so only the page just fetched remains
                            // shown.
                            mAdapter.setNewData(data.getData().getData_list());
                            if (index >= data.getData().getPage_num()) {

                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Incremented after the adapter is filled, so the last-page test above
                        // compares the page that was just loaded.
                        index++;
                    }
                });
    }

    /**
     * requestRepairListAndCount
     */
    public void requestRepairListAndCount() {
        // The count request runs first and the list request is chained from its result, so if the
        // count call fails, no list is fetched.
        mModel.requestRepairCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<Count>, Publisher<BaseResult<MineRepair>>>() {
                    @Override
                    public Publisher<BaseResult<MineRepair>> apply(BaseResult<Count> countBaseResult) throws Exception {
                        // Stored here because the list response does not carry this count and the
                        // subscriber below needs it.
                        repair_count = countBaseResult.getData().getCount();
                        return mModel.requestRepairList(index, size);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        if (mAdapter == null) {
                            mAdapter = new RepairListAdapter(R.layout.item_repair_list_layout, data.getData().getData_list());
                            mBaseView.setAdapter(mAdapter, index >= data.getData().getPage_num());
                            // The handle count is shown only when the adapter is first created. On
                            // later calls repair_count is updated but not sent to the view.
                            mBaseView.setHandleCount(repair_count);

                        } else {
                            mAdapter.setNewData(data.getData().getData_list());
                            if (index >= data.getData().getPage_num()) {

                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        index++;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(HandleStatusBus bus) {
        // A handle-status change refreshes both counts, and getMaintenanceCount runs here whatever
        // the permission result was.
        getHandleCount();
        getMaintenanceCount();
    }

    /**
     * 获取代办数量
     */
    private void getHandleCount() {
        mModel.requestRepairCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        // This count refresh also shows the loading text.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Count>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Count> data) {
                        mBaseView.setHandleCount(data.getData().getCount());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(UpdateListBus bus) {
        // Reset before requesting so the reload starts at page 1; requestRepairList then replaces
        // the rows and moves index to 2.
        index = 1;
        requestRepairList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void revocation(DeleteByIdBus bus) {
        // An id of -1 means nothing to remove, and any other value goes to the adapter's remove.
        // mAdapter is used directly, so a list must have been loaded before this event arrives.
        if (bus.id != -1) {
            mAdapter.remove(bus.id);
        }
    }

    /**
     * loadMore
     */
    public void loadMore() {
        mModel.requestRepairList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        mAdapter.addData(data.getData().getData_list());
                        // With page_num 3, the first load uses page 1 and leaves index at 2.
                        // loadMore at index 2 reports more rows and index becomes 3. loadMore at 3
                        // satisfies 3 >= 3 and ends paging.
                        if (index >= data.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Not reached on error, so the same page is retried next time.
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides BaseSubscriber's error handling without calling super, marking
                        // the adapter's load-more footer as failed.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this presenter into the event bus; the three @Subscribe handlers above rely on this
        // to be called.
        return true;
    }
}

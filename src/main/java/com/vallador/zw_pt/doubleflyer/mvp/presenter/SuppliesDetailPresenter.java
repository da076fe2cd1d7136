/*
 * Drives a supply detail screen: it loads one supply's detail and history, then runs cancel,
 * receive and reject actions. Each action is followed by a reload of the same supply. Every
 * successful load stores the detail in mDetail and the history in a single adapter, which
 * getSupplies and checkHandOver read. After each action it posts a HandOverBus with update cleared
 * so other screens can refresh, while its own refresh subscriber only reloads for events that have
 * the flag set. getTeacherSupplies must succeed first, because the other paths reuse the adapter
 * it creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandOverBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesDetailAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class SuppliesDetailPresenter extends BasePresenter<SuppliesDetailContract.Model, SuppliesDetailContract.View> {
    private Application mApplication;
    /**
     * Latest detail from any successful load. It stays null until then, and that is what
     * getSupplies returns before a load.
     */
    private SuppliesDetail.DetailBean mDetail;
    private SuppliesDetailAdapter mAdapter;

    @Inject
    public SuppliesDetailPresenter(SuppliesDetailContract.Model model, SuppliesDetailContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Creates a new adapter on every call, passing the model's teacher id, and hands it to the
     * view together with the detail. The loading indicator appears on the subscribing thread
     * because doOnSubscribe sits below subscribeOn.
     */
    public void getTeacherSupplies(int id) {
        mModel.getTeacherSupplies(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SuppliesDetail> result) {
                        SuppliesDetail data = result.getData();
                        mAdapter = new SuppliesDetailAdapter(R.layout.item_supplies_detail, data.getHistories(), mModel.getTeacherId());
                        mBaseView.setAdapter(mAdapter, data.getDetail());
                        mDetail = data.getDetail();
                    }
                });
    }

    /**
     * flatMap runs the reload only after the cancel request emits, so the screen shows the state
     * after the change; the cancel result itself is not inspected. id goes to cancelHandOver and
     * assetId to the reload.
     */
    public void cancelHandOver(int id, int assetId) {
        mModel.cancelHandOver(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult, Flowable<BaseResult<SuppliesDetail>>>() {
                    @Override
                    public Flowable<BaseResult<SuppliesDetail>> apply(BaseResult baseResult) throws Exception {
                        return mModel.getTeacherSupplies(assetId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SuppliesDetail> result) {
                        SuppliesDetail data = result.getData();
                        mAdapter.setNewData(data.getHistories());
                        mDetail = data.getDetail();
                        mBaseView.refreshData(data.getDetail(), data.getHistories().size());
                        // Built from the reloaded detail's id. Because update is false, this
                        // presenter's refresh skips the event, while SuppliesCompletePresenter,
                        // which ignores the flag, still reloads its list.
                        HandOverBus bus = new HandOverBus(mDetail.getId());
                        bus.setUpdate(false);
                        EventBus.getDefault().post(bus);
                    }
                });
    }

    public SuppliesDetail.DetailBean getSupplies() {
        return mDetail;
    }

    /**
     * Same pipeline as cancelHandOver, with receiveSupplies as the first request. The reload, the
     * view refresh and the HandOverBus post happen only after both requests succeed.
     */
    public void receiveSupplies(int id, int assetId) {
        mModel.receiveSupplies(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult, Flowable<BaseResult<SuppliesDetail>>>() {
                    @Override
                    public Flowable<BaseResult<SuppliesDetail>> apply(BaseResult baseResult) throws Exception {
                        return mModel.getTeacherSupplies(assetId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SuppliesDetail> result) {
                        SuppliesDetail data = result.getData();
                        mAdapter.setNewData(data.getHistories());
                        mDetail = data.getDetail();
                        mBaseView.refreshData(data.getDetail(), data.getHistories().size());
                        HandOverBus bus = new HandOverBus(mDetail.getId());
                        bus.setUpdate(false);
                        EventBus.getDefault().post(bus);
                    }
                });
    }

    /**
     * Same pipeline with rejectSupplies first. The model receives id before reason, the reverse of
     * this method's parameter order.
     */
    public void rejectSupplies(String reason, int id, int assetId) {
        mModel.rejectSupplies(id, reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(new Function<BaseResult, Flowable<BaseResult<SuppliesDetail>>>() {
                    @Override
                    public Flowable<BaseResult<SuppliesDetail>> apply(BaseResult baseResult) throws Exception {
                        return mModel.getTeacherSupplies(assetId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SuppliesDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SuppliesDetail> result) {
                        SuppliesDetail data = result.getData();
                        mAdapter.setNewData(data.getHistories());
                        mDetail = data.getDetail();
                        mBaseView.refreshData(data.getDetail(), data.getHistories().size());
                        HandOverBus bus = new HandOverBus(mDetail.getId());
                        bus.setUpdate(false);
                        EventBus.getDefault().post(bus);
                    }
                });
    }

    /**
     * Only events with update set trigger a reload, with no loading indicator, of the supply whose
     * id the event carries. It refreshes the existing adapter, so a prior getTeacherSupplies is
     * needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(HandOverBus bus) {
        if (bus.isUpdate())
            mModel.getTeacherSupplies(bus.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<SuppliesDetail>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<SuppliesDetail> result) {
                            SuppliesDetail data = result.getData();
                            mAdapter.setNewData(data.getHistories());
                            mDetail = data.getDetail();
                            mBaseView.refreshData(data.getDetail(), data.getHistories().size());
                        }
                    });
    }

    /**
     * Returns false when nothing has been loaded, false when any history entry has operation 5
     * with transfer status 1, and true otherwise, including for an empty history. getTransfer is
     * read only for entries whose operation is 5.
     */
    public boolean checkHandOver() {
        boolean handOver = true;
        if (mAdapter == null)
            return false;
        List<SuppliesDetail.HistoriesBean> data = mAdapter.getData();
        for (SuppliesDetail.HistoriesBean history : data) {
            if (history.getOperation() == 5 && history.getTransfer().getStatus() == 1) {
                handOver = false;
                break;
            }
        }
        return handOver;
    }
}

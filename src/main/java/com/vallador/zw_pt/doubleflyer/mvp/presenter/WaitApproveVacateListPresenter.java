/*
 * Loads the vacate approval entries and shows them in a list that shrinks as rows are handled
 * elsewhere. requestVacateApprove fetches on the io scheduler, shows a loading message, and on
 * success builds a new VacateApproveAdapter from the response's data list. remove listens for
 * HandleBus events on the main thread and drops the row at the event's position from the current
 * adapter. isUseEventBus returns true to turn on event-bus use in the base presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class WaitApproveVacateListPresenter extends BasePresenter<WaitApproveVacateListContract.Model, WaitApproveVacateListContract.View> {


    /**
     * Replaced on each successful load, and null until the first one, which is why remove checks
     * for null.
     */
    private VacateApproveAdapter mAdapter;
    private Application mApplication;

    @Inject
    public WaitApproveVacateListPresenter(WaitApproveVacateListContract.Model model, WaitApproveVacateListContract.View view, Application application) {
        super(model, view);
        mApplication = application;

    }

    public void requestVacateApprove() {
        mModel.requestVacateApprove()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Vacate>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<Vacate> data) {

                        // A new adapter is set on every successful response, so later HandleBus
                        // positions refer to this latest list.
                        mAdapter = new VacateApproveAdapter(R.layout.item_vacate_approve_layout,data.getData().getData_list());
                        mBaseView.setAdapter(mAdapter);

                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(HandleBus bus){
        // Ignored until the list has loaded. The position refers to rows in the current
        // adapter.
        if (mAdapter == null) {
            return;
        }
        mAdapter.remove(bus.getPosition());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}

/*
 * Backs the overtime detail screen with two server calls: getOverTimeDetail loads one record by id
 * and hands its overtime data to the view, and revocationOverTime asks for confirmation in a
 * dialog before revoking the record. Both requests run on the io scheduler, show a loading message
 * when subscribed, are bound to the view's lifecycle and deliver on the main thread. A successful
 * revocation posts HandleBus on the default EventBus and finishes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class OverTimeDetailPresenter extends BasePresenter<OverTimeDetailContract.Model, OverTimeDetailContract.View> {

    private Application mApplication;

    @Inject
    public OverTimeDetailPresenter(OverTimeDetailContract.Model model, OverTimeDetailContract.View rootView,Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * The request is built inside the dialog's select callback, so nothing is sent unless the user
     * confirms.
     */
    public void revocationOverTime(FragmentManager supportFragmentManager, int id) {
        DeleteSureDialog deleteDialog = DeleteSureDialog.getInstance("确认撤回该加班");
        deleteDialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                mModel.revocationOverTime(id)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                // Shows the handling text rather than the loading text used by the
                                // detail fetch.
                                mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.handling));
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView,false) {
                            @Override
                            public void next(BaseResult baseResult) {
                                // After success the server message is shown, HandleBus is posted
                                // so subscribers elsewhere can react to the change, and the view
                                // is finished.
                                ToastUtil.showToast(mApplication,baseResult.getMsg());
                                EventBus.getDefault().post(new HandleBus());
                                mBaseView.finished();
                            }
                        });
            }
        });
        deleteDialog.show(supportFragmentManager, "DeleteSureDialog");
    }

    public void getOverTimeDetail(int id) {
        mModel.getOverTimeDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<OverTimeDetails>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<OverTimeDetails> overTimeDetailsBaseResult) {
                        // Only the overtime_data part of the response reaches the view.
                        mBaseView.refreshView(overTimeDetailsBaseResult.getData().getOvertime_data());
                    }
                });
    }
}

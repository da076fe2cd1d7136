/*
 * Drives the claim detail screen: it loads one claim by id and shows it, and lets the user delete,
 * revoke, approve or reject that claim. Delete and revoke first show a DeleteSureDialog and call
 * the model only from its confirm callback; approve and reject show a HandleDialog whose entered
 * text is sent with the status. Every request runs on the io scheduler, shows a loading message
 * when subscribed, is bound to the view's lifecycle and delivers its result on the main thread.
 * After a successful change an UpdateListBus event is posted. Delete and revoke then close the
 * given activity, while approve and reject also post HandleBus and reload the detail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ThingsClaimDetailPresenter extends BasePresenter<ThingsClaimDetailContract.Model, ThingsClaimDetailContract.View> {
    /**
     * Used for loading text and handed to every BaseSubscriber; it is cleared in onDestroy.
     */
    private Application mApplication;
    /**
     * Last claim detail received by getApplyDetail, replaced on each successful load; it stays
     * null until the first load succeeds.
     */
    ThingsClaimDetail data;

    @Inject
    public ThingsClaimDetailPresenter(ThingsClaimDetailContract.Model mModel,
                                      ThingsClaimDetailContract.View mBaseView,
                                      Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; every request method reads mApplication for its
        // loading text and subscriber, so none of them should start after onDestroy.
        mApplication = null;

    }

    /**
     * 获取申领结果详情
     */
    public void getApplyDetail(int id) {
        // Loads the claim with the given id; on success the detail is stored in data and pushed to
        // the view with setResult, and errors are left to BaseSubscriber.
        mModel.getClaimDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsClaimDetail>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<ThingsClaimDetail> thingsCheckListBaseResult) {
                        data = thingsCheckListBaseResult.getData();
                        mBaseView.setResult(data);

                    }
                });
    }

    /**
     * 删除申领
     */
    public void deleteThingsApply(int id, Activity activity) {
        // The request is built inside the confirm callback, so nothing is sent until the user
        // confirms in the dialog.
        DeleteSureDialog instance = DeleteSureDialog.getInstance("删除申请后，所分配的物品数量会返还到原物品库，是否确认删除？");
        instance.setOnItemSelect(() -> {
            mModel.deleteThingsClaim(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult baseResult) {
                            // The refresh event is posted before the activity is closed, so
                            // subscribers elsewhere learn of the removal; the activity passed in
                            // is closed, not the view.
                            EventBus.getDefault().post(new UpdateListBus());
                            activity.finish();
                        }
                    });
        });
        // The view is cast to BaseActivity to reach its fragment manager, so this only works when
        // the view is a BaseActivity; any other view type throws a ClassCastException.
        instance.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }

    /**
     * 撤销申领
     */
    public void undoThingsApply(int id, Activity activity) {
        // Same flow as deleteThingsApply, with undoThingsClaim as the request and a shorter
        // confirmation prompt.
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认撤销申领?");
        instance.setOnItemSelect(() -> {
            mModel.undoThingsClaim(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult baseResult) {
                            EventBus.getDefault().post(new UpdateListBus());
                            activity.finish();
                        }
                    });
        });
        // Reuses the DeleteSureDialog tag, the same one deleteThingsApply shows its dialog under.
        instance.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }

    /**
     * 处理申请,通过
     */
    public void passThingsApply(int id, int status) {
        // Unlike rejectThingsApply, this uses the three-argument getDefault overload with a
        // trailing false.
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        handleDialog.setOnItemSelectListener(text -> {
            // status is passed through unchanged, so the caller decides which audit outcome it
            // stands for; the text typed in the dialog is the third argument.
            mModel.auditThingsClaim(id, status, text)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult baseResult) {
                            EventBus.getDefault().post(new UpdateListBus());
                            EventBus.getDefault().post(new HandleBus());
                            // Reloads the same claim so the screen shows its audited state instead
                            // of closing.
                            getApplyDetail(id);
                        }
                    });
        });
        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");

    }

    /**
     * 处理申请  驳回
     */
    public void rejectThingsApply(int id, int status) {
        // Identical to passThingsApply apart from the colour, the title and the two-argument
        // getDefault overload.
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        handleDialog.setOnItemSelectListener(text -> {
            mModel.auditThingsClaim(id, status, text)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult baseResult) {
                            EventBus.getDefault().post(new UpdateListBus());
                            EventBus.getDefault().post(new HandleBus());
                            getApplyDetail(id);
                        }
                    });
        });
        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");

    }


}

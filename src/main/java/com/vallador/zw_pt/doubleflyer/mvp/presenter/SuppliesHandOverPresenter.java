/*
 * Submits a hand-over of a supply to a teacher chosen on the view and closes the screen when it
 * succeeds. setTeacherInfo stores the chosen teacher. handOverTo then sends the request with that
 * teacher's id, shows a toast, posts a HandOverBus for the asset and calls finished on the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandOverBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesHandOverContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class SuppliesHandOverPresenter extends BasePresenter<SuppliesHandOverContract.Model, SuppliesHandOverContract.View> {
    /**
     * Must be set through setTeacherInfo before handOverTo, which reads its id while building the
     * request.
     */
    private TeacherInfo info;
    private Application mApplication;

    @Inject
    public SuppliesHandOverPresenter(SuppliesHandOverContract.Model model, SuppliesHandOverContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * The model receives toNum first, then assetId, then the teacher id, which is not the order of
     * this method's parameters.
     */
    public void handOverTo(int assetId, int toNum) {
        mModel.handOverTo(toNum, assetId, info.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, "移交成功");
                        // Posted with only the asset id and no explicit update flag.
                        // SuppliesDetailPresenter reloads only if isUpdate reports true, while
                        // SuppliesCompletePresenter reloads in every case.
                        EventBus.getDefault().post(new HandOverBus(assetId));
                        mBaseView.finished();
                    }
                });
    }

    public void setTeacherInfo(TeacherInfo info) {
        this.info = info;
    }
}

/*
 * Shows attendance details and lets the user withdraw a make-up sign-in application.
 * getSignInBehindDetail loads a make-up sign-in record and remembers its apply id in applyId.
 * cancleApply later reads that field inside a confirmation dialog's callback and sends the
 * withdrawal. getAttendanceDetail loads a plain attendance record and does not touch applyId.
 * Every request shows a loading message, is bound to the view's lifecycle and is handled on the
 * main thread by a BaseSubscriber.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseActivity;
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
public class AttendanceDetailPresenter extends BasePresenter<AttendanceDetailContract.Model, AttendanceDetailContract.View> {

    private Application mApplication;
    /**
     * Holds the id that cancleApply sends. It stays 0 until getSignInBehindDetail succeeds, so a
     * withdrawal confirmed before then sends 0.
     */
    private int applyId = 0;

    @Inject
    public AttendanceDetailPresenter(AttendanceDetailContract.Model model, AttendanceDetailContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * super.onDestroy runs before the Application reference is dropped, and any later subscriber
     * callback needing mApplication would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void getSignInBehindDetail(int sign_id) {
        mModel.getSignInBehindDetail(sign_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SignInBehindDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<SignInBehindDetail> result) {
                        // The apply id is stored before the view update so that a withdrawal
                        // triggered from the updated screen uses this record's id.
                        applyId = result.getData().getApply_id();
                        mBaseView.updateData(result.getData());
                    }
                });
    }

    public void getAttendanceDetail(int id) {
        mModel.getAttendanceDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceMine.DataListBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<AttendanceMine.DataListBean> result) {
                        mBaseView.refreshView(result.getData());
                    }
                });
    }

    /**
     * Nothing is sent when this is called. The request is built only when the dialog reports a
     * selection, and applyId is read at that moment, not when the dialog opens.
     */
    public void cancleApply() {
        DeleteSureDialog instance = DeleteSureDialog.getInstance("是否撤销补签?");
        instance.setOnItemSelect(() -> {
            mModel.cancleApply(applyId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(final BaseResult result) {
                            // UpdateListBus is posted before the screen finishes so list
                            // subscribers can reload, then a success toast is shown.
                            EventBus.getDefault().post(new UpdateListBus());
                            ToastUtil.showToast(mApplication, "撤销成功");
                            mBaseView.finished();
                        }
                    });
        });
        // The cast requires the view to be a BaseActivity, whose fragment manager hosts the
        // dialog.
        instance.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }
}

/*
 * Presenter for a camera live-stream screen. getLiveDetail fetches one live session's detail on an
 * io thread, shows a loading indicator on subscribe and passes the data to the view on the main
 * thread. getPermission requests voice and camera permissions through PermissionUtil with the
 * injected RxPermissions. Success tells the view to go on, while refusal shows a confirmation
 * dialog whose selection finishes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SWCameraStreamingPresenter extends BasePresenter<SWCameraStreamingContract.Model, SWCameraStreamingContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;

    @Inject
    public SWCameraStreamingPresenter(SWCameraStreamingContract.Model model, SWCameraStreamingContract.View view, Application mApplication, RxPermissions rxPermissions) {
        super(model, view);
        this.mApplication = mApplication;
        this.rxPermissions = rxPermissions;
    }

    /**
     * The Application reference is cleared after the base teardown. getLiveDetail and its
     * subscriber read mApplication, so they depend on running before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    public void getLiveDetail(int live_id) {
        mModel.getLiveDetail(live_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))//显示进度条
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LiveDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LiveDetail> liveDetailBaseResult) {
                        mBaseView.setView(liveDetailBaseResult.getData());
                    }
                });
    }

    /**
     * fm is only used when a permission is refused, to show the dialog under a fixed tag.
     */
    public void getPermission(FragmentManager fm) {
        PermissionUtil.getVoiceCameraPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.getPermissionSuccess();
            }

            @Override
            public void onRequestPermissionReject(String permissionsName) {
                // The dialog text is the fixed prefix with the refused permission names from
                // PermissionUtil put in place of %s. Selecting in the dialog finishes the view, so
                // a refused permission ends the screen.
                SureDialog.getInstance(String.format("新开直播%s", permissionsName)).setOnItemSelect(() -> {
                    mBaseView.finished();
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions);
    }
}

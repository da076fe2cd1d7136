/*
 * An activity-scoped presenter whose only code is an injectable constructor that hands the model
 * and view to BasePresenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class VideoTrimmerPresenter extends BasePresenter<VideoTrimmerContract.Model, VideoTrimmerContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;

    /**
     * Dagger reaches this constructor through VideoTrimmerPresenter_Factory, and unlike the
     * sibling presenters it takes no Application.
     */
    @Inject
    public VideoTrimmerPresenter(VideoTrimmerContract.Model model, VideoTrimmerContract.View rootView) {
        super(model, rootView);
    }
}

/*
 * Wires the video activity into its graph. The activity serves as the view, a new RxPermissions is
 * built around it, and the injected WatchVideoModel passes through as the model, all under
 * activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WatchVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WatchVideoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建WatchVideoActivity及完善DI模块
public class WatchVideoModule {

    @Provides
    @ActivityScope
    WatchVideoContract.View provideWatchVideoView(WatchVideoActivity watchVideoActivity) {
        return watchVideoActivity;
    }
    /**
     * Builds a fresh RxPermissions on each call. Only the scope annotation lets one component
     * share a single instance.
     */
    @Provides
    @ActivityScope
    RxPermissions provideWatchVideoRxPermissions(WatchVideoActivity watchVideoActivity){
        return new RxPermissions(watchVideoActivity);
    }
    @Provides
    @ActivityScope
    WatchVideoContract.Model provideWatchVideoModel(WatchVideoModel watchVideoModel) {
        return watchVideoModel;
    }

}

/*
 * Wires the camera streaming screen: its activity stands in for the contract view, its model for
 * the contract model, and an RxPermissions helper is built from the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SWCameraStreamingModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SWCameraStreamingActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger binds these methods by type. This module serves
 * SWCameraStreamingActivity and SWCameraStreamingModel in activity scope.
 */
@Module
public class SWCameraStreamingModule {
    @ActivityScope
    @Provides
    SWCameraStreamingContract.View provideSWCameraStreamingView(SWCameraStreamingActivity view) {
        // Same object as the activity, seen through the View interface.
        return view;
    }

    @ActivityScope
    @Provides
    SWCameraStreamingContract.Model provideSWCameraStreamingModel(SWCameraStreamingModel model) {
        return model;  //明文表示将使用的对象,
    }

    //申请权限
    @ActivityScope
    @Provides
    com.tbruyelle.rxpermissions2.RxPermissions provideRxPermissions(SWCameraStreamingActivity view){
        // Created on the activity so permission requests run against that screen.
        return new com.tbruyelle.rxpermissions2.RxPermissions(view);
    }
}

/*
 * Provides the main mine screen's MVP parts: MineActivity as the View, MineModel as the Model, and
 * an RxPermissions built around that same activity, each under the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

//通过Module来将对象注入到容器中，类似简单工厂模式
@dagger.Module
public class MineModule {

    @ActivityScope
    @Provides
    MineContract.View provideMineView(MineActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    MineContract.Model provideMineModel(MineModel model){
        return model;
    }

    /**
     * Takes the activity so the permission helper is tied to the screen that uses it.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(MineActivity activity) {
        return new RxPermissions(activity);
    }

}

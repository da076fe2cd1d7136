/*
 * Supplies the resource assistant activity's contract view, its contract model and an
 * RxPermissions helper. Each is marked ActivityScope, so one activity component reuses a single
 * instance of each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ResourceAssistantNewModule {
    @ActivityScope
    @Provides
    ResourceAssistantNewContract.View provideResourceAssistantNewView(ResourceAssistantNewActivity view) {
        // The activity doubles as its own contract view.
        return view;
    }

    @ActivityScope
    @Provides
    ResourceAssistantNewContract.Model provideResourceAssistantNewModel(ResourceAssistantNewModel model) {
        return model;  //明文表示将使用的对象,
    }

    //申请权限
    @ActivityScope
    @Provides
    com.tbruyelle.rxpermissions2.RxPermissions provideRxPermissions(ResourceAssistantNewActivity view){
        // Built on the activity, so permission prompts are tied to that screen.
        return new com.tbruyelle.rxpermissions2.RxPermissions(view);
    }
}

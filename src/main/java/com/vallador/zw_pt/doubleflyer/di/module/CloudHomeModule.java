/*
 * Binds the cloud home screen's MVP pieces for Dagger. CloudHomeModel serves as the Model and
 * CloudHomeFragment as the View. A new RxPermissions is built on that same fragment.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CloudHomeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CloudHomeFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class CloudHomeModule {
 
   @FragmentScope
   @Provides
    CloudHomeContract.Model providerCloudHomeModel(CloudHomeModel model){
        return model;
   }
   @FragmentScope
   @Provides
   CloudHomeContract.View provideCloudHomeView(CloudHomeFragment fragment){
       return fragment;
   }
    /**
     * Static, so its factory calls it without holding a module instance.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideCloudHomeRxPermissions(CloudHomeFragment fragment) {
        return new RxPermissions(fragment);
    }
}

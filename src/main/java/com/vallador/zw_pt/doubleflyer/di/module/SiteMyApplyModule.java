/*
 * Provides the SiteMyApply contract from concrete objects: each @Provides method takes the
 * injected SiteMyApplyModel or SiteMyApplyActivity and returns it unchanged as the Model or View,
 * with ActivityScope reusing the result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteMyApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteMyApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteMyApplyActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建SiteMyApply 的 Module
public class SiteMyApplyModule {

    @ActivityScope
    @Provides
    SiteMyApplyContract.Model provideSiteMyApplyModel(SiteMyApplyModel model){
        return model;
    }

    @ActivityScope
    @Provides
    SiteMyApplyContract.View provideSiteMyApplyView(SiteMyApplyActivity view){
        return view;
    }

}

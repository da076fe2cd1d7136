/*
 * Supplies the About Us screen's MVP pieces inside an activity scope: the concrete AboutUsModel is
 * handed out as the contract Model and AboutUsActivity as the contract View, each returned
 * unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AboutUsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AboutUsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AboutUsActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsModule {

    @ActivityScope
    @Provides
    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    AboutUsContract.View provideAboutUsView(AboutUsActivity view) {
        return view;
    }
}

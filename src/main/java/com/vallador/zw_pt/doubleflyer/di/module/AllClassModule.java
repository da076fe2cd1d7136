/*
 * Binds the all-class screen's contract for Dagger: AllClassModel fills the Model role and
 * AllClassActivity the View role, both under ActivityScope so the owning component hands out one
 * instance of each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllClassActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AllClassModule {
    @ActivityScope
    @Provides
    AllClassContract.Model provideAllClassModel(AllClassModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    AllClassContract.View provideAllClassView(AllClassActivity activity) {
        return activity;
    }
}

/*
 * Supplies the view-history activity as its contract view and ResourceViewHistoryModel as its
 * contract model. Both are ActivityScope, so one activity component shares each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceViewHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceViewHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ResourceViewHistoryModule {
    @ActivityScope
    @Provides
    ResourceViewHistoryContract.View provideResourceViewHistoryView(ResourceViewHistoryActivity view) {
        // Returned unchanged, so the view and the activity are the same object.
        return view;
    }

    @ActivityScope
    @Provides
    ResourceViewHistoryContract.Model provideResourceViewHistoryModel(ResourceViewHistoryModel model) {
        return model;  //明文表示将使用的对象,
    }
}

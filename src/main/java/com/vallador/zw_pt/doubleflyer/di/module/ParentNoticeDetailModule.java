/*
 * Binds the ParentNoticeDetail contract under ActivityScope: the Model interface resolves to an
 * injected ParentNoticeDetailModel and the View interface to the ParentNoticeDetailActivity
 * itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentNoticeDetailModule {

    @ActivityScope
    @Provides
    ParentNoticeDetailContract.Model provideParentNoticeDetailModel(ParentNoticeDetailModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ParentNoticeDetailContract.View provideParentNoticeDetailView(ParentNoticeDetailActivity activity) {
        // Returning the activity unchanged requires it to implement
        // ParentNoticeDetailContract.View.
        return activity;
    }
}

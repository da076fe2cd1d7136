/*
 * Dagger module for the notice detail activity. It passes the injected NoticeDetailActivity and
 * NoticeDetailModel straight through as the contract's View and Model, each scoped to the activity
 * so that repeated requests within it share one object.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeDetailModule {

    @ActivityScope
    @Provides
    NoticeDetailContract.View provideNoticeDetailView(NoticeDetailActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    NoticeDetailContract.Model provideNoticeDetailModel(NoticeDetailModel model) {
        return model;
    }

}

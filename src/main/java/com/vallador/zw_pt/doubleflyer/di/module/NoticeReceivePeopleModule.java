/*
 * Supplies the notice-receive-people contract's View and Model in an activity-scoped graph by
 * returning the objects Dagger passes in, so the presenter sees only interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeReceivePeopleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeReceivePeopleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeReceivePeopleModule {

    @ActivityScope
    @Provides
    NoticeReceivePeopleContract.View provideNoticeReceivePeopleView(NoticeReceivePeopleActivity activity) {
        // The activity acts as its own View, so it must implement that interface.
        return activity;
    }

    @ActivityScope
    @Provides
    NoticeReceivePeopleContract.Model provideNoticeReceivePeopleModel(NoticeReceivePeopleModel model) {
        return model;
    }
}

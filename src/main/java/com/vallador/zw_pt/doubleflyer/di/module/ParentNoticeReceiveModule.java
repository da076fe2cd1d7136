/*
 * Binds the ParentNoticeReceive contract under ActivityScope: ParentNoticeReceiveContract.Model
 * resolves to the injected ParentNoticeReceiveModel and ParentNoticeReceiveContract.View to the
 * ParentNoticeReceiveActivity passed in.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeReceiveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeReceiveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentNoticeReceiveModule {

    @ActivityScope
    @Provides
    ParentNoticeReceiveContract.Model provideParentNoticeReceiveModel(ParentNoticeReceiveModel parentNoticeReceiveModel) {
        return parentNoticeReceiveModel;
    }

    @ActivityScope
    @Provides
    ParentNoticeReceiveContract.View provideParentNoticeReceiveView(ParentNoticeReceiveActivity parentNoticeReceiveActivity) {
        // Because the activity is returned as-is, it must implement the View interface itself.
        return parentNoticeReceiveActivity;
    }
}

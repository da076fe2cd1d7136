/*
 * Binds the ParentNotice contract under ActivityScope: ParentNoticeContract.Model resolves to the
 * injected ParentNoticeModel and ParentNoticeContract.View to the ParentNoticeActivity passed in.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentNoticeModule {
    @ActivityScope
    @Provides
    ParentNoticeContract.Model provideParentNoticeModel(ParentNoticeModel parentNoticeModel) {
        return parentNoticeModel;
    }

    @ActivityScope
    @Provides
    ParentNoticeContract.View provideParentNoticeView(ParentNoticeActivity parentNoticeActivity) {
        // The activity is returned as-is, so it must implement the View interface itself.
        return parentNoticeActivity;
    }
}

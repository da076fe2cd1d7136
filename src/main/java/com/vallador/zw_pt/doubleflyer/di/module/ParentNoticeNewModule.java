/*
 * Binds the ParentNoticeNew contract under ActivityScope, pointing the Model interface at the
 * injected ParentNoticeNewModel and the View interface at the ParentNoticeNewActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticeNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentNoticeNewModule {

    @ActivityScope
    @Provides
    ParentNoticeNewContract.Model provideParentNoticeNewModel(ParentNoticeNewModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ParentNoticeNewContract.View provideParentNoticeNewView(ParentNoticeNewActivity activity) {
        // The activity is returned unchanged and therefore must implement
        // ParentNoticeNewContract.View.
        return activity;
    }
}

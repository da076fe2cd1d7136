/*
 * Binds the ParentNoticePeople contract under ActivityScope: the Model interface resolves to the
 * injected ParentNoticePeopleModel and the View interface to the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticePeopleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentNoticePeopleModule {

    @ActivityScope
    @Provides
    ParentNoticePeopleContract.Model provideParentNoticePeopleModel(ParentNoticePeopleModel model) {
        // The model is passed through untouched, so its construction and dependencies come from
        // whatever builds ParentNoticePeopleModel.
        return model;
    }

    /**
     * The View is the ParentNoticePeopleActivity passed in.
     * ActivityScope gives one per component.
     */
    @ActivityScope
    @Provides
    ParentNoticePeopleContract.View provideParentNoticePeopleView(ParentNoticePeopleActivity activity) {
        return activity;
    }

}

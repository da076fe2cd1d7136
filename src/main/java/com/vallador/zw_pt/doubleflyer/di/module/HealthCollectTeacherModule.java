/*
 * Dagger module for the teacher health-collect screen, which is a fragment rather than an
 * activity. The HealthCollectTeacherFragment is bound as the contract View and
 * HealthCollectTeacherModel as the contract Model, both under fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectTeacherModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectTeacherFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HealthCollectTeacherModule {
    @FragmentScope
    @Provides
    HealthCollectTeacherContract.View provideHealthCollectTeacherView(HealthCollectTeacherFragment view) {
        return view;
    }

    @FragmentScope
    @Provides
    HealthCollectTeacherContract.Model provideHealthCollectTeacherModel(HealthCollectTeacherModel model) {
        return model;
    }
}

/*
 * Gives Dagger the department contact screen's contract implementations through concrete @Provides
 * methods: each returns its injected argument as the matching contract interface, and
 * @ActivityScope keeps one instance per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DepartmentContactModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DepartmentContactModule {

    @ActivityScope
    @Provides
    DepartmentContactContract.Model provideDepartmentContactModel(DepartmentContactModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    DepartmentContactContract.View provideDepartmentContactView(DepartmentContactActivity activity) {
        return activity;
    }

}

/*
 * Binds the teacher activity contract to concrete types. Each provide method returns its argument
 * unchanged, so Model resolves to TeacherActivityModel and View to ActivityTeacherActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherActivityModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherActivityModule {
    /**
     * Scoped, so one Model instance is shared within an activity-scoped component.
     */
    @ActivityScope
    @Provides
    ActivityTeacherContract.Model provideActivityTeacherModel(TeacherActivityModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ActivityTeacherContract.View provideActivityTeacherView(ActivityTeacherActivity view) {
        return view;
    }
}

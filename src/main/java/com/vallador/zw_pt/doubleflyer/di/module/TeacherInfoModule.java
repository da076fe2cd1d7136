/*
 * Binds the teacher info contract. Both provide methods return their argument, so Model is
 * TeacherInfoModel and View is TeacherInfoActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherInfoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeacherInfoModule {
    @ActivityScope
    @Provides
    TeacherInfoContract.Model provideTeacherInfoModel(TeacherInfoModel model) {
        return model;
    }

    /**
     * Activity-scoped, so the same activity is reused as the view within one scoped component.
     */
    @ActivityScope
    @Provides
    TeacherInfoContract.View provideTeacherInfoView(TeacherInfoActivity view) {
        return view;
    }
}

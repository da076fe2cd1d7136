/*
 * Dagger module that binds the duty teacher list contract's Model to DutyTeacherListModel and its
 * View to DutyTeacherListActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyTeacherListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DutyTeacherListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyTeacherListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DutyTeacherListModule {

    @ActivityScope
    @Binds
    abstract DutyTeacherListContract.Model provideDutyTeacherListModel(DutyTeacherListModel model);

    @ActivityScope
    @Binds
    abstract DutyTeacherListContract.View provideDutyTeacherListView(DutyTeacherListActivity view);
}

/*
 * Binds HeadTeacherRemarkActivity to HeadTeacherRemarkContract.View and HeadTeacherRemarkModel to
 * HeadTeacherRemarkContract.Model. Both use @Binds, so no module instance is created.
 * ActivityScope keeps one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HeadTeacherRemarkContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HeadTeacherRemarkModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HeadTeacherRemarkActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HeadTeacherRemarkModule {

    @ActivityScope
    @Binds
    abstract HeadTeacherRemarkContract.View provideHeadTeacherRemarkView(HeadTeacherRemarkActivity view);

    @ActivityScope
    @Binds
    abstract HeadTeacherRemarkContract.Model provideHeadTeacherRemarkModel(HeadTeacherRemarkModel model);

}

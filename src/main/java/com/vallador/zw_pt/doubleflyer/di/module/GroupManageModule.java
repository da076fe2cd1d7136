/*
 * Binds GroupManageActivity as GroupManageContract.View and GroupManageModel as
 * GroupManageContract.Model. These are ActivityScope bindings, so one instance of each is reused
 * within an activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManageModule {

    @ActivityScope
    @Binds
    abstract GroupManageContract.View provideGroupManageView(GroupManageActivity view);

    @ActivityScope
    @Binds
    abstract GroupManageContract.Model provideGroupManageModel(GroupManageModel model);

}

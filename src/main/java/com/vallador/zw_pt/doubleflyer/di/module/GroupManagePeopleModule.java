/*
 * Binds GroupManagePeopleActivity to GroupManagePeopleContract.View and GroupManagePeopleModel to
 * GroupManagePeopleContract.Model. Both use @Binds, so no module instance is created.
 * ActivityScope keeps one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManagePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManagePeopleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManagePeopleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManagePeopleModule {

    @ActivityScope
    @Binds
    abstract GroupManagePeopleContract.View provideGroupManagePeopleView(GroupManagePeopleActivity view);


    @ActivityScope
    @Binds
    abstract GroupManagePeopleContract.Model provideGroupManagePeopleModel(GroupManagePeopleModel model);

}

/*
 * Maps GroupManageContactContract.View to GroupManageContactActivity and
 * GroupManageContactContract.Model to GroupManageContactModel. Both use @Binds, so no module
 * instance is created. ActivityScope keeps one instance of each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupManageContactModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageContactActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GroupManageContactModule {
    @ActivityScope
    @Binds
    abstract GroupManageContactContract.View provideGroupManageContactView(GroupManageContactActivity view);

    @ActivityScope
    @Binds
    abstract GroupManageContactContract.Model provideGroupManageContactModel(GroupManageContactModel model);

}

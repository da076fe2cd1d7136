package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToPersonContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CopyToPersonModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CopyToPersonActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 通过Module将CopyToPerson的View和Model注入Activity
 */
@dagger.Module
public abstract class CopyToPersonModule {

    //此方法用来注入View
    @ActivityScope
    @Binds
    abstract CopyToPersonContract.View provideCopyToPersonView(CopyToPersonActivity activity);

    //此方法用于注入data
    @ActivityScope
    @Binds
    abstract CopyToPersonContract.Model provideCopyToPersonModel(CopyToPersonModel model);
}

package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CopyToMineModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CopyToMineFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

/**
 * 通过Module将CopyToMine的View和Model注入Fragment
 */
@dagger.Module
public abstract class CopyToMineModule {

    //此方法用来注入View
    @FragmentScope
    @Binds
    abstract CopyToMineContract.View provideCopyToMineView(CopyToMineFragment fragment);

    //此方法用于注入data
    @FragmentScope
    @Binds
    abstract CopyToMineContract.Model provideCopyToMineModel(CopyToMineModel model);
}

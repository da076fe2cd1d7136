/*
 * Binds the fragment's view and model contracts to their concrete classes under fragment scope.
 * @Binds methods have no body, so WaitFragment and WaitModel must be obtainable elsewhere in the
 * graph.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WaitModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WaitFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
//构建WaitFragment及完善DI模块
public abstract class WaitModule {

    @Binds
    @FragmentScope
    abstract WaitContract.View provideWaitView(WaitFragment waitFragment);
    @Binds
    @FragmentScope
    abstract WaitContract.Model provideWaitModel(WaitModel waitModel);
}

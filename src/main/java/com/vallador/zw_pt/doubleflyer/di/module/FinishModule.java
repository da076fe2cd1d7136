/*
 * Abstract Dagger module binding FinishFragment as FinishContract.View and FinishModel as
 * FinishContract.Model in fragment scope; as @Binds methods they have no body and simply alias the
 * implementation type.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FinishContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FinishModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FinishFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FinishModule {
    @FragmentScope
    @Binds
    abstract FinishContract.View provideFinishView(FinishFragment view);


    @FragmentScope
    @Binds
    abstract FinishContract.Model provideFinishModel(FinishModel model);
}

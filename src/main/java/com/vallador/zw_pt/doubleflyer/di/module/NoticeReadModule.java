/*
 * Abstract Dagger module that binds NoticeReadModel to NoticeReadContract.Model and
 * NoticeReadFragment to NoticeReadContract.View, each held once per fragment scope. The order of
 * the annotations on each method does not change the binding.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReadContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeReadModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReadFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeReadModule {

    @Binds
    @FragmentScope
    abstract NoticeReadContract.Model provideNoticeReadModel(NoticeReadModel model);

    @Binds
    @FragmentScope
    abstract NoticeReadContract.View provideNoticeReadView(NoticeReadFragment view);

}

/*
 * Dagger module for the fragment-scoped graph of NoticeInitiateFragment. Its provider methods
 * return the fragment as NoticeInitiateContract.View and the injected NoticeInitiateModel as the
 * Model, each shared once within a fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeInitiateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeInitiateFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeInitiateModule {

    @FragmentScope
    @Provides
    NoticeInitiateContract.View provideNoticeInitiateView(NoticeInitiateFragment view){
        return view;
    }

    @FragmentScope
    @Provides
    NoticeInitiateContract.Model provideNoticeInitiateModel(NoticeInitiateModel model){
        return model;
    }

}

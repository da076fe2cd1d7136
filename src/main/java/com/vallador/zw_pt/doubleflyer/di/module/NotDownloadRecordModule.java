/*
 * Dagger module for the fragment-scoped graph of NotDownloadRecordFragment. Both provider methods
 * return their argument as is, exposing the fragment as the contract's View and
 * NotDownloadRecordModel as its Model, one instance each per fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NotDownloadRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NotDownloadRecordFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NotDownloadRecordModule {

    @FragmentScope
    @Provides
    NotDownloadRecordContract.View provideNotDownloadRecordView(NotDownloadRecordFragment view) {
        return view;
    }

    @FragmentScope
    @Provides
    NotDownloadRecordContract.Model provideNotDownloadRecordModel(NotDownloadRecordModel model) {
        return model;
    }

}

/*
 * Declares fragment-scoped bindings that expose DownloadedRecordModel as the contract's Model and
 * DownloadedRecordFragment as its View, each returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadedRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DownloadedRecordFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class DownloadedRecordModule {
    /**
     * FragmentScope keeps one result per scoped component, so every injection of the Model in that
     * component receives the same object.
     */
    @FragmentScope
    @Provides
    DownloadedRecordContract.Model provideDownloadedRecordModel(DownloadedRecordModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    DownloadedRecordContract.View provideDownloadedRecordView(DownloadedRecordFragment view) {
        return view;
    }
}

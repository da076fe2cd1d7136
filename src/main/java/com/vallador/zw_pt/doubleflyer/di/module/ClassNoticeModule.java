/*
 * Maps the class-notice contract interfaces onto implementations: View resolves to the activity
 * itself, and Model to the concrete model class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ClassNoticeModule {
    @ActivityScope
    @Provides
    ClassNoticeContract.View provideClassNoticeView(ClassNoticeActivity activity) {
        return activity;
    }


    /**
     * Dagger must be able to build the model through an injectable constructor or another binding,
     * or the graph will not compile.
     */
    @ActivityScope
    @Provides
    ClassNoticeContract.Model provideClassNoticeModel(ClassNoticeModel model) {
        return model;
    }
}

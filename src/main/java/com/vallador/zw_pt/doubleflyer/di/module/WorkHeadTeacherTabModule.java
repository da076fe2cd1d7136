/*
 * Binds the head-teacher tab's contract interfaces, both marked FragmentScope. The View is the
 * WorkHeadTeacherTabFragment and the Model is the WorkHeadTeacherTabModel, each passed through as
 * received.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkHeadTeacherTabModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkHeadTeacherTabFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class WorkHeadTeacherTabModule {


    @FragmentScope
    @Provides
    WorkHeadTeacherTabContract.View provideWorkHeadTeacherTabView(WorkHeadTeacherTabFragment view) {
        // Returns its argument, so the fragment itself serves as the view contract.
        return view;
    }


    @FragmentScope
    @Provides
    WorkHeadTeacherTabContract.Model provideWorkHeadTeacherTabModel(WorkHeadTeacherTabModel model) {
        return model;
    }

}

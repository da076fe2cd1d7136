/*
 * Declares that ExamListModel serves as ClassExamContract.Model and ExamListFragment as
 * ClassExamContract.View, with each binding held once per FragmentScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassExamContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ExamListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ExamListFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

/**
 * 绑定Model&View
 */
@dagger.Module
public abstract class ExamListModule {

    @FragmentScope
    @Binds
    abstract ClassExamContract.Model provideCourseModel(ExamListModel model);

    @FragmentScope
    @Binds
    abstract ClassExamContract.View provideExamListView(ExamListFragment view);

}

/*
 * Binds the teacher select contract for a fragment. Each provide method returns its argument,
 * making TeacherSelectModel the Model and TeacherSelectFragment the View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherSelectModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TeacherSelectFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class TeacherSelectModule {
    /**
     * Fragment-scoped, so one Model is shared within a fragment-scoped component.
     */
    @FragmentScope
    @Provides
    TeacherSelectContract.Model provideTeacherSelectModel(TeacherSelectModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    TeacherSelectContract.View provideTeacherSelectView(TeacherSelectFragment view) {
        return view;
    }
}

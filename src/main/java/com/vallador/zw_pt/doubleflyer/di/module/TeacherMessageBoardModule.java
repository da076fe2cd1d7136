package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherMessageBoardModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherMessageBoardActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * The methods bind the message board contract types. Both return their
 * argument, giving one instance each per activity scope.
 */
@dagger.Module
public class TeacherMessageBoardModule {
    @ActivityScope
    @Provides
    TeacherMessageBoardContract.Model provideTeacherMessageBoardModel(TeacherMessageBoardModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    TeacherMessageBoardContract.View provideTeacherMessageBoardView(TeacherMessageBoardActivity view) {
        return view;
    }
}

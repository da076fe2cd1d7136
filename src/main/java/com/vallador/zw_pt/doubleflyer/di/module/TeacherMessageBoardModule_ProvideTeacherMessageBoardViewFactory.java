/*
 * Dagger factory yielding the TeacherMessageBoard contract's View. get() pulls the
 * TeacherMessageBoardActivity from activityProvider and passes it through the module's
 * provideTeacherMessageBoardView, whose result must be non-null. create() and the constructor
 * build the same factory, and the static provide method lets a caller that already holds the
 * activity skip the provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherMessageBoardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces TeacherMessageBoardContract.View through provideTeacherMessageBoardView. Since that method returns
 * its argument, the View is the TeacherMessageBoardActivity instance.
 */
public final class TeacherMessageBoardModule_ProvideTeacherMessageBoardViewFactory implements Factory<TeacherMessageBoardContract.View> {
    private final TeacherMessageBoardModule module;

    /**
     * Asked afresh on every get(); this factory keeps no activity reference of its own.
     */
    private final Provider<TeacherMessageBoardActivity> activityProvider;

    public TeacherMessageBoardModule_ProvideTeacherMessageBoardViewFactory(TeacherMessageBoardModule module, Provider<TeacherMessageBoardActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public TeacherMessageBoardContract.View get() {
        return provideTeacherMessageBoardView(module, activityProvider.get());
    }

    public static TeacherMessageBoardModule_ProvideTeacherMessageBoardViewFactory create(TeacherMessageBoardModule module, Provider<TeacherMessageBoardActivity> activityProvider) {
        return new TeacherMessageBoardModule_ProvideTeacherMessageBoardViewFactory(module, activityProvider);
    }

    public static TeacherMessageBoardContract.View provideTeacherMessageBoardView(TeacherMessageBoardModule instance, TeacherMessageBoardActivity activity) {
        // A null from the module method throws NullPointerException here with the message below.
        return Preconditions.checkNotNull(instance.provideTeacherMessageBoardView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

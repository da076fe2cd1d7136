package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherMessageBoardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces TeacherMessageBoardContract.View through provideAboutUsView. Since that method returns
 * its argument, the View is the TeacherMessageBoardActivity instance.
 */
public final class TeacherMessageBoardModule_ProvideAboutUsViewFactory implements Factory<TeacherMessageBoardContract.View> {
    private final TeacherMessageBoardModule module;

    private final Provider<TeacherMessageBoardActivity> activityProvider;

    public TeacherMessageBoardModule_ProvideAboutUsViewFactory(TeacherMessageBoardModule module, Provider<TeacherMessageBoardActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public TeacherMessageBoardContract.View get() {
        // The activity is taken from the provider on every call. This factory does no caching.
        return provideAboutUsView(module, activityProvider.get());
    }

    public static TeacherMessageBoardModule_ProvideAboutUsViewFactory create(TeacherMessageBoardModule module, Provider<TeacherMessageBoardActivity> activityProvider) {
        return new TeacherMessageBoardModule_ProvideAboutUsViewFactory(module, activityProvider);
    }

    public static TeacherMessageBoardContract.View provideAboutUsView(TeacherMessageBoardModule instance, TeacherMessageBoardActivity activity) {
        // A null result stops injection with NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideAboutUsView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

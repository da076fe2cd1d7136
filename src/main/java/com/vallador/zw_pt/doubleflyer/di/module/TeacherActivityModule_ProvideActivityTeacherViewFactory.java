/*
 * Supplies ActivityTeacherContract.View. get() fetches an ActivityTeacherActivity from
 * activityProvider and routes it through the module's provide method, which hands the same
 * activity back as the view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherActivityModule_ProvideActivityTeacherViewFactory implements Factory<ActivityTeacherContract.View> {
    private final TeacherActivityModule module;

    /**
     * Consulted on every get(), since this class holds no activity itself.
     */
    private final Provider<ActivityTeacherActivity> activityProvider;

    public TeacherActivityModule_ProvideActivityTeacherViewFactory(TeacherActivityModule module, Provider<ActivityTeacherActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityTeacherContract.View get() {
        return provideActivityTeacherView(module, activityProvider.get());
    }

    public static TeacherActivityModule_ProvideActivityTeacherViewFactory create(TeacherActivityModule module, Provider<ActivityTeacherActivity> activityProvider) {
        return new TeacherActivityModule_ProvideActivityTeacherViewFactory(module, activityProvider);
    }

    /**
     * Usable without a factory instance, but instance must be non-null or the call itself throws.
     * A null result from the module throws a NullPointerException with the message below.
     */
    public static ActivityTeacherContract.View provideActivityTeacherView(TeacherActivityModule instance, ActivityTeacherActivity activity) {
        return Preconditions.checkNotNull(instance.provideActivityTeacherView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

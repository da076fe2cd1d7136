/*
 * Supplies TeacherInfoContract.View. get() pulls a TeacherInfoActivity from activityProvider, and
 * the module returns it unchanged as the view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TeacherInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherInfoModule_ProvideTeacherInfoViewFactory implements Factory<TeacherInfoContract.View> {
    private final TeacherInfoModule module;

    /**
     * Read on each get(), since this factory stores no activity.
     */
    private final Provider<TeacherInfoActivity> activityProvider;

    public TeacherInfoModule_ProvideTeacherInfoViewFactory(TeacherInfoModule module, Provider<TeacherInfoActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public TeacherInfoContract.View get() {
        // Routed through the static helper so the null check applies here too.
        return provideTeacherInfoView(module, activityProvider.get());
    }

    public static TeacherInfoModule_ProvideTeacherInfoViewFactory create(TeacherInfoModule module, Provider<TeacherInfoActivity> activityProvider) {
        return new TeacherInfoModule_ProvideTeacherInfoViewFactory(module, activityProvider);
    }

    public static TeacherInfoContract.View provideTeacherInfoView(TeacherInfoModule instance, TeacherInfoActivity activity) {
        // Throws NullPointerException with this message if the module returns null. The helper is
        // static, so it can be called directly with any module and activity.
        return Preconditions.checkNotNull(instance.provideTeacherInfoView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

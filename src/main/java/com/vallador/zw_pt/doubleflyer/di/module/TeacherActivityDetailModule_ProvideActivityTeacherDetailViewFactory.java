/*
 * Supplies the View side of the teacher activity detail contract. get() takes an
 * ActivityTeacherDetailActivity from activityProvider and passes it to the module's provide
 * method, so the view resolves to whatever that method returns, never null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherActivityDetailModule_ProvideActivityTeacherDetailViewFactory implements Factory<ActivityTeacherDetailContract.View> {
    private final TeacherActivityDetailModule module;

    /**
     * This provider is queried on every get(), and nothing is cached in this class.
     */
    private final Provider<ActivityTeacherDetailActivity> activityProvider;

    public TeacherActivityDetailModule_ProvideActivityTeacherDetailViewFactory(TeacherActivityDetailModule module, Provider<ActivityTeacherDetailActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityTeacherDetailContract.View get() {
        return provideActivityTeacherDetailView(module, activityProvider.get());
    }

    public static TeacherActivityDetailModule_ProvideActivityTeacherDetailViewFactory create(TeacherActivityDetailModule module, Provider<ActivityTeacherDetailActivity> activityProvider) {
        return new TeacherActivityDetailModule_ProvideActivityTeacherDetailViewFactory(module, activityProvider);
    }

    /**
     * The helper is static, so callers holding an activity can reach the module method without
     * building a factory. A null from the module becomes a NullPointerException with this message.
     */
    public static ActivityTeacherDetailContract.View provideActivityTeacherDetailView(TeacherActivityDetailModule instance, ActivityTeacherDetailActivity activity) {
        return Preconditions.checkNotNull(instance.provideActivityTeacherDetailView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

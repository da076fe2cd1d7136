/*
 * Produces the student health-collect View for Dagger. It asks activityProvider for the
 * HealthCollectStudentActivity and passes it to the module, which returns the same object as the
 * contract View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectStudentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCollectStudentModule_ProvideHealthCollectStudentViewFactory implements Factory<HealthCollectStudentContract.View> {
    private final HealthCollectStudentModule module;
    /**
     * Supplies the activity instance; the factory stores only this provider and the module, never
     * an activity itself.
     */
    private final Provider<HealthCollectStudentActivity> activityProvider;

    public HealthCollectStudentModule_ProvideHealthCollectStudentViewFactory(HealthCollectStudentModule module, Provider<HealthCollectStudentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public HealthCollectStudentContract.View get() {
        // Each call reads the provider afresh, so the returned View is whatever activity the
        // provider yields at that moment.
        return provideHealthCollectStudentView(module, activityProvider.get());
    }

    public static HealthCollectStudentModule_ProvideHealthCollectStudentViewFactory create(HealthCollectStudentModule module, Provider<HealthCollectStudentActivity> activityProvider) {
        return new HealthCollectStudentModule_ProvideHealthCollectStudentViewFactory(module, activityProvider);
    }

    public static HealthCollectStudentContract.View provideHealthCollectStudentView(HealthCollectStudentModule instance, HealthCollectStudentActivity activity) {
        // Rejects a null result from the module with a NullPointerException, as the provides
        // method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideHealthCollectStudentView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

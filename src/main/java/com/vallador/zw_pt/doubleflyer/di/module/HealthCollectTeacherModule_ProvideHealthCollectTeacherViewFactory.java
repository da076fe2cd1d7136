/*
 * Dagger factory for the HealthCollectTeacher contract's View. get() takes the
 * HealthCollectTeacherFragment from viewProvider, passes it to the module's
 * provideHealthCollectTeacherView, and returns the result, throwing NullPointerException if that
 * method gives null. Nothing is cached, so each get() repeats both steps.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectTeacherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCollectTeacherModule_ProvideHealthCollectTeacherViewFactory implements Factory<HealthCollectTeacherContract.View> {
    private final HealthCollectTeacherModule module;
    /**
     * Source of the fragment, called once per get().
     */
    private final Provider<HealthCollectTeacherFragment> viewProvider;

    public HealthCollectTeacherModule_ProvideHealthCollectTeacherViewFactory(HealthCollectTeacherModule module, Provider<HealthCollectTeacherFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public HealthCollectTeacherContract.View get() {
        return provideHealthCollectTeacherView(module, viewProvider.get());
    }

    public static HealthCollectTeacherModule_ProvideHealthCollectTeacherViewFactory create(HealthCollectTeacherModule module, Provider<HealthCollectTeacherFragment> viewProvider) {
        return new HealthCollectTeacherModule_ProvideHealthCollectTeacherViewFactory(module, viewProvider);
    }

    public static HealthCollectTeacherContract.View provideHealthCollectTeacherView(HealthCollectTeacherModule instance, HealthCollectTeacherFragment view) {
        // A null from the module method fails here at injection time instead of surfacing later in
        // the code that uses the View.
        return Preconditions.checkNotNull(instance.provideHealthCollectTeacherView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies TeacherSelectContract.View. get() takes a TeacherSelectFragment from viewProvider, and
 * the module returns that fragment as the view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TeacherSelectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherSelectModule_ProvideTeacherSelectViewFactory implements Factory<TeacherSelectContract.View> {
    private final TeacherSelectModule module;

    /**
     * Consulted on each get(), since the factory keeps no fragment.
     */
    private final Provider<TeacherSelectFragment> viewProvider;

    public TeacherSelectModule_ProvideTeacherSelectViewFactory(TeacherSelectModule module, Provider<TeacherSelectFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public TeacherSelectContract.View get() {
        // Shares the static helper's null check.
        return provideTeacherSelectView(module, viewProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static TeacherSelectModule_ProvideTeacherSelectViewFactory create(TeacherSelectModule module, Provider<TeacherSelectFragment> viewProvider) {
        return new TeacherSelectModule_ProvideTeacherSelectViewFactory(module, viewProvider);
    }

    public static TeacherSelectContract.View provideTeacherSelectView(TeacherSelectModule instance, TeacherSelectFragment view) {
        // Throws NullPointerException with this message when the module returns null, so get()
        // never yields null.
        return Preconditions.checkNotNull(instance.provideTeacherSelectView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}

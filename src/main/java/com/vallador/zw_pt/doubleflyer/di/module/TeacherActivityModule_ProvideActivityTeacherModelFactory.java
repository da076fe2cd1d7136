/*
 * Supplies ActivityTeacherContract.Model by taking a TeacherActivityModel from modelProvider on
 * each get(). It passes that model through the module's provide method, which returns it as the
 * contract type.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherActivityModule_ProvideActivityTeacherModelFactory implements Factory<ActivityTeacherContract.Model> {
    private final TeacherActivityModule module;

    /**
     * Not cached here, so every get() asks this provider again.
     */
    private final Provider<TeacherActivityModel> modelProvider;

    public TeacherActivityModule_ProvideActivityTeacherModelFactory(TeacherActivityModule module, Provider<TeacherActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ActivityTeacherContract.Model get() {
        return provideActivityTeacherModel(module, modelProvider.get());
    }

    /**
     * Equivalent to the constructor, offered as a static entry point.
     */
    public static TeacherActivityModule_ProvideActivityTeacherModelFactory create(TeacherActivityModule module, Provider<TeacherActivityModel> modelProvider) {
        return new TeacherActivityModule_ProvideActivityTeacherModelFactory(module, modelProvider);
    }

    public static ActivityTeacherContract.Model provideActivityTeacherModel(TeacherActivityModule instance, TeacherActivityModel model) {
        // A null from the module method triggers a NullPointerException with this message rather
        // than a null return.
        return Preconditions.checkNotNull(instance.provideActivityTeacherModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

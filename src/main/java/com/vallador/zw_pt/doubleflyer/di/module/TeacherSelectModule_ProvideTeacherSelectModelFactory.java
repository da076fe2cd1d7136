/*
 * Supplies TeacherSelectContract.Model. get() takes a TeacherSelectModel from modelProvider and
 * passes it through the module's provide method, which returns it as the contract type.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherSelectModule_ProvideTeacherSelectModelFactory implements Factory<TeacherSelectContract.Model> {
    private final TeacherSelectModule module;

    /**
     * Asked again on every get(), since nothing is cached here.
     */
    private final Provider<TeacherSelectModel> modelProvider;

    public TeacherSelectModule_ProvideTeacherSelectModelFactory(TeacherSelectModule module, Provider<TeacherSelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherSelectContract.Model get() {
        // Goes through the static helper so the null check is shared.
        return provideTeacherSelectModel(module, modelProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static TeacherSelectModule_ProvideTeacherSelectModelFactory create(TeacherSelectModule module, Provider<TeacherSelectModel> modelProvider) {
        return new TeacherSelectModule_ProvideTeacherSelectModelFactory(module, modelProvider);
    }

    public static TeacherSelectContract.Model provideTeacherSelectModel(TeacherSelectModule instance, TeacherSelectModel model) {
        // If the module returns null, a NullPointerException with this message is thrown instead
        // of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideTeacherSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

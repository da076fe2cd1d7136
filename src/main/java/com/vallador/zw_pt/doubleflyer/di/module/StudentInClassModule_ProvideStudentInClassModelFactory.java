/*
 * Adapts StudentInClassModule's model method to Dagger's Factory interface: get() takes a
 * StudentInClassModel from modelProvider and passes it, with the stored module, to the static
 * provideStudentInClassModel, which calls the module method and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.StudentInClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentInClassModule_ProvideStudentInClassModelFactory implements Factory<StudentInClassContract.Model> {
    private final StudentInClassModule module;

    /**
     * This provider is asked again on every get(), so whether the same model comes back each time
     * is decided by the provider, not by this factory.
     */
    private final Provider<StudentInClassModel> modelProvider;

    public StudentInClassModule_ProvideStudentInClassModelFactory(StudentInClassModule module, Provider<StudentInClassModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StudentInClassContract.Model get() {
        return provideStudentInClassModel(module, modelProvider.get());
    }

    public static StudentInClassModule_ProvideStudentInClassModelFactory create(StudentInClassModule module, Provider<StudentInClassModel> modelProvider) {
        return new StudentInClassModule_ProvideStudentInClassModelFactory(module, modelProvider);
    }

    public static StudentInClassContract.Model provideStudentInClassModel(StudentInClassModule instance, StudentInClassModel model) {
        // checkNotNull throws a NullPointerException with this message when the module method
        // returns null.
        return Preconditions.checkNotNull(instance.provideStudentInClassModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

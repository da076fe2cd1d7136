/*
 * Adapts the module's non-static provideTeacherMessageBoardModel to Dagger's Factory so a
 * component can get the message board's contract Model either through get() or through the static
 * helper with a model it already holds. Both paths end in the same null check, so get() returns
 * what the helper would return for modelProvider's current value.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherMessageBoardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces TeacherMessageBoardContract.Model through the module's provideTeacherMessageBoardModel. Each get()
 * asks modelProvider again and keeps nothing between calls.
 */
public final class TeacherMessageBoardModule_ProvideTeacherMessageBoardModelFactory implements Factory<TeacherMessageBoardContract.Model> {
    /**
     * The module whose instance method is called. A null module makes the helper throw
     * NullPointerException at that call.
     */
    private final TeacherMessageBoardModule module;

    private final Provider<TeacherMessageBoardModel> modelProvider;

    public TeacherMessageBoardModule_ProvideTeacherMessageBoardModelFactory(TeacherMessageBoardModule module, Provider<TeacherMessageBoardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeacherMessageBoardContract.Model get() {
        return provideTeacherMessageBoardModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. The arguments are stored as given, without checks.
     */
    public static TeacherMessageBoardModule_ProvideTeacherMessageBoardModelFactory create(TeacherMessageBoardModule module, Provider<TeacherMessageBoardModel> modelProvider) {
        return new TeacherMessageBoardModule_ProvideTeacherMessageBoardModelFactory(module, modelProvider);
    }

    public static TeacherMessageBoardContract.Model provideTeacherMessageBoardModel(TeacherMessageBoardModule instance, TeacherMessageBoardModel model) {
        // A null from the module throws NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.provideTeacherMessageBoardModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

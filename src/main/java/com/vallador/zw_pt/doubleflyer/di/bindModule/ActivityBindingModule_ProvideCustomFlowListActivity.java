/*
 * Registers CustomFlowListActivity for injection by class. Its subcomponent uses
 * CustomFlowListModule, and the @Binds map entry hands the subcomponent factory to the dispatching
 * injector.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowListModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowListActivity.CustomFlowListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowListActivity {
    private ActivityBindingModule_ProvideCustomFlowListActivity(){}

    /**
     * Only the abstract signature matters, since Dagger supplies the implementation. Changing the
     * parameter to another factory type would rebind this key.
     */
    @Binds
    @ClassKey(CustomFlowListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CustomFlowListModule.class)
    public interface CustomFlowListActivitySubcomponent extends AndroidInjector<CustomFlowListActivity> {

    /**
     * Dagger implements create(activity) for this factory, which binds the activity instance into
     * the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomFlowListActivity> {
    }
}
}

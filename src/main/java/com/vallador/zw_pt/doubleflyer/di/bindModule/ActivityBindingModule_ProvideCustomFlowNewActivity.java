/*
 * Provides the injector for CustomFlowNewActivity. The subcomponent declared here pulls bindings
 * from CustomFlowNewModule, and its factory is looked up by the activity class in the shared
 * injector map.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowNewModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowNewActivity.CustomFlowNewActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowNewActivity {
    private ActivityBindingModule_ProvideCustomFlowNewActivity(){}
    /**
     * Other binding modules contribute their own class-keyed entries to this same map.
     */
    @Binds
    @ClassKey(CustomFlowNewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowNewActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CustomFlowNewModule.class)
    public interface CustomFlowNewActivitySubcomponent extends AndroidInjector<CustomFlowNewActivity> {
        /**
         * Dagger implements this factory. Calling create with the activity yields the injector for
         * that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFlowNewActivity> {
        }
    }
}

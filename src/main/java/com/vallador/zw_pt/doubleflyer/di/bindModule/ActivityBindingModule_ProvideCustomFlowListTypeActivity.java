/*
 * Wires CustomFlowListTypeActivity into Dagger Android. A subcomponent assembled from
 * CustomFlowListTypeModule is declared as a child, and its factory is entered into the activity
 * injector map under the activity's class.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowListTypeModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListTypeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowListTypeActivity.CustomFlowListTypeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowListTypeActivity {
    /**
     * Keeps the module uninstantiable; nothing here has a body, so no module object is needed.
     */
    private ActivityBindingModule_ProvideCustomFlowListTypeActivity(){}

    @Binds
    @ClassKey(CustomFlowListTypeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowListTypeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CustomFlowListTypeModule.class)
    public interface CustomFlowListTypeActivitySubcomponent  extends AndroidInjector<CustomFlowListTypeActivity>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFlowListTypeActivity> {
        }
    }
}

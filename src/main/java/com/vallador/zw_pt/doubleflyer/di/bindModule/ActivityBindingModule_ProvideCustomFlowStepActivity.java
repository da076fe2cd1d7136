/*
 * Lets CustomFlowStepActivity receive its dependencies. A child subcomponent using
 * CustomFlowStepModule is declared, and its factory is stored in the map that resolves injectors
 * by activity class.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowStepModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowStepActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowStepActivity.CustomFlowStepActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowStepActivity {
    private ActivityBindingModule_ProvideCustomFlowStepActivity(){}
    @Binds
    @ClassKey(CustomFlowStepActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowStepActivitySubcomponent.Factory builder);

    /**
     * Any CustomFlowStepModule binding marked with ActivityScope is created once per subcomponent,
     * which means once per injected activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = CustomFlowStepModule.class)
    public interface CustomFlowStepActivitySubcomponent extends AndroidInjector<CustomFlowStepActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFlowStepActivity> {
        }
    }
}

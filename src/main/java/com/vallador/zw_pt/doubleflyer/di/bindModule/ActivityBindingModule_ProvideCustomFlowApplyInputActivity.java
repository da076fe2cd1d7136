/*
 * Supplies injection for CustomFlowApplyInputActivity. A subcomponent with
 * CustomFlowApplyInputModule is registered as a child of the including component, and its factory
 * is published into the activity injector map by class key.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowApplyInputModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApplyInputActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowApplyInputActivity.CustomFlowApplyInputActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowApplyInputActivity {
    private ActivityBindingModule_ProvideCustomFlowApplyInputActivity(){};

    @Binds
    @ClassKey(CustomFlowApplyInputActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowApplyInputActivitySubcomponent.Factory builder);

    /**
     * As a child, the subcomponent can use its parent component's bindings as well as those of
     * CustomFlowApplyInputModule. Its ActivityScope instances last as long as that one injector.
     */
    @ActivityScope
    @Subcomponent(modules = CustomFlowApplyInputModule.class)
    public interface CustomFlowApplyInputActivitySubcomponent extends AndroidInjector<CustomFlowApplyInputActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomFlowApplyInputActivity> {
    }
}
}

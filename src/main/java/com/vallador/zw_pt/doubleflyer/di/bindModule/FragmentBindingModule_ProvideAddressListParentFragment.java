/*
 * Declares the fragment-scoped subcomponent for AddressListParentFragment and binds its factory
 * into the class-keyed injector map, matching that fragment's entry in FragmentBindingModule.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.AddressListParentModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListParentFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_ProvideAddressListParentFragment.AddressListParentFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ProvideAddressListParentFragment {
    /**
     * The private constructor means the module is never instantiated; Dagger only reads its
     * annotations.
     */
    private FragmentBindingModule_ProvideAddressListParentFragment() {}

    /**
     * Puts the subcomponent factory into the map under AddressListParentFragment.class, which is
     * how the dispatcher finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressListParentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressListParentFragmentSubcomponent.Factory builder);

    /**
     * Its graph holds AddressListParentModule plus the injected fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = AddressListParentModule.class)
    public interface AddressListParentFragmentSubcomponent extends AndroidInjector<AddressListParentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressListParentFragment> {}
    }
}

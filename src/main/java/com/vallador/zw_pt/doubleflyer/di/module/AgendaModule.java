/*
 * Maps the Agenda fragment's contract View and Model to AgendaFragment and AgendaModel through
 * abstract Binds methods, so the module is never instantiated and both bindings are kept per
 * fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AgendaContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AgendaModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AgendaFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgendaModule {
    @FragmentScope
    @Binds
    abstract AgendaContract.View provideAgendaView(AgendaFragment fragment);

    @FragmentScope
    @Binds
    abstract AgendaContract.Model provideAgendaModel(AgendaModel model);
}

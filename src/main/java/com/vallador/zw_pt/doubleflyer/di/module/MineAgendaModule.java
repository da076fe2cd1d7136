/*
 * Binds the agenda screen's contract interfaces to concrete classes, so requests for
 * MineAgendaContract.Model and MineAgendaContract.View are met by MineAgendaModel and
 * MineAgendaActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineAgendaContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineAgendaModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
//构建MineAgendaModule,提供接口方法
public abstract class MineAgendaModule {

    /**
     * Abstract binding: the argument itself is the result, under the activity scope.
     */
    @ActivityScope
    @Binds
    abstract MineAgendaContract.Model provideMineAgendaModel(MineAgendaModel model);//以类的相关信息通过注解来创建对象

    @ActivityScope
    @Binds
    abstract MineAgendaContract.View provideMineAgendaView(MineAgendaActivity view);


}

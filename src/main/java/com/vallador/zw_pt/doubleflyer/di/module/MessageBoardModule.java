/*
 * Binds the message board fragment's contract interfaces: the Model to MessageBoardModel and the
 * View to the fragment itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.MessageBoardModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.MessageBoardFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class MessageBoardModule {

    @FragmentScope
    @Binds
    abstract MessageBoardContract.Model provideMessageBoardModel(MessageBoardModel model);

    @FragmentScope
    @Binds
    abstract MessageBoardContract.View provideMessageBoardView(MessageBoardFragment fragment);
}

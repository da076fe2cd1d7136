/*
 * Pairs a view that only accepts a prepared ResourceAssistantPlayVideoDetailAdapter with a model
 * that declares no methods of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResourceAssistantPlayVideoDetailAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface ResourceAssistantPlayVideoDetailContract {
    interface View extends IBaseView{

        void setAdapter(ResourceAssistantPlayVideoDetailAdapter adapter);
    }
    interface Model extends IModel{

    }
}

/*
 * Pairs a view that takes a ScoresReceivePeopleAdapter with a model that declares no methods of
 * its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScoresReceivePeopleAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface ScoresSmsContract {
    interface View extends IBaseView{

        void setAdapter(ScoresReceivePeopleAdapter adapter);
    }
    interface Model extends IModel{

    }
}

/*
 * Pairs a view that shows a GroupAdapter and hands back its list of ParentSend entries with a
 * model that adds nothing to IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.util.List;

public interface ParentGroupContract {
    interface View extends IBaseView {
        void setAdapter(GroupAdapter adapter);

        /**
         * Returns a plain list rather than a Flowable, so the caller reads it straight from the
         * view.
         */
        List<ParentSend> getParents();
    }

    interface Model extends IModel {
    }
}

/*
 * Pairs a view with a model that declares no members. The view takes a grade adapter and lets
 * callers read and replace its list of parent entries.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentGradeAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.util.List;

public interface ParentClassContract {

    interface View extends IBaseView {

        void setAdapter(ParentGradeAdapter adapter);

        List<ParentSend> getParents();

        void setParentSends(List<ParentSend> parentSends);
    }

    interface Model extends IModel {

    }
}

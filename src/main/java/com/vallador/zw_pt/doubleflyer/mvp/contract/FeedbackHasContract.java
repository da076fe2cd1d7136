/*
 * Contract for a tabbed feedback screen. The view receives a fragment adapter and its tab adapter
 * in one call, and the model adds nothing to IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackFragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkTabAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface FeedbackHasContract {
    interface View extends IBaseView {
        void setAdapter(FeedbackFragmentAdapter feedbackFragmentAdapter, WorkTabAdapter tabAdapter);
    }
    interface Model extends IModel {}
}

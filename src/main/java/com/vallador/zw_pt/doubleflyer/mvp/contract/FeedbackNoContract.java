/*
 * Declares a view that receives a FeedbackFragmentAdapter and a WorkTabAdapter in a single call,
 * so both are always set together; the model adds nothing to IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackFragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkTabAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface FeedbackNoContract {
  interface View extends IBaseView {
    void setAdapter(FeedbackFragmentAdapter adapter  ,WorkTabAdapter tabAdapter);
  }
  interface Model extends IModel {
  }
}

/*
 * Declares a view that receives a list adapter with a currentFixed flag and a separate filter
 * adapter, and a model that loads finished approvals as WaitApprove.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface FinishContract {
  interface View extends IBaseView {

    void setAdapter(FHomeInfoAdapter mAdapter, boolean currentFixed);

    void setFileterAdater(ApproveFilterAdapter filterAdapter);
  }
  interface Model extends IModel {
    /**
     * Query parameters travel as a string-to-string map, so numbers or flags must be turned into
     * text before the call.
     */
    Flowable<BaseResult<WaitApprove>> getFinishApproveEvent(Map<String, String> map);
  }
}

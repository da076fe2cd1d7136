/*
 * Defines the approval list contract for items copied to the user. The Model fetches WaitApprove
 * data from a map of query parameters, and the View receives the list adapter with a visibility
 * flag and a separate filter adapter.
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

/**
 * @Description 抄送给我的 契约层
 */

public interface CopyToMineContract {
    /**
     * Every parameter in the map, including numeric ones, is typed as a String, so callers convert
     * values before putting them in.
     */
    interface Model extends IModel {
        /**
         * @param map 请求参数
         *            抄送给我的
         * @return model
         */
        Flowable<BaseResult<WaitApprove>> getCopyToList(Map<String, String> map);
    }

    interface View extends IBaseView {
        /**
         * 更新适配器
         *
         * @param fHomeInfoAdapter 适配器
         * @param isSubSend        对抄送人的操作 true 代表仅自己可见
         */
        void setAdapter(FHomeInfoAdapter fHomeInfoAdapter, boolean isSubSend);

        /**
         * 更新过滤适配器
         */
        void setFileterAdater(ApproveFilterAdapter fHomeInfoAdapter);
    }
}

/*
 * Declares the View and Model for one ThingsApplyDetail: getApplyDetail loads it by id for
 * setResult, auditThingsApply sends an int is_approve with reply text, deleteThingsApply takes an
 * id, and the View also receives a VoteTitleAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsApplyDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsApplyDetailContract {
    interface View extends IBaseView {

        void setResult(ThingsApplyDetail data);

        void setAdapter(VoteTitleAdapter adapter);

    }

    interface Model extends IModel {

        Flowable<BaseResult<ThingsApplyDetail>> getApplyDetail(int id);

        Flowable<BaseResult> auditThingsApply(int id, int is_approve, String handlerReply);

        Flowable<BaseResult> deleteThingsApply(int id);
    }
}

/*
 * Declares a homework list view and a model that fetches homework by status and count with a
 * refresh flag, and deletes one by id, both as BaseResult Flowables.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkReadOverAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface WorkTabContract {

    interface View extends IBaseView{
        /**
         * The adapter arrives together with both paging flags, so the view can update its list and
         * paging state in a single call.
         */
        void setAdapter(HomeworkReadOverAdapter adapter, boolean hasMore, boolean isRefresh);
    }
    interface Model extends IModel{
        Flowable<BaseResult<HomeworkReadOver>> getHomework(int status, int count, boolean needRefresh);
        Flowable<BaseResult> deleteHomework(int id);
    }

}

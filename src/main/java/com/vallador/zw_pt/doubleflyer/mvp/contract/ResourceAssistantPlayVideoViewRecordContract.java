/*
 * Defines both sides of a view-record screen. The model fetches a list of ViewRecord entries for
 * an integer id as a Flowable of BaseResult. The view receives an adapter plus separate unread and
 * read counts.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ViewRecord;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ViewRecordAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ResourceAssistantPlayVideoViewRecordContract {
    interface View extends IBaseView{

        void setAdapter(ViewRecordAdapter adapter);
        void setReadUnRead(int unReadCount, int readCount);
    }
    interface Model extends IModel{
        Flowable<BaseResult<List<ViewRecord>>> getViewRecord(int id);
    }
}

/*
 * Pairs a view and a model for the receivers of one notice. The model fetches them by activity id,
 * with a flag for teacher or not. The view shows the read and total counts.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeReceiver;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NoticeReceivePeopleContract {

    interface View extends IBaseView {

        void setAdapter(FragmentAdapter adapter);

        void setNumText(int alreadyReadNum, int allReadNum);

        /**
         * The view supplies the teacher and parent type codes, not the model.
         */
        int teacherType();

        int parentType();
    }

    interface Model extends IModel {

        Flowable<BaseResult<NoticeReceiver>> getNoticeReceiver(int activityId, boolean isTeacher);
    }
}

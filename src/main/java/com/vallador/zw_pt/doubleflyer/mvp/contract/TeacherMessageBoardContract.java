/*
 * Declares the View and Model for a message board: getTeacherMessageBoardList pages MessageBoard
 * results for a MessageBoardAdapter with a boolean flag, and addMessageBoard posts one String
 * message.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MessageBoardAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface TeacherMessageBoardContract {
    interface View extends IBaseView {
        void setAdapter(MessageBoardAdapter adapter, boolean flag);


    }

    interface Model extends IModel {

        Flowable<BaseResult<MessageBoard>> getTeacherMessageBoardList(int pageIndex, int pageSize);

        Flowable<BaseResult> addMessageBoard(String message);
    }
}

/*
 * Contract for listing message-board entries and replying to one. The Model fetches a MessageBoard
 * filtered by start and end time strings, a reason and a role, and posts a reply with content and
 * a url.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MessageBoardAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface MessageBoardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(MessageBoardAdapter adapter, boolean refresh);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult<MessageBoard>> getManagerMessageBoardList(String startTimeStr, String endTimeStr, int reason,int role);

        /**
         * Uses a raw BaseResult with no type argument, so no typed payload comes back from a
         * reply.
         */
        Flowable<BaseResult> replayMessageBoard(int message_id, String content, String url);
    }
}

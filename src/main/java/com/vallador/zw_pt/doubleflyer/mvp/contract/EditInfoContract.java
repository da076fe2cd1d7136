/*
 * Contract for a message list screen. The model fetches synced messages by type and sends read and
 * delete requests as prebuilt request bodies. The view scrolls, stops refreshing and reacts to
 * each success callback.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.EditMsgAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

@SuppressWarnings("unused")
public interface EditInfoContract {
    interface View extends IBaseView {
        void scrollTop();
        void finishRefresh();
        void setAdapter(EditMsgAdapter adapter);
        // 已读成功后更新UI
        void readSuccess();
        void deleteSuccess();
    }

    interface Model extends IModel {
        Flowable<BaseResult<InfoSync>> getInfoSync(String type);
        // 已读消息
        Flowable<BaseResult> readMessage(RequestBody requestBody);
        // 删除消息
        Flowable<BaseResult> deleteMessage(RequestBody requestBody);
        /**
         * The count is a boxed Integer, so the language allows a caller to pass null here.
         */
        void saveInfoNum(Integer infoNum);
        // 消息来源
        int getTeacherId();
    }
}

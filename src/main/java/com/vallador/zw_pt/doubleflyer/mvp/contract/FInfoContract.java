/*
 * Contract for the messages tab. The model supplies the user icon, fetches synced messages by
 * type, marks them read with a prebuilt request body and stores the message count. The view shows
 * a to-do marker, scrolls to the top and ends a refresh.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface FInfoContract {
    interface View extends IBaseView {
        void initPortrait();
        // 显示待办
        void showToDo(int visibility);

        void setAdapter(FHomeInfoAdapter adapter);
        void scrollTop();

        void finishRefresh();
    }
    interface Model extends IModel {
        // 获取头像
        String getUserIcon();
        // 获取消息
        Flowable<BaseResult<InfoSync>> getInfoSync(String type);
        // 已读消息
        Flowable<BaseResult> readMessage(RequestBody requestBody);
        void saveInfoNum(Integer infoNum);
        // 消息来源
        int getTeacherId();
    }
}

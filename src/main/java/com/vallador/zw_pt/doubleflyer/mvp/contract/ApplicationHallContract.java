/*
 * Declares an application hall screen built with vlayout: the Model fetches the app list, sends
 * edits and gives the stored user, and the View receives the layout pieces.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.entry.App;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ApplicationHallContract {
    interface View extends IBaseView {
        /**
         * Both are passed together because a vlayout DelegateAdapter is built around a
         * VirtualLayoutManager and the RecyclerView needs both.
         */
        void setAdapter(DelegateAdapter delegateAdapter, VirtualLayoutManager virtualLayoutManager);
    }

    interface Model extends IModel {
        Flowable<BaseResult<App>> getApplicationHall();
        /**
         * An edit returns a bare BaseResult, so the caller gets a status and no updated app list.
         */
        Flowable<BaseResult> editorApp(RequestBody body);
        Home.UserDataBean getUser();
    }
}

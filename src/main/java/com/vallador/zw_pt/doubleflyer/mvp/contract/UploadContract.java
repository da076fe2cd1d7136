/*
 * Defines a contract whose View takes a DownloadAndUploadAdapter and whose Model exposes a teacher
 * id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface UploadContract {
    interface View extends IBaseView {

        void setAdapter(DownloadAndUploadAdapter adapter);
    }

    interface Model extends IModel {
        /**
         * This is a synchronous int read, with no network stream involved.
         */
        int getTeacherId();
    }
}

/*
 * Supplies the teacher id synchronously from the Model, while the View takes the shared download
 * and upload adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface DownloadContract {

    interface Model extends IModel {

        int getTeacherId();

    }

    interface View extends IBaseView {


        void setAdapter(DownloadAndUploadAdapter adapter);
    }
}

/*
 * Declares a view that is handed a File to save, with a model that adds no methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.io.File;

public interface WatchVideoContract {

    interface View extends IBaseView{
        void saveVideo(File file);
    }
    interface Model extends IModel{
    }
}

/*
 * Fetches CloudDownloadLogsSep for one document by docId and batchId, and the View receives a
 * FragmentPagerAdapter to present them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DownloadRecordSpecialContract {

    interface Model extends IModel {

        Flowable<BaseResult<CloudDownloadLogsSep>>  getCloudDownloadLog(int docId, String batchId);
    }

    interface View extends IBaseView {

        void setAdapter(FragmentPagerAdapter adapter);

    }
}

/*
 * Declares a repair screen that redraws from one repair entry and shows a photo upload adapter.
 * Its model covers repair config, submission, revocation, and two detail fetches by repair id,
 * each returned as a Flowable of BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface WaitRepairContract {
    interface View extends IBaseView {
        void refreshView(MineRepair.DataListBean dataBean);
        void setAdapter(UploadPhotoAdapter adapter);
    }

    interface Model extends IModel{
        Flowable<BaseResult<RepaitConfig>> getRepairConfig();
        /**
         * submit is overloaded: this form sends a whole multipart body, while the int form below
         * sends only a repair id.
         */
        Flowable<BaseResult> submit(MultipartBody multipartBody);
        Flowable<BaseResult> submit(int repairId);
        Flowable<BaseResult> revocationRepair(int repairId);
        Flowable<BaseResult<JPushRepair>> getRepairMyDetail(int repairId);
        Flowable<BaseResult<JPushRepair>> getRepairAdminDetail(int repairId);
    }
}

/*
 * Pairs a repair-handling view, which holds an UploadPhotoAdapter and redraws from one repair
 * entry, with a model that fetches repairmen, config and detail and sends submit, approve and edit
 * requests.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairmanList;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface RepairHandleContract {
    interface Model extends IModel {
        Flowable<BaseResult<RepairmanList>> getRecentSelectedRepairmanList();

        /**
         * Submit, approve and editRepairman each take a caller-built MultipartBody and return a
         * raw BaseResult with no typed payload.
         */
        Flowable<BaseResult> submit(MultipartBody param);

        Flowable<BaseResult> approve(MultipartBody param);

        /**
         * Read synchronously, unlike the Flowable calls around it.
         */
        int getTeacherId();

        Flowable<BaseResult<RepaitConfig>> getRepairConfig();

        Flowable<BaseResult> editRepairman(MultipartBody param);

        /**
         * Takes the user id and the new phone as separate arguments rather than a multipart body.
         */
        Flowable<BaseResult> editMaintenancePhone(int userId, String maintenancePhone);

        /**
         * Emits a JPushRepair for the given sub id.
         */
        Flowable<BaseResult<JPushRepair>> getRepairHandleDetail(int subId);
    }

    interface View extends IBaseView {

        void setAdapter(UploadPhotoAdapter mUploadPhotoAdapter);

        /**
         * Takes a MineRepair.DataListBean, while the detail call emits JPushRepair, so a detail
         * result cannot be passed to it directly.
         */
        void refreshView(MineRepair.DataListBean dataListBean);
    }
}

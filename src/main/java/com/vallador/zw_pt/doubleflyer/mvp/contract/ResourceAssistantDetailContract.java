/*
 * Pairs a resource-detail view, which takes an adapter, updates its top area from a resource and
 * can reset, with a model that fetches detail and deletes, renames and uploads files.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResAssiatantDetailAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface ResourceAssistantDetailContract {
    interface Model extends IModel {

        /**
         * Emits the full ResAssiatanDetail for one resource id.
         */
        Flowable<BaseResult<ResAssiatanDetail>> getResAssiatantDetail(int resId);

        /**
         * Takes a file id, not the resource id used by the other calls.
         */
        Flowable<BaseResult> deleteResFile(int resFileId);

        /**
         * Takes the resource id, not a file id, together with the new name.
         */
        Flowable<BaseResult> changeResFileName(int resId, String resFileName);

        /**
         * The caller builds the whole MultipartBody, file parts included.
         */
        Flowable<BaseResult> uploadResFile(MultipartBody uploadParam);
    }

    interface View extends IBaseView {

        void setAdapter(ResAssiatantDetailAdapter resAssiatantDetailAdapter);

        void updateTop(ResAssiatanDetail.ResourceBean resource);

        /**
         * Takes no arguments, so the view resets from its own state.
         */
        void resetAll();
    }
}

/*
 * Defines a create and edit contract. The Model loads departments and asset field definitions,
 * then submits new or edited data as multipart bodies. The View shows a department dialog and adds
 * field views.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AssetFields;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

public interface ThingsNewContract {
    interface View extends IBaseView {
        void showDepDialog();

        /**
         * The whole list of field definitions arrives in one call.
         */
        void addFieldView(List<AssetFields.FieldList> data);

    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsEntryOrgList>> getDept();

        Flowable<BaseResult<AssetFields>> getAssetField();

        /**
         * Creating and editing both take a MultipartBody, so the same packing of fields and files
         * serves both calls.
         */
        Flowable<BaseResult> thingsNew(MultipartBody parts);

        Flowable<BaseResult> thingsEditor(MultipartBody parts);
    }
}

/*
 * Defines the cloud file detail contract. The Model fetches the labels of a folder by id as a
 * Flowable of FileLabel, with an int type that separates new files from existing ones. The View
 * shows the labels through a FileLabelAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.FileLabel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileLabelAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 云盘文件详情
 */

public interface CloudFileDetailsContract {
    interface View extends IBaseView{
        /**
         * 更新Adapter
         */
        void setAdapter(FileLabelAdapter fileLabelAdapter);
    }

    interface Model extends IModel{
        /**
         * 获取文件夹标签
         *
         * @param id 文件夹Id
         * @param type 0：新文件，1：原有文件
         * @return 标签
         */
        Flowable<BaseResult<FileLabel>> getFileLabel(int id,int type);
    }
}

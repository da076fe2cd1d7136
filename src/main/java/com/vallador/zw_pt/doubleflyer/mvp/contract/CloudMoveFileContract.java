/*
 * Defines the move-file contract. The View supplies the disk name, shows the chosen target
 * directory path and receives a CloudFileAdapter for browsing folders. The Model posts the move
 * request body and returns a Flowable of a bare BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudFileAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * @Description 移动文件
 */

public interface CloudMoveFileContract {
    interface View extends IBaseView{
        /**
         * 获取云盘名称
         */
        String getDiskName();

        /**
         * 设置移动目录
         */
        void setMoveDir(String path);

        /**
         * 设置Adapter
         */
        void setAdapter(CloudFileAdapter cloudFileAdapter);

    }

    interface Model extends IModel{
        /**
         * 移动文件
         *
         * @param cloudFileRq POST BODY
         * @return 移动
         */
        Flowable<BaseResult> moveFile(RequestBody cloudFileRq);
    }
}

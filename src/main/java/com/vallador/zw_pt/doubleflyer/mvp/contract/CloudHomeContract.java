/*
 * Defines the contract for browsing one cloud disk. The View reports which disk is shown, by auth
 * type, id and name, and controls the bottom bar, title, storage count and collection refresh. The
 * Model performs the file operations: collect, uncollect, label, delete, rename, share, folder
 * listing and disk info. Most of these are Flowables built from OkHttp RequestBodies, and the
 * Model also returns the auth id, root URL and school id directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.CloudAllInfo;
import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.entry.RenameFileOrDictResult;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudFileAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * @Description 云盘
 */

public interface CloudHomeContract {
    /**
     * getAuthType separates personal (1) from school (2) disks, and getDiskId returns an int of
     * the same type that Model.getCloudAllInfo takes, so together they identify which disk to
     * query.
     */
    interface View extends IBaseView{

        /**
         * 返回校本，个人云盘，1=个人 2=校本
         * @return cloudType
         */
        int getAuthType();

        /**
         * @return 云盘ID
         */
        int getDiskId();

        /**
         * @return 云盘 名称
         */
        String getDiskName();

        /**
         * 更新Adapter
         */
        void setAdapter(CloudFileAdapter cloudFileAdapter);

        /**
         * 设置展示
         * @param num 存储空间的显示个数
         */
        void setNumText(String num);

        /**
         * Activity 应刷新Collection
         */
        void startActivityForResult();

        /**
         * 底部右侧按钮的实现 新建
         */
        void showNewStorage();

        /**
         * 隐藏底部新建按钮
         */
        void hideNewStorage();

        /**
         * 底部批量操作按钮
         */
        void hideBatch();

        /**
         * 设置title
         * @param title 标题名
         */
        void setTitle(String title);
    }

    /**
     * The collect, uncollect, label, delete and share calls return a bare BaseResult with no typed
     * payload. The two rename calls return a RenameFileOrDictResult, and the listing calls return
     * CloudFile or CloudAllInfo. getCloudCollection takes no arguments, getDirFile lists a folder
     * by its id, and getSchoolId returns a String.
     */
    interface Model extends IModel{

        /**
         * 收藏
         */
        Flowable<BaseResult>addCollection(RequestBody params);

        /**
         * 标签
         */
        Flowable<BaseResult> addLabel(RequestBody params);

        /**
         * @return AuthId
         */
        int getAuthId();

        /**
         * 取消收藏
         */
        Flowable<BaseResult>deleteCollection(RequestBody params);

        /**
         * 删除文件
         */
        Flowable<BaseResult>deleteFile(RequestBody params);

        /**
         * 删除目录
         */
        Flowable<BaseResult>deleteFolder(RequestBody params);

        /**
         * @return 深度信息
         */
        Flowable<BaseResult<CloudAllInfo>> getCloudAllInfo(int diskId);

        /**
         * @return 收藏
         */
        Flowable<BaseResult<CloudFile>> getCloudCollection();

        /**
         * @param id 文件id
         */
        Flowable<BaseResult<CloudFile>> getDirFile(int id);

        /**
         * @return 网盘文件
         */
        String getRootUrl();

        /**
         * @return 学校ID
         */
        String getSchoolId();

        /**
         * 重命名 文件夹
         */
        Flowable<BaseResult<RenameFileOrDictResult>> renameDict(RequestBody params);

        /**
         * 重命名 文件
         */
        Flowable<BaseResult<RenameFileOrDictResult>> renameFile(RequestBody params);

        /**
         * 转发
         */
        Flowable<BaseResult>shareTogether(RequestBody params);
    }
}

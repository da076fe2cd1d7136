package com.zw.baselibrary.mvp;

/**
 * Model相关接口
 */

public interface IModel {
    /**
     * model的OnDestroy资源释放
     */
    void onDestroy();
}

/*
 * Presenter lifecycle contract; BasePresenter calls onStart from its constructors.
 */
package com.zw.baselibrary.mvp;

/**
 *所有Presenter接口的父接口
 */
public interface IPresenter {
    void onStart();
    void onStop();
    void onDestroy();
}

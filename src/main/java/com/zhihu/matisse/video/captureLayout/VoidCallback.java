/*
 * Callback without parameters, used by the capture views for clicks and completion notices.
 */
package com.zhihu.matisse.video.captureLayout;

/**
 * 无参数的回调
 */
public interface VoidCallback {
    void call();
}

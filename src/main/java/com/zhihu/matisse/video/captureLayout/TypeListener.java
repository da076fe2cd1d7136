/*
 * Receives the cancel and confirm clicks from ConfirmLayout's two buttons.
 */
package com.zhihu.matisse.video.captureLayout;

/**
 * 预览页的取消/确认
 */
public interface TypeListener {
    void cancel();

    void confirm();
}

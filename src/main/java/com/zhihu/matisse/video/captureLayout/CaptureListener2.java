/*
 * Callbacks from the capture button; takePictures and recordPrepare receive a VoidCallback that
 * the host must call to let the button accept presses again.
 */
package com.zhihu.matisse.video.captureLayout;

/**
 * 拍摄按钮的回调：轻触拍照，长按录像；completeCallback 在相机完成动作后调用
 */
public interface CaptureListener2 {
    void takePictures(VoidCallback completeCallback);

    /**
     * 录像时长短于最短时长
     */
    void recordShort(long time);

    void recordPrepare(VoidCallback completeCallback);

    void recordEnd(long time);

    void recordPermissionError();
}

/*
 * Callbacks for the start, the result and the cancellation of a video trim.
 */
package com.vallador.zw_pt.doubleflyer.widget.trimmer.interfaces;

/**
 * 视频裁剪的回调
 */
public interface VideoTrimListener {
    void onStartTrim();

    /**
     * url 为裁剪后文件的路径
     */
    void onFinishTrim(String url);

    void onCancel();
}

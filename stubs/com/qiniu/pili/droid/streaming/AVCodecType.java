// Stand-in for com.qiniu.pili.droid.streaming.AVCodecType: which encoders the live stream uses.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC
}

// Stand-in for com.qiniu.pili.droid.streaming.MediaStreamingManager: no camera or streaming server here, so a stream never connects.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.view.View;

public class MediaStreamingManager {
    private StreamingStateChangedListener mListener;
    private StreamingProfile mProfile;

    public MediaStreamingManager(Context context, View preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        mProfile = profile;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        mListener = listener;
    }

    private void report(StreamingState state) {
        if (mListener != null) {
            mListener.onStateChanged(state, null);
        }
    }

    /**
     * Reports READY without opening any camera.
     */
    public boolean resume() {
        report(StreamingState.READY);
        return true;
    }

    public void pause() {
    }

    /**
     * Never publishes and always returns false, unlike the SDK, which starts pushing the stream.
     */
    public boolean startStreaming() {
        report(mProfile == null || mProfile.getPublishUrl() == null ? StreamingState.INVALID_STREAMING_URL : StreamingState.IOERROR);
        return false;
    }

    public boolean stopStreaming() {
        report(StreamingState.SHUTDOWN);
        return true;
    }

    public boolean switchCamera() {
        report(StreamingState.CAMERA_SWITCHED);
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}

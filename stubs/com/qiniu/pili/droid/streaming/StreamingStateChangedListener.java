// Stand-in for com.qiniu.pili.droid.streaming.StreamingStateChangedListener: told of each live-stream state.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}

// Stand-in for com.qiniu.pili.droid.streaming.StreamingProfile: encoding settings and the publish address of a live stream.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Only the publish address is kept; the SDK applies the other settings to encoding, which these
 * setters ignore.
 */
public class StreamingProfile {
    public enum BitrateAdjustMode {
        Auto
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY
    }

    private String mPublishUrl;

    public StreamingProfile setVideoQuality(int quality) {
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        if (url != null) {
            new URI(url);
        }
        mPublishUrl = url;
        return this;
    }

    public String getPublishUrl() {
        return mPublishUrl;
    }
}

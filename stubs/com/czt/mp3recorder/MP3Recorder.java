// Stand-in for com.czt.mp3recorder.MP3Recorder: no microphone here; it creates the target file and tracks the recording state.
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final File mRecordFile;
    private boolean mIsRecording;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        if (!mRecordFile.exists() && !mRecordFile.createNewFile()) {
            throw new IOException("cannot create " + mRecordFile);
        }
        mIsRecording = true;
    }

    public void stop() {
        mIsRecording = false;
    }

    public boolean isRecording() {
        return mIsRecording;
    }
}

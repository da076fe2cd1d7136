/*
 * Lets the user pick a time span of a video and writes that span to a new MP4 file. initVideoByURI
 * reads the duration, selects the whole clip and starts playback. The RangeView holds start and
 * end as fractions of the duration, and startMs and endMs turn them into milliseconds. The confirm
 * button runs trim, which copies the selected samples on a background thread. It posts the new
 * path back to the main thread, or the source path when copying fails. onDestroy stops playback
 * and drops any pending result.
 */
package com.vallador.zw_pt.doubleflyer.widget.trimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.vallador.zw_pt.doubleflyer.widget.trimmer.interfaces.VideoTrimListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * 视频裁剪：上方预览，下方拖动两端选择保留的片段，点“完成”后把片段写成新的 mp4
 */
public class VideoTrimmerView extends LinearLayout {

    private final VideoView mVideoView;
    private final RangeView mRangeView;
    private final TextView mRangeText;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional; the cancel and confirm buttons notify it only when it is set.
     */
    private VideoTrimListener mListener;
    private Uri mSourceUri;
    /**
     * In milliseconds; 0 means unknown until the player prepares.
     */
    private long mDuration;
    /**
     * Checked before a posted trim result is delivered.
     */
    private volatile boolean mDestroyed;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.BLACK);
        FrameLayout videoFrame = new FrameLayout(context);
        mVideoView = new VideoView(context);
        videoFrame.addView(mVideoView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Weight 1 with zero height gives the preview all the space the text, bar and buttons
        // leave.
        addView(videoFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mRangeText = new TextView(context);
        mRangeText.setTextColor(Color.WHITE);
        mRangeText.setGravity(Gravity.CENTER);
        addView(mRangeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRangeView = new RangeView(context);
        LayoutParams rangeParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(48));
        rangeParams.setMargins(dp(16), dp(8), dp(16), dp(8));
        addView(mRangeView, rangeParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> {
            if (mListener != null) mListener.onCancel();
        });
        TextView finish = button("完成");
        finish.setOnClickListener(v -> trim());
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(finish, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(14), 0, dp(14));
        return view;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 14 dp at density 2.625 is 36.75 and becomes 37.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        mListener = listener;
    }

    public void initVideoByURI(Uri uri) {
        mSourceUri = uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // If reading metadata fails, the duration stays 0 and the player's duration is used
            // once it prepares.
            retriever.setDataSource(getContext(), uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is milliseconds as text.
            mDuration = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            mDuration = 0;
        } finally {
            try {
                // Any error from release is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Each new source starts with the whole clip selected.
        mRangeView.setRange(0F, 1F);
        updateRangeText();
        mVideoView.setVideoURI(uri);
        mVideoView.setOnPreparedListener(mp -> {
            // The player's duration is used only if the metadata gave none.
            if (mDuration <= 0) {
                mDuration = mp.getDuration();
                updateRangeText();
            }
            mVideoView.start();
        });
    }

    private long startMs() {
        // Converts the fraction to milliseconds, e.g. 0.25 of a 20000 ms clip is 5000 ms; with an
        // unknown duration both ends are 0.
        return (long) (mDuration * mRangeView.start);
    }

    private long endMs() {
        return (long) (mDuration * mRangeView.end);
    }

    private void updateRangeText() {
        // Shows the span in seconds with one decimal, e.g. 5000 to 12500 ms reads "7.5".
        mRangeText.setText(String.format(Locale.getDefault(), "已选取 %.1f 秒", (endMs() - startMs()) / 1000F));
    }

    private void onRangeChanged() {
        updateRangeText();
        // Seeking waits for a known duration, since startMs is 0 until then.
        if (mDuration > 0) {
            mVideoView.seekTo((int) startMs());
        }
    }

    private void trim() {
        // Nothing happens before a source is set.
        if (mSourceUri == null) return;
        if (mListener != null) mListener.onStartTrim();
        mVideoView.pause();
        // The range is read on the UI thread before the worker starts, so later drags do not
        // change this trim.
        final long start = startMs();
        final long end = endMs();
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            // Output goes to a "video" folder in app-private storage, named with the current time
            // so each trim writes a new file.
            File dir = new File(context.getFilesDir(), "video");
            if (!dir.exists()) dir.mkdirs();
            File out = new File(dir, "trim_" + System.currentTimeMillis() + ".mp4");
            String result;
            try {
                // Milliseconds are multiplied by 1000 because cut works in microseconds.
                cut(context, mSourceUri, out, start * 1000, end * 1000);
                result = out.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                // The partial output is deleted. A source without a scheme is then returned as a
                // plain path, and any other as its full URI string.
                out.delete();
                // 无法裁剪时沿用原视频
                result = mSourceUri.getScheme() == null ? mSourceUri.getPath() : mSourceUri.toString();
            }
            final String url = result;
            // Delivery on the main thread is skipped after onDestroy, which also removes this
            // runnable if it has not run yet.
            mHandler.post(() -> {
                if (!mDestroyed && mListener != null) mListener.onFinishTrim(url);
            });
        }).start();
    }

    /**
     * 把 [startUs, endUs] 之间的音视频数据原样写入新文件
     */
    private static void cut(Context context, Uri uri, File out, long startUs, long endUs) throws Exception {
        // Copies samples from the start time until past the end or until there is no more data.
        // The finally block releases the extractor and the muxer on success or failure.
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            // Schemeless and file URIs are opened by path; other URIs are opened through the
            // context.
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                extractor.setDataSource(uri.getPath());
            } else {
                extractor.setDataSource(context, uri, null);
            }
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each source track index to the muxer's index, because the muxer numbers tracks
            // in the order they are added.
            int[] indexMap = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                indexMap[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    // The buffer must hold the largest sample, so it starts at 1 MiB and grows to
                    // the largest maximum input size any track declares.
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // Seeks to the sync sample at or before the start, so the copy begins on a key frame
            // and can start slightly before the chosen time.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            while (true) {
                info.offset = 0;
                // A negative size means no samples remain.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) break;
                info.presentationTimeUs = extractor.getSampleTime();
                // An end of 0 or less copies to the end of the file; otherwise the first sample
                // past the end, on any track, stops the copy.
                if (endUs > 0 && info.presentationTimeUs > endUs) break;
                // Carries the sync flag over as a key-frame flag for the muxer.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(indexMap[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // Reached only when the copy succeeds; an exception skips it and goes straight to the
            // finally block.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) muxer.release();
        }
    }

    public void onDestroy() {
        mDestroyed = true;
        mVideoView.stopPlayback();
        // Removes a pending trim result so the listener is not called after teardown.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 选择片段的条：拖动两端把手，start/end 为占总时长的比例
     */
    private class RangeView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Fractions of the duration in 0..1; dragging keeps the two at least 0.02 apart.
         */
        float start;
        float end = 1F;
        /**
         * -1 means no handle is held, 0 the start handle and 1 the end handle.
         */
        private int dragging = -1;

        RangeView(Context context) {
            super(context);
        }

        void setRange(float start, float end) {
            this.start = start;
            this.end = end;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            paint.setColor(0xFF555555);
            // Draws a grey track in the middle third, the selected span in blue and a white handle
            // of radius h/4 at each end.
            canvas.drawRect(0, h / 3, w, h * 2 / 3, paint);
            paint.setColor(0xFF457FFD);
            canvas.drawRect(start * w, h / 3, end * w, h * 2 / 3, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(start * w, h / 2, h / 4, paint);
            canvas.drawCircle(end * w, h / 2, h / 4, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A width of at least 1 avoids dividing by zero before layout, and x is clamped to
            // 0..1.
            float w = Math.max(1, getWidth());
            float x = Math.max(0, Math.min(1, event.getX() / w));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Grabs whichever handle is closer; a tie goes to the start handle, e.g. when
                    // both sit at 0.5.
                    dragging = Math.abs(x - start) <= Math.abs(x - end) ? 0 : 1;
                    // Keeps parents from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float gap = 0.02F;
                    // Each handle stops 0.02 short of the other, e.g. with end at 0.5, start
                    // cannot pass 0.48.
                    if (dragging == 0) start = Math.min(x, end - gap);
                    else if (dragging == 1) end = Math.max(x, start + gap);
                    start = Math.max(0, start);
                    end = Math.min(1, end);
                    invalidate();
                    // The text updates live, but seeking waits for the finger to lift.
                    updateRangeText();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = -1;
                    onRangeChanged();
                    return true;
                default:
                    return true;
            }
        }
    }
}

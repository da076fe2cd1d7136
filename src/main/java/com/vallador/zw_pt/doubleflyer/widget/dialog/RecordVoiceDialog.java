/*
 * Records voice to an MP3 file from a bottom-anchored, full-width dialog. initData creates an
 * audio folder in internal storage and prepares an MP3Recorder on a file named from the current
 * time. Record starts the recorder, and confirm stops it and reports recordings longer than half a
 * second through OnFilePath. Cancel stops the recorder and removes the file. onDestroy stops a
 * recording that is still running when the dialog goes away by other means.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.RippleView;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;
import java.io.IOException;

/**
 * 实时录音
 */
public class RecordVoiceDialog extends BaseDialog {

    @BindView(R.id.cancel)
    ImageView mCancel;
    @BindView(R.id.record)
    ImageView mRecord;
    @BindView(R.id.sure)
    ImageView mSure;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.ripple)
    RippleView mRipple;

    private MP3Recorder recorder;
    /**
     * Holds only the file name, not its folder, and this name is what OnFilePath receives.
     */
    private String mPath;
    private OnFilePath listener;
    /**
     * Millisecond timestamps from System.currentTimeMillis, taken at start and stop to give the
     * duration.
     */
    private long start;
    private long end;

    @Override
    protected int initView() {
        return R.layout.record_voice_layout;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        File dir = new File(requireActivity().getFilesDir() + File.separator + "audio");
        if (!dir.exists())
            dir.mkdirs();
        // The millisecond timestamp gives each dialog instance its own file name.
        mPath = "voice_" + System.currentTimeMillis() + ".mp3";
        recorder = new MP3Recorder(new File(dir, mPath));
    }

    @Override
    protected int initWidth() {
        // The bottom sheet spans the full width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @OnClick({R.id.cancel, R.id.record, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (recorder != null) {
                    recorder.stop();
                }
                if (mRipple != null) {
                    mRipple.stopRippleAnimation();
                }
                File f = new File(CommonUtils.audioPath(requireContext()) + mPath);
                if (f.exists())
                    f.delete();
                dismiss();
                break;
            case R.id.record:
                // A second tap while recording is ignored, so the start time and the animation are
                // not reset.
                if (recorder.isRecording()) {
                    return;
                }
                try {
                    recorder.start();
                    mTvTimer.setText("请说话...");
                    mRipple.startRippleAnimation();
                    start = System.currentTimeMillis();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(getActivity(), "录音失败");
                }
                break;
            case R.id.sure:
                if (recorder.isRecording()) {
                    recorder.stop();
                    end = System.currentTimeMillis();
                    mRipple.stopRippleAnimation();
                    // Example: starting at 1000 ms and stopping at 1400 ms gives 400, which is not
                    // above 500. The file is therefore deleted and the user is told the clip is
                    // too short.
                    if ((end - start) > 500) {
                        if (listener != null)
                            listener.getFilePath(mPath, (int) (end - start));
                    } else {
                        new File(requireActivity().getFilesDir() + File.separator + "audio", mPath).delete();
                        ToastUtil.showToast(getActivity(), "录音时间过短");
                    }
                }
                // This line is reached whether or not a recording was made, so confirming before
                // recording simply closes the dialog.
                dismiss();
                break;
        }
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDestroy() {
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
        super.onDestroy();
    }

    public void setPath(OnFilePath listener) {
        this.listener = listener;
    }

    /**
     * Receiver for a finished recording: the file name inside the audio folder and its length in
     * milliseconds.
     */
    public interface OnFilePath {
        void getFilePath(String path, int length);
    }


}

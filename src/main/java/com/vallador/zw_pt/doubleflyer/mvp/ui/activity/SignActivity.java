/*
 * Captures a handwritten signature on a SignaturePad, saves it as a JPEG in the app's private
 * files directory, and returns its absolute path to the caller. The pad listener keeps the `sign`
 * flag in step with whether anything has been drawn, and the confirm button checks that flag
 * before saving. A failed save is reported to Bugly and shown as a toast, and the activity stays
 * open instead of returning a result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.tencent.bugly.crashreport.CrashReport;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述：签名的 activity
 */
public class SignActivity extends AppCompatActivity implements CancelAdapt {
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.signature)
    SignaturePad mSignature;
    @BindView(R.id.clear)
    TextView mClear;
    /**
     * True once the user starts drawing and false again after the pad is cleared, so confirming an
     * empty pad only shows a toast.
     */
    private boolean sign = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        CommonUtils.initStatus(this);
        // Must come after setContentView, because the bindings look up views in the inflated
        // layout; mSignature is null until this runs.
        ButterKnife.bind(this);
        mSignature.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

                // Set when the first stroke begins rather than in onSigned, so the flag is already
                // true as soon as any drawing exists.
                sign = true;
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                // Resets the guard whenever the pad reports it was cleared, so confirming again
                // needs a new signature.
                sign = false;
            }
        });
    }


    @OnClick({R.id.back, R.id.clear, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear:
                mSignature.clear();
                break;
            case R.id.sure:
                if (!sign){
                    ToastUtil.showToast(this,"请完成签名");
                }else {
                    try {
                        // saveBitmap reports write failures as RuntimeException, which the catch
                        // below turns into a toast without finishing.
                        String path = saveBitmap();
                        Intent intent = new Intent();
                        intent.putExtra("path", path);
                        // The caller reads the saved file's absolute path from the "path" extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                        ToastUtil.showToast(this, "保存签名失败");
                    }
                }
                break;
        }
    }

    /**
     * 保存图片文件
     */
    private String saveBitmap() {
        // Declared outside the try so the finally block can close the stream even when compress
        // fails.
        FileOutputStream out = null;
        Bitmap signatureBitmap = mSignature.getSignatureBitmap();

        // Internal app storage, so no storage permission is needed; the folder is created on the
        // first save.
        File storageDir = new File(getFilesDir() + File.separator + "signature");
        if (!storageDir.exists())
            storageDir.mkdirs();
        // The millisecond timestamp gives each save its own file name unless two saves land in the
        // same millisecond.
        File file = new File(storageDir, String.format("Signature_%d.jpeg", System.currentTimeMillis()));

        try {

            out = new FileOutputStream(file);
            // JPEG at quality 80; a false return means the bitmap was not written, and it becomes
            // an exception so the caller does not return a path to an unwritten file.
            if (!signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                throw new RuntimeException("signature not written");
            }
        } catch (FileNotFoundException e) {
            // Reported and shown to the user by the caller in onViewClicked.
            throw new RuntimeException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        // Requests portrait orientation as the activity is torn down.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onDestroy();
    }
}

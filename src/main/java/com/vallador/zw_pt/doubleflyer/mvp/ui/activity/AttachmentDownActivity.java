/*
 * Shows one attachment, whose name and URL arrive through the launching intent, and lets the user
 * download it with OkGo and then open it in another app. On creation it checks whether a file with
 * that name already sits in the attachment directory and, if so, goes straight to the open state.
 * The download button saves the file into that directory while a NumberProgressBar shows progress,
 * then hides the download button and shows the open button. successFile links the two paths: the
 * existing-file check or the download callback sets it, and the open handler reads it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;

public class AttachmentDownActivity extends AppCompatActivity {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.attachment_img)
    ImageView attachmentImg;
    @BindView(R.id.attachment_name)
    TextView attachmentName;
    @BindView(R.id.numberProgressBar)
    NumberProgressBar numberProgressBar;
    @BindView(R.id.open_attachment)
    TextView openAttachment;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.download_attachment)
    TextView downloadAttachment;
    private Unbinder bind;
    /**
     * Attachment file name from the intent; used both for display and as the file name on disk.
     */
    private String mName;
    private String mUrl;
    /**
     * Set only once a local copy is known to exist; the open handler depends on it being non-null.
     */
    private File successFile;
    /**
     * Last byte count reported by the download, kept for the percentage calculation.
     */
    private long size;
    private boolean isDownloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so initData below can rely on them once the views
        // are bound.
        mName = getIntent().getStringExtra("name");
        mUrl = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_down);
        // Must come after setContentView, because binding looks the ids up in the inflated layout.
        bind = ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        initData();
    }

    private void initData() {
        CommonUtils.setImageResource(attachmentImg, mName);
        attachmentName.setText(mName);
        // The path is built by plain string concatenation, so it matches the location the download
        // writes to only because both use attachmentPath and mName.
        File file = new File(CommonUtils.attachmentPath(AttachmentDownActivity.this)+ mName);
        // A copy from an earlier download skips the download step entirely and enables opening
        // right away.
        if (file.exists()){
            successFile = file;
            openAttachment.setVisibility(View.VISIBLE);
            downloadAttachment.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        bind.unbind();
        // Cancels any request tagged with this activity, so no callback runs against the view
        // fields that unbind has just cleared.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.download_attachment, R.id.open_attachment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finish();
                break;
            case R.id.download_attachment:
                // Makes sure the target directory exists before FileCallback writes into it.
                File file = new File(CommonUtils.attachmentPath(AttachmentDownActivity.this));
                if (!file.exists()) {
                    file.mkdir();
                }
                // FileCallback saves the response as mName inside that directory; the request is
                // tagged with this activity so onDestroy can cancel it.
                OkGo.<File>get(mUrl).tag(this).execute(new FileCallback(file.getPath(),mName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        numberProgressBar.setVisibility(View.VISIBLE);
                        // Shows "Downloading..." and disables the button, so a second tap cannot
                        // start a parallel download.
                        downloadAttachment.setText("下载中...");
                        downloadAttachment.setEnabled(false);
                        isDownloading = true;
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // The response body is the saved file, which becomes the one the open
                        // button launches.
                        successFile = response.body();
                        openAttachment.setVisibility(View.VISIBLE);
                        downloadAttachment.setVisibility(View.INVISIBLE);
                        numberProgressBar.setProgress(100);
                        isDownloading = false;
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        size = progress.currentSize;
                        // The multiplication is done in long before dividing, e.g. 512000 bytes of
                        // 2048000 gives 51200000 / 2048000 = 25 percent, without int overflow on
                        // large files.
                        numberProgressBar.setProgress((int) (size * 100 / progress.totalSize));
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // Shows "Download failed, tap to retry" and re-enables the button so the
                        // same click path can start again.
                        downloadAttachment.setText("下载失败，点击重试");
                        downloadAttachment.setEnabled(true);
                    }
                });
                break;
            case R.id.open_attachment:
                Uri uri = null;

                //适配7.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(AttachmentDownActivity.this, getPackageName() + ".fileprovider", successFile);
                } else {
                    uri = Uri.fromFile(successFile);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The grant flags let the receiving app access the content URI without holding
                // storage permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The MIME type taken from the file decides which apps can handle the view intent.
                intent.setDataAndType(uri, CommonUtils.getMIMEType(successFile));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with the app's close animations whenever the
        // activity finishes, including the back button handler above.
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim);
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same close animation as the back view, so both exits look
        // identical.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim);
    }
}

/*
 * Shows a document inside an embedded TbsReaderView, downloading it first when needed. onCreate
 * reads the intent extras and builds the local file name, then init asks for read permission. On
 * success, init either opens a saved copy or fetches the file with OkGo into the same folder. Both
 * routes end in openFile, which reads the shared path field, so path must hold the local file
 * location before openFile runs. The loading dialog covers only the download, and onDestroy stops
 * the reader view if one was created.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zw.baselibrary.util.PermissionUtil;

import java.io.File;

public class OfficeActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {
    private TbsReaderView mReaderView;
    private String path;
    private String name;
    @BindView(R.id.container)
    FrameLayout mContainer;
    private boolean online;
    private boolean isDownload;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // online forces a fresh download even when a local copy exists; isDownload chooses which
        // app folder holds the file.
        online = getIntent().getBooleanExtra("online", false);
        isDownload = getIntent().getBooleanExtra("isDownload", false);
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // Keeps the caller's display name but takes the extension from path, so both extras must
        // be present and path must contain a dot; e.g. name "report.doc" with path ".../x.pdf"
        // gives "report.pdf", and name "report" also gives "report.pdf".
        int lastIndex = name.lastIndexOf(".");
        if (lastIndex != -1) {
            name = name.substring(0, lastIndex) + path.substring(path.lastIndexOf("."));
        } else {
            name = name + path.substring(path.lastIndexOf("."));
        }
        rxPermissions = new RxPermissions(this);
        setContentView(R.layout.activity_office);
        // Binding must come before init, because the permission callback adds the reader view to
        // mContainer.
        ButterKnife.bind(this);
        init();
    }
    private RxPermissions rxPermissions;
    private void init() {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Log.e("msg", "下载地址 == " + path);
                Log.e("msg", "isDownload == " + isDownload);
                Log.e("msg", "online == " + online);

                // The download below reuses this same folder and name, so a later visit finds the
                // saved copy here.
                String officePath = isDownload ? CommonUtils.downloadPath(getBaseContext()) + name : CommonUtils.officePath(getBaseContext()) + name;
                File file = new File(officePath);
                mReaderView = new TbsReaderView(OfficeActivity.this, OfficeActivity.this);
                mContainer.addView(mReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // A local copy is used only when online is false; otherwise the file is fetched
                // again.
                if (file.exists() && !online) {
                    path = file.getPath();
                    openFile();
                } else {
                    String dirPath = isDownload ? CommonUtils.downloadPath(getBaseContext()) : CommonUtils.officePath(getBaseContext());
                    File downloadFile = new File(dirPath);
                    if (!downloadFile.exists()) {
                        // mkdir creates only the last folder level, so the parent of dirPath has
                        // to exist already.
                        downloadFile.mkdir();
                    }
                    OkGo.<File>get(path)
                            .execute(new FileCallback(downloadFile.getPath(), name) {
                                @Override
                                public void onStart(Request<File, ? extends Request> request) {
                                    super.onStart(request);
                                    showDialog();
                                }

                                @Override
                                public void onSuccess(Response<File> response) {
                                    File file = response.body();
                                    // path switches from the remote URL to the saved file, which
                                    // openFile then reads.
                                    path = file.getPath();
                                    openFile();
                                }

                                @Override
                                public void onError(Response<File> response) {
                                    super.onError(response);
                                    hideDialog();
                                    Log.e("msg", "下载失败" + response.message() + " code = " + response.code());
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // onFinish is where the dialog is hidden after a successful
                                    // download; onError hides it as well.
                                    hideDialog();
                                }
                            });
                }
            }

            @Override
            public void onRequestPermissionReject(String msg) {
                // The confirm dialog's selection closes the activity, so the screen does not stay
                // open without a reader.
                SureDialog.getInstance(String.format("榴莲校园浏览%s",msg))
                        .setOnItemSelect(() -> finish())
                        .show(getSupportFragmentManager(), "SureDialog");
            }
        }, rxPermissions);
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show("加载中...");
    }

    public void hideDialog() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    private void openFile() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);//加载路径(仅路径文件)
        Log.e("msg", "文件地址" + path);
        // The reader is given a scratch folder, TbsReaderTemp under external storage, which is
        // created with its parents before opening.
        String folder = Environment.getExternalStorageDirectory() + File.separator + "TbsReaderTemp";
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        bundle.putString("tempPath", folder);//临时文件路径
        // preOpen receives the extension from getFileType; when it returns false the file is not
        // opened and only the result is logged.
        boolean open = mReaderView.preOpen(getFileType(path), false);
        Log.e("msg", "加载是否成功" + open);
        if (open) {
            mReaderView.openFile(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mReaderView stays null when permission was rejected, so the guard skips stopping a
        // reader that was never created.
        if (mReaderView != null) {
            mReaderView.onStop();
        }
    }

    /**
     * 获取文件类型
     */
    private String getFileType(String filePath) {
        String fileType = "";

        if (TextUtils.isEmpty(filePath)) {
            return fileType;
        }

        // Only the text after the last dot counts, e.g. "/sdcard/a/b.docx" gives "docx"; an empty
        // path or one without a dot gives "".
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex <= -1) {
            return fileType;
        }

        fileType = filePath.substring(dotIndex + 1);
        return fileType;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}

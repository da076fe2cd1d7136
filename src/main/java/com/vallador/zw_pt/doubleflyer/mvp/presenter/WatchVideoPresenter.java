/*
 * Downloads a video for the watch-video view: after a permission request through PermissionUtil,
 * it streams the URL with the injected OkHttpClient into a timestamped file in the app cache and
 * hands that file to the view. OkHttp calls back on a background thread, so every view or toast
 * update is posted to the main looper through mainHandler and skipped once onDestroy has cleared
 * mApplication. The pending call is kept so onDestroy can cancel it. The client arrives by field
 * injection after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WatchVideoContract;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@ActivityScope
public class WatchVideoPresenter extends BasePresenter<WatchVideoContract.Model, WatchVideoContract.View> {
    private Application mApplication;


    private RxPermissions rxPermissions;
    /**
     * Bound to the main looper so posts from OkHttp's worker thread reach the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Inject
    public WatchVideoPresenter(WatchVideoContract.Model model, WatchVideoContract.View view, Application application, RxPermissions rxPermissions) {
        super(model, view);
        mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        // Clearing mApplication also acts as the destroyed flag checked in every posted callback;
        // cancelling call stops a running download, which then reports through onFailure or an
        // IOException inside onResponse.
        super.onDestroy();
        mApplication = null;
        if (call != null){
            call.cancel();
        }
    }

    int count = 0;


    public void addResourceViewHistory(int file_id, int seeSeconds, int addSeconds, int total){


    }

    public void downloadVideo(FragmentManager fragmentManager,String url) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The URL is used as given; any query parameters must already be part of it.
                Request request = new Request.Builder()
                        .url(url)//请求接口。如果需要传参拼接到接口后面。
                        .build();//构建请求
                // Stored in the field so onDestroy can cancel it; only the most recent call is
                // kept.
                call = client.newCall(request);
                // Read here on the calling thread, before the asynchronous callback, so the
                // background code does not need mApplication to find the cache directory.
                File cacheDir = mApplication.getCacheDir();
                mBaseView.showLoading("下载中...");
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failure before any response, such as a network error or a cancel,
                        // shows a toast and hides the loading indicator on the main thread.
                        mainHandler.post(() -> {
                            if (mApplication == null) return;
                            ToastUtil.showToast(mApplication,"下载失败");
                            mBaseView.hideLoading();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        // 储存下载文件的目录
                        File file = new File(cacheDir,"dynamic_video");
                        if (!file.exists()){
                            file.mkdirs();
                        }
                        File videoFile = new File(file, "video_"+System.currentTimeMillis());
                        try {
                            is = response.body().byteStream();
                            // A non-2xx status is turned into an IOException so it follows the
                            // same cleanup path as stream errors.
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            // Logs every response header name and value at error level.
                            Set<String> names = response.headers().names();
                            for (String s : names) {
                                Log.e("msg","name = "+s +"   value = "+response.headers().get(s));
                            }
                            response.body().contentLength();
                            fos = new FileOutputStream(videoFile);
                            // Copies the body in 2048-byte chunks until read returns -1 at end of
                            // stream.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            Log.e("msg","下载成功 "+Thread.currentThread().getName());
                            // The file is handed to the view only after the whole body has been
                            // written and flushed.
                            mainHandler.post(() -> {
                                if (mApplication == null) return;
                                mBaseView.saveVideo(videoFile);
                                mBaseView.hideLoading();
                            });
                        } catch (Exception e) {
                            // Any failure here deletes the partial file, so the view never
                            // receives an incomplete video.
                            videoFile.delete();
                            Log.e("msg","下载失败 "+e.toString());
                            mainHandler.post(() -> {
                                if (mApplication == null) return;
                                ToastUtil.showToast(mApplication,"下载失败");
                                mBaseView.hideLoading();
                            });
                        } finally {
                            // Streams are closed in separate try blocks so a failure closing one
                            // still lets the other close; close errors are ignored.
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                });
            }
            @Override
            public void onRequestPermissionReject(String permissionName) {
                SureDialog.getInstance(String.format("榴莲校园下载视频%s", permissionName)).setOnItemSelect(() -> {

                }).show(fragmentManager, "SureDialog");

            }
        }, rxPermissions);


    }

    /**
     * Most recent download call, cancelled in onDestroy.
     */
    private Call call;
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    OkHttpClient client;
}

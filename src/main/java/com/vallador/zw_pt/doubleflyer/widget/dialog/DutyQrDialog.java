/*
 * Shows a titled QR image loaded from a URL. The sure button downloads that image on a background
 * thread, copies it into a "media" folder under the app's files directory and hands the copy to
 * CommonUtils.saveImage. The title and URL travel through the fragment arguments: setTitle and
 * setQrUrl write them, and initData reads them into the fields that the click handler later uses
 * for the file name and the download. The close icon dismisses the dialog and calls the listener
 * with null.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DutyQrDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    private ViewInterface listener;


    private String title = "";
    private String url = "";

    public DutyQrDialog() {
        // The arguments bundle is created here so the setters can write to it before the dialog is
        // shown; without it, getArguments() would return null and the setters would throw.
        setArguments(new Bundle());
    }

    public void setListener(ViewInterface listener) {
        this.listener = listener;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 300);
    }

    @Override
    protected void initData() {
        // Both reads return null if the matching setter was never called, and the fields then hold
        // null instead of their empty-string defaults.
        title = getArguments().getString("title");
        url = getArguments().getString("url");
        mTitle.setText(title);
        CommonUtils.loadImage(ivQr, url);
    }

    /**
     * The setters only store values in the arguments and touch no views, so a dialog the system
     * re-creates has them. initData reads them back when it fills the title and image.
     */
    public void setTitle(String title) {
        getArguments().putString("title", title);
    }

    public void setQrUrl(String url) {
        getArguments().putString("url", url);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_duty_qr;
    }

    @OnClick({R.id.sure, R.id.iv_close})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // The listener receives null, not the clicked view, so a caller cannot use the id here
            // the way the other dialogs allow.
            case R.id.iv_close:

                dismiss();

                if (listener != null) {

                    listener.callback(null);

                }

                break;
            // This branch does not dismiss, so the dialog stays open while the save runs.
            case R.id.sure:


                // Glide's blocking get() must not run on the main thread, so the download and copy
                // run on the io scheduler. Only the resulting path comes back to the main thread.
                // The save uses the application's context, not the dialog's, so closing the dialog
                // before the download ends still saves the image and shows how it went.
                Context context = requireContext().getApplicationContext();
                Flowable.create((FlowableOnSubscribe<String>) emitter -> {

                    // getFilesDir already exists, so mkdir only has to create the single "media"
                    // child folder.
                    File media = new File( context.getFilesDir(), "media");
                    if(!media.exists()){
                        media.mkdir();
                    }

                    // get() blocks until Glide has the original-size file on disk. Any exception
                    // thrown here, or by the folder or copy steps, is caught by Flowable.create
                    // and delivered to onError.
                    File file = Glide.with(context)
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();



                    // The timestamp keeps repeated saves of the same title apart. For example,
                    // title "A" at millis 1700000000000 gives "A_1700000000000.png".
                    File targetFile = new File(media, String.format("%s_%d.%s",title, System.currentTimeMillis(), "png"));


                    // The copy gives the saved image its own path, separate from the file Glide
                    // keeps in its cache.
                    copyFile(file, targetFile);

                    // Exactly one path is emitted before completion, so onNext runs at most once
                    // per click.
                    emitter.onNext(targetFile.getPath());
                    emitter.onComplete();


                }, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableSubscriber<String>() {
                            @Override
                            public void onNext(String path) {
                                File file = new File(path);
                                CommonUtils.saveImage(context,file);

                            }

                            @Override
                            public void onError(Throwable t) {

                                // Reached for a failure in any of the background steps: creating
                                // the folder, downloading or copying.
                                ToastUtil.showToast(context, "保存失败");

                            }

                            @Override
                            public void onComplete() {

                            }
                        });



                break;
            default:
                break;
        }
    }

    /**
     * Streams the bytes through a 5 KB buffer until read returns -1. Only len bytes of each chunk
     * are written because a read can return less than a full buffer. For example, a 12,000-byte
     * file reads as 5120, 5120 and 1760 bytes, then -1.
     */
    public void copyFile(File source, File target) throws IOException {

        FileInputStream fis = new FileInputStream(source);//创建输入流对象
        BufferedInputStream bis = new BufferedInputStream(fis);
        FileOutputStream fos = new FileOutputStream(target);//创建输出流对象
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        byte datas[] = new byte[1024 * 5];//创建搬运工具
        int len = 0;//创建长度


        while (true) {//循环读取数据
            len = bis.read(datas);

            if (len == -1) {

                break;//len=-1表示复制完毕
            } else {
                bos.write(datas, 0, len);
            }
        }
        // Flushing pushes the last buffered bytes into the file before the streams are closed.
        bos.flush();
        bis.close();
        bos.close();
        fos.close();
        fis.close();


    }

}

/*
 * Non-cancelable loading dialog that shows a spinner and a message, and skips show and dismiss
 * once its Activity is finishing or destroyed. Its views are looked up in onCreate, so
 * setTextColor needs mMessage to exist and must not be called before the dialog has been shown
 * once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * 对话框
 */
public class LoadingDialog extends AlertDialog {

    private Context mContext;
    private TextView mMessage;
    private ProgressBar mProgressBar;

    public LoadingDialog(Context mContext) {
        super(mContext, R.style.LoadingDialog);
        this.mContext = mContext;
    }

    public void setTextColor(int textColor) {
        mMessage.setTextColor(textColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mProgressBar = findViewById(R.id.progressbar);
        if (mProgressBar != null) {
            // Replaces the bar's indeterminate drawable with the loading_progress_rotate resource;
            // the null check covers a layout that has no progressbar view.
            mProgressBar.setIndeterminateDrawable(mContext.getResources().getDrawable(R.drawable.loading_progress_rotate));
        }
        mMessage = findViewById(R.id.message);
    }

    /**
     * 显示对话框
     *
     * @param message 内容信息
     */
    public void show(String message) {
        if (isFinishingOrDestroyed()) {
            return;
        }
        // On first use super.show() runs onCreate, which assigns mMessage, so the text can only be
        // set after it.
        super.show();
        if (mMessage != null) {
            mMessage.setText(message);
        }
    }

    private boolean isFinishingOrDestroyed() {
        try {
            // For a context that is not an Activity, the cast throws, the catch reports false, and
            // show and dismiss go ahead.
            return (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void dismiss() {
        // While the Activity is finishing or destroyed, dismiss returns without calling the base
        // dismiss.
        if (isFinishingOrDestroyed()) {
            return;
        }
        super.dismiss();
    }
}

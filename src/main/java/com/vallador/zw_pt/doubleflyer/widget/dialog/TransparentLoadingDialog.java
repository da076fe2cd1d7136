/*
 * Non-cancellable dialog whose content is a centred ProgressBar in a FrameLayout, themed with a
 * loading style. show is skipped when the original Activity context is finishing or destroyed, and
 * dismiss is skipped when the dialog is not showing.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * 透明背景的加载框，只显示一个转圈
 */
public class TransparentLoadingDialog extends AppCompatDialog {

    /**
     * The constructor argument is kept because getContext() on a themed dialog returns a wrapper,
     * which would fail the Activity check.
     */
    private Context mContext;

    public TransparentLoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the back key closes the dialog; only dismiss does.
        setCancelable(false);
    }

    @Override
    public void show() {
        // Showing over a finishing or destroyed Activity is skipped.
        if (isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing returns early.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }

    private boolean isFinishing() {
        // Non-Activity contexts count as not finishing, so show always proceeds for them.
        return mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed());
    }
}

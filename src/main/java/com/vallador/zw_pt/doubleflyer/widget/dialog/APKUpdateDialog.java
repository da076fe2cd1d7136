/*
 * Shows update text in a centred, wrap-content dialog that neither outside touches nor the back
 * key can close. getDefault stores the text in both a field and the arguments bundle. initData
 * prefers the bundle, so the text survives the fragment being recreated. Cancel dismisses the
 * dialog, while Sure only forwards the click to the registered callback.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;

public class APKUpdateDialog extends BaseDialog {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.apk_content)
    TextView apkContent;

    private String content;
    private OnItemClick itemClick;

    public static APKUpdateDialog getDefault(String content) {
        APKUpdateDialog fragment = new APKUpdateDialog();
        fragment.content = content;
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Both outside touches and the back key are disabled, so only the two buttons can react.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (getArguments() != null) content = getArguments().getString("content");
        apkContent.setText(content);
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_apk_update;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // Sure does not dismiss the dialog; the callback decides what happens next. Without a
            // callback, the tap does nothing.
            case R.id.sure:
                if (null != itemClick)
                    this.itemClick.click(view);
                break;
        }
    }

    /**
     * Must be set again after the fragment is recreated, since only the content text is kept in
     * the arguments.
     */
    public void setItemClick(OnItemClick itemClick){
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        void click(View v);
    }
}

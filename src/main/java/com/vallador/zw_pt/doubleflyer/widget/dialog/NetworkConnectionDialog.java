/*
 * Asks before a download goes on. cancel only closes the dialog, while continue_download runs the
 * optional OnItemClick callback and then closes it. Its width wraps its content instead of using a
 * fixed size.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * 网络连接提示弹窗，确认后继续下载
 */
public class NetworkConnectionDialog extends BaseDialog {

    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.continue_download)
    TextView mContinueDownload;

    private OnItemClick mItemClick;

    @Override
    protected int initView() {
        return R.layout.dialog_network_connect;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * There is nothing to load, because the layout's content is static.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.cancel, R.id.continue_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.continue_download:
                // When no callback is set, this button acts exactly like cancel.
                if (mItemClick != null) {
                    mItemClick.onClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    public void setItemClick(OnItemClick itemClick) {
        mItemClick = itemClick;
    }

    /**
     * This is the single-method callback registered through setItemClick. It takes no arguments,
     * so it carries no data back to the caller.
     */
    public interface OnItemClick{
        void onClick();
    }
}

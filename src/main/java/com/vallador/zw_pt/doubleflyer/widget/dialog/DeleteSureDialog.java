/*
 * Confirmation dialog with a title, a warning icon and cancel and sure buttons. The isCommon flag,
 * chosen through getInstance, switches the whole color scheme and hides the icon for a neutral
 * prompt; otherwise the warning style is used. Both buttons dismiss the dialog, and sure first
 * calls the OnItemSelect callback.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

public class DeleteSureDialog extends BaseDialog {

    @BindView(R.id.header)
    View header;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.ic_warning)
    ImageView icWarning;
    @BindView(R.id.delete_sure_title)
    TextView mDeleteTitle;
    private OnItemSelect onItemSelect;
    private String title;
    /**
     * Starts false, so the one-argument getInstance always gives the warning style.
     */
    private boolean isCommon=false;

    public static DeleteSureDialog getInstance(String title) {
        DeleteSureDialog dialog = new DeleteSureDialog();
        dialog.title = title;
        return dialog;
    }

    public static DeleteSureDialog getInstance(String title, boolean isCommon) {
        DeleteSureDialog dialog = new DeleteSureDialog();
        dialog.title = title;
        dialog.isCommon=isCommon;
        return dialog;
    }

    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245F);
    }


    @Override
    protected void initData() {
        // A null or empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            mDeleteTitle.setText(title);
        }
        // Each color is picked by isCommon. Example, isCommon false: cancel uses
        // text_color_495263, sure and the title use text_color_fb617f, the header uses
        // background_fb617f, and the icon is visible.
        cancel.setTextColor(ResourceUtils.getColor(getContext(), isCommon ? R.color.text_color_b2b6bd : R.color.text_color_495263));
        sure.setTextColor(ResourceUtils.getColor(getContext(), isCommon ? R.color.text_color_a8d269 : R.color.text_color_fb617f));
        mDeleteTitle.setTextColor(ResourceUtils.getColor(getContext(), !isCommon ? R.color.text_color_fb617f : R.color.text_color_495263));
        header.setBackgroundColor(ResourceUtils.getColor(getContext(), isCommon ? R.color.text_color_457ffd : R.color.background_fb617f));
        icWarning.setVisibility(isCommon ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                if (onItemSelect != null) {
                    // The callback runs before dismiss, while the dialog is still attached.
                    onItemSelect.select();
                }
                break;
            case R.id.cancel:
                // Cancel does nothing of its own and falls through to the shared dismiss.
                break;
        }
        dismiss();
    }

    public interface OnItemSelect {
        void select();
    }

    /**
     * Optional; if it is not set, sure only closes the dialog.
     */
    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    protected int initGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected int initView() {
        return R.layout.delete_sure;
    }
}

/*
 * Dialog with one text field for a new folder name and cancel and sure buttons. Both buttons hand
 * the clicked view to the OnItemSelect set by the caller, which tells them apart by id, reads
 * getFolderName and closes the dialog itself; the dialog never dismisses on a click. onDismiss
 * empties the field so a reused instance opens blank.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

/**
 * 新建文件夹弹框
 */
public class FolderCreateFragment extends BaseDialog {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.new_folder_name)
    EditText newFolderName;
    Unbinder unbinder;

    private OnItemSelect onItemSelect;

    @Override
    protected int initView() {
        return R.layout.folder_create_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    /**
     * Wrap content lets the layout decide the width, unlike the fixed dip widths used by the other
     * dialogs here.
     */
    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        // Without a listener set, clicks on both buttons are ignored.
        if (onItemSelect != null) {
            onItemSelect.setOnItemSelect(view);
        }
    }

    // 获取输入的文件夹名字
    public String getFolderName() {
        return newFolderName.getText().toString();
    }

    public void closeKeyboard() {
        // Hides the keyboard for the name field; it needs the dialog attached to an activity,
        // since getActivity is dereferenced.
        CommonUtils.closeKeyboard(getActivity().getApplication(), newFolderName);
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void setOnItemSelect(View view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 弹框消失清空数据
        newFolderName.setText("");
        super.onDismiss(dialog);
    }
}

/*
 * Shows a centred rename dialog for a FileOrFolder passed in its arguments. For a file whose name
 * contains a dot, the last dot segment becomes a fixed suffix label and the rest goes into the
 * editable field; otherwise the whole name is editable. Both buttons hand the clicked view to the
 * OnItemSelect callback, which can read the edit through getFolderName; the dialog itself does not
 * dismiss on either click.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

public class RenameFileFragment extends BaseDialog {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.new_folder_name)
    EditText newFolderName;

    @BindView(R.id.suffixName)
    TextView tvSuffixName;

    Unbinder unbinder;

    FileAndFolder.FileOrFolder fileOrFolder;

    private OnItemSelect onItemSelect;

    /**
     * 外部调用入口
     */
    public static RenameFileFragment getInstance(FileAndFolder.FileOrFolder fileOrFolder) {
        RenameFileFragment fragment = new RenameFileFragment();
        Bundle bundle = new Bundle();
        // Stored as a Parcelable so that initData can read it back from the arguments, including
        // after the fragment is re-created.
        bundle.putParcelable("fileOrFolder", fileOrFolder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView() {
        return  R.layout.folder_rename_fragment;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initGravity() {
        /**
         * 当前Dialog显示位置 Gravity
         */
        return Gravity.CENTER;
    }

    @Override
    protected void initData() {
        fileOrFolder = getArguments().getParcelable("fileOrFolder");
        if (fileOrFolder != null) {

            // Folders, and names without a dot, go into the field whole, with no suffix.
            if (!fileOrFolder.getName().contains(".") ||
                    fileOrFolder.getItemType() != FileAndFolder.FileOrFolder.TYPE_FILE) {
                newFolderName.setText(fileOrFolder.getName());
            } else {
                // Splits on literal dots: for example, report.final.pdf gives [report, final,
                // pdf], so the label shows .pdf and the loop rejoins report.final for editing.
                String[] split = fileOrFolder.getName().split("\\.");
                if (split.length != 0)
                    tvSuffixName.setText(String.format(".%s", split[split.length - 1]));

                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < split.length - 1; i++) {
                    if (i > 0)
                        sb.append('.');
                    sb.append(split[i]);
                }
                newFolderName.setText(sb.toString());
            }
        } else
            ToastUtil.showToast(getContext(), "未能获取文件信息");
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        // Both cancel and sure arrive here, and the callback tells them apart by the view's id.
        if (onItemSelect != null)
            onItemSelect.setOnItemSelect(view);
    }

    public interface OnItemSelect {
        void setOnItemSelect(View view);
    }


    /**
     * Returns only the edited text, so for a file with an extension it excludes the suffix shown
     * in tvSuffixName.
     */
    public String getFolderName(){
        return newFolderName.getText().toString();
    }

    public void closeKeyboard() {
        CommonUtils.closeKeyboard(getActivity().getApplication(), newFolderName);
    }

    public void setOnItemSelect(OnItemSelect onItemSelect){
        this.onItemSelect = onItemSelect;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the superclass handles the dismissal, so getFolderName returns an empty
        // string afterwards.
        newFolderName.setText("");
        super.onDismiss(dialog);
    }


}

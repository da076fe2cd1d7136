/*
 * Lists local files and folders as two row types, 0 for a file and 1 for a folder, taken from each
 * FileState's item type. Each row has a checkbox that writes its state straight back to the item's
 * checked flag. File rows show the name, modified time, size and an icon picked from the file
 * name. Folder rows show only the name and the checkbox.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class FileAdapter extends BaseMultiItemQuickAdapter<FileState, BaseHolder> {

    public FileAdapter(List<FileState> data) {
        super(data);
        // 0: file, 1: folder
        addItemType(0, R.layout.item_cloud_file);
        addItemType(1, R.layout.item_cloud_folder);
    }

    @Override
    protected void convert(BaseHolder helper, final FileState item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The listener is set before setChecked. If it were set after, restoring this
                // row's state would fire the previous item's listener and write the value into
                // that older item.
                helper.setOnCheckedChangeListener(R.id.cloud_file_check, (buttonView, isChecked) -> item.setChecked(isChecked));
                helper.setGone(R.id.cloud_file_check, true);
                helper.setGone(R.id.cloud_file_choose, false);
                helper.setChecked(R.id.cloud_file_check, item.isChecked());
                helper.setText(R.id.cloud_file_name, item.getFile().getName());
                String fileName = item.getFile().getName();
                helper.setText(R.id.other_info, String.format("%s  %s", CommonUtils.getModifiedTime(item.getFile()), CommonUtils.getPrintSize(item.getFile().length())));
                CommonUtils.setImageResource(helper, fileName, true);
                break;

            case 1:
                helper.setOnCheckedChangeListener(R.id.cloud_folder_check, (buttonView, isChecked) -> item.setChecked(isChecked));
                helper.setChecked(R.id.cloud_folder_check, item.isChecked());
                helper.setText(R.id.cloud_folder_name, item.getFile().getName());
                helper.setGone(R.id.cloud_folder_choose, false);
                break;
        }
    }
}

/*
 * Lists cloud search results with the same file and folder row layouts as the directory list, type
 * 0 for files and 1 for folders. Check state flows both ways between each item and its checkbox,
 * while the choose buttons are always hidden here. File rows also get their creation time, printed
 * size and, for image names, a Glide thumbnail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CloudSearchFileAdapter extends BaseMultiItemQuickAdapter<FileAndFolder.FileOrFolder, BaseHolder> {

    public CloudSearchFileAdapter(List<FileAndFolder.FileOrFolder> data) {
        super(data);
        addItemType(0, R.layout.item_cloud_file);
        addItemType(1, R.layout.item_cloud_folder);
    }

    @Override
    protected void convert(BaseHolder helper, FileAndFolder.FileOrFolder item) {
        switch (helper.getItemViewType()) {
            case 0:
                CheckBox checkBox = helper.getView(R.id.cloud_file_check);
                // Setting the listener before setChecked keeps a recycled checkbox from writing
                // into the item it showed earlier.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
                helper.setText(R.id.cloud_file_name, item.getName());
                helper.setGone(R.id.cloud_file_check, item.isShowChecked());
                helper.setChecked(R.id.cloud_file_check, item.isChecked());
                // For setGone, false is the visible flag, so the choose button is removed on every
                // file row; its click is still registered.
                helper.setGone(R.id.cloud_file_choose, false);
                helper.addOnClickListener(R.id.cloud_file_choose);

                helper.setText(R.id.other_info, item.getCreate_time() + "  " + CommonUtils.getPrintSize(item.getSize()));
                boolean setImage = CommonUtils.setImageResource(helper, item.getName(), false);
                ImageView imgView = helper.getView(R.id.thumb_image);
                if (setImage) {
                    imgView.setVisibility(View.VISIBLE);
                    // The thumbnail is the file URL with "?thumb" appended, center-cropped.
                    Glide.with(imgView).load(item.getUrl() + "?thumb").apply(new RequestOptions().centerCrop()).into(imgView);
                } else {
                    imgView.setVisibility(View.GONE);
                }
                break;
            case 1:
                CheckBox checkBox1 = helper.getView(R.id.cloud_folder_check);
                checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
                helper.setText(R.id.cloud_folder_name, item.getName());
                helper.setGone(R.id.cloud_folder_check, item.isShowChecked());
                helper.setChecked(R.id.cloud_folder_check, item.isChecked());
                // Folder rows hide their choose button too, and they register no click for it.
                helper.setGone(R.id.cloud_folder_choose, false);
                break;
        }
    }
}

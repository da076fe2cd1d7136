/*
 * Shows a cloud directory's files and folders in one list, binding item type 0 to a file row and
 * type 1 to a folder row. Each bind copies the item's check-mode and checked state onto a checkbox
 * and writes checkbox changes back into the item. Together with check mode, authType decides
 * whether a row's choose button shows. getDirImages builds a preview list from the image entries
 * of the current data.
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
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class CloudFileAdapter extends BaseMultiItemQuickAdapter<FileAndFolder.FileOrFolder, BaseHolder> {
    /**
     * Stays -1 unless the two-argument constructor sets it; only the value 5 changes behaviour,
     * hiding the choose buttons.
     */
    private int authType = -1;


    public CloudFileAdapter(List<FileAndFolder.FileOrFolder> data, int authType) {
        super(data);
        this.authType = authType;
        addItemType(0, R.layout.item_cloud_file);
        addItemType(1, R.layout.item_cloud_folder);
    }

    public CloudFileAdapter(List<FileAndFolder.FileOrFolder> data) {
        super(data);
        addItemType(0, R.layout.item_cloud_file);
        addItemType(1, R.layout.item_cloud_folder);
    }

    @Override
    protected void convert(BaseHolder helper, FileAndFolder.FileOrFolder item) {
        switch (helper.getItemViewType()) {
            case 0:
                CheckBox checkBox1 = helper.getView(R.id.cloud_file_check);
                // The listener is replaced before setChecked below runs, so a recycled checkbox
                // never writes this item's state into the item it was bound to before.
                checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
                helper.setText(R.id.cloud_file_name, item.getName());
                helper.setGone(R.id.cloud_file_check, item.isShowChecked());
                helper.setChecked(R.id.cloud_file_check, item.isChecked());
                // setGone takes a visible flag, so the button shows only outside check mode with
                // authType not 5. Example: isShowChecked false with authType -1 gives true and the
                // button shows; with authType 5 it gives false and the button is hidden.
                helper.setGone(R.id.cloud_file_choose, item.isShowChecked() ? false : authType == 5 ? false : true);
                helper.addOnClickListener(R.id.cloud_file_choose);
                helper.setText(R.id.other_info, item.getCreate_time() + "  " + CommonUtils.getPrintSize(item.getSize()));
                boolean setImage = CommonUtils.setImageResource(helper, item.getName(), false);
                ImageView imgView = helper.getView(R.id.thumb_image);
                if (setImage) {
                    imgView.setVisibility(View.VISIBLE);
                    Glide.with(imgView).load(item.getUrl() + "?thumb").apply(new RequestOptions().centerCrop()).into(imgView);
                } else {
                    imgView.setVisibility(View.GONE);
                }
                break;
            case 1:
                CheckBox box = helper.getView(R.id.cloud_folder_check);
                box.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
                helper.setText(R.id.cloud_folder_name, item.getName());
                helper.setGone(R.id.cloud_folder_check, item.isShowChecked());
                helper.setChecked(R.id.cloud_folder_check, item.isChecked());
                helper.setGone(R.id.cloud_folder_choose, item.isShowChecked() || authType == 5 ? false : true);
                helper.addOnClickListener(R.id.cloud_folder_choose);

                break;
        }
    }

    /**
     * index counts only image entries, so it is a position in the returned list, not in mData.
     * Example: data [folder, a.jpg, b.txt, c.png] with curUrl equal to c.png's URL gives a list of
     * two and index 1. With no match index stays 0, and with duplicate URLs the last match wins.
     */
    public Pair getDirImages(String curUrl) {
        int index = 0;
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            if (isImage(mData.get(i).getName())) {
                String url = mData.get(i).getUrl();
                imageInfo.setBigImageUrl(url);
                imageInfo.setThumbnailUrl(url + "?thumb");
                if (url.equals(curUrl)) {
                    index = list.size();
                }
                list.add(imageInfo);
            }
        }
        return new Pair<Integer, ArrayList<ImageInfo>>(index, list);
    }

    private boolean isImage(String path) {
        // Matching is by suffix and case-sensitive, so "A.JPG" is not counted.
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".gif") || path.endsWith(".bmp");
    }
}

/*
 * Lists local attachments given as file paths. Each row shows the file name, an icon chosen from
 * that name, the modification time and size, and a delete button whose clicks go to the adapter's
 * child-click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.io.File;
import java.util.List;

public class AttachmentAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public AttachmentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        // Only the path is kept in the list. Time and length are read from disk on each bind, and
        // File.length returns 0 for a missing file.
        File file = new File(item);
        CommonUtils.setImageResource(helper.getView(R.id.attachment_img), file.getName());
        helper.setText(R.id.attachment_info, CommonUtils.getModifiedTime(file) + "  " + CommonUtils.getPrintSize(file.length()))
                .addOnClickListener(R.id.delete)
                .setText(R.id.attachment_name, file.getName());
    }
}

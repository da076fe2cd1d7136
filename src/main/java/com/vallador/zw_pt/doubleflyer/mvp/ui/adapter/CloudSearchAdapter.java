/*
 * Shows search suggestions for a cloud label name: the first row uses the search_name string and
 * every later row uses the search_id string.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CloudSearchAdapter extends BaseQuickAdapter<CloudDirectory.DisksBean.LabelsBean, BaseHolder> {

    public CloudSearchAdapter(@LayoutRes int layoutResId, @Nullable List<CloudDirectory.DisksBean.LabelsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CloudDirectory.DisksBean.LabelsBean item) {
        // Both branches wrap the name in double quotes and render the formatted string as HTML, so
        // any markup in the string resource takes effect.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextHtml(R.id.search_text, ResourceUtils.getString(mContext, R.string.search_name, "\"" + item.getName() + "\""));
        } else {
            helper.setTextHtml(R.id.search_text, ResourceUtils.getString(mContext, R.string.search_id, "\"" + item.getName() + "\""));
        }
    }
}

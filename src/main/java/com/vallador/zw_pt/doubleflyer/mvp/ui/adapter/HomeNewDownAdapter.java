/*
 * Binds a flat list of home publish menu entries, each showing its name and an icon resolved from
 * the entry's id and role, like the home menu adapter but without sections or badges.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class HomeNewDownAdapter  extends BaseQuickAdapter<HomePage.HomePublishMenu, BaseHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public HomeNewDownAdapter(int layoutResId, List<HomePage.HomePublishMenu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, HomePage.HomePublishMenu item) {
        ImageView iv = helper.getView(R.id.application_img);
        helper.setText(R.id.application_name, item.getName());
        // The same icon lookup as the sectioned menu, keyed on id and role, with null as the
        // second argument.
        CommonUtils.refreshImage(iv,null,item.getId(),item.getRole());
    }

}

/*
 * Binds each head-teacher class entry to a row that only shows the class name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class HealthCollectClassAdapter extends BaseQuickAdapter<Home.UserDataBean.HeadTeacherClassInfoListBean, BaseHolder> {

    public HealthCollectClassAdapter(int layoutResId, List<Home.UserDataBean.HeadTeacherClassInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Home.UserDataBean.HeadTeacherClassInfoListBean item) {
        helper
                .setText(R.id.tv_class_name,item.getName());
    }
}

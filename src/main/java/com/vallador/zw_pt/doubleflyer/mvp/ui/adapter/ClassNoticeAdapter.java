/*
 * Lists classes by name; each row shows only the class name from its item.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassNoticeAdapter extends BaseQuickAdapter<AllClass,BaseHolder>{
    public ClassNoticeAdapter(int layoutResId, List<AllClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AllClass item) {
        helper.setText(R.id.name,item.getClassName());
    }
}

/*
 * Declares a multi-type list adapter whose constructor registers no item types and whose binding
 * method leaves every row untouched.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CategoryContactAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    public CategoryContactAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {

    }
}

/*
 * Shows each string of the list as the text of unify_text, one row per string, with no other
 * binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class WayTeacherNoticeAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public WayTeacherNoticeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        helper.setText(R.id.unify_text, item);
    }
}

/*
 * Shows saved news items with the same row binding as NewsListAdapter, and adds the whole row and
 * its delete view as child click targets so the host can react to taps on either.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NewsCollectionAdapter extends NewsListAdapter {
    public NewsCollectionAdapter(int layoutResId, List<News.DataListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseHolder helper, News.DataListBean item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.cl_news_collection).addOnClickListener(R.id.tv_news_collection_delete);
    }
}

/*
 * Carries a list of News.DataListBean entries as a single row of a multi-type list. It reports the
 * fixed item type 0x4d1, which differs from the 0x4d0 of HomeNewMenu, so the two kinds of row can
 * be told apart.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.entry.News;

import java.util.List;

public class HomeNewNews implements MultiItemEntity {
    private List<News.DataListBean> news;

    public List<News.DataListBean> getNews() {
        return news;
    }

    public void setNews(List<News.DataListBean> news) {
        this.news = news;
    }

    public HomeNewNews(List<News.DataListBean> news) {
        this.news = news;
    }

    @Override
    public int getItemType() {
        return 0x4d1;
    }
}

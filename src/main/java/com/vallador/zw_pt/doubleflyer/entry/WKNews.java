/*
 * Pairs a PageInfoBean total with a list of entries whose type, News.DataListBean, is declared in
 * another class and reused here.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class WKNews {
    private PageInfoBean page_info;
    private List<News.DataListBean> data_list;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<News.DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<News.DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class PageInfoBean {
        /**
         * An int that reads as 0 when unset; nothing here checks it against the size of the list.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}

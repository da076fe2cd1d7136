/*
 * Wraps one page of stream entries together with paging figures. A nested PageInfo holds a count
 * and a page size, and each Live item has an id, title, cover string, integer status and a publish
 * URL string. Nothing here computes pages or checks values.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class LiveListData {
    private PageInfo page_info;
    private List<Live> live_list;

    public PageInfo getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public List<Live> getLive_list() {
        return live_list;
    }

    public void setLive_list(List<Live> live_list) {
        this.live_list = live_list;
    }

    /**
     * A separate type from the PageInfo nested in LocationAttendanceMySupplements despite
     * identical fields, so one cannot be assigned to the other.
     */
    public static class PageInfo {
        private int count;
        /**
         * A page_size of zero or a negative count is stored unchanged, so any caller dividing by
         * page_size must guard against zero.
         */
        private int page_size;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }
    }

    public static class Live {
        private int id;
        private String title;
        private String cover;
        private int status;
        private String rtmp_publish_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRtmp_publish_url() {
            return rtmp_publish_url;
        }

        public void setRtmp_publish_url(String rtmp_publish_url) {
            this.rtmp_publish_url = rtmp_publish_url;
        }
    }
}

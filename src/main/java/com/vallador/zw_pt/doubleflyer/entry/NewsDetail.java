/*
 * Wraps one news item's detail: a title, flags for collected and liked, and a like count.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class NewsDetail {
    private NewsDataBean news_data;

    public NewsDataBean getNews_data() {
        return news_data;
    }

    public void setNews_data(NewsDataBean news_data) {
        this.news_data = news_data;
    }

    /**
     * liked and like_count are independent fields, and setLiked does not change the count. Code
     * that toggles one must update the other itself.
     */
    public static class NewsDataBean {
        private String title;
        private boolean collected;
        private boolean liked;
        private int like_count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }
    }
}

/*
 * Holds evaluation settings and the list of items that can be picked. ConfigBean stores two flags
 * and a process type. Each ItemsBean carries an id, content, score, a display string and a checked
 * flag. copyCriticisms makes an independent copy of one item, so the copy's checked state can
 * change without touching the original.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class EvaluateCategory {
    private ConfigBean config;
    private List<ItemsBean> items;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ConfigBean {
        private boolean show_bad_to;
        private boolean auto_sms;
        /**
         * A bare int; this class gives no named values for it.
         */
        private int process_type;

        public boolean isShow_bad_to() {
            return show_bad_to;
        }

        public void setShow_bad_to(boolean show_bad_to) {
            this.show_bad_to = show_bad_to;
        }

        public boolean isAuto_sms() {
            return auto_sms;
        }

        public void setAuto_sms(boolean auto_sms) {
            this.auto_sms = auto_sms;
        }

        public int getProcess_type() {
            return process_type;
        }

        public void setProcess_type(int process_type) {
            this.process_type = process_type;
        }
    }

    public static class ItemsBean {
        private int id;
        private String content;
        private int score;
        /**
         * Set separately from content; neither is derived from the other here.
         */
        private String showContent;
        private boolean checked;

        /**
         * Copies field by field. Every field is a primitive or an immutable String, so the copy
         * shares no mutable state: setting checked on the copy leaves the source unchanged. A
         * field later added to ItemsBean stays at its default in the copy unless it is also copied
         * here.
         */
        public ItemsBean copyCriticisms() {
            ItemsBean bean = new ItemsBean();
            bean.id = id;
            bean.content = content;
            bean.score = score;
            bean.showContent = showContent;
            bean.checked = checked;
            return bean;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getShowContent() {
            return showContent;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

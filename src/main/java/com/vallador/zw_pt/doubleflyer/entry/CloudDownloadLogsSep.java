/*
 * Splits people into two lists, downloaded and not_downloaded, both made of DownloadedBean entries
 * with a name and a phone string. Both lists share one bean type, so an entry's status is shown
 * only by which list holds it.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested DownloadedBean implements Serializable; this outer class does not.
 */
public class CloudDownloadLogsSep {
    private List<DownloadedBean> downloaded;
    private List<DownloadedBean> not_downloaded;

    public List<DownloadedBean> getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(List<DownloadedBean> downloaded) {
        this.downloaded = downloaded;
    }

    public List<DownloadedBean> getNot_downloaded() {
        return not_downloaded;
    }

    public void setNot_downloaded(List<DownloadedBean> not_downloaded) {
        this.not_downloaded = not_downloaded;
    }

    public static class DownloadedBean implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

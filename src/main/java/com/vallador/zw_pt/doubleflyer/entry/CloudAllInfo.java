/*
 * Holds a list of DictsBean entries, each a flat record of ids, a name, a creator number and a
 * creation time string. Both levels are plain mutable holders with no logic. Getters hand back the
 * stored reference itself and setters replace it, so a caller that edits a returned list edits
 * this object's list.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class CloudAllInfo {
    private List<DictsBean> dicts;

    public List<DictsBean> getDicts() {
        return dicts;
    }

    public void setDicts(List<DictsBean> dicts) {
        this.dicts = dicts;
    }

    /**
     * Until set, the int fields read 0 and name and create_time read null. p_id and disk_id are
     * stored as given, and nothing here links one entry to another through them.
     */
    public static class DictsBean {
        private int id;
        private int p_id;
        private int disk_id;
        private String name;
        private int creator;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public int getDisk_id() {
            return disk_id;
        }

        public void setDisk_id(int disk_id) {
            this.disk_id = disk_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

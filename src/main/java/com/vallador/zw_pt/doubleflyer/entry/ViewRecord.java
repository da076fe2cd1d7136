/*
 * Builds a two-level list model for the BaseRecyclerViewAdapterHelper library. ViewRecord is the
 * top-level expandable group, with item type 101 and level 0, and DataBean is the child row, with
 * item type 102. The group carries a class name, a count, a read count and its own data list of
 * children. Its expansion state lives in the inherited AbstractExpandableItem and is reached
 * through isExpand and setExpand.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ViewRecord extends AbstractExpandableItem<ViewRecord.DataBean> implements MultiItemEntity {
    private String class_name;
    private int count;
    private int read_count;
    /**
     * A plain field; nothing in this class copies it into the inherited sub-item list.
     */
    private List<DataBean> data;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Delegates to the inherited isExpanded(), so this pair of methods and the library's own
     * expansion flag always agree.
     */
    public boolean isExpand() {
        return isExpanded();
    }

    public void setExpand(boolean expand) {
        setExpanded(expand);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Must differ from DataBean's 102 so the adapter can tell group rows from child rows.
        return 101;
    }
    public static class DataBean implements MultiItemEntity {
        private String name;
        private boolean is_read;
        private int seconds;
        private int total;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

            @Override
            public int getItemType() {
                return 102;
            }
    }
}

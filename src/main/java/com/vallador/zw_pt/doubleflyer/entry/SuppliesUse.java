/*
 * Pairs a page summary with a list of per-item records, as nested beans that have getters and
 * setters and no logic. Each TeacherAssetsBean reuses SuppliesDetail.DetailBean.ImageListBean for
 * its images and may carry a TransferBean and a HistoryBean. Nothing here implements Parcelable or
 * Serializable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SuppliesUse {
    /**
     * page_info holds only a total count. The reference may be null when unset, and total is a
     * primitive int that reads 0 until set.
     */
    private PageInfoBean page_info;
    /**
     * The getter returns the stored list itself, which stays null until setTeacher_assets is
     * called.
     */
    private List<TeacherAssetsBean> teacher_assets;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<TeacherAssetsBean> getTeacher_assets() {
        return teacher_assets;
    }

    public void setTeacher_assets(List<TeacherAssetsBean> teacher_assets) {
        this.teacher_assets = teacher_assets;
    }

    public static class PageInfoBean {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class TeacherAssetsBean {
        private int id;
        private String name;
        private String specification;
        private int occupy_num;
        private String unit;
        private String updated_at;
        /**
         * This field is typed with the image bean nested in SuppliesDetail rather than a local
         * class, so both files share one image type, and changing that class there changes it
         * here.
         */
        private List<SuppliesDetail.DetailBean.ImageListBean> image_list;
        /**
         * Either nested reference may be null for an item, so check it before reading status, msg,
         * operation or created_at.
         */
        private TransferBean transfer;
        private HistoryBean history;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public int getOccupy_num() {
            return occupy_num;
        }

        public void setOccupy_num(int occupy_num) {
            this.occupy_num = occupy_num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public List<SuppliesDetail.DetailBean.ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<SuppliesDetail.DetailBean.ImageListBean> image_list) {
            this.image_list = image_list;
        }

        public TransferBean getTransfer() {
            return transfer;
        }

        public void setTransfer(TransferBean transfer) {
            this.transfer = transfer;
        }

        public HistoryBean getHistory() {
            return history;
        }

        public void setHistory(HistoryBean history) {
            this.history = history;
        }

        /**
         * This is not the same type as SuppliesDetail.HistoriesBean.TransferBean. This one holds
         * status, msg and accepted_at, while that one holds status, from_id, two timestamps and a
         * refuse reason.
         */
        public static class TransferBean {
            private int status;
            private String msg;
            private String accepted_at;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getAccepted_at() {
                return accepted_at;
            }

            public void setAccepted_at(String accepted_at) {
                this.accepted_at = accepted_at;
            }
        }

        /**
         * Holds a single operation code and its created_at text. The int reads 0 when unset.
         */
        public static class HistoryBean {
            private int operation;
            private String created_at;

            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}

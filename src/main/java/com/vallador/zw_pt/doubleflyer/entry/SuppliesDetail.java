/*
 * Groups one detail record with a list of history entries into a tree of nested beans that have
 * getters and setters and no logic. DetailBean carries the item's descriptive fields and its image
 * list. Each HistoriesBean entry may hold a TransferBean and an ExtraBean, and both the from and
 * to sides of ExtraBean use the FromBean type. SuppliesUse also uses ImageListBean, so a change to
 * it reaches both files. Unlike the task beans, none of these types implements Parcelable or
 * Serializable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SuppliesDetail {
    /**
     * The getters return the stored reference as is, with no empty default, so callers must check
     * detail and histories for null before walking them.
     */
    private DetailBean detail;
    private List<HistoriesBean> histories;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public List<HistoriesBean> getHistories() {
        return histories;
    }

    public void setHistories(List<HistoriesBean> histories) {
        this.histories = histories;
    }

    public static class DetailBean {
        private int id;
        private String name;
        private String serial_number;
        private String category_prefix_serial_number;
        private String category_name;
        private String specification;
        /**
         * occupy_num is a primitive int, so a missing value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int occupy_num;
        private String unit;
        /**
         * price is kept as a String rather than a number, so any arithmetic on it needs an
         * explicit parse where it is used.
         */
        private String price;
        /**
         * The setter stores the caller's list reference itself, so later changes to that list show
         * through getImage_list.
         */
        private List<ImageListBean> image_list;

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

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getCategory_prefix_serial_number() {
            return category_prefix_serial_number;
        }

        public void setCategory_prefix_serial_number(String category_prefix_serial_number) {
            this.category_prefix_serial_number = category_prefix_serial_number;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<ImageListBean> image_list) {
            this.image_list = image_list;
        }

        /**
         * Holds two Strings and an int. imageRes is a primitive that stays 0 until setImageRes is
         * called, and nothing here derives it from the two strings.
         */
        public static class ImageListBean {
            private String thumbnail;
            private String original;
            private int imageRes;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public int getImageRes() {
                return imageRes;
            }

            public void setImageRes(int imageRes) {
                this.imageRes = imageRes;
            }
        }
    }

    /**
     * One history entry. number and operation are plain ints whose values this class does not
     * constrain, and created_at stays as raw text, so any ordering or date math needs parsing
     * elsewhere.
     */
    public static class HistoriesBean {
        private int id;
        private int number;
        private int operation;
        private String created_at;
        /**
         * transfer and extra are object references that may be null for any entry, so reading
         * their fields needs a null check first.
         */
        private TransferBean transfer;
        private ExtraBean extra;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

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

        public TransferBean getTransfer() {
            return transfer;
        }

        public void setTransfer(TransferBean transfer) {
            this.transfer = transfer;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        /**
         * This type is distinct from SuppliesUse.TeacherAssetsBean.TransferBean even though the
         * simple name is the same. The two carry different fields, so imports must name the right
         * outer class.
         */
        public static class TransferBean {
            private int status;
            private int from_id;
            private String created_at;
            private String accepted_at;
            /**
             * refuse_reason and the two timestamps are plain Strings that may be null when absent.
             */
            private String refuse_reason;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getFrom_id() {
                return from_id;
            }

            public void setFrom_id(int from_id) {
                this.from_id = from_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getAccepted_at() {
                return accepted_at;
            }

            public void setAccepted_at(String accepted_at) {
                this.accepted_at = accepted_at;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public void setRefuse_reason(String refuse_reason) {
                this.refuse_reason = refuse_reason;
            }
        }

        /**
         * from and to are both declared as FromBean, so each side carries a name and its own
         * occupy_num, alongside this bean's own occupy_num field.
         */
        public static class ExtraBean {
            private FromBean from;
            private FromBean to;
            private int occupy_num;

            public FromBean getFrom() {
                return from;
            }

            public void setFrom(FromBean from) {
                this.from = from;
            }

            public FromBean getTo() {
                return to;
            }

            public void setTo(FromBean to) {
                this.to = to;
            }

            public int getOccupy_num() {
                return occupy_num;
            }

            public void setOccupy_num(int occupy_num) {
                this.occupy_num = occupy_num;
            }

            /**
             * Both ends of ExtraBean share this type, so a field added here appears on from and on
             * to alike.
             */
            public static class FromBean {
                private String name;
                private int occupy_num;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getOccupy_num() {
                    return occupy_num;
                }

                public void setOccupy_num(int occupy_num) {
                    this.occupy_num = occupy_num;
                }
            }
        }
    }
}

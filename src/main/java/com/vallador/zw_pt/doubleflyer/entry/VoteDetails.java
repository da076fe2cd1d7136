/*
 * Models the full detail of one vote. VoteDataBean holds the vote's header fields and its images,
 * ItemDataListBean is one option with its vote count, VoterDataListBean is one voter with the
 * options they chose, and my_voted_item_id_list holds option ids as Integers. Options also serve
 * as adapter rows: their item type comes from a transient type field, and further transient fields
 * hold a percent, a checked flag and an expand flag that are set through setters. Voters can go
 * through a Parcel, with their fields written and read in one fixed order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VoteDetails {
    private VoteDataBean vote_data;
    private List<ItemDataListBean> item_data_list;
    private List<VoterDataListBean> voter_data_list;
    /**
     * Boxed Integers, so each read unboxes, and a null element would throw NullPointerException
     * when unboxed.
     */
    private List<Integer> my_voted_item_id_list;

    public VoteDataBean getVote_data() {
        return vote_data;
    }

    public void setVote_data(VoteDataBean vote_data) {
        this.vote_data = vote_data;
    }

    public List<ItemDataListBean> getItem_data_list() {
        return item_data_list;
    }

    public void setItem_data_list(List<ItemDataListBean> item_data_list) {
        this.item_data_list = item_data_list;
    }

    public List<VoterDataListBean> getVoter_data_list() {
        return voter_data_list;
    }

    public void setVoter_data_list(List<VoterDataListBean> voter_data_list) {
        this.voter_data_list = voter_data_list;
    }

    public List<Integer> getMy_voted_item_id_list() {
        return my_voted_item_id_list;
    }

    public void setMy_voted_item_id_list(List<Integer> my_voted_item_id_list) {
        this.my_voted_item_id_list = my_voted_item_id_list;
    }

    public static class VoteDataBean {
        private String name;
        private String end_time;
        private int total_voted_num;
        private int voter_num;
        private String publisher_name;
        /**
         * No bound is checked here; an unset value reads as 0.
         */
        private int max_choice_num;
        private String description;
        /**
         * A primitive boolean, so an unset value reads as false.
         */
        private boolean is_public;
        private List<ImageUrlList> image_url_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getTotal_voted_num() {
            return total_voted_num;
        }

        public void setTotal_voted_num(int total_voted_num) {
            this.total_voted_num = total_voted_num;
        }

        public int getVoter_num() {
            return voter_num;
        }

        public void setVoter_num(int voter_num) {
            this.voter_num = voter_num;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public int getMax_choice_num() {
            return max_choice_num;
        }

        public void setMax_choice_num(int max_choice_num) {
            this.max_choice_num = max_choice_num;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public void setIs_public(boolean is_public) {
            this.is_public = is_public;
        }

        public List<ImageUrlList> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<ImageUrlList> image_url_list) {
            this.image_url_list = image_url_list;
        }

        /**
         * Serializable, so a single instance can be put in a Bundle or written with
         * ObjectOutputStream on its own.
         */
        public static class ImageUrlList implements Serializable {
            private String image_url;
            private String thumbnail_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }
        }
    }

    public static class ItemDataListBean implements MultiItemEntity {
        private int id;
        private String name;
        private String image_url;
        private String thumbnail_url;
        /**
         * The raw count for this option; nothing here derives percent from it, so callers must set
         * both fields.
         */
        private int voted_num;
        /**
         * Marked transient, so serializers that honor the keyword leave these four fields out;
         * they stay 0, false, false and 0 until set.
         */
        private transient float percent;
        private transient boolean checked;
        private transient boolean expand;
        private transient int type;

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

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public int getVoted_num() {
            return voted_num;
        }

        public void setVoted_num(int voted_num) {
            this.voted_num = voted_num;
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

            /**
             * An int overload: a call with an int argument picks this method and a float argument
             * picks the other, and both write the same field; the int widens to float, so
             * setPercent(40) leaves percent at 40.0f.
             */
            public void setPercent(int percent) {
                this.percent = percent;
            }
    
            /**
             * Returns the transient type, which is 0 until setType is called, so every option
             * shares type 0 unless types are assigned before the rows reach the adapter.
             */
            @Override
            public int getItemType() {
                return type;
            }
    }

    /**
     * Parcelable by hand: writeToParcel and the Parcel constructor must handle name, is_voted and
     * vote_option_list in the same order, or the reads pick up the wrong values.
     */
    public static class VoterDataListBean implements Parcelable {
        private String name;
        private boolean is_voted;
        private List<String> vote_option_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIs_voted() {
            return is_voted;
        }

        public void setIs_voted(boolean is_voted) {
            this.is_voted = is_voted;
        }

        public List<String> getVote_option_list() {
            return vote_option_list;
        }

        public void setVote_option_list(List<String> vote_option_list) {
            this.vote_option_list = vote_option_list;
        }

        public VoterDataListBean() {
        }

        @Override
        public int describeContents() {
            // 0 means the parceled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // The flag goes out as a byte, 1 for true and 0 for false; the reader below treats any
            // nonzero byte as true.
            dest.writeByte(this.is_voted ? (byte) 1 : (byte) 0);
            // A null list is written with length -1, and createStringArrayList then returns null,
            // so null survives the round trip; otherwise the reader gets a new ArrayList.
            dest.writeStringList(this.vote_option_list);
        }

        protected VoterDataListBean(Parcel in) {
            this.name = in.readString();
            this.is_voted = in.readByte() != 0;
            this.vote_option_list = in.createStringArrayList();
        }

        /**
         * The framework finds this public static field by the name CREATOR to rebuild instances;
         * newArray only allocates an array of nulls.
         */
        public static final Creator<VoterDataListBean> CREATOR = new Creator<VoterDataListBean>() {
            @Override
            public VoterDataListBean createFromParcel(Parcel source) {
                return new VoterDataListBean(source);
            }

            @Override
            public VoterDataListBean[] newArray(int size) {
                return new VoterDataListBean[size];
            }
        };
    }
}

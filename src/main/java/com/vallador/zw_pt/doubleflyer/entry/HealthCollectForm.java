/*
 * Describes a health-collection form: a SettingBean flag for whether location is requested and an
 * ordered list of FormListBean questions, each with a serial number, a choice type naming the kind
 * of input and a title. FormListBean also serves as a row model for the com.chad multi-type
 * RecyclerView adapter, whose getItemType picks a row layout from the type field. It is Parcelable
 * as well, so a single question can be passed between components. It also carries per-row state
 * such as content, radios, photos and visibility that does not appear in the sample data.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HealthCollectForm {

    /**
     * setting : {"is_location":false}
     * form_list : [{"serial_number":1,"choice_type":"调查类型","title":"公式00"},{"serial_number":2,"choice_type":"开始日期","title":"开始时间44444"},{"serial_number":3,"choice_type":"结束","title":"数字56"},{"serial_number":4,"choice_type":"内容","title":"描述445r64"},{"serial_number":5,"choice_type":"日期+时间","title":"时间40"},{"serial_number":6,"choice_type":"日期","title":"fggtr"},{"serial_number":7,"choice_type":"单选列表","title":"联动4444"},{"serial_number":8,"choice_type":"多选列表","title":"222"},{"serial_number":9,"choice_type":"下拉列表","title":"下拉列表2"},{"serial_number":10,"choice_type":"文本多行","title":"多行文本11"},{"serial_number":11,"choice_type":"地址","title":"地址25"},{"serial_number":12,"choice_type":"数字","title":"fd"},{"serial_number":13,"choice_type":"联动","title":"联动的下拉列表"},{"serial_number":14,"choice_type":"联动","title":"联动的单选列表"},{"serial_number":15,"choice_type":"单行文本","title":"单行文本装"},{"serial_number":16,"choice_type":"图片","title":"单独的图片"},{"serial_number":17,"choice_type":"文件上传","title":"文件上传7."},{"serial_number":18,"choice_type":"表格","title":"表格"},{"serial_number":19,"choice_type":"下拉列表","title":"下拉列表2"},{"serial_number":20,"choice_type":"签名","title":"签名555"}]
     */

    private SettingBean setting;
    /**
     * Ordered by serial_number from 1 to 20 in the sample; nothing here sorts the list, so its
     * order is whatever was set.
     */
    private List<FormListBean> form_list;

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public List<FormListBean> getForm_list() {
        return form_list;
    }

    public void setForm_list(List<FormListBean> form_list) {
        this.form_list = form_list;
    }

    public static class SettingBean {
        /**
         * is_location : false
         */

        private boolean is_location;

        /**
         * Returns false when the flag was never set, since a boolean field defaults to false.
         */
        public boolean isIs_location() {
            return is_location;
        }

        public void setIs_location(boolean is_location) {
            this.is_location = is_location;
        }
    }

    public static class FormListBean implements MultiItemEntity, Parcelable {
        /**
         * serial_number : 1
         * choice_type : 调查类型
         * title : 公式00
         */

        private int id;
        private String title;
        private String choice_type;
        private List<String> choice;
        private List<String> input_choice;
        /**
         * Not in the sample data; getItemType returns it, so unless code sets it every row reports
         * view type 0, and it is not parceled.
         */
        private int type;
        /**
         * Not written to the Parcel, so a copy read back has dynamicPhotos null.
         */
        private List<DynamicPhoto> dynamicPhotos;
        private String related_number;
        private String related_choice;
        private boolean required;
        /**
         * The "" initializer only lasts until a constructor runs; both constructors assign
         * content, so a null argument or a null string in the parcel leaves it null.
         */
        private String content = "";
        private List<String> radios;
        /**
         * Not parceled, so a copy read back has isShow false.
         */
        private boolean isShow;
        private int serial_number;

        public List<DynamicPhoto> getDynamicPhotos() {
            return dynamicPhotos;
        }

        public void setDynamicPhotos(List<DynamicPhoto> dynamicPhotos) {
            this.dynamicPhotos = dynamicPhotos;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getRelated_number() {
            return related_number;
        }

        public void setRelated_number(String related_number) {
            this.related_number = related_number;
        }

        public String getRelated_choice() {
            return related_choice;
        }

        public void setRelated_choice(String related_choice) {
            this.related_choice = related_choice;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getRadios() {
            return radios;
        }

        public void setRadios(List<String> radios) {
            this.radios = radios;
        }

        public int getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(int serial_number) {
            this.serial_number = serial_number;
        }

        public String getChoice_type() {
            return choice_type;
        }

        public void setChoice_type(String choice_type) {
            this.choice_type = choice_type;
        }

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

        public List<String> getChoice() {
            return choice;
        }

        public void setChoice(List<String> choice) {
            this.choice = choice;
        }

        public List<String> getInput_choice() {
            return input_choice;
        }

        public void setInput_choice(List<String> input_choice) {
            this.input_choice = input_choice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // The multi-type adapter calls this to choose a layout for the row; it returns the
            // same value as getType.
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is serial_number, choice_type, id, title, choice, input_choice, content,
            // related_number, related_choice, radios, required; the Parcel constructor reads the
            // same order, so a field added here must be read at the same position there.
            dest.writeInt(this.serial_number);
            dest.writeString(this.choice_type);
            dest.writeInt(this.id);
            dest.writeString(this.title);
            // writeStringList marks a null list as absent and createStringArrayList returns null
            // for it, so a null choice list comes back null rather than empty.
            dest.writeStringList(this.choice);
            dest.writeStringList(this.input_choice);
            dest.writeString(this.content);
            dest.writeString(this.related_number);
            dest.writeString(this.related_choice);
            dest.writeStringList(this.radios);
            // The boolean goes out as 1 or 0, and the reader treats only 1 as true.
            dest.writeInt(this.required ? 1 : 0);
        }

        /**
         * Builds a question without choices: the list fields stay null and type stays 0. With this
         * and the Parcel constructor declared, the class has no no-argument constructor.
         */
        public FormListBean(int serial_number, String choice_type, String title, String content, boolean required) {
            this.serial_number = serial_number;
            this.choice_type = choice_type;
            this.title = title;
            this.content = content;
            this.required = required;
        }

        /**
         * Reads fields in writeToParcel's order; type, dynamicPhotos and isShow are not in the
         * parcel and keep their defaults of 0, null and false.
         */
        protected FormListBean(Parcel in) {
            this.serial_number = in.readInt();
            this.choice_type = in.readString();
            this.id = in.readInt();
            this.title = in.readString();
            this.choice = in.createStringArrayList();
            this.input_choice = in.createStringArrayList();
            this.content = in.readString();
            this.related_number = in.readString();
            this.related_choice = in.readString();
            this.radios = in.createStringArrayList();
            this.required = in.readInt() == 1;
        }

        /**
         * Android recreates questions from a parcel through this public static CREATOR field,
         * which delegates to the protected Parcel constructor.
         */
        public static final Parcelable.Creator<FormListBean> CREATOR = new Parcelable.Creator<FormListBean>() {
            @Override
            public FormListBean createFromParcel(Parcel source) {
                return new FormListBean(source);
            }

            @Override
            public FormListBean[] newArray(int size) {
                return new FormListBean[size];
            }
        };
    }
}

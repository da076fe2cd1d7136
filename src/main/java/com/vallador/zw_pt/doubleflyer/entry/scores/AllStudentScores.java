/*
 * Holds one page of a class score table: row and page totals, class and grade names, exam details,
 * the column layout and the raw per-student rows as a Gson JsonArray. Java serialization is routed
 * around that array. writeObject writes the object's fields with the array left out, then appends
 * the array as JSON text, and readObject parses that text back. PageShowData is a display row
 * whose rank strings are parsed to ints and ordered by one of the three sort constants. Config
 * describes a column, ResultData holds one student's ranks and score, and ExamDataBean describes
 * the exam.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class AllStudentScores implements Serializable {
    /**
     * Sort modes stored in PageShowData.sort and matched in its compareTo; values 0, 1 and 2
     * select class rank ascending, class rank change descending and grade rank change descending.
     */
    public static final int SORT_SCORES = 0;
    public static final int SORT_CLASS_RANKING = 1;
    public static final int SORT_GRADE_RANKING = 2;

    private int count;//总条数
    private int page_num;//总页数
    private String class_name;
    private String grade_name;
    private ExamDataBean exam_data;//试卷相关
    private List<Config> subject_config_list;//试卷列
    private List<Config> extra_config_list;//表格右侧额外的列 比如累计分数, 积分等
    /**
     * Row layout is whatever the server sends; the fields read from each row are decided by the
     * code that consumes it. writeObject clears this field only while the default fields are
     * written.
     */
    private JsonArray stu_result_data;//成绩数据


    public int getCount() {
        return count;
    }

    public int getPage_num() {
        return page_num;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public ExamDataBean getExam_data() {
        return exam_data;
    }

    public List<Config> getSubject_config_list() {
        return subject_config_list;
    }

    public List<Config> getExtra_config_list() {
        return extra_config_list;
    }

    public JsonArray getStu_result_data() {
        return stu_result_data;
    }

    /**
     * Stashes the array and nulls the field, so defaultWriteObject records null for it. The
     * finally block puts the array back even if writing throws, so the live object never stays
     * without its data. The JSON text is then written as one extra object after the default
     * fields, and readObject must read in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonArray data = stu_result_data;
        stu_result_data = null;
        try {
            out.defaultWriteObject();
        } finally {
            stu_result_data = data;
        }
        // A null array is written as a null object, which readObject turns back into a null field.
        out.writeObject(data == null ? null : data.toString());
    }

    /**
     * Mirrors writeObject: the default fields are read first, then the extra string. Null stays
     * null; any other text is parsed, and getAsJsonArray throws IllegalStateException if the text
     * is not a JSON array.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String data = (String) in.readObject();
        stu_result_data = data == null ? null : new JsonParser().parse(data).getAsJsonArray();
    }

    /**
     * Display row for one student. All rows sorted together should carry the same sort value,
     * because compareTo reads only this row's mode, not the other row's.
     */
    public static class PageShowData implements Comparable<PageShowData>{
        private int stu_id;
        String name;
        private String grade_rank;
        private String grade_rank_change;
        private String class_rank;
        private String class_rank_change;
        //可能是带科别改变的名次如 班级D - 1 年级10 - (-1)
        //也可能是总分 如 664.0
        private String result;
        private int sort;

        public int getStu_id() {
            return stu_id;
        }

        public void setStu_id(int stu_id) {
            this.stu_id = stu_id;
        }

        public PageShowData(String name, String grade_rank, String grade_rank_change, String class_rank, String class_rank_change
                , String result, int sort, int studentId) {
            this.name = name;
            this.grade_rank = grade_rank;
            this.grade_rank_change = grade_rank_change;
            this.class_rank = class_rank;
            this.class_rank_change = class_rank_change;
            this.result = result;
            this.sort = sort;
            this.stu_id = studentId;
        }

        public String getName() {
            return name;
        }

        /**
         * TextUtils.isEmpty is true for null and "", and such a rank becomes Integer.MAX_VALUE so
         * unranked students sort after everyone in ascending order. Text that is not an integer
         * throws NumberFormatException.
         */
        public int getGrade_rank() {
            if (TextUtils.isEmpty(grade_rank))
                return Integer.MAX_VALUE;
            return Integer.valueOf(grade_rank);
        }

        /**
         * A missing change becomes Integer.MIN_VALUE + 1, so it falls last in the descending sort.
         * For example, changes "3", "" and "-2" order as 3, -2, then the empty one.
         */
        public int getGrade_rank_change() {
            if (TextUtils.isEmpty(grade_rank_change))
                return Integer.MIN_VALUE + 1;
            return Integer.valueOf(grade_rank_change);
        }

        /**
         * Same rule as getGrade_rank: empty is Integer.MAX_VALUE and non-numeric text throws.
         */
        public int getClass_rank() {
            if (TextUtils.isEmpty(class_rank))
                return Integer.MAX_VALUE;
            return Integer.valueOf(class_rank);
        }

        public int getClass_rank_change() {
            if (TextUtils.isEmpty(class_rank_change))
                return Integer.MIN_VALUE + 1;
            return Integer.valueOf(class_rank_change);
        }

        public String getResult() {
            return result;
        }

        /**
         * SORT_SCORES orders by class rank ascending, so ranks 2 and 5 give 2 first, not by the
         * result text. The two ranking modes swap the operands to get a descending order by
         * change: changes 4 and -1 give 4 first. Any other sort value makes all rows compare
         * equal.
         */
        @Override
        public int compareTo(PageShowData o) {
            switch (sort) {
                case SORT_SCORES:
                    return Integer.compare(getClass_rank(), o.getClass_rank());
                case SORT_CLASS_RANKING:
                    return Integer.compare(o.getClass_rank_change(), getClass_rank_change());
                case SORT_GRADE_RANKING:
                    return Integer.compare(o.getGrade_rank_change(), getGrade_rank_change());
            }
            return 0;
        }
    }

    /**
     * Column descriptor. No constructor sets id, so it is only non-zero when filled by
     * deserialization. The one-argument constructor leaves key null.
     */
    public static class Config implements Serializable{
        private int id;
        private String key;
        private String name;

        public Config(String name) {
            this.name = name;
        }

        public Config(String key, String name) {
            this.key = key;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * 一个学生的考试成绩和排名
     */
    public static class ResultData implements Serializable{
        private int grade_rank;//年级排名
        private int grade_rank_change;//年级排名变化
        private int class_rank;//班级排名
        private int class_rank_change;//班级排名变化
        private double result;//科目成绩/总成绩(两种情况下)

        public ResultData(int grade_rank, int grade_rank_change, int class_rank, int class_rank_change, double result) {
            this.grade_rank = grade_rank;
            this.grade_rank_change = grade_rank_change;
            this.class_rank = class_rank;
            this.class_rank_change = class_rank_change;
            this.result = result;
        }

        public int getGrade_rank() {
            return grade_rank;
        }

        public int getClass_rank_change() {
            return class_rank_change;
        }

        public int getGrade_rank_change() {
            return grade_rank_change;
        }

        public double getResult() {
            return result;
        }

        public int getClass_rank() {
            return class_rank;
        }
    }


    /**
     * A non-static inner class, so each instance refers to its enclosing AllStudentScores, and
     * Java-serializing one also serializes that outer object.
     */
    public class ExamDataBean implements Serializable{
        private String name;
        private String end_date;
        private int level;
        private String start_date;
        private int id;
        private int exam_type;//考试类型
        private boolean show_report_card;

        public String getName() {
            return name;
        }

        public String getEnd_date() {
            return end_date;
        }

        public int getLevel() {
            return level;
        }

        public String getStart_date() {
            return start_date;
        }

        public int getId() {
            return id;
        }

        public int getExam_type() {
            return exam_type;
        }

        public boolean isShow_report_card() {
            return show_report_card;
        }
    }
}

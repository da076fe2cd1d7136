/*
 * Holds one student's exam results, with per-subject data spread across parallel maps keyed by
 * subject id as a string. In the sample, exam_result, grade_full_mark_dict and class_score_dict
 * map ids "1" to "3" to numeric strings, exam_stats_result maps the same ids to rank data, and
 * subject_config_list lists the subjects, including an entry with id 0 and no exam items. A
 * subject's config id, turned into a string, is the key that joins the list to the maps in the
 * sample data.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.Map;

public class Grade {

    /**
     * exam_stats_result : {"1":{"grade_rank":4,"result":90.0,"class_rank_change":-3,"class_rank":3,"grade_rank_change":0},"2":{"grade_rank":3,"result":95.0,"class_rank_change":-2,"class_rank":3,"grade_rank_change":0},"3":{"grade_rank":4,"result":190.0,"class_rank_change":0,"class_rank":3,"grade_rank_change":0}}
     * grade_full_mark_dict : {"1":"100.0","2":"100.0","3":"200.0"}
     * exam_result : {"1":"90.0","2":"95.0","3":"190.0"}
     * class_score_dict : {"1":"85","2":"91","3":"176"}
     * max_item_num : 3
     * subject_config_list : [{"id":0,"key":"","name":"总成绩","exam_item_list":[]},{"id":1,"key":"","name":"语文","exam_item_list":[{"id":1,"key":"","name":"语文"}]},{"id":2,"key":"","name":"地理","exam_item_list":[{"id":2,"key":"","name":"地理"}]},{"id":3,"key":"","name":"数学","exam_item_list":[{"id":3,"key":"","name":"数学"}]}]
     */

    private Map<String, ExamStatsResult> exam_stats_result;
    /**
     * Full marks are strings, for example "200.0" under key "3", so they must be parsed before
     * arithmetic; Map.get returns null for a missing key.
     */
    private Map<String, String> grade_full_mark_dict;
    /**
     * The student's score per subject as a string; in the sample "90.0" under key "1" against a
     * full mark of "100.0", matching result 90.0 in exam_stats_result under the same key.
     */
    private Map<String, String> exam_result;
    /**
     * Also string-valued but without a decimal part in the sample ("85"); Float.parseFloat accepts
     * both "85" and "90.0".
     */
    private Map<String, String> class_score_dict;
    /**
     * 3 in the sample, equal to the number of subjects that have exam items there; it reads as 0
     * when not set.
     */
    private int max_item_num;
    private List<SubjectConfigListBean> subject_config_list;

    public Map<String, ExamStatsResult> getExam_stats_result() {
        return exam_stats_result;
    }

    public void setExam_stats_result(Map<String, ExamStatsResult> exam_stats_result) {
        this.exam_stats_result = exam_stats_result;
    }

    public Map<String, String> getGrade_full_mark_dict() {
        return grade_full_mark_dict;
    }

    public void setGrade_full_mark_dict(Map<String, String> grade_full_mark_dict) {
        this.grade_full_mark_dict = grade_full_mark_dict;
    }

    public Map<String, String> getExam_result() {
        return exam_result;
    }

    public void setExam_result(Map<String, String> exam_result) {
        this.exam_result = exam_result;
    }

    public Map<String, String> getClass_score_dict() {
        return class_score_dict;
    }

    public void setClass_score_dict(Map<String, String> class_score_dict) {
        this.class_score_dict = class_score_dict;
    }

    public int getMax_item_num() {
        return max_item_num;
    }

    public void setMax_item_num(int max_item_num) {
        this.max_item_num = max_item_num;
    }

    public List<SubjectConfigListBean> getSubject_config_list() {
        return subject_config_list;
    }

    public void setSubject_config_list(List<SubjectConfigListBean> subject_config_list) {
        this.subject_config_list = subject_config_list;
    }

    public static class ExamStatsResult {
        /**
         * grade_rank : 4
         * result : 90
         * class_rank_change : -3
         * class_rank : 3
         * grade_rank_change : 0
         */

        private int grade_rank=0;
        /**
         * Can be negative: the sample has -3 here while class_rank is 3; an unset value also reads
         * as 0, which cannot be told apart from no change.
         */
        private int class_rank_change;
        private int grade_rank_change;
        /**
         * A boxed Float, unlike the int ranks, so it is null when not filled in, and unboxing it
         * into a float then throws NullPointerException.
         */
        private Float result;
        private int class_rank;

        public int getGrade_rank() {
            return grade_rank;
        }

        public void setGrade_rank(int grade_rank) {
            this.grade_rank = grade_rank;
        }

        public int getClass_rank_change() {
            return class_rank_change;
        }

        public void setClass_rank_change(int class_rank_change) {
            this.class_rank_change = class_rank_change;
        }

        public int getGrade_rank_change() {
            return grade_rank_change;
        }

        public void setGrade_rank_change(int grade_rank_change) {
            this.grade_rank_change = grade_rank_change;
        }

        public Float getResult() {
            return result;
        }

        public void setResult(Float result) {
            this.result = result;
        }

        public int getClass_rank() {
            return class_rank;
        }

        public void setClass_rank(int class_rank) {
            this.class_rank = class_rank;
        }
    }

    /**
     * One subject entry; in the sample its id matches the keys of the outer maps, and the entry
     * with id 0 has an empty exam_item_list while each other subject lists one item.
     */
    public static class SubjectConfigListBean {
        /**
         * id : 0
         * key :
         * name : 总成绩
         * exam_item_list : []
         */

        private int id;
        private String key;
        private String name;
        /**
         * May be empty, as for id 0 in the sample, so code iterating it must not assume at least
         * one item.
         */
        private List<ExamItemListBean> exam_item_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ExamItemListBean> getExam_item_list() {
            return exam_item_list;
        }

        public void setExam_item_list(List<ExamItemListBean> exam_item_list) {
            this.exam_item_list = exam_item_list;
        }

        /**
         * In the sample each item repeats its subject's id and name, for example item id 1 under
         * subject id 1.
         */
        public static class ExamItemListBean {
            /**
             * id : 1
             * key :
             * name : 语文
             */

            private int id;
            private String key;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

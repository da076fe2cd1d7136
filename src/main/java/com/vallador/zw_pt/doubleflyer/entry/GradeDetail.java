/*
 * Holds one subject's score, its class and grade ranks with their changes, two boolean flags and a
 * list of named sub-scores. Scores are strings while ranks are ints, so callers must parse a score
 * before doing arithmetic and must handle a null or non-numeric value. The getters and setters do
 * nothing else.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class GradeDetail {
    private String subject;
    private String score;
    private int class_rank;
    /**
     * Both change fields are plain ints with no sign convention enforced here. 0 is also the value
     * of a field that was never set, so it cannot tell "unchanged" from "missing".
     */
    private int class_rank_change;
    private int grade_rank;
    private int grade_rank_change;
    private boolean multidex;
    /**
     * Both flags default to false and have no logic attached.
     */
    private boolean expand;
    private List<Item> list;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getClass_rank() {
        return class_rank;
    }

    public void setClass_rank(int class_rank) {
        this.class_rank = class_rank;
    }

    public int getClass_rank_change() {
        return class_rank_change;
    }

    public void setClass_rank_change(int class_rank_change) {
        this.class_rank_change = class_rank_change;
    }

    public int getGrade_rank() {
        return grade_rank;
    }

    public void setGrade_rank(int grade_rank) {
        this.grade_rank = grade_rank;
    }

    public int getGrade_rank_change() {
        return grade_rank_change;
    }

    public void setGrade_rank_change(int grade_rank_change) {
        this.grade_rank_change = grade_rank_change;
    }

    public boolean isMultidex() {
        return multidex;
    }

    public void setMultidex(boolean multidex) {
        this.multidex = multidex;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /**
     * Each Item pairs a name with a score string, which is also left unparsed.
     */
    public static class Item {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}

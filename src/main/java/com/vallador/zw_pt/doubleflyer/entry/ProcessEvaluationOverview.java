/*
 * Plain data holder for one evaluation: an int id, a name, an int total, and a map from string
 * keys to Score objects, each pairing a plus count with a minus count. Nothing here derives total
 * from the scores; each field holds whatever its setter last received.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.Map;

public class ProcessEvaluationOverview {
    private int id;
    private String name;
    private int total;
    /**
     * The map reference is stored and returned as is, so edits made through getScores change this
     * object.
     */
    private Map<String, Score> scores;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Map<String, Score> getScores() {
        return scores;
    }

    public void setScores(Map<String, Score> scores) {
        this.scores = scores;
    }

    public static class Score {
        private int plus;
        private int minus;

        public int getPlus() {
            return plus;
        }

        public void setPlus(int plus) {
            this.plus = plus;
        }

        public int getMinus() {
            return minus;
        }

        public void setMinus(int minus) {
            this.minus = minus;
        }
    }
}

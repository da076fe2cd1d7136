/*
 * Holds three related result collections: a list of AllStudentScores.Config entries, a list of
 * strings, and a map from string keys to string lists. They are reached only through getters and
 * setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.grade;

import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;

import java.util.List;
import java.util.Map;

public class GradeClassAnalyze {
    private List<AllStudentScores.Config> names;
    private List<String> top;
    /**
     * Nothing here checks that the keys in all match the entries in top or names.
     */
    private Map<String, List<String>> all;

    public List<AllStudentScores.Config> getNames() {
        return names;
    }

    public void setNames(List<AllStudentScores.Config> names) {
        this.names = names;
    }

    public List<String> getTop() {
        return top;
    }

    public void setTop(List<String> top) {
        this.top = top;
    }

    public Map<String, List<String>> getAll() {
        return all;
    }

    public void setAll(Map<String, List<String>> all) {
        this.all = all;
    }
}

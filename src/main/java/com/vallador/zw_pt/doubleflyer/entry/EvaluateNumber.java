/*
 * Wraps one map from string keys to Integer counts; the map is null until set, and its values can
 * be null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.Map;

public class EvaluateNumber {

    private Map<String, Integer> new_evaluation_count_dict;

    public Map<String, Integer> getNew_evaluation_count_dict() {
        return new_evaluation_count_dict;
    }

    public void setNew_evaluation_count_dict(Map<String, Integer> new_evaluation_count_dict) {
        this.new_evaluation_count_dict = new_evaluation_count_dict;
    }
}

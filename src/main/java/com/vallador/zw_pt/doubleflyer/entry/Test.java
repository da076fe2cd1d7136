/*
 * Holds one map from integer keys to lists of DynamicComment; the getter and setter pass the map
 * reference through without copying.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;

import java.util.List;
import java.util.Map;

public class Test {

    private Map<Integer, List<DynamicComment>> comment_dict;

    public Map<Integer, List<DynamicComment>> getComment_dict() {
        return comment_dict;
    }

    public void setComment_dict(Map<Integer, List<DynamicComment>> comment_dict) {
        this.comment_dict = comment_dict;
    }


}

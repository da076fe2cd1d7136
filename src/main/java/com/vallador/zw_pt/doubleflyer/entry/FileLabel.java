/*
 * Holds a list of label entries, each only a name string; the outer class just stores the list,
 * which stays null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class FileLabel {
    private List<LabelsBean> labels;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public static class LabelsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Holds a list of disks, each with an id, a name, an auth_type number and a list of labels that
 * carry their own id, name and checked flag. All three classes implement Serializable, so the
 * whole tree can go through Java serialization if the List instances stored in it are serializable
 * too. Getters return the stored lists themselves.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the runtime derives one from
 * each class's shape. Adding or removing a field then makes earlier serialized copies fail to
 * load.
 */
public class CloudDirectory implements Serializable {
    private List<DisksBean> disks;

    public List<DisksBean> getDisks() {
        return disks;
    }

    public void setDisks(List<DisksBean> disks) {
        this.disks = disks;
    }

    public static class DisksBean implements Serializable {
        private int id;
        private String name;
        private int auth_type;
        private List<LabelsBean> labels;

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

        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        public static class LabelsBean implements Serializable {
            private int id;
            private String name;
            private boolean checked;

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

            public boolean isChecked() {
                return checked;
            }

            /**
             * checked defaults to false. Lists hold references, so setting it on an entry taken
             * from getLabels changes that entry wherever the same list is shared.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}

/*
 * Holds a list of procedure entries, each an int id and a name, with plain getters and setters;
 * the list is null until set and is returned without copying.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class FlowList {
    private List<ProcedureListBean> procedure_list;

    public List<ProcedureListBean> getProcedure_list() {
        return procedure_list;
    }

    public void setProcedure_list(List<ProcedureListBean> procedure_list) {
        this.procedure_list = procedure_list;
    }

    public static class ProcedureListBean {
        private int id;
        private String name;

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
    }
}

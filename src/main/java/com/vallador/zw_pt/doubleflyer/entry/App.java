/*
 * Holds two lists side by side: a list of integer ids and a list of AllFunctionListBean entries.
 * Each entry carries an int id, a name, a role and three boolean flags. Nothing in the class links
 * the two lists, and every member is a plain field accessor with no validation.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class App {
    /**
     * This field stays null until the setter runs. The getter returns the stored list itself, not
     * a copy, so changes made through it show up here.
     */
    private List<Integer> my_function_id_list;
    private List<AllFunctionListBean> all_function_list;

    public List<Integer> getMy_function_id_list() {
        return my_function_id_list;
    }

    public void setMy_function_id_list(List<Integer> my_function_id_list) {
        this.my_function_id_list = my_function_id_list;
    }

    public List<AllFunctionListBean> getAll_function_list() {
        return all_function_list;
    }

    public void setAll_function_list(List<AllFunctionListBean> all_function_list) {
        this.all_function_list = all_function_list;
    }

    public static class AllFunctionListBean {
        private int id;
        private String name;
        private String role;
        /**
         * This flag and the two after it default to false until their setters run.
         */
        private boolean has_permission;
        private boolean add;
        private boolean editor;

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

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public boolean isHas_permission() {
            return has_permission;
        }

        public void setHas_permission(boolean has_permission) {
            this.has_permission = has_permission;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public boolean isEditor() {
            return editor;
        }

        public void setEditor(boolean editor) {
            this.editor = editor;
        }
    }
}

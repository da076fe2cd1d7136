/*
 * A filter column whose title, key and multi flag are fixed at construction, while setOptions can
 * replace the option list. The list is stored as given, so changes to its items show wherever the
 * same list is held.
 */
package com.vallador.alex.drop;

import java.util.List;

/**
 * 下拉筛选菜单的一列：标题、提交时的参数名、可选项、是否多选
 */
public class FilterPicker {

    private String title;
    private String key;
    private List<OptionPicker> options;
    private boolean multi;

    public FilterPicker(String title, String key, List<OptionPicker> options, boolean multi) {
        this.title = title;
        this.key = key;
        this.options = options;
        this.multi = multi;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public List<OptionPicker> getOptions() {
        return options;
    }

    public void setOptions(List<OptionPicker> options) {
        this.options = options;
    }

    public boolean getMulti() {
        return multi;
    }
}

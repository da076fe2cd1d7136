/*
 * A mutable item with a display title, a submitted value and a check flag. DropMenuPop writes the
 * flag in place as rows are tapped, and it reads the title and value of the checked items when
 * submitting.
 */
package com.vallador.alex.drop;

/**
 * 一个可选项：显示的标题、提交的值、是否选中
 */
public class OptionPicker {

    private String title;
    private String value;
    private boolean checked;

    /**
     * New items start unchecked.
     */
    public OptionPicker(String title, String value) {
        this(title, value, false);
    }

    public OptionPicker(String title, String value, boolean checked) {
        this.title = title;
        this.value = value;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Holds one vote option: a single-character option_no and its name.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

public class VoteItemJson {

    private char option_no;
    private String name;


    public char getOption_no() {
        return option_no;
    }

    public void setOption_no(char option_no) {
        this.option_no = option_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

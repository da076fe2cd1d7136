/*
 * Holds a name and a url string, both set at construction and replaceable through setters, with no
 * format check on either.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class Attachment {
    private String name;
    private String url;

    public Attachment(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

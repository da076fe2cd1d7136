/*
 * Pairs a name with a url string; both are plain mutable fields with no checks and stay null until
 * set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class VoteDetailsPeople {
    private String name;
    private String url;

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

/*
 * Holds one entry with a display name, two string keys, a MapPostion marker and a further sub key.
 * All are set through the constructor and can be changed later through setters.
 */
package com.vallador.zw_pt.doubleflyer.entry.grade;

public class LeftItem {
    private String name;
    private String key;
    private String key_sub;
    private MapPostion pos;
    private String subKey;

    /**
     * key_sub and subKey are separate String fields, passed third and last. Because all four
     * strings share one type, swapping arguments still compiles and stores the values in each
     * other's fields. pos is not checked and may be null.
     */
    public LeftItem(String name, String key, String key_sub, MapPostion pos, String subKey) {
        this.name = name;
        this.key = key;
        this.pos = pos;
        this.key_sub = key_sub;
        this.subKey = subKey;
    }

    public String getSubKey() {
        return subKey;
    }

    public void setSubKey(String subKey) {
        this.subKey = subKey;
    }

    public MapPostion getPos() {
        return pos;
    }

    public void setPos(MapPostion pos) {
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey_sub() {
        return key_sub;
    }

    public void setKey_sub(String key_sub) {
        this.key_sub = key_sub;
    }
}

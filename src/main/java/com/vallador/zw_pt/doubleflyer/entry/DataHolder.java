/*
 * Keeps one map of string keys to objects, shared through a single eagerly created instance. A
 * value stays until a later setData with the same key replaces it.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.HashMap;
import java.util.Map;

public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public void setData(String key, Object value) {
        data.put(key, value);
    }

    /**
     * Returns null both for a missing key and for a key stored with null; callers cast the result.
     */
    public Object getData(String key) {
        return data.get(key);
    }
}

/*
 * Holds a code value and its expiration time, both as unparsed Strings; nothing here checks the
 * expiry against the clock.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class SmsCode {

    private String expiration_time;
    private String code_value;

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public String getCode_value() {
        return code_value;
    }

    public void setCode_value(String code_value) {
        this.code_value = code_value;
    }
}

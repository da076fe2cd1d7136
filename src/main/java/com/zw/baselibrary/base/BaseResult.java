/*
 * Data holder for the server's common response envelope. Its fields are in snake case so that
 * name-based JSON mapping matches the keys directly, and it is Serializable, which holds in full
 * only if T is too.
 */
package com.zw.baselibrary.base;

import java.io.Serializable;

/**
 * 服务器统一返回格式 {"is_success":…,"status_code":…,"msg":…,"data":…}
 */
public class BaseResult<T> implements Serializable {

    private boolean is_success;
    private int status_code;
    private String msg;
    private T data;

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

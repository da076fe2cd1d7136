/*
 * Unchecked exception that carries a status code, a success flag and an optional raw data string
 * along with the message. The interceptor throws it with codes 303 and 100, and the converter
 * fills every field from a failed server envelope.
 */
package com.zw.baselibrary.net;

/**
 * 网络异常处理
 */
public class ApiException extends RuntimeException {
    private int errorCode;
    private boolean success;
    private String data;

    /**
     * With this constructor, success stays false and data stays null.
     */
    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiException(int errorCode, String message, boolean success) {
        super(message);
        this.errorCode = errorCode;
        this.success = success;
    }

    public ApiException(int errorCode, String message, boolean success, String data) {
        super(message);
        this.errorCode = errorCode;
        this.success = success;
        this.data = data;
    }



    public String getData() {
        return data;
    }


    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

}

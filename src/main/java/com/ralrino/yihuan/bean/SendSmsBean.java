/*
 * Response with no result; only status and message are readable, and code has no getter.
 */
package com.ralrino.yihuan.bean;

public class SendSmsBean {
    private int status;
    private String code;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

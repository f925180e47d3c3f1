/*
 * Response whose result is a bare String; code is stored but has no getter.
 */
package com.ralrino.yihuan.bean;

public class CommonBean {
    private int status;
    private String code;
    private String message;
    private String result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}

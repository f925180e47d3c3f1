/*
 * Read-only response holder with a status, a code, a message and a result that is a plain list of
 * strings. Nothing in the class sets the fields.
 */
package com.ralrino.yihuan.bean;

import java.util.List;

public class BankSupportBean {
    private int status;
    private String code;
    private String message;
    private List<String> result;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getResult() {
        return result;
    }
}

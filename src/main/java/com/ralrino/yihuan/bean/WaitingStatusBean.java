/*
 * Response whose result holds its own int status, separate from the outer one. The two getStatus
 * methods read different fields.
 */
package com.ralrino.yihuan.bean;

public class WaitingStatusBean {
    private int status;
    private String code;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}

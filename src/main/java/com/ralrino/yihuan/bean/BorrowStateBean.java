/*
 * Response whose result carries one int, auditStatus. code has no getter, so callers can read only
 * status, message and result.
 */
package com.ralrino.yihuan.bean;

public class BorrowStateBean {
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
        private int auditStatus;

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}

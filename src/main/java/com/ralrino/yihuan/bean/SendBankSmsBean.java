/*
 * Response to a bank SMS request; result holds requestNo and smsSendNo as strings. code has no
 * getter, and result stays null unless it is filled.
 */
package com.ralrino.yihuan.bean;

public class SendBankSmsBean {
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
        private String requestNo;
        private String smsSendNo;

        public String getRequestNo() {
            return requestNo;
        }

        public String getSmsSendNo() {
            return smsSendNo;
        }
    }
}

/*
 * Response listing bank cards. result is a list of entries, each holding cardId, bankCardNo and
 * bankName as strings, and every outer field has a getter.
 */
package com.ralrino.yihuan.bean;

import java.util.List;

public class MyBankInfoBean {
    private int status;
    private String code;
    private String message;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One card. cardId is a String rather than a number, so compare it with equals.
     */
    public static class ResultBean {
        private String cardId;
        private String bankCardNo;
        private String bankName;

        public String getCardId() {
            return cardId;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}

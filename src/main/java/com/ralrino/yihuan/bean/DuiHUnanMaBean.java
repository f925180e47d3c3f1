/*
 * Response to the exchange-code request; its result holds a code and a profitName. Only status and
 * result have getters, and the outer code and message have none.
 */
package com.ralrino.yihuan.bean;

public class DuiHUnanMaBean {
    private int status;
    private String code;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String code;
        private String profitName;

        public String getCode() {
            return code;
        }

        public String getProfitName() {
            return profitName;
        }
    }
}

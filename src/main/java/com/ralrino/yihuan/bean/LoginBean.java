/*
 * Login response whose result holds only the token string. status and message are readable and
 * code is not; getResult stays null unless result was filled.
 */
package com.ralrino.yihuan.bean;

public class LoginBean {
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
        private String token;

        public String getToken() {
            return token;
        }
    }
}

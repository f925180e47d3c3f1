/*
 * Response holding two booleans in result, identityFlag and contactFlag; their getters use the is
 * prefix.
 */
package com.ralrino.yihuan.bean;

public class MyDataBean {
    private int status;
    private String code;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Both flags default to false when unset, which cannot be told apart from an explicit false.
     */
    public static class ResultBean {
        private boolean identityFlag;
        private boolean contactFlag;

        public boolean isIdentityFlag() {
            return identityFlag;
        }

        public boolean isContactFlag() {
            return contactFlag;
        }
    }
}

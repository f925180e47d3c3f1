/*
 * Response carrying identity details in result: realName, idCardNo and highestDegree, all as
 * strings. code has no getter. The strings are returned exactly as stored, and nothing here checks
 * their format.
 */
package com.ralrino.yihuan.bean;

public class LoanInfoBean {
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
        private String realName;
        private String idCardNo;
        private String highestDegree;

        public String getRealName() {
            return realName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getHighestDegree() {
            return highestDegree;
        }
    }
}

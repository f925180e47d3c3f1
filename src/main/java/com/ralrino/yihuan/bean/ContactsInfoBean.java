/*
 * Response holding two contacts in result, a direct one and a collateral one, each stored as a
 * name string and a phone string. The wrapper exposes status, message and result; code has no
 * getter.
 */
package com.ralrino.yihuan.bean;

public class ContactsInfoBean {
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

    /**
     * A flat holder rather than a list, so exactly two contacts fit. Each field stays null until
     * filled from outside the class.
     */
    public static class ResultBean {
        private String directContactName;
        private String directContactPhone;
        private String collateralContactName;
        private String collateralContactPhone;

        public String getDirectContactName() {
            return directContactName;
        }

        public String getDirectContactPhone() {
            return directContactPhone;
        }

        public String getCollateralContactName() {
            return collateralContactName;
        }

        public String getCollateralContactPhone() {
            return collateralContactPhone;
        }
    }
}

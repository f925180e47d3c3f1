/*
 * Response listing recommended products, each with productCode, productName, logoUrl and
 * productUrl as strings. code has no getter. getResult returns the stored list itself, so changes
 * made to it show in this object, and it may be null.
 */
package com.ralrino.yihuan.bean;

import java.util.List;

public class ResultRecommendBean {
    private int status;
    private String code;
    private String message;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String productCode;
        private String productName;
        private String logoUrl;
        private String productUrl;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getProductUrl() {
            return productUrl;
        }
    }
}

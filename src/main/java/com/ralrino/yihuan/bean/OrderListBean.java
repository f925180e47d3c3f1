/*
 * Response listing orders. Each entry has a long orderId, an int orderStatus and a reportKey
 * string, and every outer field has a getter.
 */
package com.ralrino.yihuan.bean;

import java.util.List;

public class OrderListBean {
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
     * orderId is a long, so keep it in a long; casting it to int would truncate large ids.
     */
    public static class ResultBean {
        private long orderId;
        private int orderStatus;
        private String reportKey;

        public long getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getReportKey() {
            return reportKey;
        }
    }
}

/*
 * Holds a list response: msg, code and success describe the outcome, and obj holds ObjBean
 * entries, each describing one profit item with its name, price, stock, images, exchange link and
 * times. Every getter and setter reads or writes its field directly with no checks. A field that
 * is never set keeps the Java default: null, 0, 0.0 or false.
 */
package com.ralrino.yihuan.bean;

import java.io.Serializable;
import java.util.List;

public class projectjsonBean {
    private String msg;
    private int code;
    private boolean success;
    /**
     * Stays null until setObj is called, so callers cannot assume an empty list when nothing was
     * set.
     */
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through it changes this
     * bean.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested class, so it can be created without a projectjsonBean. Being Serializable lets
     * it travel through Java serialization, but that fails with NotSerializableException if any
     * Object-typed field holds a value that is not Serializable.
     */
    public static class ObjBean implements Serializable {

        private int profitCount;
        /**
         * profitService, gcount, isCheck, typeId and warningCount are declared as Object, so they
         * take any assigned value, and readers must check the runtime type before casting.
         */
        private Object profitService;
        private Object gcount;
        private String profitName;
        /**
         * Kept as a binary double, so a decimal price such as 0.1 is stored only approximately.
         */
        private double profitPrice;
        private String exchangeUrl;
        private int packageId;
        private int profitType;
        private Object isCheck;
        private String profitBanner;
        private long createTime;
        private String profitIcon;
        /**
         * endTimeStr and endTime are written by separate setters, and nothing here keeps the two
         * consistent.
         */
        private String endTimeStr;
        private Object typeId;
        /**
         * As an int this holds at most 2147483647, while createTime is a long.
         */
        private int endTime;
        /**
         * Defaults to 0, so an entry whose id was never set cannot be told apart from one with id
         * 0.
         */
        private int id;
        private Object warningCount;
        private String profitDetail;
        /**
         * profitStock and profitCount accept any int, including negatives, and no rule here ties
         * one to the other.
         */
        private int profitStock;
        private int status;

        public int getProfitCount() {
            return profitCount;
        }

        public void setProfitCount(int profitCount) {
            this.profitCount = profitCount;
        }

        public Object getProfitService() {
            return profitService;
        }

        public void setProfitService(Object profitService) {
            this.profitService = profitService;
        }

        public Object getGcount() {
            return gcount;
        }

        public void setGcount(Object gcount) {
            this.gcount = gcount;
        }

        public String getProfitName() {
            return profitName;
        }

        public void setProfitName(String profitName) {
            this.profitName = profitName;
        }

        public double getProfitPrice() {
            return profitPrice;
        }

        public void setProfitPrice(double profitPrice) {
            this.profitPrice = profitPrice;
        }

        public String getExchangeUrl() {
            return exchangeUrl;
        }

        public void setExchangeUrl(String exchangeUrl) {
            this.exchangeUrl = exchangeUrl;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public int getProfitType() {
            return profitType;
        }

        public void setProfitType(int profitType) {
            this.profitType = profitType;
        }

        /**
         * Returns Object rather than boolean, so callers cannot test it directly in a condition.
         */
        public Object getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(Object isCheck) {
            this.isCheck = isCheck;
        }

        public String getProfitBanner() {
            return profitBanner;
        }

        public void setProfitBanner(String profitBanner) {
            this.profitBanner = profitBanner;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getProfitIcon() {
            return profitIcon;
        }

        public void setProfitIcon(String profitIcon) {
            this.profitIcon = profitIcon;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public Object getTypeId() {
            return typeId;
        }

        public void setTypeId(Object typeId) {
            this.typeId = typeId;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getWarningCount() {
            return warningCount;
        }

        public void setWarningCount(Object warningCount) {
            this.warningCount = warningCount;
        }

        public String getProfitDetail() {
            return profitDetail;
        }

        public void setProfitDetail(String profitDetail) {
            this.profitDetail = profitDetail;
        }

        public int getProfitStock() {
            return profitStock;
        }

        public void setProfitStock(int profitStock) {
            this.profitStock = profitStock;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

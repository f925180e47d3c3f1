/*
 * Plain public-field holder for a status, a message and one DataBean carrying a version's number,
 * type, creation time, download URL, description and forcible value.
 */
package com.ralrino.yihuan.bean;

public class VersionBean {
    public int status;
    public DataBean data;
    public String message;

    /**
     * DataBean is an inner, non-static class, so creating one in Java code needs an enclosing
     * VersionBean instance.
     */
    public class DataBean {
        public int id;
        public String versionNumber;
        public int type;
        public long createTime;
        public String downloadUrl;
        public String description;
        public int forcible;

    }
}

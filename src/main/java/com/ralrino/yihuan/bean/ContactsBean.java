/*
 * Name and phone holder that has setters only; this class offers no way to read the values back.
 */
package com.ralrino.yihuan.bean;

public class ContactsBean {
    private String userName;
    private String userPhone;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

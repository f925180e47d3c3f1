/*
 * Holds status, code and message with no accessors, so this class exposes none of them.
 */
package com.ralrino.yihuan.bean;

public class HomeMainBean {
    private int status;
    private String code;
    private String message;
}

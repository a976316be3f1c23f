/*
 * Response fields with getters only: a return code and a message.
 */
package com.tallavel.worktime.bean;

public class BaseBean {
    private String retCode;
    private String msg;

    public String getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Mutable holder for six user string fields, each with a getter and setter; nothing is validated
 * or converted.
 */
package com.tallavel.worktime.bean;

public class UserBean {
    /**
     * Every field stays null until it is set, so readers must handle null.
     */
    private String phone;
    private String wave;
    /**
     * hourlyWage and the times fields are plain text, so callers must parse them before
     * calculating.
     */
    private String hourlyWage;
    private String oneTimes;
    private String twoTimes;
    private String threeTimes;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWave() {
        return wave;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    public String getHourlyWage() {
        return hourlyWage;
    }

    public void setHourlyWage(String hourlyWage) {
        this.hourlyWage = hourlyWage;
    }

    public String getOneTimes() {
        return oneTimes;
    }

    public void setOneTimes(String oneTimes) {
        this.oneTimes = oneTimes;
    }

    public String getTwoTimes() {
        return twoTimes;
    }

    public void setTwoTimes(String twoTimes) {
        this.twoTimes = twoTimes;
    }

    public String getThreeTimes() {
        return threeTimes;
    }

    public void setThreeTimes(String threeTimes) {
        this.threeTimes = threeTimes;
    }
}

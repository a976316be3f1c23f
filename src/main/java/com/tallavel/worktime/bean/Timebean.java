/*
 * Immutable holder for one time string, shown as a row by TimeAdapter.
 */
package com.tallavel.worktime.bean;

public class Timebean {
    private final String time;

    public Timebean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}

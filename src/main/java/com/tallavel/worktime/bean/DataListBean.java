/*
 * Holds a list of per-day records. Each DataBean keeps a date string together with the overtime
 * type and hours, the leave type and hours, and remarks, all stored as strings.
 */
package com.tallavel.worktime.bean;

import java.util.ArrayList;
import java.util.List;

public class DataListBean {
    /**
     * Starts empty and never null, and getData returns this same list, so callers add or remove
     * records in place.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Set only through the constructor; there is no setter.
         */
        private String dataTime;
        /**
         * Numeric values are kept as strings that default to "0", so they must be parsed before
         * any arithmetic; remarks defaults to an empty string.
         */
        private String overtimeType = "0";
        private String overtimeHours = "0";
        private String leaveType = "0";
        private String leaveTimeHours = "0";
        private String remarks = "";

        public DataBean(String dataTime) {
            this.dataTime = dataTime;
        }

        public String getDataTime() {
            return dataTime;
        }

        public String getOvertimeType() {
            return overtimeType;
        }

        public void setOvertimeType(String overtimeType) {
            this.overtimeType = overtimeType;
        }

        public String getOvertimeHours() {
            return overtimeHours;
        }

        public void setOvertimeHours(String overtimeHours) {
            this.overtimeHours = overtimeHours;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getLeaveTimeHours() {
            return leaveTimeHours;
        }

        public void setLeaveTimeHours(String leaveTimeHours) {
            this.leaveTimeHours = leaveTimeHours;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}

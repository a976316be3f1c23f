/*
 * Response that adds to BaseBean a result holding one string value, v.
 */
package com.tallavel.worktime.bean;

public class LookUpTablesDataBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String v;

        public String getV() {
            return v;
        }
    }
}

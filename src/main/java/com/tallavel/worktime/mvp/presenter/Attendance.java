/*
 * Keeps a month's day records as a DataListBean keyed by day-of-month text, and prices them from
 * the saved user's rates. Presenters parse a lookup reply into the list, edit it in memory with
 * save or clear, then call store. store writes the whole month back or deletes its key. Type codes
 * are string indexes into the mode's name array.
 */
package com.tallavel.worktime.mvp.presenter;

import android.app.Dialog;

import com.google.gson.Gson;
import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.bean.DataListBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;
import com.tallavel.worktime.bean.Timebean;
import com.tallavel.worktime.bean.UserBean;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The day records of a month and their money, shared by the overtime/leave tab and the calendar.
 * mode "0" is overtime, "1" leave.
 */
final class Attendance {
    private static final String[] OVERTIME_TYPES = {"1.5倍", "2倍", "3倍"};
    private static final String[] LEAVE_TYPES = {"事假", "病假", "带薪", "调休"};

    static DataListBean parse(LookUpTablesDataBean lookUpTablesDataBean) {
        // Only a "200" reply is parsed from the record's v field; any other code gives a fresh
        // DataListBean.
        return lookUpTablesDataBean.getRetCode().equals("200")
                ? new Gson().fromJson(lookUpTablesDataBean.getResult().getV(), DataListBean.class) : new DataListBean();
    }

    /** Puts the month's records under k, or deletes k once the month holds none. */
    static void store(BaseModel.CalendarModel calendarModel, Dialog dialog, DataListBean list, String k, BaseDataBridge.CalendarData calendarData) {
        // The presenter's stored or error callback dismisses this dialog once the put or delete
        // answers.
        dialog.show();
        if (list.getData().isEmpty()) {
            calendarModel.DelDataFromTable("YOUR_APP_KEY", "Attendance", k, calendarData);
        } else {
            // The whole month is written as Base64 of its JSON, replacing whatever is stored under
            // k.
            calendarModel.AddDataToTable("YOUR_APP_KEY", "Attendance", k, StringUtils.string2Base64(new Gson().toJson(list)), calendarData);
        }
    }

    static UserBean user() {
        return new Gson().fromJson((String) SharedPreferencesUtil.getParam("userBean", ""), UserBean.class);
    }

    static boolean noWage(UserBean user) {
        // With no saved entry, the default "" makes Gson return null, which counts as no wage, as
        // does a wage of 0.
        return user == null || Float.parseFloat(user.getWave()) == 0;
    }

    static String[] typeNames(String mode) {
        return mode.equals("1") ? LEAVE_TYPES : OVERTIME_TYPES;
    }

    static String typeName(String mode, String type) {
        // type must index the mode's array: "3" is valid for leave but out of bounds for overtime.
        return typeNames(mode)[Integer.parseInt(type)];
    }

    static String nextType(String mode, String type) {
        // Wraps around: for overtime "2" becomes (2+1)%3 = "0", and for leave "3" becomes "0".
        return "" + (Integer.parseInt(type) + 1) % typeNames(mode).length;
    }

    static String title(String mode) {
        return mode.equals("1") ? "请假时长" : "加班时长";
    }

    static String name(String mode) {
        return mode.equals("1") ? "请假" : "加班";
    }

    /** Money an hour of the type: overtime earns its multiple, 事假 and 病假 deduct the hourly wage. */
    static String rate(UserBean user, String mode, String type) {
        if (mode.equals("1")) {
            return type.equals("0") || type.equals("1") ? user.getHourlyWage() : "0";
        }
        // Overtime code "1" uses twoTimes and "2" uses threeTimes; any other code, "0" included,
        // uses oneTimes.
        return type.equals("1") ? user.getTwoTimes() : type.equals("2") ? user.getThreeTimes() : user.getOneTimes();
    }

    static String money(String hours, String rate) {
        // Example: hours "2.5" at rate "30" give 75.0, which is then formatted and suffixed with
        // the yuan string.
        return StringUtils.decimalPlaces("" + Float.parseFloat(hours) * Float.parseFloat(rate))
                + AppLication.getInstance().getString(R.string.yuan);
    }

    static List<Timebean> times() {
        List<Timebean> times = new ArrayList<>();
        // 25 half-hour steps from 0 to 12: half 3 gives "1.5" and half 24 gives "12".
        for (int half = 0; half <= 24; half++) {
            times.add(new Timebean(half % 2 == 0 ? "" + half / 2 : half / 2 + ".5"));
        }
        return times;
    }

    static DataListBean.DataBean find(DataListBean list, int day) {
        for (DataListBean.DataBean bean : list.getData()) {
            // Days match as decimal text, so 5 matches "5" but not "05"; the first match wins.
            if (bean.getDataTime().equals("" + day)) {
                return bean;
            }
        }
        return null;
    }

    static String hours(DataListBean.DataBean bean, String mode) {
        return bean == null ? "0" : mode.equals("1") ? bean.getLeaveTimeHours() : bean.getOvertimeHours();
    }

    static String type(DataListBean.DataBean bean, String mode) {
        return bean == null ? "0" : mode.equals("1") ? bean.getLeaveType() : bean.getOvertimeType();
    }

    static void save(DataListBean list, int day, String mode, String hours, String type, String remarks) {
        DataListBean.DataBean bean = find(list, day);
        if (bean == null) {
            bean = new DataListBean.DataBean("" + day);
            list.getData().add(bean);
        }
        if (mode.equals("1")) {
            bean.setLeaveTimeHours(hours);
            bean.setLeaveType(type);
        } else {
            bean.setOvertimeHours(hours);
            bean.setOvertimeType(type);
        }
        // Remarks are shared by both modes, so saving one mode overwrites the note written with
        // the other.
        bean.setRemarks(remarks);
    }

    /** Takes the mode's hours off a day, and the day off the month once it holds none; false where there were none. */
    static boolean clear(DataListBean list, int day, String mode) {
        DataListBean.DataBean bean = find(list, day);
        // When find returns null, hours reports "0`, so this early return keeps bean from being
        // dereferenced below.
        if (Float.parseFloat(hours(bean, mode)) == 0) {
            return false;
        }
        // Reuses save to zero this mode's hours and reset its type to "0", keeping the remarks.
        save(list, day, mode, "0", "0", bean.getRemarks());
        if (Float.parseFloat(bean.getOvertimeHours()) == 0 && Float.parseFloat(bean.getLeaveTimeHours()) == 0) {
            list.getData().remove(bean);
        }
        return true;
    }

    /** The month's overtime income and leave deduction. */
    static float[] month(DataListBean list, UserBean user) {
        // Index 0 is overtime income and index 1 is leave deduction. Example: 2 h at twoTimes 40
        // plus 4 h of code "0" leave at hourly wage 20 gives {80, 80}.
        float[] money = new float[2];
        for (DataListBean.DataBean bean : list.getData()) {
            money[0] += Float.parseFloat(bean.getOvertimeHours()) * Float.parseFloat(rate(user, "0", bean.getOvertimeType()));
            money[1] += Float.parseFloat(bean.getLeaveTimeHours()) * Float.parseFloat(rate(user, "1", bean.getLeaveType()));
        }
        return money;
    }
}

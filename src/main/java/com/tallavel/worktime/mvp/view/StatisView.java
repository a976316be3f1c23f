/*
 * Callbacks for the statistics screen: paging months, switching between the detail and summary
 * modes and the month or day range, and showing the seven income, pay and hours totals as strings.
 */
package com.tallavel.worktime.mvp.view;

import com.tallavel.worktime.base.BaseView;

public interface StatisView extends BaseView {

    void setLastMouth(int mouth);

    void setNextMouth(int mouth);

    void error(String msg);

    void NotDeatil();

    void Detail();

    void NowMouth();

    void NowDay();

    void setData(String income, String overTimeIncome, String overTimeHours, String pay, String leaveDebit, String leaveHours, String wave);

}

/*
 * Callbacks CalendarPresenter drives on the attendance calendar screen. They cover month paging,
 * inflating and sliding the entry panel, and showing the month's marked days. They also report add
 * or delete results, fill the hour grid and panel fields, and close the screen. CalendarActivity
 * is the implementation shown.
 */
package com.tallavel.worktime.mvp.view;

import android.view.animation.TranslateAnimation;

import com.tallavel.worktime.base.BaseView;
import com.tallavel.worktime.bean.DataListBean;
import com.tallavel.worktime.bean.Timebean;

import java.util.HashMap;
import java.util.List;

public interface CalendarView extends BaseView {

    void nextMouth();

    void lastMouth();

    void initView();

    void setVisistble(int visistble, TranslateAnimation translateAnimation);

    /**
     * In CalendarActivity only schemes reach the calendar widget as day markers.
     */
    void showData(List<com.haibin.calendarview.Calendar> schemes, HashMap<Integer, DataListBean.DataBean> map);

    void error(String msg);

    void AddDelSuccess(String msg);

    void DelFail(String msg);

    void timeData(List<Timebean> mList);

    /**
     * CalendarActivity keeps type2 as the current overtime type and time as the selected hours. It
     * shows time multiplied by money as the amount.
     */
    void setSHowData(String topMoeny, String type, String typesofDate, String money, String time, String type2, String remarksText);

    void setTypesof(String Typesof, String times, String typeNmae);

    void kill();

    void setOnItemData(String money);

}

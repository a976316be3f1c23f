package com.tallavel.worktime.mvp.view;

import android.view.animation.TranslateAnimation;

import com.tallavel.worktime.base.BaseView;
import com.tallavel.worktime.bean.Timebean;

import java.util.List;

/**
 * Most parameters are Strings, so callers must keep each argument in its declared position; the
 * compiler cannot catch a swap.
 */
public interface OvertimeView extends BaseView {

    void initView();

    void setOnItemData(String data);

    void setSHowData(String top, String button, String typeName, String times);

    void setTypesof(String Typesof, String times, String typeNmae);

    /**
     * Ten values in a fixed order; vis, visCenter and setMoney are the only ints.
     */
    void setTodayData(String income, String pay, String lastMoney, String type, String time, String timeMoney, int vis, int visCenter, int setMoney, String remarks);

    void setonCheckedChangedData(String Typesof, String text, String HourlyWage, String Times);

    void ToastError(String msg);

    void setVisistble(int visistble, TranslateAnimation translateAnimation);

    void error(String msg);

    void AddDelSuccess(String msg);

    void DelFail(String msg);

    void timeData(List<Timebean> mList);

    void setToday(String time, String money, String type, int vis, String hours);

    /**
     * res, vis and setMoney are ints; every other argument is a String.
     */
    void showData(int res, String addType, String type, String one, String two, String three, int vis, int setMoney);

}

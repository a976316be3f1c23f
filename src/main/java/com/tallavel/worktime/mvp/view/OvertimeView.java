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

    void setSHowData(String data, String data1, String data2, String time);

    void setTypesof(String data, String time, String typeNmae);

    /**
     * Ten values in a fixed order; size, month and day are the only ints.
     */
    void setTodayData(String time, String data, String data1, String data2, String time2, String data3, int size, int month, int day, String byteTime);

    void setonCheckedChangedData(String oneHours, String twoHours, String threeHours, String typeMoney);

    void ToastError(String msg);

    void setVisistble(int visistble, TranslateAnimation translateAnimation);

    void error(String msg);

    void AddDelSuccess(String msg);

    void DelFail(String msg);

    void timeData(List<Timebean> mList);

    void setToday(String data, String data1, String data2, int mDay, String date);

    /**
     * size, mode and mDay are ints; every other argument is a String.
     */
    void showData(int size, String time, String type, String typeName, String money, String interry, int mode, int mDay);

}

package com.tallavel.worktime.mvp.view;

import com.tallavel.worktime.base.BaseView;

public interface SalarySettingView extends BaseView {
    void setError();

    void UpdateError(String msg);

    void UpdateSucess(String msg);

    void MoenyNotNull();

    void showData(String money, String hours, String left, String center, String right, int vis);

    /**
     * SalarySettingActivity shows the first argument in the hourly field and the rest on the three
     * multiplier buttons.
     */
    void setHuors(String notTime, String mouth, String double_time, String thress_time);

    void setNotHuors();

    /**
     * SalarySettingActivity puts the third argument, mouth, on the right button.
     */
    void setBeishu(String s, String s1, String mouth);
}

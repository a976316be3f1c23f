/*
 * Callbacks SalarySettingPresenter uses to fill the salary form and report validation and save
 * results. SalarySettingActivity implements them.
 */
package com.tallavel.worktime.mvp.view;

import com.tallavel.worktime.base.BaseView;

public interface SalarySettingView extends BaseView {
    void setError();

    void UpdateError(String msg);

    void UpdateSucess(String msg);

    void MoenyNotNull();

    /**
     * The final int goes straight to View.setVisibility of the centre section in
     * SalarySettingActivity.
     */
    void showData(String money, String hours, String left, String center, String right, int vis);

    /**
     * SalarySettingActivity hides the keyboard, fills the hourly wage and the three multiplier
     * texts, and reveals the centre section if it is GONE.
     */
    void setHuors(String inputMoney, String time_one, String time_two, String time_three);

    void setNotHuors();

    /**
     * SalarySettingActivity puts the third argument, Sunday_fright, on the right button.
     */
    void setBeishu(String half_fright, String center, String Sunday_fright);
}

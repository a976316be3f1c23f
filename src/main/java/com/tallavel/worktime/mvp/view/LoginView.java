/*
 * Callbacks for the login screen: success with the table key and user data, a message error, a bad
 * phone number, a message id and a phone number to fill in.
 */
package com.tallavel.worktime.mvp.view;

import com.tallavel.worktime.base.BaseView;

public interface LoginView extends BaseView {
    void LoginSuccess(String tableKey, String userBean, boolean isNumberLogin);

    void error(String msg);

    void PhoneError();

    void setData(int Msg);

    void setPhone(String phone);

}

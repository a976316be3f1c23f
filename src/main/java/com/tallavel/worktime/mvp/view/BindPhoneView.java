/*
 * Callbacks a presenter uses to report phone binding: a failed phone check, bind success or
 * failure, and update success.
 */
package com.tallavel.worktime.mvp.view;

import com.tallavel.worktime.base.BaseView;

public interface BindPhoneView extends BaseView {
    /**
     * verify phone fail
     */
    void PhoneError();

    void BindSucess(String msg);

    void BindFail(String msg);

    void updateSuccess(String msg);


}

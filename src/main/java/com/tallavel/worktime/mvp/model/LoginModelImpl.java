/*
 * Issues the login lookup and the tourist put through TableRequest. Only Login can show a dialog,
 * and only when showDialog is true. TableRequest shows that dialog before the request and
 * dismisses it on the main thread before the answer or error callback runs.
 */
package com.tallavel.worktime.mvp.model;

import android.app.Dialog;

import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;

public class LoginModelImpl implements BaseModel.LoginModel {
    @Override
    public void Login(String key, String table, String k, boolean showDialog, Dialog dialog, BaseDataBridge.LoginData loginData) {
        TableRequest.send("lookup", key, table, k, null, LookUpTablesDataBean.class, showDialog ? dialog : null,
                loginData, loginData::LoginData);
    }

    @Override
    public void TouristsLogin(String key, String table, String k, String v, BaseDataBridge.LoginData loginData) {
        TableRequest.send("put", key, table, k, v, BaseBean.class, null, loginData, loginData::TouristsLogin);
    }
}

/*
 * Binds a phone number to a user record in two network steps. Bind validates the number and looks
 * up its Base64 key in the user table. LookuptableData stops if a record exists; otherwise it
 * builds the user JSON and puts it under that key. BindPhoneData then reports the outcome. The
 * phone and userJson fields carry state between these callbacks.
 */
package com.tallavel.worktime.mvp.presenter;

import com.google.gson.Gson;
import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.base.BasePresenter;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;
import com.tallavel.worktime.bean.UserBean;
import com.tallavel.worktime.mvp.model.BindPhoneModelImpl;
import com.tallavel.worktime.mvp.view.BindPhoneView;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> implements BaseDataBridge.BindPhoneData {
    private final BaseModel.BindPhone bindPhone = new BindPhoneModelImpl();
    /**
     * When true, the saved user is extended with the phone, and success updates the stored key and
     * user and notifies observers. When false, the view just receives the phone.
     */
    private final boolean whichWay;
    private String phone;
    private String userJson;

    public BindPhonePresenter(boolean whichWay) {
        this.whichWay = whichWay;
    }

    public void Bind(String phone) {
        if (!StringUtils.isMobileNO(phone)) {
            getBaseView().PhoneError();
            return;
        }
        this.phone = phone;
        bindPhone.LookUpTable("YOUR_APP_KEY", "user", StringUtils.string2Base64(phone), this);
    }

    @Override
    public void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean) {
        // A "200" lookup means the key already holds a record, so the number is refused.
        if (lookUpTablesDataBean.getRetCode().equals("200")) {
            getBaseView().BindFail(AppLication.getInstance().getString(R.string.phone_exists));
            return;
        }
        // With whichWay false, or no saved user, a fresh user starts with the wage, hourly wage
        // and all three multiples at "0".
        UserBean userBean = whichWay ? new Gson().fromJson((String) SharedPreferencesUtil.getParam("userBean", ""), UserBean.class) : null;
        if (userBean == null) {
            userBean = new UserBean();
            userBean.setWave("0");
            userBean.setHourlyWage("0");
            userBean.setOneTimes("0");
            userBean.setTwoTimes("0");
            userBean.setThreeTimes("0");
        }
        userBean.setPhone(phone);
        userJson = new Gson().toJson(userBean);
        bindPhone.Bind("YOUR_APP_KEY", "user", StringUtils.string2Base64(phone), StringUtils.string2Base64(userJson), this);
    }

    @Override
    public void BindPhoneData(BaseBean baseBean) {
        if (!baseBean.getRetCode().equals("200")) {
            getBaseView().BindFail(AppLication.getInstance().getString(R.string.bind_fail));
        } else if (whichWay) {
            // Preferences change only after the put succeeds, so a failed bind leaves the old key
            // and user in place.
            SharedPreferencesUtil.setParam("TableKey", phone);
            SharedPreferencesUtil.setParam("userBean", userJson);
            SharedPreferencesUtil.setParam("isNumberLogin", true);
            AppLication.getInstance().getDataChangeObservable().dataChange();
            getBaseView().updateSuccess(AppLication.getInstance().getString(R.string.bind_success));
        } else {
            getBaseView().BindSucess(phone);
        }
    }

    @Override
    public void addDataToTable(BaseBean baseBean) {
    }

    @Override
    public void error(String error) {
        getBaseView().BindFail(error);
    }
}

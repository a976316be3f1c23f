/*
 * Drives the login screen. A click picks guest login with the device id or phone login with the
 * typed number, and both send the id Base64-encoded to the model's Login call. The model answers
 * through LoginData, which turns a 200 reply into a UserBean for the view. A failed guest lookup
 * instead creates a zero-wage record through TouristsLogin, whose reply reaches the view as a
 * success or an error. The isTourists field, set before each request, tells the callbacks which
 * path is active, so a request must go through Login before its reply arrives.
 */
package com.tallavel.worktime.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseDataBridge;
import com.tallavel.worktime.base.BaseModel;
import com.tallavel.worktime.base.BasePresenter;
import com.tallavel.worktime.bean.BaseBean;
import com.tallavel.worktime.bean.LookUpTablesDataBean;
import com.tallavel.worktime.bean.UserBean;
import com.tallavel.worktime.mvp.model.LoginModelImpl;
import com.tallavel.worktime.mvp.view.LoginView;
import com.tallavel.worktime.util.ActivityUtil;
import com.tallavel.worktime.util.DeviceUtils;
import com.tallavel.worktime.util.StringUtils;

public class LoginPresenter extends BasePresenter<LoginView> implements BaseDataBridge.LoginData {
    private Dialog dialog;
    /**
     * Set by every Login call and read in LoginData to choose between the guest fallback and an
     * error, and to pick which id the view receives.
     */
    private boolean isTourists = false;
    /**
     * Recomputed on each successful LoginData: true only when the returned phone has exactly 11
     * characters.
     */
    private boolean isNumberLogin = true;
    private BaseModel.LoginModel loginModel;
    public LoginPresenter(Dialog dialog) {
        loginModel = new LoginModelImpl();
        this.dialog = dialog;
    }

    /**
     * The view gets View.GONE only when whichWay is true and the stored isNumberLogin flag is
     * true; otherwise the view is left unchanged.
     */
    public void initData(boolean whichWay) {
        if (whichWay) {
            if ((boolean) SharedPreferencesUtil.getParam("isNumberLogin", false))
                getBaseView().setData(View.GONE);

        }
    }

    /**
     * Guest ids skip validation, but a phone number must pass StringUtils.isMobileNO or the view
     * gets PhoneError and no request is sent. In both cases the id is Base64-encoded before it
     * reaches the model.
     */
    private void Login(String phone, boolean isTourists) {
        this.isTourists = isTourists;
        if (isTourists) {
            loginModel.Login("YOUR_APP_KEY", "user", StringUtils.string2Base64(phone), true, dialog, this);
        } else {
            if (StringUtils.isMobileNO(phone)) {
                loginModel.Login("YOUR_APP_KEY", "user", StringUtils.string2Base64(phone), true, dialog, this);
            } else getBaseView().PhoneError();
        }
    }

    public void onClick(View v, String phone, Context mContext) {
        switch (v.getId()) {
            case R.id.youke_login://游客登录

                // The device's unique id serves as the guest account key.
                String uid = DeviceUtils.getUniqueId(v.getContext());
                Log.e("uid--->", uid);
                Login(uid, true);
                break;
            case R.id.bind_phone://绑定手机号
                ActivityUtil.BindPhone(mContext, false);
                break;
            case R.id.login://手机号登录

                Login(phone, false);
                break;

        }
    }

    /* *
     * 回调函数
     * */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 2 and non-null data updates the view, filling in
        // the phone extra; other results are ignored.
        switch (requestCode) {
            case 1: {
                if (resultCode == 2) {
                    if (data != null) {
                        String phone = data.getStringExtra("phone");
                        getBaseView().setPhone(phone);
                    }
                }
                break;
            }
        }
    }


    @Override
    public void LoginData(LookUpTablesDataBean lookUpTablesDataBean) {
        if (lookUpTablesDataBean.getRetCode().equals("200")) {

            Log.e("result--->", lookUpTablesDataBean.getResult().getV());
            Gson gson = new Gson();
            // The result value is itself a JSON string that Gson maps onto UserBean.
            UserBean userBean = gson.fromJson(lookUpTablesDataBean.getResult().getV(), UserBean.class);
            if (userBean.getPhone().length() == 11) {
                isNumberLogin = true;
            } else {
                isNumberLogin = false;
            }
            Log.e("isNumberLogin--->", isNumberLogin + "");
            // Guests are reported by their device id and phone users by the returned phone, and
            // the raw JSON is passed on with the flag.
            getBaseView().LoginSuccess(isTourists ? DeviceUtils.getUniqueId(AppLication.getInstance()) : userBean.getPhone(),
                    lookUpTablesDataBean.getResult().getV(), isNumberLogin);
        } else {
            // A failed lookup for a guest is handled by creating a record; for a phone login it is
            // shown as the no_message error.
            if (isTourists) {
                UserBean userBean = new UserBean();
                userBean.setWave("0");
                userBean.setHourlyWage("0");
                userBean.setOneTimes("0");
                userBean.setTwoTimes("0");
                userBean.setThreeTimes("0");
                // The guest name is the localized youke string plus the first eight characters of
                // the device id, so an id shorter than eight characters throws
                // StringIndexOutOfBoundsException.
                userBean.setPhone(AppLication.getInstance().getString(R.string.youke)
                        + DeviceUtils.getUniqueId(AppLication.getInstance()).substring(0, 8));
                // The record is Base64-encoded as JSON and keyed by the Base64-encoded device id;
                // the reply comes back through TouristsLogin.
                String userjson = StringUtils.string2Base64(new Gson().toJson(userBean));
                Log.e("userjson--->",
                        userjson + "---->k" + DeviceUtils.getUniqueId(AppLication.getInstance()));
                loginModel.TouristsLogin("YOUR_APP_KEY", "user",
                        StringUtils.string2Base64(DeviceUtils.getUniqueId(AppLication.getInstance()))
                        , userjson, this);
            } else {
                getBaseView().error(AppLication.getInstance().getString(R.string.no_message));
            }
        }

    }

    @Override
    public void TouristsLogin(BaseBean baseBean) {
        if (baseBean.getRetCode().equals("200")) {
            // The view receives a freshly built zero-wage bean matching the one sent from
            // LoginData, not data from the reply, with isNumberLogin passed as false.
            UserBean userBean = new UserBean();
            userBean.setPhone(AppLication.getInstance().getString(R.string.youke)
                    + DeviceUtils.getUniqueId(AppLication.getInstance()).substring(0, 8));
            userBean.setWave("0");
            userBean.setHourlyWage("0");
            userBean.setOneTimes("0");
            userBean.setTwoTimes("0");
            userBean.setThreeTimes("0");
            String json = new Gson().toJson(userBean);
            getBaseView().LoginSuccess(DeviceUtils.getUniqueId(AppLication.getInstance()), json, false);
        } else {
            getBaseView().error(AppLication.getInstance().getString(R.string.login_fail));
        }
    }

    @Override
    public void error(String error) {
        // Concatenating with an empty string turns a null message into the text "null".
        getBaseView().error(error + "");
    }
}

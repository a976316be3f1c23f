/*
 * Edits wage settings. initData loads the saved UserBean into the form, and onClick either
 * previews derived hourly and overtime rates or saves them. Saving goes to the model through
 * BindPhone, and the reply arrives in BindPhoneData. The bean built by the save click is kept in
 * the userBean field so BindPhoneData can write that same bean to SharedPreferences once the
 * server reports 200. The isAllMoney flag, toggled by the two wage-mode buttons, decides how the
 * confirm button calculates.
 */
package com.tallavel.worktime.mvp.presenter;

import android.util.Log;
import android.view.View;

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
import com.tallavel.worktime.mvp.view.SalarySettingView;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;

import java.text.DecimalFormat;

public class SalarySettingPresenter extends BasePresenter<SalarySettingView> implements BaseDataBridge.BindPhoneData {
    /**
     * True for monthly-salary mode and false for hourly mode; starts in monthly mode.
     */
    private boolean isAllMoney = true;
    /**
     * Set only by the save click. BindPhoneData persists this field, so calling BindPhone directly
     * with another bean stores whatever bean the field holds.
     */
    private UserBean userBean;
    private BaseModel.BindPhone bindPhone;


    public void initData() {
        Gson gson = new Gson();
        UserBean userBean = gson.fromJson((String) SharedPreferencesUtil
                .getParam("userBean", ""), UserBean.class);
        // Saved data that is missing or parses to null, and a wave of "0" or "0.00", both count as
        // no settings: empty fields with the extra section hidden.
        if (userBean == null) {
            getBaseView().showData("", "", "", "", "", View.GONE);
        } else {
            Log.e("userBean-->",userBean+"--->"+userBean.getWave());
            if (userBean.getWave().equals("0") || userBean.getWave().equals("0.00")) {
                getBaseView().showData("", "", "", "", "", View.GONE);
            } else {
                getBaseView().showData(userBean.getWave(), userBean.getHourlyWage(), userBean.getOneTimes()
                        , userBean.getTwoTimes(), userBean.getThreeTimes(), View.VISIBLE);
            }
        }


    }


    public SalarySettingPresenter() {
        bindPhone = new BindPhoneModelImpl();
    }

    /**
     * Any NumberFormatException from parsing the typed amounts, in any branch, becomes setError.
     */
    public void onClick(View v, String salaryText, String gmoneyText, DecimalFormat decimalFormat, String s1, String s2, String s3) {


        try {
            switch (v.getId()) {
                case R.id.right_icon://保存
                    if (salaryText != null && !salaryText.isEmpty()) {
                        if (gmoneyText != null && !gmoneyText.isEmpty()) {
                            // decimalPlaces is applied to both amounts, and the three overtime
                            // rates derive from the formatted hourly wage: an hourly wage of 25
                            // gives 37.5, 50 and 75.
                            String shedin_gongz = StringUtils.decimalPlaces(gmoneyText);
                            String gj = StringUtils.decimalPlaces(salaryText);
                            userBean = new UserBean();
                            // The record is keyed by the phone stored under TableKey.
                            userBean.setPhone((String) SharedPreferencesUtil.getParam("TableKey", ""));
                            userBean.setWave(gj);
                            userBean.setHourlyWage(shedin_gongz);
                            userBean.setOneTimes(StringUtils.decimalPlaces(Float.parseFloat(shedin_gongz) * 1.5 + ""));
                            userBean.setTwoTimes(StringUtils.decimalPlaces(Float.parseFloat(shedin_gongz) * 2 + ""));
                            userBean.setThreeTimes(StringUtils.decimalPlaces(Float.parseFloat(shedin_gongz) * 3 + ""));
                            BindPhone(userBean);
                        } else {
                            // A filled salary with an empty hourly field gets setNotHuors rather
                            // than setError.
                            getBaseView().setNotHuors();
                        }
                    } else {
                        getBaseView().setError();
                    }
                    break;
                case R.id.all_money://月工资
                    isAllMoney = true;
                    break;
                case R.id.hours_money://计时工资
                    isAllMoney = false;
                    Log.e("isAllMoney--->", isAllMoney + "");
                    break;
                case R.id.sure_tv:

                    if (isAllMoney) {//根据月工资计算
                        //(月工资/21.75)/8
                        if (salaryText != null && !salaryText.isEmpty()) {
                            getBaseView().setHuors(decimalFormat.format(Float.parseFloat(salaryText) / 21.75 / 8) + ""
                                    , decimalFormat.format((Float.parseFloat(salaryText) / 21.75) / 8 * 1.5) + ""
                                    , decimalFormat.format((Float.parseFloat(salaryText) / 21.75) / 8 * 2) + ""
                                    , decimalFormat.format((Float.parseFloat(salaryText) / 21.75) / 8 * 3) + "");
                        } else {
                            getBaseView().setError();
                        }

                    } else {//根据时薪计算
                        // Hourly mode still requires the salary field to be filled, and fills only
                        // the three multiples of the typed hourly wage.
                        if (salaryText != null && !salaryText.isEmpty()) {
                            if (gmoneyText != null && !gmoneyText.isEmpty()) {
                                getBaseView().setBeishu(decimalFormat.format(Float.parseFloat(gmoneyText) * 1.5) + ""
                                        , decimalFormat.format(Float.parseFloat(gmoneyText) * 2) + ""
                                        , decimalFormat.format(Float.parseFloat(gmoneyText) * 3) + "");
                            } else {
                                getBaseView().setError();
                            }
                        } else {
                            getBaseView().setError();
                        }
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            getBaseView().setError();
        }

    }

    public void BindPhone(UserBean userBean) {
        // Both wave and hourly wage must be non-empty; otherwise MoenyNotNull is shown and nothing
        // is sent.
        if (userBean.getWave() != null && !userBean.getWave().isEmpty()
                && userBean.getHourlyWage() != null && !userBean.getHourlyWage().isEmpty()) {
            // The bean is sent as Base64-encoded JSON, keyed by the Base64-encoded phone.
            String json = StringUtils.string2Base64(new Gson().toJson(userBean));
            Log.e("json-->",new Gson().toJson(userBean)+"-->"+SharedPreferencesUtil.getParam("TableKey",""));
            bindPhone.Bind("YOUR_APP_KEY", "user", StringUtils.string2Base64(userBean.getPhone()), json, this);
        }else {
            getBaseView().MoenyNotNull();
        }

    }

    @Override
    public void LookuptableData(LookUpTablesDataBean lookUpTablesDataBean) {

    }

    @Override
    public void BindPhoneData(BaseBean baseBean) {
        if (baseBean.getRetCode().equals("200")) {
            // The saved settings change only after a 200 reply; any other code shows bind_fail and
            // leaves storage untouched.
            SharedPreferencesUtil.setParam("userBean", new Gson().toJson(userBean));
            getBaseView().UpdateSucess(baseBean.getMsg());
        } else {
            Log.e("error--->",baseBean.getMsg()+"--->"+baseBean.getRetCode());
            getBaseView().UpdateError(AppLication.getInstance().getString(R.string.bind_fail));
        }
    }

    @Override
    public void error(String error) {
        getBaseView().UpdateError(error);
    }

    @Override
    public void addDataToTable(BaseBean baseBean) {

    }
}

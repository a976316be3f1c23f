/*
 * Handles the profile screen. onClick routes taps to login, phone binding, salary settings, a
 * market page or feedback. IsNumberLogin reads the stored user JSON to show an avatar and name,
 * and the caller supplies the login-type flag to both methods.
 */
package com.tallavel.worktime.mvp.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.tallavel.worktime.R;
import com.tallavel.worktime.base.BasePresenter;
import com.tallavel.worktime.bean.UserBean;
import com.tallavel.worktime.mvp.view.MineView;
import com.tallavel.worktime.util.ActivityUtil;
import com.tallavel.worktime.util.AndroidShareUtils;
import com.tallavel.worktime.util.SharedPreferencesUtil;

public class MinePresenter extends BasePresenter<MineView> {

    public void onClick(View v, boolean isNumberLogin) {
        switch (v.getId()) {
            case R.id.login://登陆或者绑定手机号

                // Phone users go to the login screen; guests are sent to bind a phone number.
                if (isNumberLogin) {
                    //登陆
                    ActivityUtil.Login(v.getContext(), true);
                } else {
                    ActivityUtil.BindPhone(v.getContext(), true);
                }
                break;
            case R.id.money_set://工资设置
                ActivityUtil.ToSalarySetting(v.getContext());
                break;
            case R.id.give_good://给好评
                AndroidShareUtils.goToMarket(v.getContext());
                break;
            case R.id.feed_back://意见反馈
                AndroidShareUtils.feedBack(v.getContext());
                break;
        }
    }

    public void IsNumberLogin(boolean num) {
        Gson gson = new Gson();
        // Needs a stored "userBean" that parses to a bean with a phone; otherwise getPhone throws
        // NullPointerException.
        String json = (String) SharedPreferencesUtil.getParam("userBean", "");
        UserBean userBean = gson.fromJson(json, UserBean.class);
        String name = userBean.getPhone();


        if (num) {
            //为手机号登陆
            name = name.replaceAll("(?<=[\\d]{3})\\d(?=[\\d]{4})", "*");
            getBaseView().setPic(R.drawable.boy, name, name);
        } else {//为游客登陆
            // Guests see their stored guest name with the guest avatar.
            getBaseView().setPic(R.drawable.youke, name, "未绑定手机号");
        }

    }
}

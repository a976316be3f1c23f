/*
 * Entry screen for signing in by phone number, as a tourist, or going to register a number. Clicks
 * and activity results are forwarded to the presenter, which calls back LoginSuccess, error,
 * PhoneError, setData or setPhone. LoginSuccess stores the table key, the user JSON and the login
 * kind in shared preferences before opening the main screen, and that stored key is what lets a
 * later plain launch skip this screen.
 */
package com.tallavel.worktime.ui;

import android.content.Intent;
import android.view.View;

import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseActivity;
import com.tallavel.worktime.databinding.ActivityLoginBinding;
import com.tallavel.worktime.mvp.presenter.LoginPresenter;
import com.tallavel.worktime.mvp.view.LoginView;
import com.tallavel.worktime.util.ActivityUtil;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.ToastUtil;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter, ActivityLoginBinding> implements LoginView, View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        setIs_need_toobal(false);
    }

    @Override
    protected void initData() {
        boolean whichWay = getIntent().getBooleanExtra("whichWay", false);
        // The skip happens only on a plain launch (whichWay false or absent) with a table key
        // already stored; the return keeps the presenter from initialising a screen that is
        // finishing, which is why BindPhoneTest clears the key before logging in again.
        if (!whichWay && !((String) SharedPreferencesUtil.getParam("TableKey", "")).isEmpty()) {
            ActivityUtil.ToMain(mContext);
            finish();
            return;
        }
        getPresenter().initData(whichWay);
    }

    @Override
    protected void initEvent() {
        bindingView.login.setOnClickListener(this);
        bindingView.youkeLogin.setOnClickListener(this);
        bindingView.bindPhone.setOnClickListener(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(getLoadingDialog(R.string.login));
    }

    @Override
    public void onClick(View v) {
        // One handler serves all three buttons; the presenter tells them apart by the view and
        // receives the current phone text with it.
        getPresenter().onClick(v, bindingView.phone.getText().toString(), mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void LoginSuccess(String tableKey, String userBean, boolean isNumberLogin) {
        SharedPreferencesUtil.setParam("TableKey", tableKey);
        SharedPreferencesUtil.setParam("userBean", userBean);
        SharedPreferencesUtil.setParam("isNumberLogin", isNumberLogin);
        // Observers are notified only after the three values are written; apply updates the
        // in-memory preferences at once, so they read the new key.
        AppLication.getInstance().getDataChangeObservable().dataChange();
        ActivityUtil.ToMain(mContext);
        finish();
    }

    @Override
    public void error(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void PhoneError() {
        ToastUtil.showToast(getString(R.string.phone_error));
    }

    @Override
    public void setData(int Msg) {
        bindingView.youkeLogin.setVisibility(Msg);
    }

    @Override
    public void setPhone(String phone) {
        bindingView.phone.setText(phone);
    }
}

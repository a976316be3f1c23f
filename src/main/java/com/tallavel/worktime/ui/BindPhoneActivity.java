/*
 * Screen where the user types a phone number to bind; the confirm tap hands the text to the
 * presenter, which answers through the view callbacks below with a toast, a result for the caller,
 * or a finish.
 */
package com.tallavel.worktime.ui;

import android.content.Intent;

import com.tallavel.worktime.R;
import com.tallavel.worktime.base.BaseActivity;
import com.tallavel.worktime.databinding.ActivityBindPhoneBinding;
import com.tallavel.worktime.mvp.presenter.BindPhonePresenter;
import com.tallavel.worktime.mvp.view.BindPhoneView;
import com.tallavel.worktime.util.ToastUtil;

public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter, ActivityBindPhoneBinding> implements BindPhoneView {

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {
        setmTitle(getString(R.string.bind_phone));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        bindingView.sureTv.setOnClickListener(v -> getPresenter().Bind(bindingView.phone.getText().toString()));
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        // The "whichWay" extra, false when absent, goes to the presenter; ActivityUtil.BindPhone
        // sends true for a plain start and false when the login screen waits for a result.
        return new BindPhonePresenter(getIntent().getBooleanExtra("whichWay", false));
    }

    @Override
    public void PhoneError() {
        ToastUtil.showToast(getString(R.string.phone_error));
    }

    @Override
    public void BindSucess(String msg) {
        // BindPhoneTest expects result code 2 and feeds this intent back to the login screen,
        // whose phone field then shows the number.
        setResult(2, new Intent().putExtra("phone", msg));
        finish();
    }

    @Override
    public void BindFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void updateSuccess(String msg) {
        ToastUtil.showToast(msg);
        finish();
    }
}
